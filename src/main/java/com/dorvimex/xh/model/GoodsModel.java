/*
 * Serializable holder of ten string fields, prices and quantity among them, set and read through
 * plain accessors with no parsing or checks.
 */
package com.dorvimex.xh.model;

import java.io.Serializable;

public class GoodsModel implements Serializable {

    /**
     * banners, detailImgs and optionalList each hold a single string; any splitting into several
     * items is left to the code that reads them.
     */
    private String banners;

    /**
     * costPrice, optionalPrice and price are text, not numbers, so callers must parse them before
     * any arithmetic and must handle null or malformed values.
     */
    private String costPrice;

    private String cover;

    private String detailImgs;

    private String id;

    private String optionalList;

    private String optionalPrice;

    private String price;

    /**
     * quantity is text as well; an unset value reads back as null rather than 0.
     */
    private String quantity;

    private String title;

    public String getBanners() {
        return banners;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public String getCover() {
        return cover;
    }

    public String getDetailImgs() {
        return detailImgs;
    }

    public String getId() {
        return id;
    }

    public String getOptionalList() {
        return optionalList;
    }

    public String getOptionalPrice() {
        return optionalPrice;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getTitle() {
        return title;
    }

    public void setBanners(String banners) {
        this.banners = banners;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDetailImgs(String detailImgs) {
        this.detailImgs = detailImgs;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOptionalList(String optionalList) {
        this.optionalList = optionalList;
    }

    public void setOptionalPrice(String optionalPrice) {
        this.optionalPrice = optionalPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
