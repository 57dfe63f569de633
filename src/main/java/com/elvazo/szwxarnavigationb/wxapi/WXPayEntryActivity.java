/*
 * Empty subclass; all behaviour comes from BaseWXPayEntryActivity, under this package's wxapi
 * path.
 */
package com.elvazo.szwxarnavigationb.wxapi;

import ps.center.application.pay.wxapi.BaseWXPayEntryActivity;

public class WXPayEntryActivity extends BaseWXPayEntryActivity {
}
