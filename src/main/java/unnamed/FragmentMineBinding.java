/*
 * Binds the user's id text and five clickable entries to a MineViewModel. The id is an observable
 * field registered at local slot 0, so a change to it sets bit 0x1 and only the text is rebound.
 * Setting the model (0x2) or a full invalidation (0x4) rebinds the text and all five click
 * commands. executeBindings reads and clears the bits under the lock and then updates the views in
 * that order.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorvimex.xh.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorvimex.xh.ui.main.mine.MineViewModel;

/**
 * Binding of fragment_mine: the shortened user id and the five entries, each bound to its command.
 * Dirty bits: 0x1 userId, 0x2 view model set, 0x4 full invalidation.
 */
public class FragmentMineBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView userIdView;
    @NonNull
    private final TextView feedbackView;
    @NonNull
    private final TextView cooperateView;
    @NonNull
    private final TextView sysSetView;
    @NonNull
    private final TextView settingView;
    @NonNull
    private final TextView faqView;
    @Nullable
    protected MineViewModel mViewModel;
    /**
     * invalidateAll in the constructor replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 bound views: the root, the id text and the five entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentMineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, number 0, used for viewModel.userId.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userIdView = (TextView) bindings[1];
        this.userIdView.setTag(null);
        this.feedbackView = (TextView) bindings[2];
        this.feedbackView.setTag(null);
        this.cooperateView = (TextView) bindings[3];
        this.cooperateView.setTag(null);
        this.sysSetView = (TextView) bindings[4];
        this.sysSetView.setTag(null);
        this.settingView = (TextView) bindings[5];
        this.settingView.setTag(null);
        this.faqView = (TextView) bindings[6];
        this.faqView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x7 and 0x6, so the first pass fills the text and
                // all five commands.
                mDirtyFlags = 0x4L;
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
        // Returns true only when the id is viewModel; any other id gives false and changes
        // nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MineViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is also inside both masks, so a new model rebinds the text and the commands:
            // for example, 0x0 becomes 0x2, and both branches run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several changes made together
        // are bound in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; a notice from any other slot is ignored and
                // returns false.
                return onChangeViewModelUserId((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUserId(ObservableField<String> viewModelUserId, int fieldId) {
        // Only a whole-field notice (BR._all), such as set() on the ObservableField, marks the
        // text dirty; other field ids return false and cause no rebind.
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
            // A userId change during binding sets 0x1 again and schedules a new pass rather than
            // being lost.
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelUserId = null;
        String userId = null;
        BindingCommand viewModelFeedbackCommand = null;
        BindingCommand viewModelCooperateCommand = null;
        BindingCommand viewModelSysSetCommand = null;
        BindingCommand viewModelSettingCommand = null;
        BindingCommand viewModelFaqCommand = null;
        MineViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userId
                    viewModelUserId = viewModel.userId;
                }
                // Runs even when the field is null, so the listener on a previous model's userId
                // is dropped when the model changes.
                updateRegistration(0, viewModelUserId);
                if (viewModelUserId != null) {
                    // Without a field, userId stays null and the text is set from null.
                    userId = viewModelUserId.get();
                }
        }
        // The commands are plain fields: they change only with the view model or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelFeedbackCommand = viewModel.feedbackCommand;
                    viewModelCooperateCommand = viewModel.cooperateCommand;
                    viewModelSysSetCommand = viewModel.sysSetCommand;
                    viewModelSettingCommand = viewModel.settingCommand;
                    viewModelFaqCommand = viewModel.faqCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With bits 0x1 only (a userId change), this is the sole update: 0x1 & 0x6 is zero, so
            // the click bindings are skipped.
            TextViewBindingAdapter.setText(this.userIdView, userId);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model each entry gets a null command.
            BindingAdapters.onClickCommand(this.feedbackView, viewModelFeedbackCommand, false);
            BindingAdapters.onClickCommand(this.cooperateView, viewModelCooperateCommand, false);
            BindingAdapters.onClickCommand(this.sysSetView, viewModelSysSetCommand, false);
            BindingAdapters.onClickCommand(this.settingView, viewModelSettingCommand, false);
            BindingAdapters.onClickCommand(this.faqView, viewModelFaqCommand, false);
        }
    }
}
