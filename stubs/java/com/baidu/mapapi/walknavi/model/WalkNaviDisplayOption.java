/*
 * Stand-in for the Baidu walk navigation SDK's display options: the stand-in guidance view shows
 * no dialogs, so the options are accepted and ignored.
 */
package com.baidu.mapapi.walknavi.model;

public class WalkNaviDisplayOption {

    public WalkNaviDisplayOption showDialogWithExitNavi_2(boolean show) {
        return this;
    }

    public WalkNaviDisplayOption showDialogEnable_2(boolean enable) {
        return this;
    }
}
