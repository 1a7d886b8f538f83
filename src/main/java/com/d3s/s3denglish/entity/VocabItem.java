/*
 * Vocabulary category record with id, English and Vietnamese names, parent id and icon.
 * VocabCategoryDao fills it through setters from the categories_voca table, taking parentId from
 * column 2 and icon from column 4.
 */
package com.d3s.s3denglish.entity;

import java.io.Serializable;

/**
 * Vocabulary Category
 */
public class VocabItem implements Serializable {
    private int id;
    private String english;
    /**
     * A primitive int, so it is 0 when unset rather than null.
     */
    private int parentId;
    private String vi;
    private String icon;

    public VocabItem() {
    }

    /**
     * The parameters put icon before vi, the reverse of the field declarations.
     */
    public VocabItem(int id, String english, int parentId, String icon, String vi) {
        this.id = id;
        this.english = english;
        this.parentId = parentId;
        this.icon = icon;
        this.vi = vi;
    }

    public String getEnglish() {
        return english;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    public String getVi() {
        return vi;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setVi(String vi) {
        this.vi = vi;
    }
}
