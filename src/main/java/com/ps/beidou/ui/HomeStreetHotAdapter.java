/*
 * Binds a hot scenic spot to a row with one Glide-loaded thumbnail and its title.
 */
package com.ps.beidou.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ps.beidou.R;

import ps.center.business.bean.street.HotScenic;

public class HomeStreetHotAdapter extends BaseQuickAdapter<HotScenic, BaseViewHolder> {

    public HomeStreetHotAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotScenic item) {

        ImageView image = helper.getView(R.id.image);
        TextView streetName = helper.getView(R.id.streetName);

        // The thumbnail loads asynchronously through Glide into the row's image view, using the
        // adapter's context.
        Glide.with(mContext).load(item.thumbnail).into(image);
        streetName.setText(item.title);
    }
}
