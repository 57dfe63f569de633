/*
 * The order Apis.getOrder creates: an Orders with the trade number it is paid under, and what the
 * payment channel needs to pay it: the WeChat Pay request fields, or Alipay's signed order string.
 */
package com.ps.beidou.http.bean;

import com.google.gson.annotations.SerializedName;

import ps.center.centerinterface.bean.Orders;

public class OrderInfoBean extends Orders {

    public String out_trade_no;
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    @SerializedName("package")
    public String packageValue;
    public String sign;
    public String order_string;
}
