package com.ps.beidou.utils;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/** The chrome client of the app's web pages: grants the page's geolocation requests. */
public class PublicWebChromeClient extends WebChromeClient {

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        callback.invoke(origin, true, false);
    }
}
