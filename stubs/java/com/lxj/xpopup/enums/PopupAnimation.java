// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves; written from its callers in this project.
package com.lxj.xpopup.enums;

/**
 * How a popup enters and leaves the screen.
 */
public enum PopupAnimation {
    /** The default for centre popups: the dialog's own scale/fade. */
    ScaleAlphaFromCenter,
    /** Appears and disappears at once. */
    NoAnimation
}
