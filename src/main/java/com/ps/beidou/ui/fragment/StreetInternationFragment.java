/*
 * Builds the international street-view screen: it fetches the country list once, then creates one
 * page fragment and one tab per country and keeps the tabs and the ViewPager2 in step. The first
 * country gets the hot-country page and every other country a plain country page, each receiving
 * its id through arguments. Swiping is disabled, so pages change only through tab selection, and
 * the page callback selects the matching tab in return.
 */
package com.ps.beidou.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ps.beidou.databinding.FragmentStreetInternationBinding;

import java.util.ArrayList;
import java.util.List;

import ps.center.business.bean.street.Country;
import ps.center.business.http.base.BusHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.LogUtils;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * 国际
 */
public class StreetInternationFragment extends BaseFragmentVB<FragmentStreetInternationBinding> {

    /**
     * Page fragments in tab order. Stays null until the country list arrives with at least one
     * entry.
     */
    private List<Fragment> fragments;
    private CountryFragmentAdapter countryFragmentAdapter;

    @Override
    protected FragmentStreetInternationBinding getLayout() {
        return FragmentStreetInternationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundleGet) {
        binding.titleLayout.title.setText("全球街景");
        getCountryList();
    }

    @Override
    protected void setListener() {
        // Tab ids are set to the country index in initPagerMetas, so tab.getId() is the page
        // position to show.
        binding.countryTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewpager.setCurrentItem(tab.getId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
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
        // A null or empty list leaves the pager without an adapter and the tab row empty.
        if (bean != null && bean.size() > 0) {
            fragments = new ArrayList<>();
            for (int i = 0; i < bean.size(); i++) {
                // Index 0 gets the hot-country page. For three countries, page 0 is
                // StreetHotCountryFragment and pages 1 and 2 are StreetCountryFragment.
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
                // The tab id equals i, which the tab listener uses as the page position.
                binding.countryTabLayout.addTab(binding.countryTabLayout.newTab().setText(bean.get(i).name).setId(i));
            }
            countryFragmentAdapter = new CountryFragmentAdapter(this, fragments);
            binding.viewpager.setAdapter(countryFragmentAdapter);
            // Keeps up to three pages on each side of the current one, so switching between nearby
            // tabs does not rebuild them.
            binding.viewpager.setOffscreenPageLimit(3);//ViewPager2其缓存的页面个数
        }
    }

    /**
     * Selects the tab matching the new page. Selecting a tab that is already selected only reaches
     * onTabReselected, which is empty, so the two listeners do not loop.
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
     * Serves a new fragment of the prebuilt one's type and arguments at each position, as the
     * adapter destroys a page far from the current one and asks for it again. The item count
     * follows the list size.
     */
    private static class CountryFragmentAdapter extends FragmentStateAdapter {

        private final List<Fragment> fragments;

        public CountryFragmentAdapter(Fragment fragment, List<Fragment> fragments) {
            super(fragment);
            this.fragments = fragments;
        }


        @Override
        public Fragment createFragment(int position) {
            Fragment fragment = fragments.get(position) instanceof StreetHotCountryFragment
                    ? new StreetHotCountryFragment() : new StreetCountryFragment();
            fragment.setArguments(fragments.get(position).getArguments());
            return fragment;
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
