package com.d3s.s3denglish.utils;

import com.d3s.s3denglish.network.ApiService;
import com.d3s.s3denglish.network.RetrofitBuilder;

/**
 * Every call builds its service from the base URL set in the system property api.base.url, or the
 * fixed default; the trailing slash is kept on that URL.
 */
public class ApiFactory {
    public static ApiService createService() {
        return RetrofitBuilder.getRetrofit(System.getProperty("api.base.url", "https://api.app.example/havmn/")).create(ApiService.class);
    }
}
