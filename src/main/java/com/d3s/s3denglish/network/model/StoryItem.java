/*
 * Holds one lesson story read from JSON by Gson and passed between Android components as a
 * Parcelable. writeToParcel writes the five strings in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.d3s.s3denglish.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoryItem implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("alt_id")
    private String altId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("audio_url")
    private String audioUrl;
    @Expose
    @SerializedName("content")
    private String content;

    public StoryItem() {
    }

    /**
     * The order must match writeToParcel exactly: reading altId before id would put each value
     * into the wrong field. A null that was written comes back as null from readString.
     */
    protected StoryItem(Parcel in) {
        id = in.readString();
        altId = in.readString();
        name = in.readString();
        audioUrl = in.readString();
        content = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild StoryItem objects and arrays from a
     * Parcel.
     */
    public static final Creator<StoryItem> CREATOR = new Creator<StoryItem>() {
        @Override
        public StoryItem createFromParcel(Parcel in) {
            return new StoryItem(in);
        }

        @Override
        public StoryItem[] newArray(int size) {
            return new StoryItem[size];
        }
    };

    public String getAltId() {
        return altId;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setAltId(String altId) {
        this.altId = altId;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are flattened into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(altId);
        dest.writeString(name);
        dest.writeString(audioUrl);
        dest.writeString(content);
    }
}
