/*
 * Stand-in for the Baidu Map SDK's MapStatusUpdate: a change of the stand-in map's camera, made by
 * MapStatusUpdateFactory and applied by BaiduMap.animateMapStatus (at once, without animation).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {

    private static final float MIN_ZOOM = 4;
    private static final float MAX_ZOOM = 21;

    private final LatLng target;
    private final float zoom;
    private final float zoomBy;
    private final float overlook;

    MapStatusUpdate(LatLng target, float zoom, float zoomBy, float overlook) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
        this.overlook = overlook;
    }

    MapStatus apply(MapStatus current) {
        float newZoom = (Float.isNaN(zoom) ? current.zoom : zoom) + zoomBy;
        return new MapStatus(target != null ? target : current.target,
                Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, newZoom)),
                Float.isNaN(overlook) ? current.overlook : overlook);
    }
}
