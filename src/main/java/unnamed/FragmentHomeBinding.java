/*
 * Binds four RecyclerViews on the home screen to four pairs of item binding and list, read from
 * one HomeViewModel: series, banner cards, quality steps and teams. The video view and the service
 * button come from ids only. Bit 0x2 (full invalidation) installs the four layout managers and
 * bits 0x1 or 0x2 re-set all four adapters. So swapping the model rebinds every list but keeps
 * each layout manager. executeBindings copies and clears the bits under the lock before it touches
 * any view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;
import com.dorvimex.xh.ui.main.home.HomeViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * fragment_home: binds HomeViewModel's four lists (series, banner cards, quality steps, teams); the
 * video and the service button are looked up by id. Dirty bits: 0x1 a replaced view model, 0x2 a
 * full invalidation.
 */
public class FragmentHomeBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 follow the five views that the binding expressions already number 0 to 4.
        sViewsWithIds.put(R.id.videoView, 5);
        sViewsWithIds.put(R.id.serviceButton, 6);
    }

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final RecyclerView seriesView;
    @NonNull
    public final RecyclerView bannerView;
    @NonNull
    public final RecyclerView productView;
    @NonNull
    public final RecyclerView teamView;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final TextView serviceButton;
    @Nullable
    protected HomeViewModel mViewModel;
    /**
     * Replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root, the four lists, the video view and the service button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so a later reassignment of any list field on the
        // model is not seen until the next setViewModel or invalidateAll.
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seriesView = (RecyclerView) bindings[1];
        this.seriesView.setTag(null);
        this.bannerView = (RecyclerView) bindings[2];
        this.bannerView.setTag(null);
        this.productView = (RecyclerView) bindings[3];
        this.productView.setTag(null);
        this.teamView = (RecyclerView) bindings[4];
        this.teamView.setTag(null);
        // The video and the button keep their layout tags untouched, because no expression binds
        // them.
        this.videoView = (VideoView) bindings[5];
        this.serviceButton = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits: for example, 0x1 followed by invalidateAll leaves only 0x2,
                // which still covers the 0x3 adapter check.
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
        // Ids other than viewModel are rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The lock keeps this OR from racing with the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that viewModel changed, before the rebind that
        // requestRebind schedules.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot then reset: bits set after this point belong to the next pass.
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = mViewModel;
        ItemBinding<HomeSeriesViewModel> seriesItemBinding = null;
        ObservableList<HomeSeriesViewModel> seriesItems = null;
        ItemBinding<HomeCardViewModel> bannerItemBinding = null;
        ObservableList<HomeCardViewModel> bannerItems = null;
        ItemBinding<HomeProductViewModel> productItemBinding = null;
        ObservableList<HomeProductViewModel> productItems = null;
        ItemBinding<HomeTeamViewModel> teamItemBinding = null;
        ObservableList<HomeTeamViewModel> teamItems = null;
        // All eight fields are read together, so a null model gives null for every list and item
        // binding.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            seriesItemBinding = viewModel.seriesItemBinding;
            seriesItems = viewModel.seriesItems;
            bannerItemBinding = viewModel.bannerItemBinding;
            bannerItems = viewModel.bannerItems;
            productItemBinding = viewModel.productItemBinding;
            productItems = viewModel.productItems;
            teamItemBinding = viewModel.teamItemBinding;
            teamItems = viewModel.teamItems;
        }
        // Layout managers are set once, on full invalidation: four series per row, the banner
        // cards side by side, quality steps and teams one per row.
        if ((dirtyFlags & 0x2L) != 0) {
            RecyclerBindingAdapter.setLayoutManager(this.seriesView, LayoutManagers.grid(4));
            RecyclerBindingAdapter.setLayoutManager(this.bannerView, LayoutManagers.linear(RecyclerView.HORIZONTAL, false));
            RecyclerBindingAdapter.setLayoutManager(this.productView, LayoutManagers.linear());
            RecyclerBindingAdapter.setLayoutManager(this.teamView, LayoutManagers.linear());
        }
        // Runs for bits 0x1, 0x2 or both, so all four adapters always move to the same model
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.seriesView, seriesItemBinding, seriesItems, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(this.bannerView, bannerItemBinding, bannerItems, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(this.productView, productItemBinding, productItems, null, null, null, null);
            BindingRecyclerViewAdapters.setAdapter(this.teamView, teamItemBinding, teamItems, null, null, null, null);
        }
    }
}
