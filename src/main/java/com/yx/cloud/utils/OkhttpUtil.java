/*
 * Sends asynchronous GET requests through one shared OkHttp client.
 */
package com.yx.cloud.utils;

import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkhttpUtil {

    /**
     * One client for all calls, so they share its connection pool and dispatcher, and every
     * request gets 10 s to connect and 10 s per read.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    /** An asynchronous GET; the callback runs on OkHttp's thread. */
    public static void get(String url, Callback callback) {
        // A url OkHttp cannot parse throws IllegalArgumentException here before anything is sent;
        // later failures go to callback.onFailure.
        CLIENT.newCall(new Request.Builder().url(url).get().build()).enqueue(callback);
    }
}
