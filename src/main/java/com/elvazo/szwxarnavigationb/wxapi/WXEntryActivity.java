/*
 * Empty subclass; all behaviour comes from BaseWXEntryActivity, under this package's wxapi path.
 */
package com.elvazo.szwxarnavigationb.wxapi;

import ps.center.application.pay.wxapi.BaseWXEntryActivity;

public class WXEntryActivity extends BaseWXEntryActivity {


}
