package com.ps.beidou.utils;

import android.content.Context;
import android.location.LocationManager;

/** Location-service helpers. */
public class LocationUtils {

    /** True when the system location service is on (GPS or network provider). */
    public static boolean isLocationServiceEnable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
