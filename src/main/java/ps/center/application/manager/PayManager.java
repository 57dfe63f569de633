/*
 * The app's way into the pay page: go() loads the pay page from the server, picks the price group
 * the show rules name for the action and opens PayActivity2 with it and the retention group.
 * pay() asks the server for an order of the chosen plan and hands it to the payment channel:
 * WeChat Pay through the WeChat open SDK, Alipay through its SDK (here a stand-in that answers
 * unpaid). Nothing here marks the user VIP; a reported payment only asks the pay page to fetch the
 * user again (DataChanger event 5).
 */
package ps.center.application.manager;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.ps.beidou.http.Apis;
import com.ps.beidou.http.Urls;
import com.ps.beidou.http.bean.OrderInfoBean;
import com.ps.beidou.manager.PayActivity2;
import com.ps.beidou.test.TestingBuild;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.bean.PayPage;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.HttpManager;
import ps.center.library.http.base.Result;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.DataChanger.DataChangeManager;

public class PayManager {

    private final Activity activity;
    private final String action;
    private final int requestCode;

    /**
     * action is "前置付费" (pay page before the app), "后置付费" (a paid feature) or ""; a requestCode
     * other than 0 opens the page for a result.
     */
    public PayManager(Activity activity, String action, int requestCode) {
        this.activity = activity;
        this.action = action;
        this.requestCode = requestCode;
    }

    /**
     * show_rules holds one [template while fresh, template once timed out, seconds] rule per use:
     * 0 "前置付费", 1 the other actions, 2 the retention dialog, 3 the navigation second pay
     * (PrePayManager). The time counts from the first pay page shown, kept under "二次付费".
     */
    public void go() {
        if (Save.instance.getLong("二次付费", 0) == 0) {
            Save.instance.put("二次付费", System.currentTimeMillis());
        }
        CenterHttp.get().getPayPage(new Result<PayPage>() {
            @Override
            public void success(PayPage payPage) {
                try {
                    ArrayList<String> showRules = new ArrayList<>(payPage.show_rules.get(action.equals("前置付费") ? 0 : 1));
                    ArrayList<String> dialogShowRules = new ArrayList<>(payPage.show_rules.get(2));
                    PayActivity2.start(activity, getGroup(payPage, showRules), getGroup(payPage, dialogShowRules),
                            showRules, dialogShowRules, null, null, null, null, false, action, requestCode);
                } catch (Exception e) {
                    ToastUtils.show(Super.getContext(), "付费页配置错误");
                    BusHttp.bot().dingBotErr(String.format("打开付费页时出现错误：%s", e), null);
                }
            }

            @Override
            public void err(int code, String message) {
                ToastUtils.show(Super.getContext(), "网络状态不佳，请重试");
            }
        });
    }

    /**
     * As PrePayManager.isTimeOutOrNoTime: seconds "0" or elapsed picks the second template, else
     * the first. The group's prices are put in their "sort" order (1-based).
     */
    private static PayPage.GroupsBean getGroup(PayPage payPage, List<String> rule) {
        long seconds = Long.parseLong(rule.get(2));
        boolean timeOut = seconds == 0 || System.currentTimeMillis() - Save.instance.getLong("二次付费", 0) >= seconds * 1000;
        String type = timeOut ? rule.get(1) : rule.get(0);
        for (PayPage.GroupsBean group : payPage.groups) {
            if (group.template_type.equals(type)) {
                Collections.sort(group.price_info, (a, b) -> Integer.parseInt(a.sort) - Integer.parseInt(b.sort));
                return group;
            }
        }
        throw new IllegalStateException("no price group " + type);
    }

    /**
     * Asks the server for an order of item in group, then pays it on the chosen channel.
     */
    public void pay(boolean isWxPay, PayPage.GroupsBean group, PayPage.GroupsBean.PriceInfoBean item) {
        TestingBuild.isClickPayBtn = true;
        TestingBuild.clickPayBtn = System.currentTimeMillis();
        TestingBuild.requestOrder = System.currentTimeMillis();
        HttpManager.request(HttpManager.create(Apis.class).getOrder(Urls.getOrder, item.shop_id, String.valueOf(group.id)), new Result<OrderInfoBean>() {
            @Override
            public void success(OrderInfoBean order) {
                TestingBuild.orderOver = System.currentTimeMillis();
                if (isWxPay) {
                    wxPay(order);
                } else {
                    aliPay(order);
                }
            }

            @Override
            public void err(int code, String message) {
                ToastUtils.show(Super.getContext(), "下单失败，请重试");
            }
        });
    }

    private void wxPay(OrderInfoBean order) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, order.appid, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(Super.getContext(), "未安装微信，无法支付");
            return;
        }
        api.registerApp(order.appid);
        PayReq req = new PayReq();
        req.appId = order.appid;
        req.partnerId = order.partnerid;
        req.prepayId = order.prepayid;
        req.nonceStr = order.noncestr;
        req.timeStamp = order.timestamp;
        req.packageValue = order.packageValue;
        req.sign = order.sign;
        TestingBuild.requestWX = System.currentTimeMillis();
        if (api.sendReq(req)) {
            TestingBuild.wxShow = System.currentTimeMillis();
        }
    }

    /**
     * "9000" is Alipay's paid status.
     */
    private void aliPay(OrderInfoBean order) {
        if ("9000".equals(new PayTask(activity).payV2(order.order_string, true).get("resultStatus"))) {
            DataChangeManager.get().change(5, "");
        } else {
            ToastUtils.show(Super.getContext(), "支付未完成");
        }
    }
}
