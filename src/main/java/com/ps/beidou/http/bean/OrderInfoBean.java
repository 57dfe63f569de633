/*
 * The order Apis.getOrder creates: an Orders with the trade number it is paid under.
 */
package com.ps.beidou.http.bean;

import ps.center.centerinterface.bean.Orders;

public class OrderInfoBean extends Orders {

    public String out_trade_no;
}
