/*
 * Binds the sense-detail screen. The article text comes from the observable viewModel.sense, and
 * the toolbar include gets the view model's toolbarViewModel. Setters and the observable's
 * callback set bits in mDirtyFlags. executeBindings reads them once, moves the listener onto the
 * current sense field, and updates the text. Only for a new view model or a full invalidation does
 * it also update the toolbar, and it ends by running the include's own pass.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorvimex.xh.bean.SenseBean;
import com.dorvimex.xh.ui.base.ToolbarViewModel;
import com.dorvimex.xh.ui.sense.sensedetail.SenseDetailViewModel;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;

/**
 * activity_sense_detail: the included toolbar gets the view model's toolbarViewModel (the title),
 * the text view the article's content. Dirty bits: 0x1 a change to viewModel.sense, 0x2 a replaced
 * view model, 0x4 a full invalidation.
 */
public class ActivitySenseDetailBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new IncludedLayouts(3);
        // Three slots: 0 is the root, 1 is the toolbar include and 2 is the content text view.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ToolbarBinding includeView;
    @NonNull
    public final TextView contentView;
    @Nullable
    protected SenseDetailViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public ActivitySenseDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySenseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local id, 0, used for viewModel.sense.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includeView = (ToolbarBinding) bindings[1];
        setContainedBinding(this.includeView);
        this.contentView = (TextView) bindings[2];
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks tested by executeBindings, so it alone forces the text and
                // the toolbar to be bound again. The include is invalidated separately because it
                // keeps its own flags.
                mDirtyFlags = 0x4L;
        }
        includeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work still waiting in the included toolbar binding.
        return includeView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((SenseDetailViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SenseDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both the 0x7 and 0x6 masks, so a new view model refreshes the text, the
            // sense listener and the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include observes with the same owner as this binding.
        includeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is viewModel.sense; only its fieldId 0 marks it dirty.
        if (localFieldId == 0 && fieldId == BR._all) {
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
            // Taking and clearing the bits together under the lock means a change during the pass
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SenseDetailViewModel viewModel = mViewModel;
        ToolbarViewModel toolbarViewModel = null;
        ObservableField<SenseBean> viewModelSense = null;
        SenseBean sense = null;
        // 0x7 covers all three bits. Example: sense.set(bean) sets 0x1, and 0x1 & 0x7 is nonzero,
        // so the text is refreshed. Because 0x1 & 0x6 is zero, the toolbar is left alone.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.sense
                viewModelSense = viewModel.sense;
            }
            // Moves the slot-0 listener onto the current view model's sense field, or clears it
            // when there is none. Changes in a replaced view model then no longer reach this
            // binding.
            updateRegistration(0, viewModelSense);
            if (viewModelSense != null) {
                sense = viewModelSense.get();
            }
        }
        // The toolbar view model is handed to the include when the view model is replaced or on a
        // full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                toolbarViewModel = viewModel.toolbarViewModel;
            }
            // With no view model, null is handed to the include.
            includeView.setToolbarViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model or no SenseBean, the text is set to null, which leaves the view
            // empty.
            TextViewBindingAdapter.setText(this.contentView, sense != null ? sense.getContent() : null);
        }
        // Runs after setToolbarViewModel so the include binds the value handed over in this pass.
        executeBindingsOn(includeView);
    }
}
