/*
 * Stand-in for the Baidu Map SDK's BitmapDescriptorFactory: wraps a drawable or mipmap id.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
