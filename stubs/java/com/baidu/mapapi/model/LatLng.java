/*
 * Stand-in for the Baidu map SDK's LatLng (no registry here serves it): an immutable point in
 * degrees. All coordinates in the app share one datum (Android's WGS-84).
 */
package com.baidu.mapapi.model;

public class LatLng {

    public final double latitude;

    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "latitude: " + latitude + ", longitude: " + longitude;
    }
}
