/*
 * Video list reply: BaseResponse fields plus data, which Gson fills by field name with VodItem
 * entries.
 */
package com.d3s.s3denglish.network.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class VideoListResponse extends BaseResponse {

    @Expose
    private List<VodItem> data = null;

    public List<VodItem> getData() {
        return data;
    }

    public void setData(List<VodItem> data) {
        this.data = data;
    }

}
