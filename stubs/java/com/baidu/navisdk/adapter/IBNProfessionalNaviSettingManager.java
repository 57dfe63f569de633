/*
 * Stand-in for the Baidu car navigation SDK's guidance settings: the stand-in guidance view has
 * none of these panels, so every setting is ignored.
 */
package com.baidu.navisdk.adapter;

public class IBNProfessionalNaviSettingManager {

    public void setFullViewMode(int mode, int type) {
    }

    public void useOldSetting(boolean use) {
    }

    public void enableMoreSettings(boolean enable) {
    }

    public void enableBottomBarOpen(boolean enable) {
    }

    public void setIsAutoQuitWhenArrived(boolean autoQuit) {
    }

    public void setMeasurementEnable(boolean enable) {
    }

    public void setSettingButtonVisible(boolean visible) {
    }

    public void setShowRoadEnlargeView(boolean show, int type) {
    }
}
