/*
 * Holds one news entry (URL, title, image URL, publication date and level) that can travel in a
 * Parcel, for example as an intent extra.
 */
package com.d3s.s3denglish.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsItem implements Parcelable {
    private String url;
    private String title;
    private String imgUrl;
    private String pubDate;
    private String level;

    /**
     * A no-argument constructor, for filling the item through its setters.
     */
    public NewsItem() {
    }

    /**
     * Reads the five strings in the same order that writeToParcel writes them. Changing one order
     * without the other shifts every field.
     */
    protected NewsItem(Parcel in) {
        url = in.readString();
        title = in.readString();
        imgUrl = in.readString();
        pubDate = in.readString();
        level = in.readString();
    }

    public static final Creator<NewsItem> CREATOR = new Creator<NewsItem>() {
        @Override
        public NewsItem createFromParcel(Parcel in) {
            return new NewsItem(in);
        }

        @Override
        public NewsItem[] newArray(int size) {
            return new NewsItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor. Null strings are written and read back as
        // null.
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(imgUrl);
        dest.writeString(pubDate);
        dest.writeString(level);
    }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public String getPubDate() { return pubDate; }
    public void setPubDate(String pubDate) { this.pubDate = pubDate; }
    public String getLevel() { return level; }
    public void setLevel(String level) { this.level = level; }
}
