/*
 * Hosts walking navigation through the WalkNavigateHelper singleton: it adds the helper's view to
 * the root layout, speaks guidance through TextToSpeechUtil and forwards resume, pause and quit.
 * When the saved "ability" config has is_active and clickable_sw both "1", a pay button is laid
 * over the map after 200 ms. It offers the camera feature through FreeManager, and onResume
 * fetches the pay page and orders to decide whether the button shows. Otherwise camera permission
 * is requested at once. Permission results for code 3001 start the camera view, code 0 hides the
 * button, and finish returns result 200 to the caller.
 */
package com.ps.beidou.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baidu.mapapi.walknavi.WalkNavigateHelper;
import com.baidu.mapapi.walknavi.adapter.IWNaviStatusListener;
import com.baidu.mapapi.walknavi.adapter.IWTTSPlayer;
import com.baidu.mapapi.walknavi.model.WalkNaviDisplayOption;
import com.baidu.platform.comapi.walknavi.WalkNaviModeSwitchListener;
import com.ps.beidou.R;
import com.ps.beidou.bean.Ability;
import com.ps.beidou.databinding.ActivityWalkNavigationBinding;
import com.ps.beidou.utils.TextToSpeechUtil;

import java.util.List;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.business.http.base.BusHttp;
import ps.center.business.utils.free.FreeManager;
import ps.center.centerinterface.bean.Orders;
import ps.center.centerinterface.bean.PayPage;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.Permission;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.activity.IntentGet;
import ps.center.views.activity.LoadingBaseActivity;

/**
 * @Description: 步行导航界面
 */
public class WalkNavigationActivity extends LoadingBaseActivity<ActivityWalkNavigationBinding> {
    /**
     * Set in initData; onResume, onPause, finish and the permission callback all dereference it,
     * so they rely on initData having run first.
     */
    private WalkNavigateHelper mNaviHelper;
    /**
     * Null until the delayed runnable in initData creates it, and it stays null when the ability
     * gate is off, so every use checks for null.
     */
    private ImageView imageView;

    public static void start(Activity activity) {
        // Request code 200 pairs with the result code set in finish.
        activity.startActivityForResult(new Intent(activity, WalkNavigationActivity.class), 200);
        activity.overridePendingTransition(R.anim.activity_right1, R.anim.activity_right2);
    }

    @Override
    protected ActivityWalkNavigationBinding getLayout() {
        return ActivityWalkNavigationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        mNaviHelper = WalkNavigateHelper.getInstance();
        try {
            mNaviHelper.setWalkNaviDisplayOption(new WalkNaviDisplayOption()
                    .showDialogWithExitNavi_2(false)
                    .showDialogEnable_2(false)
            );

            // A null view only produces an error toast; the listener and startWalkNavi below still
            // run.
            View view = mNaviHelper.onCreate(this);
            if (view != null) {
                binding.getRoot().addView(view);
            } else {
                ToastUtils.show(Super.getContext(), "错误");
            }
            // Reads the config WelcomeActivity saved under "ability". A null anywhere in this
            // chain throws, and the catch below then skips both the pay button and the permission
            // request.
            Ability ability = Save.instance.getParcelable("ability", Ability.class);
            if (ability.ability.used.comm.is_active.equals("1") && ability.ability.used.func.clickable_sw.equals("1")) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageView = new ImageView(WalkNavigationActivity.this);
                        imageView.setImageResource(R.mipmap.pre_pay_btn);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Square button sized from screen width. Example at 1080 px: (int) 307.8 =
                        // 307, so it is 307x307 with a start margin of 1080 - 307 = 773, putting
                        // its right edge at the screen edge, 73 dp above the bottom.
                        int size = (int) (Super.getWidth() * 0.285);
                        layoutParams.width = size;
                        layoutParams.height = size;
                        layoutParams.setMarginStart(Super.getWidth() - size);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                        layoutParams.bottomMargin = Super.dp2px(73);
                        imageView.setLayoutParams(layoutParams);
                        binding.getRoot().addView(imageView);
                        imageView.setOnClickListener(v -> {
                            // FreeManager.us picks which callback runs; both branches re-check the
                            // camera permission when tapped.
                            FreeManager.get().us(WalkNavigationActivity.this, new FreeManager.UsFreeListener<Object>() {
                                @Override
                                public void success(Object o) {
                                    // In this branch only a permanent refusal (EVER_NO) produces a
                                    // toast; other non-OK statuses ask with code 0, as a grant does.
                                    Permission.Status status = Permission.newInstance(WalkNavigationActivity.this).check(Manifest.permission.CAMERA);
                                    if (status != Permission.Status.OK) {
                                        if (status == Permission.Status.EVER_NO) {
                                            ToastUtils.show(Super.getContext(), "您永久拒绝了相机权限，请前往设置打开权限后使用");
                                        } else {
                                            WalkNavigationActivity.this.requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
                                        }
                                    } else {
                                        WalkNavigationActivity.this.requestPermissions(new String[]{
                                                Manifest.permission.CAMERA,
                                        }, 0);
                                    }
                                }

                                @Override
                                public void notFree() {
                                    // Permanent refusal shows a toast and stops. Any other refusal
                                    // asks again with code 0, whose result hides the button once
                                    // granted. An existing grant hides the button immediately.
                                    Permission.Status status = Permission.newInstance(WalkNavigationActivity.this).check(Manifest.permission.CAMERA);
                                    if (status != Permission.Status.OK) {
                                        if (status == Permission.Status.EVER_NO) {
                                            ToastUtils.show(Super.getContext(), "您永久拒绝了相机权限，请前往设置打开权限后使用");
                                            return;
                                        }
                                        WalkNavigationActivity.this.requestPermissions(new String[]{
                                                Manifest.permission.CAMERA,
                                        }, 0);
                                    } else {
                                        if (imageView != null) {
                                            imageView.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            });
                        });
                    }
                }, 200);
            } else {
                // Without the feature, the camera is requested at start with code 0. The result
                // handler then finds imageView null and changes nothing.
                requestPermissions(new String[]{
                        Manifest.permission.CAMERA,
                }, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mNaviHelper.setWalkNaviStatusListener(new IWNaviStatusListener() {
            @Override
            public void onWalkNaviModeChange(int mode, WalkNaviModeSwitchListener listener) {
                // Mode switches asked for by the SDK are handed back to the helper with this
                // activity and the SDK's own listener. Exit events are ignored.
                mNaviHelper.switchWalkNaviMode(WalkNavigationActivity.this, mode, listener);
            }

            @Override
            public void onNaviExit() {
            }
        });

        mNaviHelper.startWalkNavi(this);
        mNaviHelper.setTTsPlayer(new IWTTSPlayer() {
            @Override
            public int playTTSText(String text, boolean preempt) {
                // Every text goes to TextToSpeechUtil regardless of the boolean, and 0 is always
                // returned.
                TextToSpeechUtil.getInstance().speech(text);
                return 0;
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 3001: camera request of the walk navigation SDK
        if (requestCode == 3001) {
            // Both branches check the length first because a cancelled request delivers an empty
            // grantResults array.
            if (grantResults.length > 0 && PackageManager.PERMISSION_GRANTED == grantResults[0]) {
                mNaviHelper.startCameraAndSetMapView(this);
            } else if (grantResults.length > 0 && PackageManager.PERMISSION_DENIED == grantResults[0]) {
                ToastUtils.show(Super.getContext(), "请打开相机权限后重新开始实景导航");
            }
        } else if (requestCode == 0) {
            // Code 0 re-checks the permission status instead of reading grantResults, so the
            // button is hidden whenever the camera is granted by then.
            Permission.Status status = Permission.newInstance(WalkNavigationActivity.this).check(Manifest.permission.CAMERA);
            if (status == Permission.Status.OK) {
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mNaviHelper.resume();
        // Same ability gate as initData, checked on every resume. Loading shows first, and after
        // 400 ms the pay page and then the orders are fetched in sequence. A result that arrives
        // before the 200 ms button exists changes nothing.
        Ability ability = Save.instance.getParcelable("ability", Ability.class);
        if (ability.ability.used.comm.is_active.equals("1") && ability.ability.used.func.clickable_sw.equals("1")) {
            showLoading();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                CenterHttp.get().getPayPage(new Result<PayPage>() {
                    @Override
                    public void success(PayPage payPage) {
                        CenterHttp.get().orders(new Result<List<Orders>>() {
                            @Override
                            public void success(List<Orders> orders) {
                                dismissLoading();
                                try {
                                    // Only the group at index 3 is checked. Each price entry's
                                    // string shop_id is compared with String.valueOf of each
                                    // order's numeric shop_id, and the order must have status 2.
                                    // Example: a price entry with "12" matches an order with
                                    // shop_id 12 and status 2. A match shows the button while the
                                    // camera is not granted and hides it once granted. A missing
                                    // group or null field lands in the catch, which reports
                                    // through dingBotErr.
                                    PayPage.GroupsBean groupsBean = payPage.groups.get(3);
                                    for (int i = 0; i < groupsBean.price_info.size(); i++) {
                                        for (int j = 0; j < orders.size(); j++) {
                                            if (groupsBean.price_info.get(i).shop_id.equals(String.valueOf(orders.get(j).shop_id)) && orders.get(j).status == 2) {
                                                if (imageView != null) {
                                                    Permission.Status status = Permission.newInstance(WalkNavigationActivity.this).check(Manifest.permission.CAMERA);
                                                    if (status != Permission.Status.OK) {
                                                        imageView.setVisibility(View.VISIBLE);
                                                    } else {
                                                        imageView.setVisibility(View.GONE);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    dismissLoading();
                                    BusHttp.bot().dingBotErr("导航二次付费训练查找订单信息时出现错误：" + e, null);
                                }
                            }

                            @Override
                            public void err(int code, String message) {
                                // An orders failure only clears loading, while a pay-page failure
                                // below also shows a toast and reports the code and message.
                                dismissLoading();
                            }
                        });
                    }

                    @Override
                    public void err(int code, String message) {
                        dismissLoading();
                        ToastUtils.show(Super.getContext(), "网络状态不佳，请重试");
                        BusHttp.bot().dingBotErr(String.format("获取价格列表错误, code=%s, message=%s", code, message), null);
                    }
                });
            }, 400);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mNaviHelper.pause();
    }

    @Override
    public void finish() {
        // The helper is quit and the result set before super.finish, so the caller of start
        // receives 200 however the screen closes.
        mNaviHelper.quit();
        setResult(200);
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed, and navigation ends only when RuleManager invokes finish
            // for Scenes_21.
            RuleManager.get().executeRule(this, Scenes.Scenes_21, this::finish);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
