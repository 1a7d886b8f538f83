/*
 * Category list reply: BaseResponse fields plus data, which Gson fills from the JSON key data by
 * field name.
 */
package com.d3s.s3denglish.network.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class CategoryListResponse extends BaseResponse {

    @Expose
    private List<CategoryItem> data = null;

    public List<CategoryItem> getData() {
        return data;
    }

    public void setData(List<CategoryItem> data) {
        this.data = data;
    }

}
