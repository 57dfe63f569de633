/*
 * Prepares device identifiers for analytics on a background thread, then reports the device brand
 * and SDK level on the main thread. With permission, it enables analytics logging and automatic
 * page collection. It then fetches the OAID and collects the MAC and IMEI. Without permission, it
 * stores empty identifiers. Either way, "imei", "oaid", "mac" and a JSON "param" are saved, and
 * build() records start and end times in TestingBuild.
 */
package com.ps.beidou.manager;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.ps.beidou.test.TestingBuild;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

import ps.center.utils.ManifestUtils;
import ps.center.utils.Save;
import ps.center.utils.Super;

public class UmengUtil {
    //是否允许采集设备标识
    private boolean isPermission;
    private final CallBack callBack;
    private final Context context;

    /**
     * isPermission decides whether any identifier is read. callBack is always invoked once the
     * stored values are written.
     */
    public UmengUtil(Context context, boolean isPermission, CallBack callBack) {
        this.callBack = callBack;
        this.context = context;
        this.isPermission = isPermission;
    }

    public void build() {

        TestingBuild.initUMEngTime = System.currentTimeMillis();

        // Runs on a new thread so that the identifier calls do not block the caller.
        new Thread() {
            @Override
            public void run() {

                if (isPermission) {
                    //友盟SDK调试日志开关
                    UMConfigure.setLogEnabled(true);

                    //sdk开启view界面埋点自动采集功能
                    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

                    //在子线程中获取OAID
                    UMConfigure.getOaid(context, oaid -> {
                        if (oaid == null) {
                            oaid = "";
                        }
                        //获取MAC地址
                        String mach = Super.getMacAddress(context);
                        //IMEI
                        String imei;
                        // IMEI is skipped when the manifest PACKET meta-data equals that value.
                        if (ManifestUtils.getMetaDataValue(Super.getContext(), "PACKET").equals("kwaiAds")) {
                            imei = "";
                        } else {
                            imei = Super.getIMEI(context);
                        }
                        // Both forms of this fixed MAC value are stored as empty.
                        if (mach.equals("02:00:00:00:00:00") || mach.equals("020000000000")) {
                            mach = "";
                        }
                        if (imei == null) {
                            imei = "";
                        }
                        Save.instance.put("imei", imei);
                        Save.instance.put("oaid", oaid + "");
                        Save.instance.put("mac", mach);
                        // The map is built by reading back the just-saved values, so "param"
                        // matches the three stored keys, for example
                        // {"mac":"","oaid":"x","imei":""}.
                        Map<String, String> machParam = new HashMap<>();
                        machParam.put("mac", Save.instance.getString("mac", ""));
                        machParam.put("oaid", Save.instance.getString("oaid", ""));
                        machParam.put("imei", Save.instance.getString("imei", ""));
                        String result = new Gson().toJson(machParam);
                        Save.instance.put("param", result);
                        //回调主线程
                        new Handler(Looper.getMainLooper()).post(() -> {
                            String brand = android.os.Build.BRAND;
                            if (brand == null) {
                                brand = "";
                            }
                            brand = brand.trim();
                            TestingBuild.initUMEngOverTime = System.currentTimeMillis();
                            callBack.result(brand, android.os.Build.VERSION.SDK_INT + "");
                        });

                    });
                } else {
                    // Without permission, all three identifiers are stored as empty strings.
                    // "param" therefore holds three empty values.
                    Save.instance.put("imei", "");
                    Save.instance.put("oaid", "");
                    Save.instance.put("mac", "");
                    Map<String, String> machParam = new HashMap<>();
                    machParam.put("mac", Save.instance.getString("mac", ""));
                    machParam.put("oaid", Save.instance.getString("oaid", ""));
                    machParam.put("imei", Save.instance.getString("imei", ""));
                    String result = new Gson().toJson(machParam);
                    Save.instance.put("param", result);

                    //回调主线程
                    new Handler(Looper.getMainLooper()).post(() -> {
                        String brand = android.os.Build.BRAND;
                        if (brand == null) {
                            brand = "";
                        }
                        brand = brand.trim();
                        TestingBuild.initUMEngOverTime = System.currentTimeMillis();
                        callBack.result(brand, android.os.Build.VERSION.SDK_INT + "");
                    });
                }
            }
        }.start();


    }

    /**
     * Receives the trimmed Build.BRAND (empty if null) and Build.VERSION.SDK_INT as a string.
     */
    public interface CallBack {
        void result(String brand, String sdkVersion);
    }


}
