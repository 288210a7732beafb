/*
 * Data binding for a home list item that shows a HomeTeamViewModel's entity: title, subtitle and
 * icon, plus a choice between two layouts driven by the entity's drawableLeft flag. Setters and
 * the observable-field callback only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, then pushes values to the views. The entity
 * field is observed as local field 0, so replacing its HomeBean marks the item dirty.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dorvimex.xh.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.dorvimex.xh.bean.HomeBean;

public class HomeItemBinding extends BaseHomeItemBinding {

    /**
     * No included layouts and no id-only views, so mapBindings receives null for both.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final LinearLayout titleLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subTitleView;
    @NonNull
    private final View divider;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final View secondDivider;
    @NonNull
    private final LinearLayout subLayout;
    @NonNull
    private final TextView subLayoutTitleView;
    @NonNull
    private final TextView subLayoutSubTitleView;
    /**
     * Pending-change bits: 0x1 means the observed entity field changed, 0x2 a new view model was
     * set, and 0x4 a full rebind was requested. The initial -1 is replaced by 0x4 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public HomeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from the layout, in the order the private constructor
        // reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can register, matching local field
        // id 0 used for the entity.
        super(bindingComponent, root, 1);
        this.container = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared after lookup; setRootTag then tags the root with this
        // binding.
        this.container.setTag(null);
        this.titleLayout = (LinearLayout) bindings[1];
        this.titleLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subTitleView = (TextView) bindings[3];
        this.subTitleView.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.iconView = (ImageView) bindings[5];
        this.iconView.setTag(null);
        this.secondDivider = (View) bindings[6];
        this.secondDivider.setTag(null);
        this.subLayout = (LinearLayout) bindings[7];
        this.subLayout.setTag(null);
        this.subLayoutTitleView = (TextView) bindings[8];
        this.subLayoutTitleView.setTag(null);
        this.subLayoutSubTitleView = (TextView) bindings[9];
        this.subLayoutSubTitleView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to push every value, because no view has been filled
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 alone selects every block in executeBindings,
                // because both masks used there (0x7 and 0x6) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, including the full-rebind bit, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            // The variable is cast without a check, so an object of another type throws
            // ClassCastException.
            setViewModel((HomeTeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeTeamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls under both masks 0x7 and 0x6, so a new view model re-reads the entity and
            // the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the entity ObservableField registered in executeBindings; any
                // other id falls through to false.
                return onChangeViewModelEntity((ObservableField<HomeBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<HomeBean> ViewModelEntity, int fieldId) {
        // Only a whole-object change (BR._all) counts; returning true tells the framework a rebind
        // is needed.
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
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEntityDrawable = 0;
        boolean drawableLeft = false;

        int drawableLeftViewGONEViewVISIBLE = 0;
        java.lang.String viewModelEntitySubTitle = null;
        int drawableLeftViewVISIBLEViewGONE = 0;
        ObservableField<HomeBean> viewModelEntity = null;
        // The view model is read once, so the whole pass works on one instance even if
        // setViewModel runs meanwhile.
        HomeTeamViewModel viewModel = mViewModel;
        BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelEntityTitle = null;

        // Any of the three bits may mean a different entity or bean, so all entity-derived values
        // are read again.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.entity
                viewModelEntity = viewModel.entity;
            }
            // Re-points field 0 at the current entity, so an old view model's field stops
            // triggering rebinds; a null entity leaves nothing observed.
            updateRegistration(0, viewModelEntity);


            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    HomeBean viewModelEntityJavaLangObjectNull = viewModelEntity.get();


                    // With a null view model, entity or bean, the values keep their defaults: icon
                    // resource 0, drawableLeft false and null texts.
                    if (viewModelEntityJavaLangObjectNull != null) {
                        // read viewModel.entity.get().drawable
                        viewModelEntityDrawable = viewModelEntityJavaLangObjectNull.getDrawable();
                        // read viewModel.entity.get().drawableLeft
                        drawableLeft = viewModelEntityJavaLangObjectNull.isDrawableLeft();
                        // read viewModel.entity.get().subTitle
                        viewModelEntitySubTitle = viewModelEntityJavaLangObjectNull.getSubTitle();
                        // read viewModel.entity.get().title
                        viewModelEntityTitle = viewModelEntityJavaLangObjectNull.getTitle();
                    }
                }
            if((dirtyFlags & 7L) != 0) {
                if(drawableLeft) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read drawableLeft ? View.GONE : View.VISIBLE
            drawableLeftViewGONEViewVISIBLE = ((drawableLeft) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read drawableLeft ? View.VISIBLE : View.GONE
            drawableLeftViewVISIBLEViewGONE = ((drawableLeft) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The click command is refreshed only for a new view model or a full rebind (0x6); an
        // entity change alone keeps the current binding.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.onClickCommand(this.container, viewModelClickCommand, false);
        }
        // The two visibility values are opposites. With drawableLeft true, divider and titleLayout
        // are GONE while secondDivider and subLayout are VISIBLE; with false it is the reverse.
        // Both layouts receive the same title and subtitle text, so only the visible one shows.
        if ((dirtyFlags & 0x7L) != 0) {

            this.divider.setVisibility(drawableLeftViewGONEViewVISIBLE);
            ImageBindingAdapter.setImgResId(this.iconView, viewModelEntityDrawable);
            TextViewBindingAdapter.setText(this.subLayoutSubTitleView, viewModelEntitySubTitle);
            TextViewBindingAdapter.setText(this.subLayoutTitleView, viewModelEntityTitle);
            this.secondDivider.setVisibility(drawableLeftViewVISIBLEViewGONE);
            this.subLayout.setVisibility(drawableLeftViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.subTitleView, viewModelEntitySubTitle);
            this.titleLayout.setVisibility(drawableLeftViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleView, viewModelEntityTitle);
        }
    }
}
