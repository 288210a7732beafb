/*
 * Shared gateway to the app server. A Retrofit client is built once, lazily, from the
 * server_base_url string resource. It turns XhApiService's annotated methods into HTTP calls that
 * return RxJava Observables with Gson-parsed BaseResponse bodies. Each public method forwards its
 * parameter map unchanged, as GET query parameters or, for feedback, a form-encoded POST body.
 * AppContext must already hold a context at the first getInstance call, because the base URL is
 * read from resources then.
 */
package unnamed;

import com.dorvimex.mvvm.http.BaseResponse;
import com.dorvimex.xh.R;
import com.dorvimex.xh.model.GoodsModel;
import com.dorvimex.xh.model.VersionUpdateModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 应用数据仓库：访问应用服务器的接口
 */
public class XhRepository {

    /**
     * 服务器接口
     */
    public interface XhApiService {

        /**
         * The body type is Object, so Gson yields whatever JSON the data holds: maps, lists or
         * primitives.
         */
        @GET("api/timestamp")
        Observable<BaseResponse<Object>> getTimestamp();

        /** data 为参数 app 对应的一条版本信息 */
        @GET("api/version")
        Observable<BaseResponse<VersionUpdateModel>> versionUpdate(@QueryMap Map<String, Object> params);

        /** data 为一层包装，其 data 为全部应用的版本信息列表 */
        @GET("api/versions")
        Observable<BaseResponse<BaseResponse<ArrayList<VersionUpdateModel>>>> versionList(@QueryMap Map<String, Object> params);

        /**
         * Each map entry becomes a URL query parameter. Retrofit rejects null keys or values when
         * the call is built.
         */
        @GET("api/products")
        Observable<BaseResponse<ArrayList<GoodsModel>>> getXhProducts(@QueryMap Map<String, Object> params);

        /**
         * FieldMap needs FormUrlEncoded; each entry becomes a field of the request body.
         */
        @FormUrlEncoded
        @POST("api/feedback")
        Observable<BaseResponse<Object>> addFeedback(@FieldMap Map<String, Object> params);
    }

    /**
     * volatile so that a thread seeing a non-null INSTANCE also sees a fully built repository,
     * which the double-checked locking below relies on.
     */
    private volatile static XhRepository INSTANCE;

    private final XhApiService apiService;

    private XhRepository(XhApiService apiService) {
        this.apiService = apiService;
    }

    public static XhRepository getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each building a client.
        if (INSTANCE == null) {
            synchronized (XhRepository.class) {
                if (INSTANCE == null) {
                    // Retrofit requires the base URL to end in /, so relative paths such as
                    // api/version resolve under it. The RxJava2 adapter is what lets the interface
                    // return Observable.
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(getBaseUrl())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    INSTANCE = new XhRepository(retrofit.create(XhApiService.class));
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 服务器地址：字符串资源 server_base_url（以 / 结尾）
     */
    public static String getBaseUrl() {
        // Read on every call rather than cached. FeedbackTest appends api/feedback to it to reach
        // the same server.
        return AppContext.getContext().getString(R.string.server_base_url);
    }

    /**
     * 获取服务器时间戳
     */
    public Observable<BaseResponse<Object>> getTimestamp() {
        return apiService.getTimestamp();
    }

    /**
     * 版本更新：按参数 app 取一条版本信息
     */
    public Observable<BaseResponse<VersionUpdateModel>> versionUpdate(Map<String, Object> params) {
        return apiService.versionUpdate(params);
    }

    /**
     * 版本更新：取全部应用的版本信息列表
     */
    public Observable<BaseResponse<BaseResponse<ArrayList<VersionUpdateModel>>>> versionList(HashMap<String, Object> params) {
        return apiService.versionList(params);
    }

    /**
     * 产品列表
     */
    public Observable<BaseResponse<ArrayList<GoodsModel>>> getXhProducts(HashMap<String, Object> params) {
        return apiService.getXhProducts(params);
    }

    /**
     * 留言反馈
     */
    public Observable<BaseResponse<Object>> addFeedback(Map<String, Object> params) {
        // Retrofit Observables are cold: nothing is sent until subscription, and each subscription
        // posts the feedback again.
        return apiService.addFeedback(params);
    }
}
