/*
 * Price cards of the pay page (three or more plans). The card itself is drawn by the app's
 * com.ps.beidou.ui.CardPayAdapter (selection by is_top, the "ss" struck-through price); this adds
 * the SettingConfig Pay3Item colours and backgrounds, the channel switch of double mode and a
 * (plan, position) click listener.
 */
package ps.center.application.pay;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ps.beidou.R;

import java.util.ArrayList;
import java.util.List;

import ps.center.application.config.ApplicationConfig;
import ps.center.application.config.SettingConfig;
import ps.center.centerinterface.bean.PayPage;

public class CardPayAdapter extends com.ps.beidou.ui.CardPayAdapter {

    public interface OnItemClick {
        void click(PayPage.GroupsBean.PriceInfoBean data, int pos);
    }

    private final boolean isDoublePay;
    private final List<PayPage.GroupsBean.PriceInfoBean> prices;
    private final List<PayPage.GroupsBean.PriceInfoBean> pricesZfb;

    /**
     * The lists are shown as they are, not copied, so the page's later is_top changes and removals
     * show after notifyDataSetChanged.
     */
    public CardPayAdapter(Activity activity, int layoutRes, String action, boolean isDoublePay, boolean isWxPay,
                          List<PayPage.GroupsBean.PriceInfoBean> prices, ArrayList<String> showRules,
                          List<PayPage.GroupsBean.PriceInfoBean> pricesZfb, ArrayList<String> showRulesZfb) {
        super(layoutRes, false);
        this.isDoublePay = isDoublePay;
        this.prices = prices;
        this.pricesZfb = pricesZfb;
        setIsWxPay(isWxPay);
    }

    /**
     * In double mode the Alipay channel shows the second group's prices.
     */
    public void setIsWxPay(boolean isWxPay) {
        setNewData(isDoublePay && !isWxPay ? pricesZfb : prices);
    }

    public void setOnItemClickListener(OnItemClick onItemClick) {
        super.setOnItemClickListener((adapter, view, position) -> onItemClick.click(getData().get(position), position));
    }

    @Override
    protected void convert(BaseViewHolder helper, PayPage.GroupsBean.PriceInfoBean item) {
        super.convert(helper, item);
        SettingConfig config = ApplicationConfig.getSettingConfig();
        boolean selected = item.is_top.equals("1");
        int titleColor = Color.parseColor(selected ? config.pay3ItemSelectTitleTextColor : config.pay3ItemDefaultTitleTextColor);
        int priceColor = Color.parseColor(selected ? config.pay3ItemSelectPriceTextColor : config.pay3ItemDefaultPriceTextColor);
        int bottomColor = Color.parseColor(selected ? config.pay3ItemSelectBottomTextColor : config.pay3ItemDefaultBottomTextColor);
        ((TextView) helper.getView(R.id.vip_type)).setTextColor(titleColor);
        ((TextView) helper.getView(R.id.money_left)).setTextColor(priceColor);
        ((TextView) helper.getView(R.id.money)).setTextColor(priceColor);
        ((TextView) helper.getView(R.id.last_money_1)).setTextColor(bottomColor);
        ((TextView) helper.getView(R.id.last_money_2)).setTextColor(bottomColor);
        ((TextView) helper.getView(R.id.last_money_3)).setTextColor(bottomColor);
        helper.getView(R.id.root_layout).setBackgroundResource(selected ? config.pay3ItemSelectBackRes : config.pay3ItemDefaultBackRes);
    }
}
