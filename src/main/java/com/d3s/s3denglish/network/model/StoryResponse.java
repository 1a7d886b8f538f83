/*
 * Story list reply: BaseResponse fields plus data, which Gson fills by field name with StoryItem2
 * entries.
 */
package com.d3s.s3denglish.network.model;

import com.google.gson.annotations.Expose;

import java.util.List;

public class StoryResponse extends BaseResponse {

    @Expose
    private List<StoryItem2> data = null;

    public List<StoryItem2> getData() {
        return data;
    }

    public void setData(List<StoryItem2> data) {
        this.data = data;
    }

}
