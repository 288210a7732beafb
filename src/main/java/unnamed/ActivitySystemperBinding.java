/*
 * Binds the permission settings screen to a SystemPerViewModel: each of two
 * ObservableField<Boolean> flags, cameraGranted and storageGranted, picks the text of one state
 * view, and the view model's toolbarViewModel goes to the included toolbar binding. Field
 * listeners and setViewModel OR bits into mDirtyFlags. executeBindings takes and clears those bits
 * under the lock, rewrites only the views whose mask matches, and then runs the child toolbar
 * binding. The two entry layouts are only exposed; nothing here binds them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;
import com.dorvimex.xh.ui.base.ToolbarViewModel;
import com.dorvimex.xh.ui.settings.systemper.SystemPerViewModel;

/**
 * Binding of activity_systemper: the included toolbar, the camera and storage entries and their
 * granted state. Dirty bits: 0x1 cameraGranted, 0x2 storageGranted, 0x4 the included toolbar
 * binding changed, 0x8 view model set, 0x10 full invalidation.
 */
public class ActivitySystemperBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1 and 2 the state texts; the toolbar is included at slot 3 and the
        // two entries are found by id at slots 4 and 5.
        sIncludes = new IncludedLayouts(6);
        // The included toolbar sits at slot 3, after the root and the two state texts.
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{3}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_entry, 4);
        sViewsWithIds.put(R.id.storage_entry, 5);
    }

    @NonNull
    public final LinearLayout cameraEntry;
    @NonNull
    public final LinearLayout storageEntry;
    @NonNull
    public final ToolbarBinding include;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView cameraStateView;
    @NonNull
    private final TextView storageStateView;
    @Nullable
    protected SystemPerViewModel mViewModel;
    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivitySystemperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySystemperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is cameraGranted, 1 is storageGranted and 2 is the
        // included binding.
        super(bindingComponent, root, 3);
        this.cameraEntry = (LinearLayout) bindings[4];
        this.storageEntry = (LinearLayout) bindings[5];
        this.include = (ToolbarBinding) bindings[3];
        // Registers the toolbar binding as a child, so its rebinds are routed through this
        // binding.
        setContainedBinding(this.include);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cameraStateView = (TextView) bindings[1];
        this.cameraStateView.setTag(null);
        this.storageStateView = (TextView) bindings[2];
        this.storageStateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because every mask in executeBindings
                // contains 0x10.
                mDirtyFlags = 0x10L;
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
        // Pending work in the toolbar binding counts as pending here as well.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SystemPerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SystemPerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is part of all three masks, so a new view model makes the next pass reread both
            // flags and the toolbar view model.
            mDirtyFlags |= 0x8L;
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
                // Each local field id maps to its own bit: 0 to 0x1, 1 to 0x2 and 2 to 0x4. An
                // unknown id returns false and marks nothing.
                return onChangeFlag(fieldId, 0x1L);
            case 1 :
                return onChangeFlag(fieldId, 0x2L);
            case 2 :
                // 0x4 (the include changed) is in no mask; it only triggers the rebind that ends
                // in executeBindingsOn(include).
                return onChangeFlag(fieldId, 0x4L);
        }
        return false;
    }

    private boolean onChangeFlag(int fieldId, long flag) {
        // Only BR._all, the id that ObservableField.set sends, counts as a change; returning true
        // makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under one lock means a flag that changes mid-pass sets
            // new bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModelToolbarViewModel = null;
        ObservableField<Boolean> viewModelCameraGranted = null;
        ObservableField<Boolean> viewModelStorageGranted = null;
        Boolean cameraGranted = null;
        Boolean storageGranted = null;
        SystemPerViewModel viewModel = mViewModel;

        // 0x19 is cameraGranted (0x1), view model (0x8) and full (0x10), and 0x1a swaps 0x1 for
        // storageGranted's 0x2. When only storageGranted changes, the snapshot is 0x2: 0x2 & 0x19
        // is 0, so the camera text is untouched, while 0x2 & 0x1a is 2, so only the storage text
        // is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cameraGranted
                    viewModelCameraGranted = viewModel.cameraGranted;
                }
                // Re-points listener 0 at the current field, or drops it when the view model is
                // null.
                updateRegistration(0, viewModelCameraGranted);
                if (viewModelCameraGranted != null) {
                    cameraGranted = viewModelCameraGranted.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.storageGranted
                    viewModelStorageGranted = viewModel.storageGranted;
                }
                updateRegistration(1, viewModelStorageGranted);
                if (viewModelStorageGranted != null) {
                    storageGranted = viewModelStorageGranted.get();
                }
        }
        // The toolbar view model is read only when the view model was set or everything was
        // invalidated; flag changes never reach it.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Only an explicit TRUE shows the first text; false and null (no view model or an
            // unset field) both show the second.
            TextViewBindingAdapter.setText(this.cameraStateView, Boolean.TRUE.equals(cameraGranted) ? "已开启" : "未开启");
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.storageStateView, Boolean.TRUE.equals(storageGranted) ? "已开启" : "未开启");
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Lets the child apply the toolbar view model set just above in the same pass.
        executeBindingsOn(include);
    }
}
