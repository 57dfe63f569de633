/*
 * Binds each pay-page price option to a card row, filling the top tip, type name and price. It
 * picks one of two colour and background schemes from the item's is_top flag. It also splits the
 * bottom label into three text views, with the middle part struck through.
 */
package com.ps.beidou.ui;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ps.beidou.R;
import com.ps.beidou.http.bean.PayPage;

import java.util.List;

public class CardPayAdapter extends BaseQuickAdapter<PayPage.GroupsBean.PriceInfoBean, BaseViewHolder> {

    private int layoutId;

    private boolean isDefLayout;

    /**
     * The layout id goes to the base adapter, which inflates it for every row; both values are
     * also kept in fields.
     */
    public CardPayAdapter(int layoutId, boolean isDefLayout) {
        super(layoutId);
        this.layoutId = layoutId;
        this.isDefLayout = isDefLayout;
    }

    @Override
    public void setNewData( List<PayPage.GroupsBean.PriceInfoBean> data) {
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayPage.GroupsBean.PriceInfoBean item) {

        RelativeLayout rootLayout = helper.getView(R.id.root_layout);
        TextView tips = helper.getView(R.id.tips);
        ImageView selectVip = helper.getView(R.id.select_vip);
        TextView vipType = helper.getView(R.id.vip_type);
        TextView vipType2 = helper.getView(R.id.vip_type2);
        TextView moneyLeft = helper.getView(R.id.money_left);
        TextView money = helper.getView(R.id.money);
        TextView lastMoney1 = helper.getView(R.id.last_money_1);
        TextView lastMoney2 = helper.getView(R.id.last_money_2);
        TextView lastMoney3 = helper.getView(R.id.last_money_3);

        // An empty top_label hides the tip entirely instead of showing an empty badge.
        if (item.top_label.equals("")) {
            tips.setText(item.top_label);
            tips.setVisibility(View.GONE);
        } else {
            tips.setText(item.top_label);
            tips.setVisibility(View.VISIBLE);
        }

        vipType.setText(item.type_name);
        money.setText(item.price);
//        1-顶部特殊样式
        if (item.is_top.equals("1")) {
            // Only is_top equal to "1" gets the dark brown text and the pay_card_back background;
            // every other value, including empty, gets white text on pay_card_back_2. Both
            // branches set all six colours and the background, so a recycled row never keeps the
            // other scheme.
            vipType.setTextColor(Color.parseColor("#764614"));
            moneyLeft.setTextColor(Color.parseColor("#764614"));
            money.setTextColor(Color.parseColor("#764614"));
            lastMoney1.setTextColor(Color.parseColor("#764614"));
            lastMoney2.setTextColor(Color.parseColor("#764614"));
            lastMoney3.setTextColor(Color.parseColor("#764614"));
            rootLayout.setBackgroundResource(R.mipmap.pay_card_back);
        } else {

            vipType.setTextColor(Color.parseColor("#FFFFFF"));
            moneyLeft.setTextColor(Color.parseColor("#FFFFFF"));
            money.setTextColor(Color.parseColor("#FFFFFF"));
            lastMoney1.setTextColor(Color.parseColor("#FFFFFF"));
            lastMoney2.setTextColor(Color.parseColor("#FFFFFF"));
            lastMoney3.setTextColor(Color.parseColor("#FFFFFF"));
            rootLayout.setBackgroundResource(R.mipmap.pay_card_back_2);
        }
        // The label uses "ss" as a delimiter and needs at least two markers; with fewer it is shown
        // whole. For "Was ss¥30ss/mo", the text before the first marker is "Was ", the
        // struck-through middle is "¥30", and the text after the last marker is "/mo".
        if (item.bottom_label.lastIndexOf("ss") >= item.bottom_label.indexOf("ss") + 2) {
            lastMoney1.setText(item.bottom_label.substring(0, item.bottom_label.indexOf("ss")));
            lastMoney2.setText(item.bottom_label.substring(item.bottom_label.indexOf("ss") + 2, item.bottom_label.lastIndexOf("ss")));
            lastMoney3.setText(item.bottom_label.substring(item.bottom_label.lastIndexOf("ss") + 2));
            lastMoney2.getPaint().setAntiAlias(true);
            // setFlags replaces the paint's whole flag set, so anti-aliasing must be ORed back in
            // alongside the strike-through.
            lastMoney2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            // The side views and the strike-through are cleared so a recycled row doesn't keep
            // pieces of an earlier split label.
            lastMoney2.getPaint().setFlags(lastMoney2.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            lastMoney1.setText("");
            lastMoney2.setText(item.bottom_label);
            lastMoney3.setText("");
        }


    }

}
