/*
 * Common envelope for server replies read with Gson: message, result and total map from the JSON
 * keys named in @SerializedName, and each subclass adds a typed data list.
 */
package com.d3s.s3denglish.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("result")
    private String result;
    @Expose
    @SerializedName("total")
    private Integer total;

    public String getMessage() {
        return message;
    }

    @SerializedName("data")
    public String getResult() {
        return result;
    }

    /**
     * Integer rather than int, so a reply without total leaves null.
     */
    public Integer getTotal() {
        return total;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
