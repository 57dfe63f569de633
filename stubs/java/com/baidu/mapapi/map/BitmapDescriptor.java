/*
 * Stand-in for the Baidu Map SDK's BitmapDescriptor: names the image resource of a marker on the
 * stand-in map.
 */
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
