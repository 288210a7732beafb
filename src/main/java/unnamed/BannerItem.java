package unnamed;

/**
 * 需实现的接口
 */
public interface BannerItem {
    /**
     * Typed Object rather than String, so the image source type is open.
     */
    Object getXBannerUrl();
    String getXBannerTitle();
}
