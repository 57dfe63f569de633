/*
 * Stand-in for the Baidu car navigation SDK's route guide manager (the guidance renderer): its view
 * is a plain FrameLayout with an exit button that reports the back click to the app's view listener.
 * Once the view is made, guidance start is announced through the outer speech player the app sets
 * on the TTS manager. Lifecycle calls do nothing; no guidance events are simulated.
 */
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.baidu.navisdk.adapter.struct.BNGuideConfig;
import com.baidu.navisdk.adapter.struct.RoadEventItem;

import java.util.ArrayList;
import java.util.List;

public class IBNRouteGuideManager {

    private IBNaviListener naviListener;
    private IBNaviViewListener naviViewListener;

    public View onCreate(Activity activity, BNGuideConfig config) {
        FrameLayout view = new FrameLayout(activity);
        Button exit = new Button(activity);
        exit.setText("退出导航");
        exit.setOnClickListener(v -> {
            if (naviViewListener != null) {
                naviViewListener.onNaviBackClick();
            }
        });
        view.addView(exit, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        new Handler(Looper.getMainLooper()).post(() -> {
            IBNTTSManager.IBNOuterTTSPlayerCallback player = BaiduNaviManagerFactory.getTTSManager().getPlayer();
            if (player != null) {
                player.playTTSText("开始导航", "0", 0, null);
            }
        });
        return view;
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy(boolean isNeedClear) {
        naviListener = null;
        naviViewListener = null;
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setNaviListener(IBNaviListener listener) {
        naviListener = listener;
    }

    public void setNaviViewListener(IBNaviViewListener listener) {
        naviViewListener = listener;
    }

    public void stopNavi() {
    }

    public Bundle getNaviResultInfo() {
        return new Bundle();
    }

    public List<RoadEventItem> getForwardRoadEvent() {
        return new ArrayList<>();
    }
}
