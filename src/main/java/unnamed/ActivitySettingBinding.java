/*
 * Binds the settings screen: a toolbar include and six text entries, each given a click command
 * from the SettingViewModel. setViewModel, invalidateAll and change callbacks from the include set
 * bits in mDirtyFlags. executeBindings takes the bits and, when the view model changed or
 * everything was invalidated, hands the toolbar view model to the include and attaches the six
 * commands with BindingAdapters.onClickCommand. It then runs the include's own pass. Invalidation,
 * pending checks and the lifecycle owner are forwarded to the include because it keeps its own
 * state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorvimex.xh.ui.base.ToolbarViewModel;
import com.dorvimex.xh.ui.settings.setting.SettingViewModel;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;

/**
 * Binding of activity_setting: the included toolbar and the six entries, each bound to its command.
 * Dirty bits: 0x1 the included toolbar binding changed, 0x2 view model set, 0x4 full invalidation.
 */
public class ActivitySettingBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Slot 0 is the root, slots 1 to 6 the entries; the toolbar is included at slot 7.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{7}, new int[]{R.layout.include_toolbar});
    }

    @NonNull
    public final ToolbarBinding include;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView systemPerView;
    @NonNull
    private final TextView privacyView;
    @NonNull
    private final TextView personInfoView;
    @NonNull
    private final TextView infoShareView;
    @NonNull
    private final TextView appPerView;
    @NonNull
    private final TextView userAgreeView;
    @Nullable
    protected SettingViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public ActivitySettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are filled by mapBindings: the root, the six entries and the toolbar
        // include, as laid out in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local id, 0, which onFieldChange routes to onChangeInclude.
        super(bindingComponent, root, 1);
        this.include = (ToolbarBinding) bindings[7];
        setContainedBinding(this.include);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.systemPerView = (TextView) bindings[1];
        // Each entry's binding tag is cleared once mapBindings has found the view.
        this.systemPerView.setTag(null);
        this.privacyView = (TextView) bindings[2];
        this.privacyView.setTag(null);
        this.personInfoView = (TextView) bindings[3];
        this.personInfoView.setTag(null);
        this.infoShareView = (TextView) bindings[4];
        this.infoShareView.setTag(null);
        this.appPerView = (TextView) bindings[5];
        this.appPerView.setTag(null);
        this.userAgreeView = (TextView) bindings[6];
        this.userAgreeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 is in the 0x6 mask, so it alone rebinds the
                // toolbar and all six commands.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags and needs its own invalidation.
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
        // Pending work may sit only in the include even when this binding's bits are clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            // Any id other than viewModel is reported as not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 is in the 0x6 mask, so the next pass re-reads the toolbar view model and every
            // command from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include uses the same owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A change under local id 0 counts as a change of the toolbar include.
                return onChangeInclude((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(ToolbarBinding include, int fieldId) {
        // Only whole-object changes set bit 0x1; other field ids return false and schedule
        // nothing.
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
            // The copy and the clear happen under the same lock the setters use, so a bit set
            // during the pass is kept for the next one.
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelSystemPerCommand = null;
        BindingCommand viewModelPrivacyCommand = null;
        BindingCommand viewModelPersonInfoCommand = null;
        BindingCommand viewModelInfoShareCommand = null;
        BindingCommand viewModelAppPerCommand = null;
        BindingCommand viewModelUserAgreeCommand = null;
        SettingViewModel viewModel = mViewModel;

        // The commands are plain fields: they change only with the view model or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    viewModelSystemPerCommand = viewModel.systemPerCommand;
                    viewModelPrivacyCommand = viewModel.privacyCommand;
                    viewModelPersonInfoCommand = viewModel.personInfoCommand;
                    viewModelInfoShareCommand = viewModel.infoShareCommand;
                    viewModelAppPerCommand = viewModel.appPerCommand;
                    viewModelUserAgreeCommand = viewModel.userAgreeCommand;
                }
        }
        // Example: with only 0x1 set (the include changed), 0x1 & 0x6 = 0, so no command or
        // toolbar view model is handed over again. The include's own pass below still runs. With
        // no view model, null is handed to the include and to each onClickCommand call.
        if ((dirtyFlags & 0x6L) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            BindingAdapters.onClickCommand(this.systemPerView, viewModelSystemPerCommand, false);
            BindingAdapters.onClickCommand(this.privacyView, viewModelPrivacyCommand, false);
            BindingAdapters.onClickCommand(this.personInfoView, viewModelPersonInfoCommand, false);
            BindingAdapters.onClickCommand(this.infoShareView, viewModelInfoShareCommand, false);
            BindingAdapters.onClickCommand(this.appPerView, viewModelAppPerCommand, false);
            BindingAdapters.onClickCommand(this.userAgreeView, viewModelUserAgreeCommand, false);
        }
        // Runs last so the include binds the toolbar view model given to it above.
        executeBindingsOn(include);
    }
}
