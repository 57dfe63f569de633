/*
 * Stand-in for the Baidu Map SDK's BaiduMapOptions: the stand-in map has no controls, so options
 * are accepted and ignored.
 */
package com.baidu.mapapi.map;

public class BaiduMapOptions {

    public BaiduMapOptions zoomControlsEnabled(boolean enabled) {
        return this;
    }
}
