/*
 * Stand-in for the Baidu search SDK's RoutePlanSearch (no route service is served here), written
 * from the app's callers: a route is one straight step from the start to the end. The answer
 * reaches the listener on the main thread.
 */
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Arrays;
import java.util.Collections;

public class RoutePlanSearch {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        WalkingRouteLine line = new WalkingRouteLine(new RouteNode(option.from.location), new RouteNode(option.to.location),
                Collections.singletonList(new WalkingRouteLine.WalkingStep(Arrays.asList(option.from.location, option.to.location))));
        WalkingRouteResult result = new WalkingRouteResult(SearchResult.ERRORNO.NO_ERROR, Collections.singletonList(line));
        mainHandler.post(() -> listener.onGetWalkingRouteResult(result));
        return true;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        DrivingRouteLine line = new DrivingRouteLine(new RouteNode(option.from.location), new RouteNode(option.to.location),
                Collections.singletonList(new DrivingRouteLine.DrivingStep(Arrays.asList(option.from.location, option.to.location))), 0);
        DrivingRouteResult result = new DrivingRouteResult(SearchResult.ERRORNO.NO_ERROR, Collections.singletonList(line));
        mainHandler.post(() -> listener.onGetDrivingRouteResult(result));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
