/*
 * Shared error reporting for network calls: a failed server response shows its message as a short
 * or long toast, while a thrown request error is only logged through LogUtils.
 */
package unnamed;

import com.dorvimex.mvvm.http.BaseResponse;
import com.dorvimex.mvvm.http.ResponseThrowable;

/**
 * 接口错误处理
 */
public class ResponseHandler {

    /**
     * 服务器返回失败：提示其 message
     *
     * @param isLong 是否长时间提示
     */
    public static void responseFail(BaseResponse response, boolean isLong) {
        String message = response.getMessage();
        if (isLong) {
            ToastUtils.showLong(message);
        } else {
            ToastUtils.showShort(message);
        }
    }

    /**
     * 请求异常：记录日志（调用处自行提示）
     */
    public static void responseThrowable(Throwable throwable) {
        if (throwable instanceof ResponseThrowable) {
            ResponseThrowable e = (ResponseThrowable) throwable;
            // Converted errors carry a code and a message; any other throwable is logged through
            // its toString.
            LogUtils.e("request failed: " + e.code + " " + e.message);
        } else {
            LogUtils.e("request failed: " + throwable);
        }
    }
}
