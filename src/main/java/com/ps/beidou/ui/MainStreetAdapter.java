/*
 * Binds a home scenic item to a row with a rounded Glide thumbnail and a title shortened for
 * narrow cells.
 */
package com.ps.beidou.ui;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ps.beidou.R;

import ps.center.business.bean.street.HomeScenic;
import ps.center.views.layout.RoundImageView;

public class MainStreetAdapter extends BaseQuickAdapter<HomeScenic, BaseViewHolder> {

    public MainStreetAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeScenic item) {
        RoundImageView image = helper.getView(R.id.image);
        TextView streetName = helper.getView(R.id.streetName);

        Glide.with(mContext).load(item.thumbnail).into(image);
        // Titles longer than six characters keep their first seven and gain "..". For example, an
        // eight-character title becomes seven characters plus "..", and a seven-character one
        // shows in full plus "..".
        streetName.setText(item.title.length() > 6 ? item.title.substring(0, 7) + ".." : item.title);
    }
}
