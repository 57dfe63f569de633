/*
 * Stand-in for the Baidu search SDK's PoiInfo (no registry here serves it): one place found by
 * PoiSearch.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    public String name;

    public LatLng location;

    public String city;

    public String area;
}
