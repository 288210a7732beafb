/*
 * Serializable, so it can go in a Bundle or Intent extra; price stays text, so any arithmetic on
 * it means parsing by the caller.
 */
package com.dorvimex.xh.bean;

import java.io.Serializable;

/**
 * One optional choice of a product: its price and its content, paired by index from the product's
 * optionalPrice and optionalList.
 */
public class GoodsOptionalBean implements Serializable {

    private String content;

    private String price;

    public String getContent() {
        return content;
    }

    public String getPrice() {
        return price;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
