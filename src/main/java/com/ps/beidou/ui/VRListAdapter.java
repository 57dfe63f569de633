/*
 * Binds a scenic item to a list row with a rounded thumbnail, title, viewer count and a hot
 * marker.
 */
package com.ps.beidou.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ps.beidou.R;

import ps.center.business.bean.street.Scenic;
import ps.center.utils.Super;
import ps.center.views.layout.RoundImageView;

public class VRListAdapter extends BaseQuickAdapter<Scenic, BaseViewHolder> {

    public VRListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Scenic item) {
        RoundImageView image = helper.getView(R.id.image);
        ImageView hotMark = helper.getView(R.id.hotMark);
        TextView title = helper.getView(R.id.title);
        TextView peopleNumber = helper.getView(R.id.peopleNumber);

        Glide.with(Super.getContext()).load(item.thumbnail).into(image);
        title.setText(item.title);
        // The viewer count is shown as given, followed by "w人在看". For example, "3.5" becomes
        // "3.5w人在看".
        peopleNumber.setText(String.format("%sw人在看", item.view_people));
        // Only an is_hot value of exactly "1" shows the marker. Both branches set visibility, so a
        // recycled row never keeps an old marker.
        if (item.is_hot.equals("1")) {
            hotMark.setVisibility(View.VISIBLE);
        } else {
            hotMark.setVisibility(View.GONE);
        }
    }
}
