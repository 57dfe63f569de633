/*
 * Holds the process-wide timestamps for startup and payment steps as public static fields. Other
 * code writes them, and TestingActivity reads them to compute step-to-step delays. A field left at
 * its default 0 counts as not reached and is shown as dashes.
 */
package com.ps.beidou.test;

public class TestingBuild {

    //启动App的时间
    public static long startAppTime;
    //开始请求后台配置接口的时间
    public static long readyLoadConfigInterfaceTime;
    //完成后台配置接口的时间
    public static long requestConfigInterfaceOverTime;
    //弹出隐私弹框的时间
    public static long showPermissionDialogTime;
    //操作隐私弹框的时间
    public static long permissionDialogEventTime;
    //开始初始化友盟的时间
    public static long initUMEngTime;
    //初始化友盟完成的时间
    public static long initUMEngOverTime;
    //开始请求用户ID的时间
    public static long requestUserIdInterfaceTime;
    //请求用户ID成功的时间
    public static long requestUserIdSuccessTime;
    //准备再次启动配置接口的时间
    public static long requestReConfigInterfaceTime;
    //再次启动配置接口完成的时间
    public static long requestReConfigInterfaceOverTime;
    //开始请求广告的时间
    public static long loadAd;
    //完成请求广告的时间
    public static long loadAdOver;
    //开始请求用户信息的时间
    public static long requestUserInfoInterfaceTime;
    //请求用户信息成功的时间
    public static long requestUserInfoSuccessTime;
    //启动页结束的时间
    public static long startPagerOverTime;


    //点击支付的时间
    public static long clickPayBtn;
    //支付请求订单的时间
    public static long requestOrder;
    //请求订单完成的时间
    public static long orderOver;
    //支付请求微信的时间
    public static long requestWX;
    //微信拉起成功的时间
    public static long wxShow;


    /**
     * Payment-flow flag shared the same static way as the timestamps. It is false until code
     * elsewhere sets it.
     */
    public static boolean isClickPayBtn=false;
}
