/*
 * Stand-in for the Baidu car navigation SDK's guidance event listener. The stand-in guidance
 * simulates no drive, so none of these events fire.
 */
package com.baidu.navisdk.adapter;

import com.baidu.navisdk.adapter.struct.BNHighwayInfo;
import com.baidu.navisdk.adapter.struct.BNRoadCondition;
import com.baidu.navisdk.adapter.struct.BNavLineItem;
import com.baidu.navisdk.adapter.struct.BNaviLocation;

import java.util.List;

public interface IBNaviListener {

    void onRoadNameUpdate(String name);

    void onRemainInfoUpdate(int remainDistance, int remainTime);

    void onHighWayInfoUpdate(Action action, BNHighwayInfo info);

    void onFastExitWayInfoUpdate(Action action, String exitName, int distance, String exitType);

    void onDayNightChanged(DayNightMode mode);

    void onRoadConditionInfoUpdate(double remainDistance, List<BNRoadCondition> conditions);

    void onMainSideBridgeUpdate(int curSideBridge);

    void onLaneInfoUpdate(Action action, List<BNavLineItem> lanes);

    void onSpeedUpdate(int speed, int speedLimit);

    void onOverSpeed(int speed, int speedLimit);

    void onArriveDestination();

    void onArrivedWayPoint(int index);

    void onLocationChange(BNaviLocation location);

    void onMapStateChange(MapStateMode mode);

    void onStartYawing(String flag);

    void onYawingSuccess();

    void onYawingArriveViaPoint(int index);

    void onNotificationShow(String message);

    void onHeavyTraffic();

    void onNaviGuideEnd();

    void onPreferChanged(int preference);

    enum Action {
        SHOW,
        UPDATE,
        HIDE
    }

    enum DayNightMode {
        DAY,
        NIGHT
    }

    enum MapStateMode {
        BROWSE,
        NAVI
    }
}
