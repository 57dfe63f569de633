/*
 * Binds a live-video item to a row with a rounded image loaded from the item's video_url and a
 * shortened title.
 */
package com.ps.beidou.ui;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ps.beidou.R;

import ps.center.business.bean.street.GlobalLiveVideo;
import ps.center.views.layout.RoundImageView;

public class VideoStreetAdapter extends BaseQuickAdapter<GlobalLiveVideo, BaseViewHolder> {

    public VideoStreetAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalLiveVideo item) {
        RoundImageView image = helper.getView(R.id.image);
        TextView streetName = helper.getView(R.id.streetName);

        // The image request is given video_url as its source, so the row image comes from that
        // address rather than from a separate thumbnail field.
        Glide.with(mContext).load(item.video_url).into(image);
        // Titles longer than six characters are cut to exactly six plus "..". For example, a
        // nine-character title shows six characters and "..", one character fewer than
        // MainStreetAdapter keeps.
        if (item.title.length() > 6) {
            streetName.setText(String.format("%s..", item.title.substring(0, 6)));
        } else {
            streetName.setText(item.title);
        }

    }
}
