/*
 * Stand-in for the Baidu walk navigation SDK's launch parameters: the start and end nodes.
 */
package com.baidu.mapapi.walknavi.params;

public class WalkNaviLaunchParam {

    private WalkRouteNodeInfo startNode;
    private WalkRouteNodeInfo endNode;

    public WalkNaviLaunchParam startNodeInfo(WalkRouteNodeInfo node) {
        startNode = node;
        return this;
    }

    public WalkNaviLaunchParam endNodeInfo(WalkRouteNodeInfo node) {
        endNode = node;
        return this;
    }

    public WalkRouteNodeInfo getStartNodeInfo() {
        return startNode;
    }

    public WalkRouteNodeInfo getEndNodeInfo() {
        return endNode;
    }
}
