/*
 * Empty subclass; all behaviour comes from BaseWXPayEntryActivity, under this package's wxapi
 * path.
 */
package com.elvazo.szwxarnavigation.wxapi;

import ps.center.application.pay.wxapi.BaseWXPayEntryActivity;

public class WXPayEntryActivity extends BaseWXPayEntryActivity {
}
