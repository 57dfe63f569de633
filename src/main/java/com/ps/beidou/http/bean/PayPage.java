/*
 * The pay page of Apis.getPayPage: the center PayPage.
 */
package com.ps.beidou.http.bean;

public class PayPage extends ps.center.centerinterface.bean.PayPage {
}
