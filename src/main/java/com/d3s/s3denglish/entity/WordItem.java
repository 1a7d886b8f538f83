/*
 * A dictionary pair of id, source text and target text, filled by the phrase DAOs and written to
 * JSON by PhraseExporter.
 */
package com.d3s.s3denglish.entity;

import java.io.Serializable;

/**
 * Model Word Database
 */
public class WordItem implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Gson writes these public fields by name, so renaming any of them changes the keys in the
     * exported JSON.
     */
    public int _id;
    public String wordFrom;
    public String wordTo;

    public WordItem() {
    }

    /**
     * The field it returns is static, so Gson leaves it out of exported JSON.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getWordFrom() {
        return wordFrom;
    }

    public String getWordTo() {
        return wordTo;
    }

    public int get_id() {
        return _id;
    }

    public void setWordFrom(String wordFrom) {
        this.wordFrom = wordFrom;
    }

    public void setWordTo(String wordTo) {
        this.wordTo = wordTo;
    }

    public void set_id(int id) {
        _id = id;
    }
}
