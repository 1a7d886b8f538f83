/*
 * Lesson reply: BaseResponse fields plus a data array read into StoryItem objects, left null when
 * the reply has no data.
 */
package com.d3s.s3denglish.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LessonResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private List<StoryItem> data = null;

    public List<StoryItem> getData() {
        return data;
    }

    public void setData(List<StoryItem> data) {
        this.data = data;
    }

}
