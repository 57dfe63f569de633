/*
 * The shared OkHttpClient for plain downloads, made once on first use.
 */
package com.elvazo.litead.mana.http.root;

import okhttp3.OkHttpClient;

public class HttpClient {

    private static OkHttpClient okHttpClient;

    public static synchronized OkHttpClient getOkhttp() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }
}
