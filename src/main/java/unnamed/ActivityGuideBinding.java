/*
 * Binds activity_guide to a GuideViewModel, although no view reads from it. setViewModel and
 * invalidateAll only set bits in mDirtyFlags and request a rebind, and executeBindings just clears
 * them again. The banner is found through the id table and exposed for the screen's own code to
 * set up.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;
import com.dorvimex.xh.ui.start.guide.GuideViewModel;
import com.stx.xhb.androidx.XBanner;

/**
 * activity_guide: the banner is looked up by id; the view model binds no view.
 */
public class ActivityGuideBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the banner's id to slot 1 of the two slots that mapBindings fills; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.banner, 1);
    }

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final XBanner banner;
    @Nullable
    protected GuideViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public ActivityGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields means nothing is ever registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The banner is found by id rather than by a binding tag, so unlike the root it has no tag
        // to clear.
        this.banner = (XBanner) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and 0x1 a new view model. Either one only makes
                // hasPendingBindings true until the next pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((GuideViewModel) variable);
            // true tells the caller that the variable belongs to this layout; any other id returns
            // false.
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable GuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in activity_guide is bound to the view model: clearing the flags is the work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
