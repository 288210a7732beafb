package unnamed;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

/**
 * One banner entry of XBanner: the image path of a product banner.
 */
public class BannerItem implements BaseBannerInfo {
    private final String url;

    public BannerItem(String url) {
        this.url = url;
    }

    /**
     * Typed String (BaseBannerInfo says Object), so the path goes on to ImageUrlUtils as it is.
     */
    @Override
    public String getXBannerUrl() {
        return url;
    }

    @Override
    public String getXBannerTitle() {
        return null;
    }
}
