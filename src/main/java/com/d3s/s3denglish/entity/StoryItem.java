/*
 * Carries one story's id, name, English and Vietnamese names, and two text fields EN and VN. It is
 * a Serializable bean whose private fields sit behind getters and setters.
 */
package com.d3s.s3denglish.entity;

import java.io.Serializable;

/**
 * Story model
 */
public class StoryItem implements Serializable {
    /**
     * A fixed version id keeps previously serialized instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stays 0 until setId is called, because the only constructor sets nothing.
     */
    private int id;
    private String storyName;

    private String EN;
    private String VN;
    private String storyNameVN;
    private String storyNameEN;

    public StoryItem() {
    }

    public String getEN() {
        return EN;
    }

    public int getId() {
        return id;
    }

    public String getStoryName() {
        return storyName;
    }

    public String getStoryNameEN() {
        return storyNameEN;
    }

    public String getStoryNameVN() {
        return storyNameVN;
    }

    public String getVN() {
        return VN;
    }

    public void setEN(String EN) {
        this.EN = EN;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStoryName(String storyName) {
        this.storyName = storyName;
    }

    public void setStoryNameEN(String storyNameEN) {
        this.storyNameEN = storyNameEN;
    }

    public void setStoryNameVN(String storyNameVN) {
        this.storyNameVN = storyNameVN;
    }

    public void setVN(String VN) {
        this.VN = VN;
    }
}
