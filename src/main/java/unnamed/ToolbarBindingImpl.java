/*
 * Keeps the toolbar views in step with a ToolbarViewModel through a set of dirty bits.
 * setToolbarViewModel and invalidateAll set bits and request a rebind, and each observable
 * registered in executeBindings reports its changes through onFieldChange, whose handlers set one
 * bit each. executeBindings then takes the bits, re-reads and re-registers only the observables
 * whose masks match, and writes the results to the views. Every read and write of dirtyFlags
 * happens under the binding's own lock, and view properties are set only in executeBindings, apart
 * from the tag clearing in the constructor.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dorvimex.xh.ui.base.ToolbarViewModel;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;

/**
 * Binds ToolbarViewModel observables to the toolbar views. Dirty bits 0 to 8 match the local field
 * ids, 512 marks a new view model and 1024 forces a full rebind.
 */
public class ToolbarBindingImpl extends ToolbarBinding {
    /**
     * Null because no other bound layouts are included in the toolbar layout.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending from creation; the constructor
     * then replaces it with 1024.
     */
    private long dirtyFlags = -1L;
    /**
     * The five divider and line views are not exposed by ToolbarBinding; they are set only in the
     * private constructor, and their visibility follows other view-model values.
     */
    private final View bottomLine;
    private final View leftFinishDivider;
    private final View leftIconDivider;

    private final View rightDivider;
    private final View titleDivider;

    static {
        // No views are looked up by id alone, so the id map stays null.
        sViewsWithIds = null;
    }

    /**
     * Public entry point: mapBindings gathers the tagged views into an array, and the private
     * constructor unpacks it.
     */
    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the number of views mapped into the bindings array that the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Snapshot and clear the flags under the lock. A change arriving during binding then sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A local is written to its view only when its mask matches, so a default reaches a view
        // only for a recomputed value; for example, with a null view model every visibility
        // becomes 0 (View.VISIBLE) and every text becomes null.
        int bottomLineVisible = 0;
        int leftFinishVisible = 0;
        String rightText = null;
        int rightIconVisible = 0;
        int rightIcon = 0;
        int rightTextVisible = 0;
        int leftIconVisible = 0;
        int rightTextColor = 0;
        String titleText = null;
        BindingCommand doRightTextClickCommand = null;
        BindingCommand doLeftIconClickCommand = null;
        BindingCommand doBackClickCommand = null;
        BindingCommand doRightIconClickCommand = null;
        // Read once so the whole pass works against a single view model.
        ToolbarViewModel toolbarViewModel = this.toolbarViewModel;
        // 2047 covers bits 0 to 10. If none of them is set, no value is read.
        if ((flags & 2047) != 0) {
            // 1537 = 1024 | 512 | 1, so this runs on a full rebind, on a new view model, or when
            // observable 0 changes. The later masks follow the same pattern with their own bit.
            if ((flags & 1537) != 0) {
                // Each block follows the same pattern: take the observable from the view model or
                // null, re-register it under its local id, then read its value if there is one.
                ObservableInt toolbarViewModelRightIconVisibleObservable;
                if (toolbarViewModel != null) {
                    toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                } else {
                    toolbarViewModelRightIconVisibleObservable = null;
                }
                // Registering under local id 0 routes later changes to case 0 of onFieldChange.
                // With no view model it passes null.
                updateRegistration(0, toolbarViewModelRightIconVisibleObservable);
                // Registration comes before the read, so a change made after this point is still
                // reported through onFieldChange.
                if (toolbarViewModelRightIconVisibleObservable != null) {
                    rightIconVisible = toolbarViewModelRightIconVisibleObservable.get();
                }
            }
            // 1538 = 1024 | 512 | 2, for local id 1.
            if ((flags & 1538) != 0) {
                ObservableInt toolbarViewModelRightTextVisibleObservable;
                if (toolbarViewModel != null) {
                    toolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                } else {
                    toolbarViewModelRightTextVisibleObservable = null;
                }
                updateRegistration(1, toolbarViewModelRightTextVisibleObservable);
                if (toolbarViewModelRightTextVisibleObservable != null) {
                    rightTextVisible = toolbarViewModelRightTextVisibleObservable.get();
                }
            }
            // 1536 = 1024 | 512. The commands are plain fields, so they are refreshed only on a
            // full rebind or a new view model. Without a view model all four stay null.
            if ((flags & 1536) != 0 && toolbarViewModel != null) {
                // These are read from plain fields, so a command replaced on the same view model
                // is not seen until the next full rebind or view model change.
                doRightTextClickCommand = toolbarViewModel.rightTextClickCommand;
                doLeftIconClickCommand = toolbarViewModel.leftIconClickCommand;
                doBackClickCommand = toolbarViewModel.backClickCommand;
                doRightIconClickCommand = toolbarViewModel.rightIconClickCommand;
            }
            // 1540 = 1024 | 512 | 4, for local id 2.
            if ((flags & 1540) != 0) {
                ObservableInt toolbarViewModelLeftIconVisibleObservable;
                if (toolbarViewModel != null) {
                    toolbarViewModelLeftIconVisibleObservable = toolbarViewModel.leftIconVisible;
                } else {
                    toolbarViewModelLeftIconVisibleObservable = null;
                }
                updateRegistration(2, toolbarViewModelLeftIconVisibleObservable);
                if (toolbarViewModelLeftIconVisibleObservable != null) {
                    leftIconVisible = toolbarViewModelLeftIconVisibleObservable.get();
                }
            }
            // 1544 = 1024 | 512 | 8, for local id 3.
            if ((flags & 1544) != 0) {
                ObservableBoolean toolbarViewModelRightTextAbleObservable;
                if (toolbarViewModel != null) {
                    toolbarViewModelRightTextAbleObservable = toolbarViewModel.rightTextAble;
                } else {
                    toolbarViewModelRightTextAbleObservable = null;
                }
                updateRegistration(3, toolbarViewModelRightTextAbleObservable);
                // When the observable is missing, rightTextAble stays false and the gray color is
                // used.
                boolean rightTextAble = false;
                if (toolbarViewModelRightTextAbleObservable != null) {
                    rightTextAble = toolbarViewModelRightTextAbleObservable.get();
                }
                if ((flags & 1544) != 0) {
                    if (rightTextAble) {
                        flags |= 4096;
                    }
                    else {
                        flags |= 2048;
                    }
                }
                // The text color resource is chosen by rightTextAble, so the color follows that
                // flag.
                rightTextColor = ViewDataBinding.getColorFromResource(this.rightTextView, rightTextAble ? R.color.colorTextBlack : R.color.colorTextGray);
            }
            // 1552 = 1024 | 512 | 16, for local id 4.
            if ((flags & 1552) != 0) {
                ObservableInt toolbarViewModelLeftFinishVisibleObservable;
                if (toolbarViewModel != null) {
                    toolbarViewModelLeftFinishVisibleObservable = toolbarViewModel.leftFinishVisible;
                } else {
                    toolbarViewModelLeftFinishVisibleObservable = null;
                }
                updateRegistration(4, toolbarViewModelLeftFinishVisibleObservable);
                if (toolbarViewModelLeftFinishVisibleObservable != null) {
                    leftFinishVisible = toolbarViewModelLeftFinishVisibleObservable.get();
                }
            }
            // 1568 = 1024 | 512 | 32, for local id 5.
            if ((flags & 1568) != 0) {
                ObservableInt toolbarViewModelRightIconObservable;
                if (toolbarViewModel != null) {
                    toolbarViewModelRightIconObservable = toolbarViewModel.rightIcon;
                } else {
                    toolbarViewModelRightIconObservable = null;
                }
                updateRegistration(5, toolbarViewModelRightIconObservable);
                if (toolbarViewModelRightIconObservable != null) {
                    // Without a view model or observable, rightIcon stays 0 and that 0 is passed
                    // to setImgResId.
                    rightIcon = toolbarViewModelRightIconObservable.get();
                }
            }
            // 1600 = 1024 | 512 | 64, for local id 6. For example, a title change sets only bit
            // 64; among all the masks only 1600 contains it, so only the title is re-read and only
            // titleView is updated.
            if ((flags & 1600) != 0) {
                ObservableField<String> toolbarViewModelTitleTextObservableField;
                if (toolbarViewModel != null) {
                    toolbarViewModelTitleTextObservableField = toolbarViewModel.titleText;
                } else {
                    toolbarViewModelTitleTextObservableField = null;
                }
                updateRegistration(6, toolbarViewModelTitleTextObservableField);
                if (toolbarViewModelTitleTextObservableField != null) {
                    titleText = toolbarViewModelTitleTextObservableField.get();
                }
            }
            // 1664 = 1024 | 512 | 128, for local id 7.
            if ((flags & 1664) != 0) {
                ObservableField<String> toolbarViewModelRightTextObservableField;
                if (toolbarViewModel != null) {
                    toolbarViewModelRightTextObservableField = toolbarViewModel.rightText;
                } else {
                    toolbarViewModelRightTextObservableField = null;
                }
                updateRegistration(7, toolbarViewModelRightTextObservableField);
                if (toolbarViewModelRightTextObservableField != null) {
                    rightText = toolbarViewModelRightTextObservableField.get();
                }
            }
            // 1792 = 1024 | 512 | 256, for local id 8, the last local field.
            if ((flags & 1792) != 0) {
                ObservableInt toolbarViewModelBottomLineVisibleObservable;
                if (toolbarViewModel != null) {
                    toolbarViewModelBottomLineVisibleObservable = toolbarViewModel.bottomLineVisible;
                } else {
                    toolbarViewModelBottomLineVisibleObservable = null;
                }
                updateRegistration(8, toolbarViewModelBottomLineVisibleObservable);
                if (toolbarViewModelBottomLineVisibleObservable != null) {
                    bottomLineVisible = toolbarViewModelBottomLineVisibleObservable.get();
                }
            }
        }
        // Views are updated only after every value has been read. Each update uses the same mask
        // as the value it applies.
        if ((flags & 1540) != 0) {
            // leftIconVisible also drives the title divider and the right divider.
            this.leftIconView.setVisibility(leftIconVisible);
            this.titleDivider.setVisibility(leftIconVisible);
            this.rightDivider.setVisibility(leftIconVisible);
        }
        if ((flags & 1536) != 0) {
            // The back command goes to leftIconView and the left icon command goes to
            // leftFinishView, as the fields are wired.
            BindingAdapters.onClickCommand(this.leftIconView, doBackClickCommand, false);
            BindingAdapters.onClickCommand(this.leftFinishView, doLeftIconClickCommand, false);
            BindingAdapters.onClickCommand(this.rightIconView, doRightIconClickCommand, false);
            BindingAdapters.onClickCommand(this.rightTextView, doRightTextClickCommand, false);
        }
        if ((flags & 1552) != 0) {
            // leftFinishVisible also drives leftIconDivider and bottomLine.
            this.leftFinishView.setVisibility(leftFinishVisible);
            this.leftIconDivider.setVisibility(leftFinishVisible);
            this.bottomLine.setVisibility(leftFinishVisible);
        }
        // rightIconView takes its visibility here and its image below, from two separate
        // observables with separate bits.
        if ((flags & 1537) != 0) {
            this.rightIconView.setVisibility(rightIconVisible);
        }
        if ((flags & 1568) != 0) {
            ImageBindingAdapter.setImgResId(this.rightIconView, rightIcon);
        }
        if ((flags & 1792) != 0) {
            // bottomLineVisible drives leftFinishDivider.
            this.leftFinishDivider.setVisibility(bottomLineVisible);
        }
        // rightTextView is fed by three separate values, its text (id 7), color (id 3) and
        // visibility (id 1), and each is applied only when its own bit or bit 512 or 1024 is set.
        if ((flags & 1664) != 0) {
            TextViewBindingAdapter.setText(this.rightTextView, rightText);
        }
        if ((flags & 1544) != 0) {
            this.rightTextView.setTextColor(rightTextColor);
        }
        if ((flags & 1538) != 0) {
            this.rightTextView.setVisibility(rightTextVisible);
        }
        if ((flags & 1600) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as the writers, so a bit set on another thread is seen here.
        synchronized (this) {
            // Any set bit counts as pending, including the 1024 set by the constructor.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 appears in every mask, so everything is recomputed. Replacing the flags drops
            // other pending bits, which the full pass covers anyway.
            this.dirtyFlags = 1024;
        }
        // requestRebind schedules executeBindings; it does not run it here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings. An unknown id returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0:
                // Each cast relies on the object registered under that id in executeBindings: ids
                // 3, 6 and 7 hold an ObservableBoolean or ObservableField, the others an
                // ObservableInt.
                return onChangeToolbarViewModelRightIconVisibleObservable((ObservableInt) object, fieldId);
            case 1:
                return onChangeToolbarViewModelRightTextVisibleObservable((ObservableInt) object, fieldId);
            case 2:
                return onChangeToolbarViewModelLeftIconVisible((ObservableInt) object, fieldId);
            case 3:
                return onChangeToolbarViewModelRightTextAble((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeToolbarViewModelLeftFinishVisible((ObservableInt) object, fieldId);
            case 5:
                return onChangeToolbarViewModelRightIcon((ObservableInt) object, fieldId);
            case 6:
                return onChangeToolbarViewModelTitleText((ObservableField) object, fieldId);
            case 7:
                return onChangeToolbarViewModelRightText((ObservableField) object, fieldId);
            case 8:
                return onChangeToolbarViewModelBottomLineVisible((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setToolbarViewModel(ToolbarViewModel viewModel) {
        // The next pass re-registers every local id against the new view model's observables, or
        // against null when the new value is null, which replaces the listeners on the old ones.
        this.toolbarViewModel = viewModel;
        synchronized (this) {
            // Bit 512 is part of every mask, so a new view model refreshes all views and
            // registrations.
            this.dirtyFlags |= 512;
        }
        // BR.toolbarViewModel is the same variable id that setVariable accepts.
        notifyPropertyChanged(BR.toolbarViewModel);
        // This schedules the pass that applies bit 512.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.toolbarViewModel is known here. Returning false tells the caller this binding lacks
        // that variable.
        if (BR.toolbarViewModel == variableId) {
            // The cast throws ClassCastException when an object of another type is passed under
            // this id.
            setToolbarViewModel((ToolbarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * fieldId 0 is the whole-object change. Any other id is ignored and returns false. This sets
     * bit 256, which is in mask 1792.
     */
    private boolean onChangeToolbarViewModelBottomLineVisible(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // The OR keeps bits that are already pending, so several changes before the next
                // pass are handled by one rebind.
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 16, which is in mask 1552.
     */
    private boolean onChangeToolbarViewModelLeftFinishVisible(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Only BR._all, the whole-value change, sets the bit, as in the other handlers.
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4, which is in mask 1540.
     */
    private boolean onChangeToolbarViewModelLeftIconVisible(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 32, which is in mask 1568.
     */
    private boolean onChangeToolbarViewModelRightIcon(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 1, which is in mask 1537.
     */
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 128, which is in mask 1664.
     */
    private boolean onChangeToolbarViewModelRightText(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 8, which is in mask 1544.
     */
    private boolean onChangeToolbarViewModelRightTextAble(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 2, which is in mask 1538.
     */
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 64, which is in mask 1600.
     */
    private boolean onChangeToolbarViewModelTitleText(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local field ids, 0 to 8. Indices 0 to 4 and 8 go to the base class
        // views, and 5, 6, 7, 9 and 10 to the views held here.
        super(bindingComponent, root, 9, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[4], (Toolbar) bindings[0], (TextView) bindings[3], (TextView) bindings[8]);
        // Clears the tags that mapBindings used to locate the views.
        this.leftIconView.setTag(null);
        this.leftFinishView.setTag(null);
        this.rightIconView.setTag(null);
        // The views kept only by this class are read from bindings after super returns; the casts
        // assume the layout's tags map to these indices.
        this.titleDivider = (View) bindings[10];
        this.titleDivider.setTag(null);
        this.leftFinishDivider = (View) bindings[5];
        this.leftFinishDivider.setTag(null);
        this.rightDivider = (View) bindings[6];
        this.rightDivider.setTag(null);
        this.leftIconDivider = (View) bindings[7];
        this.leftIconDivider.setTag(null);
        this.bottomLine = (View) bindings[9];
        this.bottomLine.setTag(null);
        this.toolbar.setTag(null);
        this.rightTextView.setTag(null);
        this.titleView.setTag(null);
        // setRootTag records this binding on the root view so it can be found from that view
        // later.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }
}
