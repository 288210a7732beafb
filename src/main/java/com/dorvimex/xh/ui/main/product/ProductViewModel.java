/*
 * Loads the product list from XhRepository and turns each GoodsModel into a ProductItemViewModel
 * in the observable items list. getXhProducts sends an empty parameter map, applies RxUtils'
 * scheduler and exception transformers, and registers the subscription with addSubscribe. A
 * successful response replaces the whole list in reversed order. A failed response goes to
 * ResponseHandler and leaves the current rows untouched.
 */
package com.dorvimex.xh.ui.main.product;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.dorvimex.mvvm.base.BaseViewModel;
import com.dorvimex.mvvm.http.BaseResponse;
import com.dorvimex.mvvm.http.ResponseThrowable;
import com.dorvimex.xh.model.GoodsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ProductItemViewModel;
import unnamed.ResponseHandler;
import unnamed.RxUtils;
import unnamed.XhRepository;
import com.dorvimex.xh.BR;
import com.dorvimex.xh.R;

public class ProductViewModel extends BaseViewModel<XhRepository> {

    public ObservableList<ProductItemViewModel> items = new ObservableArrayList<>();

    /**
     * Each row is inflated from item_product, and its ProductItemViewModel is set as the viewModel
     * binding variable.
     */
    public ItemBinding<ProductItemViewModel> itemBinding =
            ItemBinding.of(BR.viewModel, R.layout.item_product);

    public ProductViewModel(Application application, XhRepository model) {
        super(application, model);

    }

    public void getXhProducts(){
        // There are no filters or paging, so the request always goes out with an empty map.
        HashMap<String, Object> params = new HashMap<>();

       Disposable disposable = model.getXhProducts(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
               .doOnSubscribe(new Consumer<Disposable>() {
                   @Override
                   public void accept(Disposable disposable) throws Exception {
                   }
               })
               .subscribe(new Consumer<BaseResponse<ArrayList<GoodsModel>>>() {
                   @Override
                   public void accept(BaseResponse<ArrayList<GoodsModel>> response) throws Exception {
                       // Returning before items.clear() keeps the previous rows on screen when the
                       // response is not ok.
                       if (!response.isOk()) {
                           ResponseHandler.responseFail(response, false);
                           return;
                       }
                       // The list is cleared even when the data is null or empty, so an empty
                       // response leaves no rows.
                       items.clear();
                       if (null != response.getData() && response.getData().size() > 0) {

                           // Shown in reverse order of the response
                           List<GoodsModel> listData = response.getData();
                           // Collections.reverse works in place on the response's own list, so
                           // goods [A, B, C] become rows C, B, A.
                           Collections.reverse(listData);
                           for (int i = 0; i < listData.size(); i++) {
                               ProductItemViewModel itemViewModel =
                                       new ProductItemViewModel(ProductViewModel.this, listData.get(i));
                               items.add(itemViewModel);
                           }
                       }

                   }
               }, new Consumer<Throwable>() {
                   @Override
                   public void accept(Throwable throwable) throws Exception {
                       // Only a ResponseThrowable is passed to ResponseHandler; any other
                       // throwable is dropped here without a message.
                       if (throwable instanceof ResponseThrowable) {
                           ResponseHandler.responseThrowable(throwable);
                       }
                   }
               }, new Action() {
                   @Override
                   public void run() throws Exception {
                   }
               });
       addSubscribe(disposable);
    }
}
