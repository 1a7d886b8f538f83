/*
 * Gson model for one video entry in a VideoListResponse; each field takes the JSON value under its
 * @SerializedName key, and the setters let code build one by hand.
 */
package com.d3s.s3denglish.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VodItem {

    @Expose
    @SerializedName("active")
    private String active;
    /**
     * Holds the category id as a string, the same type that CategoryItem.getId returns.
     */
    @Expose
    @SerializedName("cate_id")
    private String cateId;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * A String here, unlike CategoryItem's order, so a numeric JSON order comes in as its text
     * form rather than as a number.
     */
    @Expose
    @SerializedName("order")
    private String order;
    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;
    @Expose
    @SerializedName("video_type")
    private String videoType;
    @Expose
    @SerializedName("video_url")
    private String videoUrl;

    public String getActive() {
        return active;
    }

    public String getCateId() {
        return cateId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOrder() {
        return order;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

}
