/*
 * Price cards of the pay page for one or two plans, laid out one per grid column by the page;
 * drawn and selected as in CardPayAdapter.
 */
package ps.center.application.pay;

import android.app.Activity;

import java.util.List;

import ps.center.centerinterface.bean.PayPage;

public class SingleAndDoubleAdapter extends CardPayAdapter {

    public SingleAndDoubleAdapter(Activity activity, int layoutRes, boolean isDoublePay, boolean isWxPay,
                                  List<PayPage.GroupsBean.PriceInfoBean> prices,
                                  List<PayPage.GroupsBean.PriceInfoBean> pricesZfb) {
        super(activity, layoutRes, "", isDoublePay, isWxPay, prices, null, pricesZfb, null);
    }
}
