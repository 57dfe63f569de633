/*
 * The domestic street-view tab: one tab and one ViewPager2 page per province, in the server's
 * order. The first page is the hot-city page and the others city pages, each handed its province
 * id. Tabs move the pager (swiping is off) and page changes select the matching tab.
 */
package com.ps.beidou.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ps.beidou.databinding.FragmentDomesticBinding;

import java.util.ArrayList;
import java.util.List;

import ps.center.business.bean.street.Province;
import ps.center.business.http.base.BusHttp;
import ps.center.library.http.base.Result;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * Builds its tabs and pages only after the province list arrives, so until then the tab layout and
 * pager are empty.
 */
public class DomesticFragment extends BaseFragmentVB<FragmentDomesticBinding> {

    /**
     * Filled in initPagerMetas with one fragment per province, in the same order as the tabs. The
     * adapter hands back these same instances.
     */
    private List<Fragment> fragments;
    private ProvinceFragmentAdapter provinceFragmentAdapter;

    @Override
    protected FragmentDomesticBinding getLayout() {
        return FragmentDomesticBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundleGet) {
        // The title is fixed here. The provinces come from the network request below.
        binding.titleLayout.title.setText("国内街景");
        // Asynchronous: initData returns before any tab exists, and setListener's tab listener
        // only fires once tabs are added.
        getProvinceList();
    }

    @Override
    protected void setListener() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs get their list index as their id in initPagerMetas, so tab.getId() is the
                // page position. Tab 2 shows page 2.
                binding.viewpager.setCurrentItem(tab.getId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Swiping is turned off, so the pager changes page only through setCurrentItem, which tab
        // selection drives.
        binding.viewpager.setUserInputEnabled(false);
        // Keeps the selected tab in step when the page changes by another route.
        binding.viewpager.registerOnPageChangeCallback(onPageChangeCallback);
    }

    private void getProvinceList() {
        // Only success is handled. On failure no tabs or pages are created.
        BusHttp.street().byProvinceList(new Result<List<Province>>() {
            @Override
            public void success(List<Province> bean) {
                initPagerMetas(bean);
            }
        });
    }

    private void initPagerMetas(List<Province> bean) {
        // A null or empty list leaves the screen with no tabs and no adapter.
        if (bean != null && bean.size() > 0) {
            fragments = new ArrayList<>();
            for (int i = 0; i < bean.size(); i++) {
                // Only position 0 gets the hot-city page. For provinces [A, B, C], page 0 is a
                // StreetHotCityFragment for A, and pages 1 and 2 are StreetCityFragments for B and
                // C.
                Fragment f = i == 0 ? new StreetHotCityFragment() : new StreetCityFragment();
                Bundle bundle = new Bundle();
                // Each page reads this "id" argument to know which province it shows.
                bundle.putString("id", bean.get(i).id);
                f.setArguments(bundle);
                fragments.add(f);
                // The tab id i ties this tab to page i, which the tab listener relies on.
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(bean.get(i).name).setId(i));
            }
            provinceFragmentAdapter = new ProvinceFragmentAdapter(this, fragments);
            binding.viewpager.setAdapter(provinceFragmentAdapter);
            // Keeps up to three pages on each side of the current one alive, so near neighbours
            // are not rebuilt on each switch.
            binding.viewpager.setOffscreenPageLimit(3);
        }
    }

    /**
     * Selecting the tab here fires onTabSelected, which only sets the pager to the position it
     * already shows.
     */
    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // getTabAt returns null for a position with no tab, so the null check skips those
            // positions.
            TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
            if (tab != null)
                tab.select();
        }
    };

    /**
     * Serves pages from the prebuilt list. The page count is the list size, which equals the
     * province count.
     */
    private static class ProvinceFragmentAdapter extends FragmentStateAdapter {

        private final List<Fragment> fragments;

        public ProvinceFragmentAdapter(Fragment fragment, List<Fragment> fragments) {
            super(fragment);
            this.fragments = fragments;
        }

        @Override
        public Fragment createFragment(int position) {
            // Returns the instance built in initPagerMetas for that index, not a new one.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
