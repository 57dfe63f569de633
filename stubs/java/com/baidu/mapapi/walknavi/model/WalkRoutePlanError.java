/*
 * Stand-in for the Baidu walk navigation SDK's route-plan errors.
 */
package com.baidu.mapapi.walknavi.model;

public enum WalkRoutePlanError {
    DISTANCE_LESS_THAN_30M,
    DISTANCE_MORE_THAN_50KM,
    NET_ERR,
    PARSE_FAIL,
    SERVER_UNUSUAL,
    FORWARD_AK_ERROR,
    INVAILD_PERMISSION,
    IS_NOT_SUPPORT_INDOOR_NAVI
}
