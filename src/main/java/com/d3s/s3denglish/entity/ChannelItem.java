/*
 * Holds one channel's id, name, icon, image links, iOS and parser URLs, and a parser flag. The
 * fields are public and also exposed through getters and setters, so both ways of access read and
 * write the same state.
 */
package com.d3s.s3denglish.entity;

/**
 * Channel
 */
public class ChannelItem {
    public String channelName;
    public String iconName;
    public String imgLink;
    public String imgMobile;
    /**
     * A boxed Boolean, so it is null after the no-arg constructor until a value is set.
     */
    public Boolean isParser;
    public String urlParser;
    public String urliOS;
    public int id;

    public ChannelItem() {
    }

    /**
     * The argument order differs from the field order: imgLink comes third, iconName fourth,
     * urliOS fifth and imgMobile sixth. Swapping two String arguments still compiles but stores
     * values in the wrong fields.
     */
    public ChannelItem(int id, String channelName, String imgLink, String iconName, String urliOS, String imgMobile,
            String urlParser, Boolean isParser) {
        this.id = id;
        this.channelName = channelName;
        this.imgLink = imgLink;
        this.imgMobile = imgMobile;
        this.iconName = iconName;
        this.urliOS = urliOS;
        this.urlParser = urlParser;
        this.isParser = isParser;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public String getIconName() {
        return this.iconName;
    }

    public int getId() {
        return this.id;
    }

    public String getImgLink() {
        return this.imgLink;
    }

    public String getImgMobile() {
        return this.imgMobile;
    }

    /**
     * This getter and the matching setter are named getParser/setParser even though the field is
     * isParser.
     */
    public Boolean getParser() {
        return this.isParser;
    }

    public String getUrlParser() {
        return this.urlParser;
    }

    public String getUrliOS() {
        return this.urliOS;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgLink(String imgLink) {
        this.imgLink = imgLink;
    }

    public void setImgMobile(String imgMobile) {
        this.imgMobile = imgMobile;
    }

    public void setParser(Boolean parser) {
        this.isParser = parser;
    }

    public void setUrlParser(String urlParser) {
        this.urlParser = urlParser;
    }

    public void setUrliOS(String urliOS) {
        this.urliOS = urliOS;
    }
}
