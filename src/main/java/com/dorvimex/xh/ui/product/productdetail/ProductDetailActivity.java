/*
 * Shows one product passed in the launching Intent under the key "model". initData stores the
 * GoodsModel in the ViewModel and splits its comma-separated fields into banner images, optional
 * price rows and detail image rows. The bound layout reads those observable fields and lists, so
 * the activity fills the ViewModel rather than the views. The banner and the service button are
 * the exceptions and are set up directly through the binding. initData uses both binding and
 * viewModel, so the BaseActivity hooks that create them must have run before it.
 */
package com.dorvimex.xh.ui.product.productdetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.stx.xhb.androidx.XBanner;
import com.dorvimex.mvvm.base.BaseActivity;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;
import com.dorvimex.xh.bean.GoodsOptionalBean;
import com.dorvimex.xh.model.GoodsModel;

import java.util.ArrayList;

import unnamed.AppViewModelFactory;
import unnamed.BannerItem;
import unnamed.BaseProductDetailBinding;
import unnamed.DetailImageViewModel;
import unnamed.ImageUrlUtils;
import unnamed.OptionalItemViewModel;
import com.bumptech.glide.request.RequestOptions;
import unnamed.RoundedCornersTransformation;
import unnamed.Analytics;

public class ProductDetailActivity extends BaseActivity<BaseProductDetailBinding, ProductDetailViewModel> {
    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_product_detail;
    }

    @Override
    public int initVariableId() {
        // BR.viewModel is the layout variable the ViewModel is bound to; the item bindings in
        // ProductDetailViewModel bind their rows under the same name.
        return BR.viewModel;
    }

    @Override
    public ProductDetailViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        // The provider scopes the ViewModel to this activity, so it survives recreation; the
        // shared factory is needed because the constructor takes a repository as well as the
        // Application.
        return new ViewModelProvider(this, factory).get(ProductDetailViewModel.class);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.colorBottom)
                .navigationBarDarkIcon(true)
                .init();

        // The cast assumes the caller put a GoodsModel under "model".
        viewModel.goods.set((GoodsModel) this.getIntent().getSerializableExtra("model"));
        // price starts as the single list price and is replaced below by a range when more than
        // one optional price exists.
        viewModel.price.set(viewModel.goods.get().getPrice());
        if (viewModel.goods.get() != null) {
            // The rows are cleared first, so a recreated screen (whose ViewModel is kept) does not
            // add them twice.
            viewModel.optionalItems.clear();
            viewModel.detailItems.clear();
            initBanner(binding.banner, viewModel.goods.get().getBanners());
            String optionalPrice = viewModel.goods.get().getOptionalPrice();
            String optionalList = viewModel.goods.get().getOptionalList();
            // Optional rows are built only when both comma lists are non-empty; the lists are
            // paired by position, the i-th price with the i-th content.
            if (!TextUtils.isEmpty(optionalPrice) && !TextUtils.isEmpty(optionalList)) {
                String[] priceStrs = optionalPrice.split(",");
                String[] optionalStrs = optionalList.split(",");
                // several optional prices are shown as a range from the first to the last
                if (priceStrs.length > 1) {
                    // For example "10,20,30" gives "10-30"; a single optional price leaves the
                    // list price shown.
                    viewModel.price.set(priceStrs[0] + "-" + priceStrs[priceStrs.length - 1]);
                }
                for (int i = 0; i < priceStrs.length; i++) {
                    GoodsOptionalBean optionalBean = new GoodsOptionalBean();
                    optionalBean.setPrice(priceStrs[i]);
                    optionalBean.setContent(optionalStrs[i]);
                    OptionalItemViewModel itemViewModel = new OptionalItemViewModel(viewModel, optionalBean);
                    viewModel.optionalItems.add(itemViewModel);
                }
            }
            String detailImgs = viewModel.goods.get().getDetailImgs();
            if (!TextUtils.isEmpty(detailImgs)) {
                // Each comma-separated entry becomes one detail row, in order; "a.jpg,b.jpg" gives
                // two rows.
                String[] imgs = detailImgs.split(",");
                for (int i = 0; i < imgs.length; i++) {
                    DetailImageViewModel itemViewModel = new DetailImageViewModel(viewModel, imgs[i]);
                    viewModel.detailItems.add(itemViewModel);
                }
            }
        }
        binding.serviceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The product title is logged before the contact page opens, so goods must be set
                // by the time the button is pressed.
                Analytics.serviceEvent(viewModel.goods.get().getTitle());
                // The link is opened by whatever app handles ACTION_VIEW for it.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://work.weixin.qq.com/ca/CONTACT_ID_PLACEHOLDER"));
                startActivity(intent);
            }
        });
    }

    /**
     * Hides the banner when there are no image entries; otherwise gives it one BannerItem per
     * comma-separated entry and loads each page through Glide.
     */
    private void initBanner(XBanner xBanner, String banners) {
        String[] stringArray = null;
        if (!TextUtils.isEmpty(banners)) {
            stringArray = banners.split(",");
        }
        // The length check is needed beyond the empty-string test: "," splits into zero entries,
        // so the banner is hidden then too.
        if (stringArray == null || stringArray.length == 0) {
            xBanner.setVisibility(View.GONE);
            return;
        } else {
            xBanner.setVisibility(View.VISIBLE);
        }
        ArrayList<BannerItem> datas = new ArrayList<>();
        for (int i = 0; i < stringArray.length; i++) {
            datas.add(new BannerItem(stringArray[i]));
        }
        xBanner.setBannerData(datas);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each page is drawn with corners rounded by a radius of 6, and ImageUrlUtils
                // turns the stored value into the product image URL before loading.
                RequestOptions requestOptions = new RequestOptions().transform(new RoundedCornersTransformation(view.getContext(), 6));
                // Tying Glide to the activity stops the loads when the activity is destroyed.
                Glide.with(ProductDetailActivity.this)
                        .load(ImageUrlUtils.getProductImgUrl(((BannerItem) model).getXBannerUrl()))
                        .apply(requestOptions)
                        .into((ImageView) view);
            }
        });
        // A single image stays still; two or more auto-scroll.
        xBanner.setAutoPlayAble(stringArray.length > 1);
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {

            }
        });
    }
}
