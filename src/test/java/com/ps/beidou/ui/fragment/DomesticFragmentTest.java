package com.ps.beidou.ui.fragment;

import static com.ps.beidou.ui.StreetScreens.count;
import static com.ps.beidou.ui.StreetScreens.host;
import static com.ps.beidou.ui.StreetScreens.settle;
import static com.ps.beidou.ui.StreetScreens.started;
import static com.ps.beidou.ui.StreetScreens.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ps.beidou.R;
import com.ps.beidou.ui.StreetScreens;
import com.ps.beidou.ui.activity.VRListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Domestic street view: a tab per province, hot cities first, and a city tap opening its scenic list. */
@RunWith(RobolectricTestRunner.class)
public class DomesticFragmentTest {

    @Test
    public void provinceTabsAndCityTapOpenTheCityList() {
        StreetScreens.reset();
        StreetScreens.vip();
        DomesticFragment fragment = new DomesticFragment();
        host(fragment);
        settle(() -> fragment.getChildFragmentManager().getFragments().size() == 4);
        TabLayout tabs = fragment.requireView().findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("浙江", tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(3).select();
        assertEquals(3, ((ViewPager2) fragment.requireView().findViewById(R.id.viewpager)).getCurrentItem());

        Fragment hot = fragment.getChildFragmentManager().getFragments().get(0);
        assertEquals(StreetHotCityFragment.class, hot.getClass());
        RecyclerView cities = hot.requireView().findViewById(R.id.cityList);
        settle(() -> count(cities) == 6);
        tap(cities, 0);
        Intent intent = started(VRListActivity.class);
        assertEquals("101", intent.getStringExtra("city_id"));
        assertEquals("北京", intent.getStringExtra("cityName"));
    }
}
