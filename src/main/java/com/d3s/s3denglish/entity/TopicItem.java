/*
 * Describes one topic for display: an id, a name, a drawable resource id and two colors stored as
 * strings. Values come either from the full constructor or from setters called after the no-arg
 * constructor.
 */
package com.d3s.s3denglish.entity;

/**
 * Đối tượng Topic
 */
public class TopicItem {
    private int id;
    private String name;
    /**
     * An Android resource id; it stays 0 when built with the no-arg constructor and never set.
     */
    private int drawableResource;
    /**
     * Kept as plain text; nothing here parses it or checks its format.
     */
    private String backgroundColor;
    private String bottomColor;

    public TopicItem() {
    }

    public TopicItem(int id, String name, int drawableResource, String backgroundColor, String bottomColor) {
        this.id = id;
        this.name = name;
        this.drawableResource = drawableResource;
        this.backgroundColor = backgroundColor;
        this.bottomColor = bottomColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBottomColor() {
        return bottomColor;
    }

    public int getDrawableResource() {
        return drawableResource;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBottomColor(String bottomColor) {
        this.bottomColor = bottomColor;
    }

    public void setDrawableResource(int drawableResource) {
        this.drawableResource = drawableResource;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

}
