/*
 * Stand-in for the Baidu search SDK's RouteNode (no registry here serves it): the start or end
 * point of a planned route.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class RouteNode {

    private final LatLng location;

    public RouteNode(LatLng location) {
        this.location = location;
    }

    public LatLng getLocation() {
        return location;
    }
}
