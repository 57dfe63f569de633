/*
 * Decides whether a user may go on to a paid feature, and opens the pay page when they may not. A
 * non-VIP user is sent straight to PayManager. For a VIP user, the pay-page config and the order
 * list are fetched in turn. A paid order for any item of the "D" template counts as success.
 * Otherwise, show_rules and a saved timestamp choose a template, which is sorted and shown in
 * PayActivity2. The result goes back through StatusResult, and network or parsing errors are
 * treated as success.
 */
package com.ps.beidou.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ps.center.application.manager.PayManager;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.bean.Orders;
import ps.center.centerinterface.bean.PayPage;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;

public class PrePayManager {

    /**
     * 分为两部分：
     * 1.判断用户是否支付
     * 2.跳转付费页
     */
    public static void checkPrePayStatus(Activity activity, boolean isVip, boolean isJumpPage, StatusResult statusResult) {
        //步骤一，判断用户是否支付
        if (!CenterConstant.getUser().isVip && !isVip) {
            new PayManager(activity, "后置付费", 0).go();
            statusResult.fail();
            return;
        } else {
            // The two requests are nested. Orders are fetched only after the pay page arrives,
            // because the order check needs the D group's prices.
            CenterHttp.get().getPayPage(new Result<PayPage>() {
                @Override
                public void success(PayPage groups) {
                    CenterHttp.get().orders(new Result<List<Orders>>() {
                        @Override
                        public void success(List<Orders> object) {
                            try {
                                PayPage.GroupsBean groupD = null;
                                // Scans every group without breaking, so if several groups have
                                // type "D", the last one wins.
                                for (int i = 0; i < groups.groups.size(); i++) {
                                    if (groups.groups.get(i).template_type.equals("D")) {
                                        groupD = groups.groups.get(i);
                                    }
                                }
                                if (groupD == null) {
                                    ToastUtils.show(Super.getContext(),"未检测到付费模版D");
                                    BusHttp.bot().dingBotErr("未配置第四个价格模板(D模板)", null);
                                    return;
                                }
                                //D模板中的商品已有支付成功的订单
                                for (int i = 0; i < groupD.price_info.size(); i++) {
                                    for (int j = 0; j < object.size(); j++) {
                                        if (groupD.price_info.get(i).shop_id.equals(String.valueOf(object.get(j).shop_id)) && object.get(j).status == 2) {
                                            statusResult.success();
                                            return;
                                        }
                                    }
                                }
                                // When the caller only wants the check, the page is not opened and
                                // the result is a plain fail.
                                if (!isJumpPage) {
                                    statusResult.fail();
                                    return;
                                }
                                // Entry 3 of show_rules holds at least three strings: the first
                                // template, the second template, and a seconds value.
                                // isTimeOutOrNoTime reads them to pick the group.
                                ArrayList<String> param = (ArrayList<String>) groups.show_rules.get(3);
                                PayPage.GroupsBean groupBean = isTimeOutOrNoTime(groups, param);
                                //排序
                                try {
                                    // Places each item at index sort − 1. For example, items with
                                    // sort "2" and "1" end up reversed. A sort value outside
                                    // 1..size throws before clear(), which leaves the list as it
                                    // was. Two items with the same sort leave a null slot.
                                    PayPage.GroupsBean.PriceInfoBean[] b = new PayPage.GroupsBean.PriceInfoBean[groupBean.price_info.size()];
                                    for (int k = 0; k < groupBean.price_info.size(); k++) {
                                        b[Integer.parseInt(groupBean.price_info.get(k).sort) - 1] = groupBean.price_info.get(k);
                                    }
                                    groupBean.price_info.clear();
                                    groupBean.price_info.addAll(Arrays.asList(b));
                                    // An empty price_info matches none of these branches, so no
                                    // page opens.
                                    if (groupBean.price_info.size() == 1) {
                                        PayActivity2.start(activity, groupBean, null, param, null, null, null,
                                                null, null, false, "", 0);
                                    } else if (groupBean.price_info.size() == 2) {
                                        PayActivity2.start(activity, groupBean, null, param, null, null, null,
                                                null, null, false, "", 0);
                                    } else if (groupBean.price_info.size() >= 3) {
                                        PayActivity2.start(activity, groupBean, null, param, null, null, null,
                                                null, null, false, "", 0);
                                    }
                                } catch (Exception e) {
                                    ToastUtils.show(Super.getContext(), "排序参数错误");
                                }
                                // Reached after the page is opened, or after a sort error. The
                                // caller treats it as not paid.
                                statusResult.fail();
                            } catch (Exception e) {
                                BusHttp.bot().dingBotErr(String.format("导航二次付费训练查找订单信息时出现错误：%s", e), null);
                                statusResult.success();
                            }


                        }

                        @Override
                        public void err(int code, String message) {
                            statusResult.success();
                        }
                    });
                }

                @Override
                public void err(int code, String message) {
                    ToastUtils.show(Super.getContext(), "网络状态不佳，请重试");
                    BusHttp.bot().dingBotErr(String.format("获取价格列表错误, code=%s, message=%s", code, message), (Result) null);
                    statusResult.success();
                }
            });
        }

    }

    /**
     * Example: with ["A","B","60"], group B is chosen once 60 s have passed since the saved time,
     * and group A before that. With "0" as the third value, group B is always chosen. A
     * non-numeric third value throws NumberFormatException.
     */
    private static PayPage.GroupsBean isTimeOutOrNoTime(PayPage groups, List<String> was) {
        //第三项为秒数，为0或已超时时取第二项模板，否则取第一项模板
        if (was.get(2).equals("0")) {
            return getGroupItem(groups, was.get(1));
        } else if (isTimeOut(Integer.parseInt(was.get(2)))) {
            return getGroupItem(groups, was.get(1));
        } else {
            return getGroupItem(groups, was.get(0));
        }
    }

    /**
     * Returns the last group whose template_type equals type, or null if none matches.
     */
    private static PayPage.GroupsBean getGroupItem(PayPage groups, String type) {
        PayPage.GroupsBean groupBean = null;
        for (PayPage.GroupsBean bean : groups.groups) {
            if (bean.template_type.equals(type)) {
                groupBean = bean;
            }
        }
        return groupBean;
    }

    /**
     * 距离保存的二次付费时间是否已超过指定秒数
     */
    private static boolean isTimeOut(long second) {
        // The timestamp is in milliseconds and defaults to 0 when never saved. In that case the
        // elapsed time is the whole epoch, so any ordinary seconds value counts as timed out.
        long time = Save.instance.getLong("二次付费", 0);
        return System.currentTimeMillis() - time >= second * 1000;
    }

    /**
     * Callback contract: success means the user may proceed, and fail means they may not.
     */
    public static abstract class StatusResult {
        public abstract void fail();

        public abstract void success();
    }

}
