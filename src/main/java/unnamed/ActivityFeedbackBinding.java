/*
 * Binds the feedback screen's views to the FeedbackViewModel held in mViewModel. Setters and
 * field-change callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings then
 * takes the bits, re-reads only the view-model fields whose bits are set, and pushes them into the
 * edit boxes, the counter, the toolbar include and the submit click handler. The two edit boxes
 * also write back: typing runs an InverseBindingListener that stores the text in the matching
 * observable field, which raises a field change and another pass. The toolbar include is
 * invalidated, checked and executed alongside this binding because it keeps its own state.
 */
package unnamed;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dorvimex.xh.ui.base.ToolbarViewModel;
import com.dorvimex.xh.ui.mine.feedback.FeedbackViewModel;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;

/**
 * Binding of activity_feedback: the included toolbar, the content box (two-way, with the view
 * model's text watcher), its length counter, the contact box (two-way) and the submit button.
 * Dirty bits: 0x1 content, 0x2 contentLength, 0x4 contact, 0x8 the included toolbar binding
 * changed, 0x10 view model set, 0x20 full invalidation.
 */
public class ActivityFeedbackBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Slot 0 is the root, 1 to 4 the bound views; the toolbar is included at slot 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{5}, new int[]{R.layout.include_toolbar});
    }

    @NonNull
    public final ToolbarBinding include;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText contentView;
    @NonNull
    private final TextView contentLengthView;
    @NonNull
    private final EditText contactView;
    @NonNull
    private final TextView submitView;
    @Nullable
    protected FeedbackViewModel mViewModel;
    @Nullable
    private TextWatcher mTextWatcher;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x20
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    // Typing into a box writes the text back to the view model's field.
    private final InverseBindingListener contentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Read once into a local, so the null checks and the write use the same reference.
            FeedbackViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.content != null) {
                // Writing the field raises a change in slot 0, which sets bit 0x1 and leads to a
                // pass that sets the same text back. TextViewBindingAdapter.setText leaves the box
                // alone when the text already matches, so the cursor stays where it is.
                viewModel.content.set(contentView.getText().toString());
            }
        }
    };
    private final InverseBindingListener contactAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            FeedbackViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.contact != null) {
                viewModel.contact.set(contactView.getText().toString());
            }
        }
    };

    public ActivityFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills six slots: 0 is the root, 1 to 4 are the
        // bound views, and 5 is the toolbar include, as laid out in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable local field ids can be registered here, matching cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4);
        this.include = (ToolbarBinding) bindings[5];
        setContainedBinding(this.include);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView = (EditText) bindings[1];
        this.contentView.setTag(null);
        this.contentLengthView = (TextView) bindings[2];
        this.contentLengthView.setTag(null);
        this.contactView = (EditText) bindings[3];
        this.contactView.setTag(null);
        this.submitView = (TextView) bindings[4];
        this.submitView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x20 is in every mask that executeBindings tests,
                // so it alone forces every read and write, including the install of the edit
                // boxes' inverse listeners.
                mDirtyFlags = 0x20L;
        }
        // The toolbar include keeps its own flags, so it has to be invalidated separately.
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
        // Clear flags here are not enough, because the include may still have work of its own.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            // Any id other than viewModel is reported as not taken, so the caller knows this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FeedbackViewModel viewModel) {
        // The reference is stored before the bit is set, so the pass that requestRebind schedules
        // reads the new view model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in the masks 0x31, 0x32, 0x34 and 0x30. A new view model therefore
            // re-reads every field and rebinds the toolbar, the submit command and the text
            // watcher.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar include observes with the same owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration slots in executeBindings: 0 is content, 1 is
        // contentLength and 2 is contact. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFlag(fieldId, 0x1L);
            case 1 :
                return onChangeFlag(fieldId, 0x2L);
            case 2 :
                return onChangeFlag(fieldId, 0x4L);
            case 3 :
                return onChangeFlag(fieldId, 0x8L);
        }
        return false;
    }

    private boolean onChangeFlag(int fieldId, long flag) {
        // ObservableField reports its set calls with BR._all, so only those mark the field dirty.
        // Any other fieldId returns false and schedules nothing.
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
            // The flags are copied and cleared together under the lock. A change that arrives
            // during the pass sets fresh bits and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelSubmitCommand = null;
        TextWatcher viewModelTextWatcher = null;
        ObservableField<String> viewModelContent = null;
        ObservableField<Integer> viewModelContentLength = null;
        ObservableField<String> viewModelContact = null;
        String content = null;
        Integer contentLength = null;
        String contact = null;
        FeedbackViewModel viewModel = mViewModel;

        // 0x31 is content's bit plus the view-model and full-invalidation bits. Example:
        // content.set("abc") sets only 0x1, and 0x1 & 0x31 is nonzero, so content is read.
        // Meanwhile 0x1 & 0x32 and 0x1 & 0x34 are zero, so the length and contact are left alone.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                // Moves the slot-0 listener to the current field and drops the old view model's.
                // When there is no view model, the slot is emptied.
                updateRegistration(0, viewModelContent);
                if (viewModelContent != null) {
                    content = viewModelContent.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentLength
                    viewModelContentLength = viewModel.contentLength;
                }
                updateRegistration(1, viewModelContentLength);
                if (viewModelContentLength != null) {
                    contentLength = viewModelContentLength.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contact
                    viewModelContact = viewModel.contact;
                }
                updateRegistration(2, viewModelContact);
                if (viewModelContact != null) {
                    contact = viewModelContact.get();
                }
        }
        // These three are read only when the view model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    viewModelSubmitCommand = viewModel.submitCommand;
                    viewModelTextWatcher = viewModel.textWatcher;
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, content);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null length clears the counter; otherwise the number is shown as text, for example
            // 42 becomes "42".
            TextViewBindingAdapter.setText(this.contentLengthView, contentLength == null ? null : String.valueOf(contentLength));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.contactView, contact);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            BindingAdapters.onClickCommand(this.submitView, viewModelSubmitCommand, false);
            // The view model's watcher replaces the one of a previous view model.
            if (mTextWatcher != viewModelTextWatcher) {
                // Compared by reference: the same watcher object across passes is neither removed
                // nor added again, so it is never attached twice.
                if (mTextWatcher != null) {
                    this.contentView.removeTextChangedListener(mTextWatcher);
                }
                if (viewModelTextWatcher != null) {
                    this.contentView.addTextChangedListener(viewModelTextWatcher);
                }
                mTextWatcher = viewModelTextWatcher;
            }
        }
        // Only a full invalidation installs the inverse listeners. The constructor's invalidateAll
        // makes this happen on the first pass, and later passes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.contentView, null, null, null, contentAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.contactView, null, null, null, contactAttrChanged);
        }
        // The include's pass runs last, after setToolbarViewModel above, so it binds the toolbar
        // view model handed over in this same pass.
        executeBindingsOn(include);
    }
}
