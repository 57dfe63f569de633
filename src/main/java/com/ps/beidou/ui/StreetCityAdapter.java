/*
 * Binds a city item to a row with its title, subtitle and a Glide-loaded image.
 */
package com.ps.beidou.ui;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ps.beidou.R;

import ps.center.business.bean.street.City;
import ps.center.utils.Super;

public class StreetCityAdapter extends BaseQuickAdapter<City, BaseViewHolder> {

    public StreetCityAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, City item) {
        TextView cityName = helper.getView(R.id.cityName);
        TextView cityNames = helper.getView(R.id.cityNames);
        ImageView image = helper.getView(R.id.image);

        cityName.setText(item.title);
        cityNames.setText(item.subTitle);
        // Glide here is started with the context returned by Super.getContext() rather than the
        // adapter's mContext. The load is therefore not tied to the hosting screen's context.
        Glide.with(Super.getContext()).load(item.image).into(image);
    }
}
