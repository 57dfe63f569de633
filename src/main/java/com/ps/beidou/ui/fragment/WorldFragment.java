/*
 * Builds the global street-view screen from a country list fetched once. Each country becomes one
 * tab and one ViewPager2 page, and the countries keep the server's order. The first page is a
 * hot-country fragment and the rest are country fragments, each handed its country id as an
 * argument. Tab clicks move the pager and page changes select the matching tab. With swiping off,
 * tabs are the only way to move between pages.
 */
package com.ps.beidou.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ps.beidou.databinding.FragmentWorldBinding;

import java.util.ArrayList;
import java.util.List;

import ps.center.business.bean.street.Country;
import ps.center.business.http.base.BusHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.LogUtils;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

public class WorldFragment extends BaseFragmentVB<FragmentWorldBinding> {

    /**
     * Page fragments indexed like the tabs. Stays null when the country list comes back empty or
     * null.
     */
    private List<Fragment> fragments;
    private CountryFragmentAdapter countryFragmentAdapter;

    @Override
    protected FragmentWorldBinding getLayout() {
        return FragmentWorldBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundleGet) {
        binding.titleLayout.title.setText("全球街景");
        getCountryList();
    }

    @Override
    protected void setListener() {
        binding.countryTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab id was set to its index when the tab was added, so it doubles as the
                // page position.
                binding.viewpager.setCurrentItem(tab.getId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Swipes are ignored, leaving setCurrentItem from the tab listener as the only way to
        // change page.
        binding.viewpager.setUserInputEnabled(false);
        binding.viewpager.registerOnPageChangeCallback(onPageChangeCallback);
    }

    private void getCountryList() {
        BusHttp.street().byCountryList(new Result<List<Country>>() {
            @Override
            public void success(List<Country> bean) {
                initPagerMetas(bean);
            }
        });
    }

    private void initPagerMetas(List<Country> bean) {
        // Nothing is built for a null or empty list, so the screen shows only its title.
        if (bean != null && bean.size() > 0) {
            fragments = new ArrayList<>();
            for (int i = 0; i < bean.size(); i++) {
                // Only the first country uses the hot-country layout. With countries A, B and C, A
                // opens StreetHotCountryFragment while B and C open StreetCountryFragment.
                if(i==0){
                    StreetHotCountryFragment f = new StreetHotCountryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.get(i).id);
                    f.setArguments(bundle);//通过Bundle给Fragment传递参数
                    fragments.add(f);
                }else{
                    StreetCountryFragment f = new StreetCountryFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.get(i).id);
                    f.setArguments(bundle);//通过Bundle给Fragment传递参数
                    fragments.add(f);
                }
                // Tab i is added in the same loop pass as fragment i, keeping both in the same
                // order.
                binding.countryTabLayout.addTab(binding.countryTabLayout.newTab().setText(bean.get(i).name).setId(i));
            }
            countryFragmentAdapter = new CountryFragmentAdapter(this, fragments);
            binding.viewpager.setAdapter(countryFragmentAdapter);
            // Up to three pages on either side of the visible one are kept alive.
            binding.viewpager.setOffscreenPageLimit(3);//ViewPager2其缓存的页面个数
        }
    }

    /**
     * Keeps the tab row in step with the pager. Selecting the tab that is already current only
     * calls the empty onTabReselected, so no loop back into the pager starts.
     */
    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            LogUtils.e(position);
            TabLayout.Tab tab = binding.countryTabLayout.getTabAt(position);
            if (tab != null)
                tab.select();
        }
    };

    /**
     * Hands out the fragments built in initPagerMetas by position, and reports their count as the
     * number of pages.
     */
    private static class CountryFragmentAdapter extends FragmentStateAdapter {

        private final List<Fragment> fragments;

        public CountryFragmentAdapter(Fragment fragment, List<Fragment> fragments) {
            super(fragment);
            this.fragments = fragments;
        }


        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
