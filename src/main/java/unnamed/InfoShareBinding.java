/*
 * Binds a layout whose root LinearLayout includes a toolbar layout, passing the
 * InfoShareViewModel's toolbarViewModel on to the included ToolbarBinding. A long bitmask records
 * what changed: setViewModel, invalidateAll and change callbacks from the included binding set
 * bits under the object's lock. executeBindings takes and clears the mask, pushes the toolbar view
 * model only when its bits call for it, and then always lets the toolbar binding run its own
 * pending updates.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dorvimex.xh.ui.base.ToolbarViewModel;
import com.dorvimex.xh.ui.settings.infoshare.InfoShareViewModel;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;

public class InfoShareBinding extends FragmentBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    private long dirtyFlags;

    static {
        sIncludes = new IncludedLayouts(2);
        // Slot 0, the root, holds one include, the include_toolbar layout, whose binding ends up
        // at index 1 of the mapped array.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = null;
    }

    public InfoShareBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private InfoShareBinding(DataBindingComponent component, View view, Object[] bindings) {
        // One local field is observed, the included toolbar binding, which arrives as localFieldId
        // 0 in onFieldChange.
        super(component, view, 1, (ToolbarBinding) bindings[1]);
        dirtyFlags = -1L;
        // Links the included binding to this one as a child binding.
        setContainedBinding(includeView);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeIncludeView(ToolbarBinding view, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 1; other field ids from the toolbar are
        // not acted on here.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    // Applies the pending changes to the bound views.
    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        ToolbarViewModel toolbarViewModel = null;
        InfoShareViewModel viewModel = mViewModel;
        // Bits 2 (view model set) and 4 (invalidateAll) both require re-pushing the toolbar view
        // model; after setViewModel flags is 2 and 2 & 6 = 2, while a toolbar-only change gives 1
        // & 6 = 0 and skips the push.
        long invalidateFlags = flags & 6L;
        if (invalidateFlags != 0L && viewModel != null) {
            // With a null view model toolbarViewModel stays null, and that null is still passed to
            // the toolbar below.
            toolbarViewModel = viewModel.toolbarViewModel;
        }
        if (invalidateFlags != 0L) {
            includeView.setToolbarViewModel(toolbarViewModel);
        }
        // Runs the included binding's own pending updates on every pass, whatever the bits were.
        executeBindingsOn(includeView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included toolbar binding also counts as pending here.
        if (includeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which the 6 mask in executeBindings covers, so the next pass
            // re-pushes the toolbar view model.
            dirtyFlags = 4L;
        }
        // The included binding is invalidated too, so it rebinds fully alongside this one.
        includeView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeView((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean updated;
        // BR.viewModel must match the id notified in setViewModel; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((InfoShareViewModel) variable);
            updated = true;
        } else {
            updated = false;
        }
        return updated;
    }

    @Override
    public void setViewModel(InfoShareViewModel value) {
        mViewModel = value;
        synchronized (this) {
            // Bit 2 marks the view model as changed for the next executeBindings.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
