/*
 * Vocabulary entry with id, image, english, type, pronounce, audio, en, example and vi, filled by
 * VocabularyDao from its joined query. It implements Parcelable so it can travel in Intents or
 * Bundles. writeToParcel flattens the fields, and CREATOR rebuilds an instance through the Parcel
 * constructor, which must read them back in the same order.
 */
package com.d3s.s3denglish.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VocaItem implements Parcelable {
    /**
     * The factory Android looks up when unparcelling; it must be public, static and named CREATOR.
     */
    public static final Creator<VocaItem> CREATOR = new Creator<VocaItem>() {
        public VocaItem createFromParcel(Parcel parcel) {
            return new VocaItem(parcel);
        }

        // Used when an array of items is unparcelled; every slot starts as null.
        public VocaItem[] newArray(int size) {
            return new VocaItem[size];
        }
    };
    private String audio;
    private String en;
    private String english;
    private String example;
    private int id;
    private String image;
    private String pronounce;
    private String type;
    private String vi;

    public VocaItem() {
    }

    /**
     * The parameter order follows the SELECT column order in VocabularyDao and the parcel order.
     */
    public VocaItem(int id, String image, String english,
            String type, String pronounce, String audio,
            String en, String example, String vi) {
        this.id = id;
        this.image = image;
        this.english = english;
        this.type = type;
        this.pronounce = pronounce;
        this.audio = audio;
        this.en = en;
        this.example = example;
        this.vi = vi;
    }

    /**
     * Reads in exactly the sequence writeToParcel writes: the int id first, then eight strings. A
     * new field must go at the same position in both methods, or every later field receives a
     * shifted value.
     */
    protected VocaItem(Parcel in) {
        this.id = in.readInt();
        this.image = in.readString();
        this.english = in.readString();
        this.type = in.readString();
        this.pronounce = in.readString();
        this.audio = in.readString();
        this.en = in.readString();
        this.example = in.readString();
        this.vi = in.readString();
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public String getAudio() {
        return this.audio;
    }

    public String getEn() {
        return this.en;
    }

    public String getEnglish() {
        return this.english;
    }

    public String getExample() {
        return this.example;
    }

    public int getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public String getPronounce() {
        return this.pronounce;
    }

    public String getType() {
        return this.type;
    }

    public String getVi() {
        return this.vi;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPronounce(String pronounce) {
        this.pronounce = pronounce;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVi(String vi) {
        this.vi = vi;
    }

    /**
     * Any change to this sequence must be mirrored in the Parcel constructor. writeString accepts
     * null, and readString returns it as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.image);
        dest.writeString(this.english);
        dest.writeString(this.type);
        dest.writeString(this.pronounce);
        dest.writeString(this.audio);
        dest.writeString(this.en);
        dest.writeString(this.example);
        dest.writeString(this.vi);
    }
}
