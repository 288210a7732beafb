/*
 * Binds a splash screen layout to a SplashViewModel: the view model's showPolicy flag shows or
 * hides the content layout, its policyContent text fills policyText, and its agree and exit
 * commands are attached to two buttons. Two observable fields are watched as local fields 0 and 1;
 * their change callbacks, setViewModel and invalidateAll each set a bit in dirtyFlags under the
 * object lock. executeBindings takes and clears those bits, re-reads only the values whose bits
 * are set, re-registers the observed fields, and then updates only the views those bits cover.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorvimex.xh.BR;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.xh.ui.start.splash.SplashViewModel;

public class SplashBinding extends SplashBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final FrameLayout frameLayout;

    private long dirtyFlags;

    private final LinearLayout contentLayout;

    private final TextView exitButton;

    private final TextView agreeButton;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SplashBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private SplashBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Five views are mapped and two local fields observed; index 2 becomes the inherited
        // policyText view.
        super(component, view, 2, (TextView) bindings[2]);
        // All bits are set until invalidateAll below narrows the mask to 8.
        dirtyFlags = -1L;
        frameLayout = (FrameLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view.
        frameLayout.setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        exitButton = (TextView) bindings[3];
        exitButton.setTag(null);
        agreeButton = (TextView) bindings[4];
        agreeButton.setTag(null);
        policyText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeViewModelPolicyContent(ObservableField<SpannableString> object, int fieldId) {
        // Only a whole-object change of policyContent marks bit 2.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelShowPrivacy(ObservableField<Boolean> object, int fieldId) {
        // Only a whole-object change of showPolicy marks bit 1.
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
        BindingCommand agreeCmd = null;
        BindingCommand disagreeCmd = null;
        Boolean showPrivacy = null;
        SpannableString policyContent = null;
        ObservableField<Boolean> showPrivacyField = null;
        ObservableField<SpannableString> contentField = null;
        SplashViewModel viewModel = mViewModel;
        boolean dynamicGroupFlag = false;
        int layoutVisibility = 0;

        // Bits: 1 showPolicy changed, 2 policyContent changed, 4 view model set, 8 invalidateAll;
        // 0xf means any of them.
        if ((0xfL & flags) != 0L) {
            // Commands depend only on the view model itself, so only bits 4 and 8 (0xc) re-read
            // them; a null view model leaves both null.
            if ((flags & 0xcL) != 0L && viewModel != null) {
                agreeCmd = viewModel.agreeCommand;
                disagreeCmd = viewModel.exitCommand;
            }
            // 0xd is bits 1, 4 and 8, since visibility depends on showPolicy and on which view
            // model holds it; a showPolicy change gives flags 1, and 1 & 0xd = 1 while 1 & 0xc and
            // 1 & 0xe are 0, so only visibility is updated.
            long visibilityFlags = flags & 0xdL;
            if (visibilityFlags != 0L) {
                if (viewModel != null) {
                    // read ViewModel.showPolicy
                    showPrivacyField = viewModel.showPolicy;
                }
                // Registers showPolicy as local field 0 so its changes reach
                // onChangeViewModelShowPrivacy; this also runs with null when there is no view
                // model.
                updateRegistration(0, showPrivacyField);

                if (showPrivacyField != null) {
                    showPrivacy = showPrivacyField.get();
                }
                // A null field or null value unboxes to false, so the content layout is hidden.
                dynamicGroupFlag = ViewDataBinding.safeUnbox(showPrivacy);
                if (visibilityFlags != 0L) {
                    if (dynamicGroupFlag) {
                        flags |= 32L;
                    } else {
                        flags |= 16L;
                    }
                }
                layoutVisibility = dynamicGroupFlag ? View.VISIBLE : View.GONE;
            }
            // 0xe is bits 2, 4 and 8, since the text depends on policyContent and on the view
            // model.
            if ((flags & 0xeL) != 0L) {
                if (viewModel != null) {
                    // read ViewModel.policyContent
                    contentField = viewModel.policyContent;
                }
                // Registers policyContent as local field 1, routed to
                // onChangeViewModelPolicyContent.
                updateRegistration(1, contentField);

                if (contentField != null) {
                    policyContent = contentField.get();
                }
            }
        }
        // ---- execute bindings ----
        if ((flags & 0xdL) != 0L) {
            // Uses the value computed above; with no view model it is GONE.
            contentLayout.setVisibility(layoutVisibility);
        }
        if ((flags & 0xcL) != 0L) {
            // Both buttons are rebound together, with null commands when there is no view model.
            BindingAdapters.onClickCommand(exitButton, disagreeCmd, false);
            BindingAdapters.onClickCommand(agreeButton, agreeCmd, false);
        }
        if ((flags & 0xeL) != 0L) {
            // A null policyContent is passed on as is.
            TextViewBindingAdapter.setText(policyText, policyContent);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts, so only this binding's own bits count.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in every mask (0xc, 0xd, 0xe), so the next pass re-reads and rebinds
            // every view.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelShowPrivacy((ObservableField<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelPolicyContent((ObservableField<SpannableString>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean isSet;
        // BR.viewModel must match the id notified in setViewModel; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SplashViewModel) variable);
            isSet = true;
        } else {
            isSet = false;
        }
        return isSet;
    }

    @Override
    public void setViewModel(SplashViewModel value) {
        mViewModel = value;
        synchronized (this) {
            // Bit 4 is in all three masks, so a new view model refreshes every view and
            // re-registers both fields.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
