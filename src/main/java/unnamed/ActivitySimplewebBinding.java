/*
 * Keeps the web page screen's views in step with a SimpleWebViewModel: the loading field drives
 * the progress bar, and the view model's toolbarViewModel goes to the included toolbar binding.
 * Setters and field listeners only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes those bits under the lock, clears them and rewrites only the views whose bits are
 * set. The included ToolbarBinding is treated as a child: invalidation, pending checks, the
 * lifecycle owner and execution are all passed down to it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;
import com.dorvimex.xh.ui.base.ToolbarViewModel;
import com.dorvimex.xh.ui.common.simpleweb.SimpleWebViewModel;

/**
 * Binding of activity_simpleweb: the included toolbar, the progress bar shown while the page loads
 * and the web view. Dirty bits: 0x1 loading, 0x2 the included toolbar binding changed, 0x4 view
 * model set, 0x8 full invalidation.
 */
public class ActivitySimplewebBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1 the progress bar; the toolbar is included at slot 2 and the web
        // view is found by id at slot 3.
        sIncludes = new IncludedLayouts(4);
        // Declares include_toolbar inside the root at slot 2, so mapBindings puts a ToolbarBinding
        // in that slot rather than a plain view.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{2}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 3);
    }

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ToolbarBinding include;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    protected SimpleWebViewModel mViewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivitySimplewebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySimplewebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is viewModel.loading and id 1 is the included binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.webView = (WebView) bindings[3];
        this.include = (ToolbarBinding) bindings[2];
        // Makes the toolbar binding a child of this one, so its rebinds are routed through this
        // binding.
        setContainedBinding(this.include);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, in which every view is written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so its own views are rewritten on the next pass.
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false to tell the caller
        // it was not set.
        if (BR.viewModel == variableId) {
            setViewModel((SimpleWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SimpleWebViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 makes the next executeBindings reread both the loading field and the toolbar
            // view model.
            mDirtyFlags |= 0x4L;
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
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeInclude((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableField<Boolean> viewModelLoading, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField.set sends, marks the field
        // dirty; other property ids return false and change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude(ToolbarBinding include, int fieldId) {
        // 0x2 is in neither mask of executeBindings; returning true only triggers the rebind,
        // which reaches the toolbar's own work through executeBindingsOn(include).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModelToolbarViewModel = null;
        ObservableField<Boolean> viewModelLoading = null;
        Boolean loading = null;
        SimpleWebViewModel viewModel = mViewModel;

        // 0xd covers loading (0x1), view model set (0x4) and full invalidation (0x8). After
        // setViewModel the snapshot is 0x4: both 0x4 & 0xd and 0x4 & 0xc are non-zero, so both
        // branches run. After a loading change it is 0x1, and 0x1 & 0xc is 0, so the toolbar is
        // left alone.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Moves listener id 0 onto the current loading field; with a null view model it is
                // given null, so no field is watched.
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    loading = viewModelLoading.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The bar shows while the page loads.
            this.progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the toolbar binding's pending work in this same pass, including the view model just
        // handed to it.
        executeBindingsOn(include);
    }
}
