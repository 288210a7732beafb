// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves; written from its callers in this project.
package com.lxj.xpopup.enums;

/**
 * How a popup enters and leaves the screen; without one it takes the dialog's own animation.
 */
public enum PopupAnimation {
    /** Appears and disappears at once. */
    NoAnimation
}
