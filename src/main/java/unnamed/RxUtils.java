/*
 * Two RxJava transformers that request code composes onto its observables. schedulersTransformer
 * subscribes on the io scheduler, delivers results on the Android main thread and calls
 * BaseViewModel.requestEnded when the stream stops. exceptionTransformer replaces any upstream
 * error with a ResponseThrowable that carries a numeric code and a user-facing message, so callers
 * such as ResponseHandler.responseThrowable can read e.code and e.message.
 */
package unnamed;

import com.dorvimex.mvvm.base.BaseViewModel;
import com.dorvimex.mvvm.http.ResponseThrowable;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * Rx 请求的线程调度与异常转换
 */
public class RxUtils {

    /**
     * 线程调度：io 线程请求，主线程回调，请求结束时关闭加载框
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(BaseViewModel::requestEnded);
            }
        };
    }

    /**
     * 异常转换：任何错误都转成带提示文字的 ResponseThrowable
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, Observable<T>>() {
                    @Override
                    public Observable<T> apply(Throwable throwable) {
                        return Observable.error(handleException(throwable));
                    }
                });
            }
        };
    }

    private static ResponseThrowable handleException(Throwable e) {
        // An error that is already a ResponseThrowable passes through unchanged, so applying the
        // transformer twice keeps the first code and message.
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        ResponseThrowable ex;
        if (e instanceof HttpException) {
            // HTTP errors keep the server status as the code; for example a 404 gives code 404 and
            // the message 网络错误(404).
            ex = new ResponseThrowable(e, ((HttpException) e).code());
            ex.message = "网络错误(" + ex.code + ")";
        } else if (e instanceof JsonParseException) {
            ex = new ResponseThrowable(e, 1001);
            ex.message = "解析错误";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e, 1002);
            ex.message = "连接失败";
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponseThrowable(e, 1003);
            ex.message = "连接超时";
        } else {
            // Anything not matched above, including runtime exceptions, gets code 1000.
            ex = new ResponseThrowable(e, 1000);
            ex.message = "未知错误";
        }
        return ex;
    }
}
