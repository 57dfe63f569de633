/*
 * Binds a street-scape item to a row showing up to three thumbnails, the author's avatar,
 * nickname, address and a headcount. Images load through Glide with the adapter's context.
 */
package com.ps.beidou.ui;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ps.beidou.R;

import ps.center.business.bean.street.HomeStreetScape;
import ps.center.views.layout.RoundImageView;

public class HomeStreetDefaultAdapter extends BaseQuickAdapter<HomeStreetScape, BaseViewHolder> {

    public HomeStreetDefaultAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeStreetScape item) {

        RoundImageView image1 = helper.getView(R.id.image1);
        RoundImageView image2 = helper.getView(R.id.image2);
        RoundImageView image3 = helper.getView(R.id.image3);
        RoundImageView userIcon = helper.getView(R.id.userIcon);
        TextView nickName = helper.getView(R.id.nickname);
        TextView location = helper.getView(R.id.location);
        TextView peopleNumber = helper.getView(R.id.peopleNumber);

        // Each of the three image slots loads only when the list has an entry at that index. A
        // null or shorter list clears the remaining image views, which a recycled row may hold.
        if(item.pic_thumb_arr != null && item.pic_thumb_arr.size() >= 1) {
            Glide.with(mContext).load(item.pic_thumb_arr.get(0)).into(image1);
        } else Glide.with(mContext).clear(image1);
        if(item.pic_thumb_arr != null && item.pic_thumb_arr.size() >= 2) {
            Glide.with(mContext).load(item.pic_thumb_arr.get(1)).into(image2);
        } else Glide.with(mContext).clear(image2);
        if(item.pic_thumb_arr != null && item.pic_thumb_arr.size() >= 3) {
            Glide.with(mContext).load(item.pic_thumb_arr.get(2)).into(image3);
        } else Glide.with(mContext).clear(image3);
        Glide.with(mContext).load(item.headerimg).into(userIcon);
        nickName.setText(item.nickname);
        location.setText(item.address);
        // The people value is appended with "人". For example, "12" becomes "12人".
        peopleNumber.setText(String.format("%s人", item.people));
    }
}
