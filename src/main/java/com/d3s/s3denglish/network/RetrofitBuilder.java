/*
 * Builds and caches one Retrofit instance for the app on top of a shared OkHttp client.
 * getRetrofit creates the client on first use, then builds Retrofit with an RxJava2 call adapter
 * and a Gson converter, and returns that same object on every later call.
 */
package com.d3s.s3denglish.network;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RetrofitBuilder {
    /**
     * Cached for the life of the process, so only the serviceUrl from the first call is used and
     * later arguments are ignored.
     */
    private static Retrofit retrofit = null;
    /**
     * Applied to connect, read and write separately, so each phase of a request may take up to 60
     * seconds.
     */
    private static int timeoutSeconds = 60;
    private static OkHttpClient httpClient = null;

    public static Retrofit getRetrofit(String serviceUrl) {
        // The client has to exist first because builder.client below attaches it to Retrofit.
        if (httpClient == null) {
            createHttpClient();
        }
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(serviceUrl);
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.client(httpClient);
            retrofit = builder.build();
        }
        return retrofit;
    }

    private static void createHttpClient() {
        OkHttpClient.Builder okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS);

        // Add default headers
        okHttpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                final Request original = chain.request();

                // addHeader appends rather than replaces, so a request that already sets Accept or
                // Content-Type ends up with two values for that header.
                Request request = original
                        .newBuilder()
                        .addHeader("Accept", "application/json")
                        .addHeader("Content-Type", "application/json")
                        .build();
                // Passes the rebuilt request down the chain, so every call through this client
                // carries both JSON headers.
                return chain.proceed(request);
            }
        });

        httpClient = okHttpClient.build();
    }
}
