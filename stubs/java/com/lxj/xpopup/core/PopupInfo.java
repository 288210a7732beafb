// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves; written from its callers in this project.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * The options XPopup.Builder collects for one popup.
 */
public class PopupInfo {
    public boolean isDismissOnTouchOutside = true;
    public boolean isDismissOnBackPressed = true;
    /** 0 means the popup's default width. */
    public int maxWidth = 0;
    public PopupAnimation popupAnimation = null;
}
