/*
 * Decodes the bodies of the app server's replies: the server sends the reply's JSON as Base64 of
 * its UTF-8 bytes (then URL-encoded, which the caller undoes first).
 */
package com.ps.beidou.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class OO3 {

    public static String deCode(String str) throws UnsupportedEncodingException {
        return new String(Base64.decode(str, Base64.DEFAULT), "utf-8");
    }
}
