/*
 * Binds a LinearLayout root that holds a TabLayout and a ViewPager, which are found by id and
 * exposed as public fields. It also carries an XhcareViewModel variable that no view reads.
 * setViewModel raises dirty bit 0x1 and invalidateAll raises 0x2, and both request a rebind. The
 * pass only clears the bits, so no view is ever changed by the binding itself.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;
import com.dorvimex.xh.ui.main.xhcare.XhcareViewModel;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * fragment_xhcare: the tabs and the pager are looked up by id; the view model binds no view.
 */
public class FragmentXhcareBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array: the tab layout goes to slot 1 and
        // the pager (id xhcarePager) to slot 2, while slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.xhcarePager, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @Nullable
    protected XhcareViewModel mViewModel;
    /**
     * Starts as -1 and is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentXhcareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are collected: the root, the tabs and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentXhcareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because no layout expression listens to anything on the view
        // model.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the tab layout and the pager are reached through their
        // ids.
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.viewModel is accepted, and a value of another type there fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((XhcareViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable XhcareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed rather than assigned, so a pending invalidation bit 0x2 survives until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules a pass even though the pass binds nothing; its only effect is to reset
        // mDirtyFlags.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in fragment_xhcare is bound to the view model: clearing the flags is the work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
