/*
 * Stand-in for the Baidu walk navigation SDK's WalkNavigateHelper (a guidance engine): the engine
 * starts at once, a route plan between two nodes succeeds unless they are under 30 m or over 50 km
 * apart (straight line), and the guidance view is a plain FrameLayout with an exit button. Starting
 * guidance announces it through the speech player the app sets. Callbacks come on the main thread.
 */
package com.baidu.mapapi.walknavi;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.mapapi.walknavi.adapter.IWEngineInitListener;
import com.baidu.mapapi.walknavi.adapter.IWNaviStatusListener;
import com.baidu.mapapi.walknavi.adapter.IWRoutePlanListener;
import com.baidu.mapapi.walknavi.adapter.IWTTSPlayer;
import com.baidu.mapapi.walknavi.model.WalkNaviDisplayOption;
import com.baidu.mapapi.walknavi.model.WalkRoutePlanError;
import com.baidu.mapapi.walknavi.params.WalkNaviLaunchParam;
import com.baidu.platform.comapi.walknavi.WalkNaviModeSwitchListener;

public class WalkNavigateHelper {

    private static final WalkNavigateHelper INSTANCE = new WalkNavigateHelper();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IWNaviStatusListener statusListener;
    private IWTTSPlayer ttsPlayer;

    public static WalkNavigateHelper getInstance() {
        return INSTANCE;
    }

    public void initNaviEngine(Activity activity, IWEngineInitListener listener) {
        handler.post(listener::engineInitSuccess);
    }

    public void routePlanWithRouteNode(WalkNaviLaunchParam param, IWRoutePlanListener listener) {
        double distance = DistanceUtil.getDistance(param.getStartNodeInfo().getLocation(),
                param.getEndNodeInfo().getLocation());
        handler.post(() -> {
            listener.onRoutePlanStart();
            if (distance < 30) {
                listener.onRoutePlanFail(WalkRoutePlanError.DISTANCE_LESS_THAN_30M);
            } else if (distance > 50000) {
                listener.onRoutePlanFail(WalkRoutePlanError.DISTANCE_MORE_THAN_50KM);
            } else {
                listener.onRoutePlanSuccess();
            }
        });
    }

    public void unInitNaviEngine() {
        quit();
    }

    public void setWalkNaviDisplayOption(WalkNaviDisplayOption option) {
    }

    public View onCreate(Activity activity) {
        FrameLayout view = new FrameLayout(activity);
        Button exit = new Button(activity);
        exit.setText("退出导航");
        exit.setOnClickListener(v -> {
            if (statusListener != null) {
                statusListener.onNaviExit();
            }
            activity.finish();
        });
        view.addView(exit, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return view;
    }

    public void setWalkNaviStatusListener(IWNaviStatusListener listener) {
        statusListener = listener;
    }

    public boolean startWalkNavi(Activity activity) {
        handler.post(() -> {
            if (ttsPlayer != null) {
                ttsPlayer.playTTSText("开始步行导航", false);
            }
        });
        return true;
    }

    public void setTTsPlayer(IWTTSPlayer player) {
        ttsPlayer = player;
    }

    /**
     * The mode is never switched and the listener is never called in this stub, unlike the SDK,
     * which switches the guidance mode and reports the result to the listener.
     */
    public void switchWalkNaviMode(Activity activity, int mode, WalkNaviModeSwitchListener listener) {
    }

    public void startCameraAndSetMapView(Activity activity) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void quit() {
        statusListener = null;
        ttsPlayer = null;
    }
}
