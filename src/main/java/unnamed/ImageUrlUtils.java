package unnamed;

import android.text.TextUtils;

/**
 * 图片地址：服务器文件目录下的相对路径拼成完整地址
 */
public class ImageUrlUtils {

    /** 服务器上的文件目录 */
    private static final String FILES_PATH = "files/";

    public static String getProductImgUrl(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // A leading slash is dropped, so "/a.png" and "a.png" both end in "files/a.png".
        return XhRepository.getBaseUrl() + FILES_PATH + (path.startsWith("/") ? path.substring(1) : path);
    }
}
