/*
 * Serializable so the whole article can be put in an Intent extra; id can be set but has no getter
 * in this class.
 */
package com.dorvimex.xh.bean;

import java.io.Serializable;

/**
 * One article of the sense list; passed to SenseDetailActivity as the "model" extra.
 */
public class SenseBean implements Serializable {

    private String id;

    private String title;

    private String content;

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
