/*
 * Serializable holder for a title, a subtitle, an int drawable value and a drawableLeft flag,
 * exposed through plain getters and setters with no checks. Unset strings stay null, the int stays
 * 0 and the flag stays false.
 */
package com.dorvimex.xh.bean;

import java.io.Serializable;

public class HomeBean implements Serializable {

    private int drawable;

    private boolean drawableLeft;

    private String subTitle;

    private String title;

    public int getDrawable() {
        return drawable;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDrawableLeft() {
        return drawableLeft;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public void setDrawableLeft(boolean drawableLeft) {
        this.drawableLeft = drawableLeft;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
