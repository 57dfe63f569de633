/*
 * Stand-in for the Baidu Map SDK's SDKInitializer: the map here is a plain view with no engine to
 * start, so privacy consent, initialisation and the coordinate type are accepted and ignored.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void setAgreePrivacy(Context context, boolean agree) {
    }

    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType coordType) {
    }
}
