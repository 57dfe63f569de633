/*
 * Binds an abroad scenic item to a row showing only its title and a thumbnail.
 */
package com.ps.beidou.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ps.beidou.R;

import ps.center.business.bean.street.AbroadScenic;
import ps.center.utils.Super;

public class StreetCountryAdapter extends BaseQuickAdapter<AbroadScenic, BaseViewHolder> {

    public StreetCountryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AbroadScenic item) {
        TextView cityName = helper.getView(R.id.cityName);
        ImageView image = helper.getView(R.id.image);
        cityName.setText(item.title);
        // Like the city adapter, this loads through Super.getContext() instead of the adapter's
        // mContext.
        Glide.with(Super.getContext()).load(item.thumbnail).into(image);
    }
}
