/*
 * Stand-in for the Baidu search SDK's DrivingRouteLine (no registry here serves it): a planned
 * driving route and its number of traffic lights.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.RouteStep;

import java.util.List;

public class DrivingRouteLine extends RouteLine<DrivingRouteLine.DrivingStep> {

    public static class DrivingStep extends RouteStep {

        DrivingStep(List<LatLng> wayPoints) {
            super(wayPoints);
        }
    }

    private final int lightNum;

    DrivingRouteLine(RouteNode starting, RouteNode terminal, List<DrivingStep> steps, int lightNum) {
        super(starting, terminal, steps);
        this.lightNum = lightNum;
    }

    public int getLightNum() {
        return lightNum;
    }
}
