/*
 * Encodes the token the app hands to its web pages, the same way the server encodes its replies
 * (see OO3): Base64 of the UTF-8 bytes, on one line.
 */
package com.ps.beidou.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class OO {

    public static String enCode(String str) {
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
