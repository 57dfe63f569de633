/*
 * Stand-in for the Baidu car navigation SDK's guidance view listener. Of its events the stand-in
 * view fires only the back click, from its exit button.
 */
package com.baidu.navisdk.adapter;

public interface IBNaviViewListener {

    void onMainInfoPanCLick();

    void onNaviTurnClick();

    void onFullViewButtonClick(boolean show);

    void onFullViewWindowClick(boolean show);

    void onNaviBackClick();

    void onBottomBarClick(Action action);

    void onNaviSettingClick();

    void onRefreshBtnClick();

    void onZoomLevelChange(int level);

    void onMapClicked(double x, double y);

    void onMapMoved();

    void onFloatViewClicked();

    enum Action {
        ContinueNavi,
        OpenSetting
    }
}
