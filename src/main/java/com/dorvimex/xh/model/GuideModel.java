/*
 * Holder filled through its two setters; this class exposes no getters for them.
 */
package com.dorvimex.xh.model;

/**
 * One guide page: its format and image resource.
 */
public class GuideModel {

    private int format;

    private int imageResId;

    public void setFormat(int format) {
        this.format = format;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }
}
