/*
 * Gson model for one category in a category list reply; each field takes the JSON value under its
 * @SerializedName key, and the setters let code fill one in by hand.
 */
package com.d3s.s3denglish.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryItem {

    @Expose
    @SerializedName("active")
    private String active;
    @Expose
    @SerializedName("cate_name")
    private String cateName;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Typed Object, so Gson keeps whatever JSON type arrives: a number becomes a Double, a string
     * a String.
     */
    @Expose
    @SerializedName("order")
    private Object order;
    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;

    public String getActive() {
        return active;
    }

    public String getCateName() {
        return cateName;
    }

    public String getId() {
        return id;
    }

    public Object getOrder() {
        return order;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder(Object order) {
        this.order = order;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

}
