package com.d3s.s3denglish.utils;

import com.d3s.s3denglish.network.api.ApiService;
import com.d3s.s3denglish.network.api.RetrofitBuilder;

/**
 * Every call builds its service from the fixed base URL; the trailing slash is kept on that URL.
 */
public class ApiFactory {
    public static ApiService createService() {
        return RetrofitBuilder.getClient("https://api.app.example/havmn/").b(ApiService.class);
    }
}
