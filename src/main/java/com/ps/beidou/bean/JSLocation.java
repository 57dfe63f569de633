/*
 * A viewpoint for the globe page, sent as JSON to its flyToPosition: lat in [-90,90], lng in
 * [-180,180] and range, the distance from the ground in metres.
 */
package com.ps.beidou.bean;

public class JSLocation {

    public double lat;
    public double lng;
    public long range;

    public JSLocation(double lat, double lng, long range) {
        this.lat = lat;
        this.lng = lng;
        this.range = range;
    }
}
