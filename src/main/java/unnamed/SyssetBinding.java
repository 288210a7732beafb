/*
 * Binds the system-settings layout to a SyssetViewModel: the cache-size text, two clickable rows
 * and an included toolbar binding. Setters and observable-field callbacks set bits in dirtyFlags
 * under a lock and request a rebind. executeBindings then takes and clears those bits and updates
 * only the views they cover. Bit 0x1 marks a cacheSize change, 0x2 the included toolbar, 0x4 a new
 * view model, and 0x8 is set by invalidateAll.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;
import com.dorvimex.xh.ui.base.ToolbarViewModel;
import com.dorvimex.xh.ui.mine.sysset.SyssetViewModel;

public class SyssetBinding extends BaseDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // The bindings array has 7 slots. The root at slot 0 includes the toolbar layout, whose
        // binding lands in slot 4.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0,
                new String[] {"include_toolbar"},
                new int[] {4},
                new int[] {R.layout.include_toolbar});
        // The two title views are found by id into slots 5 and 6 and handed to the superclass.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_text, 5);
        viewsWithIds.put(R.id.first_item_title_text, 6);
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long dirtyFlags = -1L;
    // views
    private final LinearLayout containerLayout;
    private final LinearLayout firstItemLayout;
    private final TextView cacheSizeView;
    private final LinearLayout secondItemLayout;

    public SyssetBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated views and returns them in a 7-slot array indexed as
        // declared in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private SyssetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[6]
                , (ToolbarBinding) bindings[4]
                , (TextView) bindings[5]
        );
        setContainedBinding(include);
        this.containerLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.containerLayout.setTag(null);
        this.firstItemLayout = (LinearLayout) bindings[1];
        this.firstItemLayout.setTag(null);
        this.cacheSizeView = (TextView) bindings[2];
        this.cacheSizeView.setTag(null);
        this.secondItemLayout = (LinearLayout) bindings[3];
        this.secondItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x8 alone already passes both masks in
                // executeBindings.
                dirtyFlags = 0x8L;
        }
        include.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or the included toolbar has unapplied changes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SyssetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SyssetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the cacheSize field registered in executeBindings, and id 1 is the
        // include. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCacheSize((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIncludeView((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCacheSize(ObservableField<String> ViewModelCacheSize, int fieldId) {
        // Only a whole-object change (BR._all) marks the text dirty. Any other property id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeView(ToolbarBinding IncludeView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is not tested in executeBindings, because the include rebinds itself
                    // through executeBindingsOn at the end.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change arriving mid-binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelCacheSizeGet = null;
        BindingCommand viewModelVersionUpdateCommand = null;
        SyssetViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelCacheSize = null;
        BindingCommand viewModelClearCacheCommand = null;
        ToolbarViewModel viewModelToolbarViewModel = null;

        // 0xd is 0x8|0x4|0x1. If only cacheSize changed, the flags are 0x1: this block runs, but
        // 0x1 & 0xc is 0, so the toolbar and click commands are left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.cacheSize
                    viewModelCacheSize = viewModel.cacheSize;
                }
                // Registering the current field, or null when there is no view model, moves the
                // listener so that later set() calls on cacheSize arrive as local field 0.
                updateRegistration(0, viewModelCacheSize);

                if (viewModelCacheSize != null) {
                    // read viewModel.cacheSize.get()
                    viewModelCacheSizeGet = viewModelCacheSize.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.versionUpdateCommand
                    viewModelVersionUpdateCommand = viewModel.versionUpdateCommand;
                    // read viewModel.clearCacheCommand
                    viewModelClearCacheCommand = viewModel.clearCacheCommand;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The text becomes null when there is no view model or no cacheSize field.
            TextViewBindingAdapter.setText(this.cacheSizeView, viewModelCacheSizeGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            BindingAdapters.onClickCommand(this.firstItemLayout, viewModelClearCacheCommand, false);
            BindingAdapters.onClickCommand(this.secondItemLayout, viewModelVersionUpdateCommand, false);
        }
        // Runs the include's pending bindings after its toolbar view model was set above.
        ViewDataBinding.executeBindingsOn(include);
    }

}
