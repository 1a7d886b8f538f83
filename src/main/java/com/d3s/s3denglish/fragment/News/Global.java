package com.d3s.s3denglish.fragment.News;

/**
 * Addresses of the news topics NewsMainFragment2 opens (the category pages NewsActivity lists).
 */
public class Global {
    /**
     * Two of the four end in a slash and two do not; code that appends to them must allow for
     * both.
     */
    public static final String AN_PARAM_TOP_TOPIC = "https://baosongngu.com/chuyen-muc/world/";
    public static final String AN_PARAM_VIETNAM_TOPIC = "https://baosongngu.com/chuyen-muc/vn/";
    public static final String AN_PARAM_SCIENTIFIC_TOPIC = "http://cep.com.vn/news/khoa-hoc-cong-nghe";
    public static final String AN_PARAM_ECONOMIC_TOPIC = "http://cep.com.vn/news/kinh-te-thuong-mai";
}
