/*
 * Stand-in for the Baidu car navigation SDK's BaiduNaviManagerFactory (a guidance engine): hands
 * out one plain stand-in manager of each kind.
 */
package com.baidu.navisdk.adapter;

public class BaiduNaviManagerFactory {

    private static final IBaiduNaviManager NAVI_MANAGER = new IBaiduNaviManager();
    private static final IBNTTSManager TTS_MANAGER = new IBNTTSManager();
    private static final IBNProfessionalNaviSettingManager SETTING_MANAGER = new IBNProfessionalNaviSettingManager();
    private static final IBNRouteResultManager ROUTE_RESULT_MANAGER = new IBNRouteResultManager();
    private static final IBNRoutePlanManager ROUTE_PLAN_MANAGER = new IBNRoutePlanManager();
    private static final IBNRouteGuideManager ROUTE_GUIDE_MANAGER = new IBNRouteGuideManager();

    public static IBaiduNaviManager getBaiduNaviManager() {
        return NAVI_MANAGER;
    }

    public static IBNTTSManager getTTSManager() {
        return TTS_MANAGER;
    }

    public static IBNProfessionalNaviSettingManager getProfessionalNaviSettingManager() {
        return SETTING_MANAGER;
    }

    public static IBNRouteResultManager getRouteResultManager() {
        return ROUTE_RESULT_MANAGER;
    }

    public static IBNRoutePlanManager getRoutePlanManager() {
        return ROUTE_PLAN_MANAGER;
    }

    public static IBNRouteGuideManager getRouteGuideManager() {
        return ROUTE_GUIDE_MANAGER;
    }
}
