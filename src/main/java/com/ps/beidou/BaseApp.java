/*
 * Sets up shared services when the application process starts. onCreate stores the instance in a
 * static field, installs request headers and a response decoder for HttpManager, registers itself
 * with DataChangeManager and builds the pay and "mine" page configuration. Later work is driven by
 * change events. One event starts Baidu navigation and TTS, and their success is announced back
 * through the same manager. Another event rebuilds the page configuration with a new pay title.
 */
package com.ps.beidou;

import android.os.Build;
import android.os.Environment;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBaiduNaviManager;
import com.baidu.navisdk.adapter.struct.BNTTsInitConfig;
import com.baidu.navisdk.adapter.struct.BNaviInitConfig;
import com.ps.beidou.manager.Constant;
import com.ps.beidou.utils.OO3;
import com.ps.beidou.utils.dataChange.DataChangeCallBack;
import com.ps.beidou.utils.dataChange.DataChangeManager;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import ps.center.application.BaseApplication;
import ps.center.application.config.ApplicationConfig;
import ps.center.library.http.base.HttpManager;
import ps.center.utils.LogUtils;
import ps.center.utils.ManifestUtils;
import ps.center.utils.Save;
import ps.center.utils.Super;

public class BaseApp extends BaseApplication implements DataChangeCallBack {


    /**
     * Set in onCreate, so it is null until the application has been created.
     */
    public static BaseApp baseApp;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApp = this;
        initHttp();
        // Once registered, this instance receives every change() broadcast, including the one it
        // sends itself after navigation init succeeds.
        DataChangeManager.get().registerChangCallBack(this);
        // Starts with an empty pay title; a 更新付费页标题 event later rebuilds the configuration with
        // real text.
        setBuildSetting("");
        // Turns on logging in both LogUtils classes regardless of build type.
        LogUtils.DEBUG = true;
        ps.center.library.http.LogUtils.DEBUG = true;
    }


    /**
     * The argument becomes the pay page title passed to setPayTitleText; every other value is
     * fixed, so each call builds the same configuration apart from that title.
     */
    private void setBuildSetting(String payTitleText){
//***************以下参数可根据需求进行修改
        ApplicationConfig.with(this)
                .setPayItemListOffsetTopLocation(1.1f)  //设置选项吸附在顶部的位置
                .setPayPageDefaultBackColor("#0C1835")  //付费页面默认背景颜色
                .setPay3ItemDefaultTitleTextColor("#333333")// 没有选中的标题颜色
                .setPay3ItemDefaultPriceTextColor("#333333")// 没有选中的价格颜色
                .setPay3ItemDefaultBottomTextColor("#333333") // 没有选中的下方颜色
                .setPay3ItemDefaultBackRes(R.mipmap.pay_3_no_select_item)//没有选中的背景图片
                .setPay3ItemSelectTitleTextColor("#784F00") //选中的标题颜色
                .setPay3ItemSelectPriceTextColor("#EE6424")//选中的价格颜色
                .setPay3ItemSelectBottomTextColor("#784F00")//选中的下方颜色
                .setPay3ItemSelectBackRes(R.mipmap.pay_3_select_item)//选中的背景图片

                .setPayTypeWeChatTextColor("#FFFFFF")//支付方式微信文字颜色
                .setPayTypeZFBTextColor("#FFFFFF")//支付方式支付宝文字颜色
                .setPaySubmitBtnDrawable(R.drawable.pay_submit_btn_bg)//支付按钮背景
                .setPaySubmitBtnTextColor("#111111")//支付按钮文字颜色
                .setPayBigTitleFreeDayTextColor("#FFFFFF")//根据付费高亮多少天 颜色
                .setPayFreeDayTextColor("#FFFFFF")//免费多少天 文字颜色
                .setPaySpareLabelTextColor("#FFFFFF")//备用标签 文字颜色
                .setPayTitleTextIsShow(true)//付费页面顶部title跑马灯
                .setPayTitleText(payTitleText)//付费页面中的付费大标题
                .setPayTitleTextColor("#B3FFFFFF")// 付费跑马灯
                .setPayListIsHide(true) // 设置是否隐藏付费页中的会员特权列表
                .setPayTitleTextNotAction("解锁全部功能")  //当为隐藏特权的时候 前面文字全部 通过此改变
                .setMineVipTitleTextColor("#351C0A")//设置‘我的’页面会员标题文字颜色
                .setMineVipTipsTextColor("#351C0A")//设置‘我的’页面会员小标题文字颜色
                .setMinePageThemeColor("#1C203A")//设置"我的"页面背景默认颜色
                .setMineNicknameColor("#FFFFFF")//设置"我的"页面用户信息账号名称字体颜色
                .setMineListFeedbackIcon(R.mipmap.mine_feedback)//设置意见反馈icon
                .setMineListAboutIcon(R.mipmap.mine_about)//设置关于我们icon
                .setMineListShareIcon(R.mipmap.mine_share)//设置分享好友icon
                .setMineListScoreIcon(R.mipmap.mine_score)//设置评分icon
                .setMineListOnlineServiceIcon(R.mipmap.mine_on_server)//设置在线客服icon
                .setMineListPhoneServiceIcon(R.mipmap.mine_phone_server)//设置电话客服icon
                .setMineListFreePlayIcon(R.mipmap.mine_free)//设置免广告开关icon
                .setMineListIdentityAuthenticationIcon(R.mipmap.mine_ind)//设置身份认证icon
                .setMineListComplaintIcon(R.mipmap.mine_comp)//设置投诉icon
                .setMineListTextColor("#FFFFFF")//设置‘我的’页面列表字体颜色
                .setMineListItemJumpIcon(R.mipmap.mine_list_jump_icon)//设置‘我的’页面列表默认箭头图标
                .setMineTopThemeImage(R.mipmap.user_info_top)//设置顶部主题背景
                .setMineUserDefaultIcon(R.mipmap.user_default_icon)//设置用户头像

                .setMineVipBtnDrawable(R.drawable.mine_vip_btn_bg)//设置顶部开通会员按钮图片
                .setMineVipBtnTextColor("#FDECCC")//设置顶部开通会员按钮文字颜色
                .setMineVipBannerLogoIcon(R.mipmap.vip_banner_logo)//设置banner logo图标
                .setMineVipImage(R.mipmap.mine_vip_banner_drawable)//设置会员图片

                .setLoginCheckBoxSelectImage(R.mipmap.check_box_selected)
                .setServiceDialogContentColor("#000000")
                .build();

    }

    /**
     * Not called from onCreate; it runs only when a 车导初始化 event arrives. The navigation SDK gets
     * its storage root from getSdcardDir and a listener that reports success back through
     * DataChangeManager.
     */
    private void initBaiduCar() {
        BNaviInitConfig bNaviInitConfig = new BNaviInitConfig.Builder()
                .sdcardRootPath(getSdcardDir())
                .naviInitListener(new IBaiduNaviManager.INaviInitListener() {
                    @Override
                    public void initSuccess() {
                        // Broadcast with an empty payload, since receivers only need the status.
                        DataChangeManager.get().change(Constant.DataChangeStatus.车导初始化成功, "");
                    }

                    @Override
                    public void initStart() {
                    }

                    // Start and failure are not passed on, so no event follows a failed init.
                    @Override
                    public void initFailed(int i) {
                    }

                    @Override
                    public void onAuthResult(int status, String msg) {
                        // Only status 0 counts as successful authorisation; both outcomes are only
                        // logged.
                        if (0 != status) {
                            LogUtils.e("导航鉴权失败：" + msg);
                        } else {
                            LogUtils.e("导航SDK鉴权成功：" + msg);
                        }
                    }
                })
                .build();

        BaiduNaviManagerFactory.getBaiduNaviManager().init(this, bNaviInitConfig);

        // TTS is set up right after navigation init is requested, without waiting for the success
        // callback.
        BNTTsInitConfig bnttsInitConfig = new BNTTsInitConfig.Builder()
                .context(getApplicationContext())
                .build();

        BaiduNaviManagerFactory.getTTSManager().initTTS(bnttsInitConfig);

    }


    /**
     * Below Android 10 this returns the shared external storage root. From Android 10 on it uses
     * the app's own external files directory, and falls back to internal files storage when that
     * directory is null or missing, for example when no external storage is mounted.
     */
    private String getSdcardDir() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        File file = getExternalFilesDir(null);
        if (file != null && file.exists()) {
            return file.getPath();
        }
        return getFilesDir().getPath();
    }

    private void initHttp() {
        // HttpManager passes in a map for this callback to fill; values are read fresh from Save
        // and the manifest each time, so a changed uid or param shows up on the next request.
        HttpManager.initHttp(new HttpManager.Headers() {
            @Override
            public HashMap<String, String> add(HashMap<String, String> headers) {
                int uid = Save.instance.getInt("uid", 0);
                // A stored 0, which is also the default when no uid is saved, is sent as "0".
                headers.put("uid", uid == 0 ? "0" : uid + "");
                headers.put("param", Save.instance.getString("param", ""));
                // app_id and packet both come from manifest meta-data and default to an empty
                // string when the key is absent.
                headers.put("app_id", ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_APP_ID", ""));
                headers.put("version", Super.getSelfVersion());
                headers.put("packet", ManifestUtils.getMetaDataValue(Super.getContext(), "PACKET", ""));
                // Fixed at "1" for every request from this app.
                headers.put("os", "1");
                return headers;
            }
        }, new HttpManager.Encrypt() {
            @Override
            public String deCode(String str) {
                // A response is first URL-decoded as UTF-8 and then passed through OO3.deCode; the
                // result is what HttpManager receives.
                try {
                    String temp = URLDecoder.decode(str, "utf-8");
                    temp = OO3.deCode(temp);
                    // decoded responses are only logged in debug builds
                    if (Constant.DEBUG)
                        LogUtils.e(temp);
                    return temp;
                } catch (UnsupportedEncodingException e) {
                    // Only an unsupported charset lands here, giving an empty string; other
                    // exceptions from decoding, such as IllegalArgumentException from URLDecoder,
                    // propagate to the caller.
                    return "";
                }
            }
        });

    }


    @Override
    public void change(Constant.DataChangeStatus action, Object data) {
        // Actions other than the two handled here are ignored.
        switch (action) {
            case 车导初始化:
                initBaiduCar();
                break;

            case 更新付费页标题:
                // 付费页更新标题
                ApplicationConfig.clear();
                // data must be a String or null here; any other type throws ClassCastException.
                setBuildSetting((String) data);
                break;
        }
    }


}
