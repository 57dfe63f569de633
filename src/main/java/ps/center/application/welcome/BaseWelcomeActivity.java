/*
 * The welcome (launcher) screen on layout activity_start. It runs the start-up steps in order,
 * stamping the matching TestingBuild fields: load the config; on first start the privacy dialog
 * (cancel leaves the app, submit goes on and is not asked again); analytics set-up, which gives
 * brand and OS version; a uid from the server when none is stored; the config again, now with the
 * uid; the splash ad (an ad service, not part of this build: skipped); the user; then the
 * subclass's preInitAndGoNextPager with a NextAction that opens the main screen. A failed request
 * ends in its Result.err and the flow stops there.
 */
package ps.center.application.welcome;

import androidx.viewbinding.ViewBinding;

import com.ps.beidou.databinding.ActivityStartBinding;
import com.ps.beidou.http.Apis;
import com.ps.beidou.http.Urls;
import com.ps.beidou.http.bean.CreateApp;
import com.ps.beidou.manager.UmengUtil;
import com.ps.beidou.test.TestingBuild;
import com.ps.beidou.ui.dialog.PermissionDialog;

import ps.center.business.bean.config.AppConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.HttpManager;
import ps.center.library.http.base.Result;
import ps.center.utils.Save;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public abstract class BaseWelcomeActivity extends BaseActivityVB<ActivityStartBinding> {

    private PermissionDialog permissionDialog;

    protected abstract Class<? extends BaseActivityVB<? extends ViewBinding>> setMainActivityClass();

    protected abstract void preInitAndGoNextPager(NextAction nextAction);

    @Override
    protected ActivityStartBinding getLayout() {
        return ActivityStartBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        TestingBuild.readyLoadConfigInterfaceTime = System.currentTimeMillis();
        BusHttp.config().getConfig(new Result<AppConfig>() {
            @Override
            public void success(AppConfig appConfig) {
                TestingBuild.requestConfigInterfaceOverTime = System.currentTimeMillis();
                askPrivacy();
            }
        });
    }

    private void askPrivacy() {
        if (Save.instance.getBoolean("permissionDialogBtn", false)) {
            initAnalytics();
            return;
        }
        permissionDialog = new PermissionDialog(this, action -> {
            if ("submit".equals(action)) {
                initAnalytics();
            } else {
                permissionDialog.dismiss();
                finish();
            }
        });
        permissionDialog.show();
    }

    private void initAnalytics() {
        new UmengUtil(this, true, (brand, sdkVersion) -> {
            if (Save.instance.getInt("uid", 0) != 0) {
                reloadConfig();
                return;
            }
            TestingBuild.requestUserIdInterfaceTime = System.currentTimeMillis();
            HttpManager.request(HttpManager.create(Apis.class).create(Urls.createApp, brand, sdkVersion), new Result<CreateApp>() {
                @Override
                public void success(CreateApp createApp) {
                    Save.instance.put("uid", createApp.uid);
                    TestingBuild.requestUserIdSuccessTime = System.currentTimeMillis();
                    reloadConfig();
                }
            });
        }).build();
    }

    private void reloadConfig() {
        TestingBuild.requestReConfigInterfaceTime = System.currentTimeMillis();
        BusHttp.config().getConfig(new Result<AppConfig>() {
            @Override
            public void success(AppConfig appConfig) {
                TestingBuild.requestReConfigInterfaceOverTime = System.currentTimeMillis();
                TestingBuild.loadAd = System.currentTimeMillis();
                TestingBuild.loadAdOver = TestingBuild.loadAd;
                loadUser();
            }
        });
    }

    private void loadUser() {
        TestingBuild.requestUserInfoInterfaceTime = System.currentTimeMillis();
        CenterHttp.get().getUserInfo(new Result<User>() {
            @Override
            public void success(User user) {
                TestingBuild.requestUserInfoSuccessTime = System.currentTimeMillis();
                Save.instance.put("mainActivityClassName", setMainActivityClass().getName());
                preInitAndGoNextPager(() -> {
                    TestingBuild.startPagerOverTime = System.currentTimeMillis();
                    startActivity(new android.content.Intent(BaseWelcomeActivity.this, setMainActivityClass()));
                    finish();
                });
            }
        });
    }
}
