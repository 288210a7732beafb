/*
 * Binds the personal-info screen's toolbar include to the toolbarViewModel of a
 * PersonInfoViewModel. setViewModel, invalidateAll and change callbacks from the include set bits
 * in mDirtyFlags. executeBindings takes the bits and hands the toolbar view model to the include
 * when the view model changed or everything was invalidated, then runs the include's own pending
 * bindings. Invalidation, pending checks and the lifecycle owner are all passed on to the include,
 * since it keeps its own state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorvimex.xh.ui.base.ToolbarViewModel;
import com.dorvimex.xh.ui.settings.personinfo.PersonInfoViewModel;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;

/**
 * Binding of activity_personinfo: the included toolbar, bound to the view model's toolbarViewModel.
 * Dirty bits: 0x1 the included toolbar binding changed, 0x2 view model set, 0x4 full invalidation.
 */
public class ActivityPersoninfoBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Slot 0 is the root; the toolbar is included at slot 1.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
    }

    @NonNull
    public final ToolbarBinding include;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    protected PersonInfoViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public ActivityPersoninfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 is the toolbar include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityPersoninfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local id, 0, which onChangeInclude handles.
        super(bindingComponent, root, 1);
        this.include = (ToolbarBinding) bindings[1];
        setContainedBinding(this.include);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in the 0x6 mask, so a full invalidation hands the toolbar view model over
                // again. The include is invalidated too because its flags are separate.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can still have pending work while this binding's own flags are clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PersonInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PersonInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 is also in the 0x6 mask, so a new view model, or null, reaches the include on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A change under local id 0 counts as a change of the toolbar include and sets bit
                // 0x1.
                return onChangeInclude((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(ToolbarBinding include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a bit set during the pass triggers a later
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModelToolbarViewModel = null;
        PersonInfoViewModel viewModel = mViewModel;

        // 0x6 is the view-model and full-invalidation bits. Example: with only 0x1 set (the
        // include changed), 0x1 & 0x6 = 0, so the toolbar view model is not handed over again.
        // executeBindingsOn below still runs the include's own pass.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no view model, null is passed to the include.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs after the hand-over so that the include binds what it has just received.
        executeBindingsOn(include);
    }
}
