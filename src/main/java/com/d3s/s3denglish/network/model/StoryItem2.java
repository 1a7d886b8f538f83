/*
 * Holds one story entry of seven strings, read from JSON by Gson under the keys named in
 * @SerializedName and passed between Android components as a Parcelable. writeToParcel writes the
 * strings in one fixed order, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same order. StoryResponse carries a list of these.
 */
package com.d3s.s3denglish.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoryItem2 implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("alt_id")
    private String altId;
    @Expose
    @SerializedName("storyname")
    private String storyname;
    @Expose
    @SerializedName("storyname_vn")
    private String storyname_vn;
    @Expose
    @SerializedName("storyname_en")
    private String storyname_en;
    @Expose
    @SerializedName("en")
    private String en;
    @Expose
    @SerializedName("vn")
    private String vn;

    public StoryItem2(){}

    /**
     * Seven reads in writeToParcel's order: id, altId, storyname, storyname_vn, storyname_en, en,
     * vn. A new field must be added at the same spot in both methods, or every later field shifts
     * by one.
     */
    protected StoryItem2(Parcel in) {
        id = in.readString();
        altId = in.readString();
        storyname = in.readString();
        storyname_vn = in.readString();
        storyname_en = in.readString();
        en = in.readString();
        vn = in.readString();
    }

    /**
     * Android looks this field up by name when rebuilding StoryItem2 objects or arrays from a
     * Parcel.
     */
    public static final Creator<StoryItem2> CREATOR = new Creator<StoryItem2>() {
        @Override
        public StoryItem2 createFromParcel(Parcel in) {
            return new StoryItem2(in);
        }

        @Override
        public StoryItem2[] newArray(int size) {
            return new StoryItem2[size];
        }
    };

    public String getAltId() {
        return altId;
    }

    public String getEn() {
        return en;
    }

    public String getId() {
        return id;
    }

    public String getStoryname() {
        return storyname;
    }

    public String getStoryname_en() {
        return storyname_en;
    }

    public String getStoryname_vn() {
        return storyname_vn;
    }

    public String getVn() {
        return vn;
    }

    public void setAltId(String altId) {
        this.altId = altId;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStoryname(String storyname) {
        this.storyname = storyname;
    }

    public void setStoryname_en(String storyname_en) {
        this.storyname_en = storyname_en;
    }

    public void setStoryname_vn(String storyname_vn) {
        this.storyname_vn = storyname_vn;
    }

    public void setVn(String vn) {
        this.vn = vn;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(altId);
        dest.writeString(storyname);
        dest.writeString(storyname_vn);
        dest.writeString(storyname_en);
        dest.writeString(en);
        dest.writeString(vn);
    }
}
