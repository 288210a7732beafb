// Stand-in for the XBanner library (com.stx.xhb.androidx), which no registry serves; written from its callers in this project.
package com.stx.xhb.androidx.entity;

/**
 * What XBanner needs of each banner entry.
 */
public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
