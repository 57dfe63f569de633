/*
 * Stand-in for the Baidu car navigation SDK's route-plan manager: a plan of a start and an end node
 * posts "plan started" (1000) and then "ready to navigate" (8000) to the caller's handler; any
 * other node count posts "plan failed" (1003).
 */
package com.baidu.navisdk.adapter;

import android.os.Bundle;
import android.os.Handler;

import java.util.List;

public class IBNRoutePlanManager {

    public static final int MSG_NAVI_ROUTE_PLAN_START = 1000;
    public static final int MSG_NAVI_ROUTE_PLAN_FAILED = 1003;
    public static final int MSG_NAVI_ROUTE_PLAN_TO_NAVI = 8000;

    public boolean routePlan(List<BNRoutePlanNode> nodes, int preference, Bundle extras, Handler handler) {
        handler.sendEmptyMessage(MSG_NAVI_ROUTE_PLAN_START);
        if (nodes == null || nodes.size() < 2) {
            handler.sendEmptyMessage(MSG_NAVI_ROUTE_PLAN_FAILED);
            return false;
        }
        handler.sendEmptyMessage(MSG_NAVI_ROUTE_PLAN_TO_NAVI);
        return true;
    }
}
