/*
 * Splash step that fetches the ability configuration and stores it as "ability" for later screens,
 * then initializes the map SDK and hands off to MainActivity through NextAction. The base class
 * drives the flow by calling preInitAndGoNextPager. nextGo runs only on a successful fetch, so on
 * failure what happens is left to the inherited err handling.
 */
package com.ps.beidou.ui.activity;

import androidx.viewbinding.ViewBinding;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.ps.beidou.bean.Ability;

import ps.center.application.welcome.BaseWelcomeActivity;
import ps.center.application.welcome.NextAction;
import ps.center.business.CheckParameter;
import ps.center.business.http.base.BusHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.LogUtils;
import ps.center.utils.Save;
import ps.center.views.activity.BaseActivityVB;

/**
 * Description:欢迎界面
 */
public class WelcomeActivity extends BaseWelcomeActivity {

    @Override
    protected Class<? extends BaseActivityVB<? extends ViewBinding>> setMainActivityClass() {
        return MainActivity.class;
    }

    @Override
    protected void preInitAndGoNextPager(NextAction nextAction) {
        BusHttp.config().getAbilityConfig(Ability.class, new Result<Ability>() {
            @Override
            public void success(Ability ability) {
                // Validation problems are only reported; the config is still saved and startup
                // continues.
                String err = CheckParameter.getInstance().fullReException(ability);
                if (err != null && !err.equals("")) {
                    BusHttp.bot().dingBotErr(err, null);
                }
                // Saved before nextGo so that screens opened afterwards, such as the navigation
                // screen, can read it from Save.instance.
                Save.instance.put("ability", ability);
                nextGo(nextAction);
            }

            @Override
            public void err(int code, String message) {
                super.err(code, message);
            }
        });
    }

    /**
     * 下一步操作
     */
    private void nextGo(NextAction action) {
        // The map SDK is set up before action.go, so it is ready before the main screen opens.
        initMap();
        action.go();
    }

    /**
     * 初始化百度地图
     */
    private void initMap() {
        try {
            // 设置隐私合规政策接口//需在SDK各功能接口使用之前调用该接口
            SDKInitializer.setAgreePrivacy(getApplication(), true);
            LocationClient.setAgreePrivacy(true);
            SDKInitializer.initialize(getApplication());
            //百度地图SDK接口支持百度坐标和国测局坐标，用此方法设置您使用的坐标类型.
            //包括BD09LL和GCJ02两种坐标，默认是BD09LL坐标。
            SDKInitializer.setCoordType(CoordType.BD09LL);
        } catch (Exception e) {
            // Initialization failures are only logged; startup still moves on to the next screen.
            LogUtils.e("地图初始化有一点点问题？：" + e.getLocalizedMessage());
        }
    }
}
