/*
 * Hosts DomesticFragment and its child city pages through the StreetScreens helpers. host attaches
 * a fragment, settle waits on a condition, count reads list size, tap clicks a row and started
 * returns the next started intent of a class. The first test needs VIP and expects one tab and one
 * child page per province from the server, four in all; the first page is StreetHotCityFragment,
 * and a tap on its first city opens VRListActivity. The second test swaps HttpManager's static
 * Encrypt for one that throws, so chosen requests fail, then restores the decoder and checks the
 * list and paging state.
 */
package com.ps.beidou.ui.fragment;

import static com.ps.beidou.ui.StreetScreens.count;
import static com.ps.beidou.ui.StreetScreens.host;
import static com.ps.beidou.ui.StreetScreens.settle;
import static com.ps.beidou.ui.StreetScreens.started;
import static com.ps.beidou.ui.StreetScreens.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ps.beidou.R;
import com.ps.beidou.ui.StreetScreens;
import com.ps.beidou.ui.activity.VRListActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import ps.center.library.http.base.HttpManager;

/** Domestic street view: a tab per province, hot cities first, and a city tap opening its scenic list. */
@RunWith(RobolectricTestRunner.class)
public class DomesticFragmentTest {

    @Test
    public void provinceTabsAndCityTapOpenTheCityList() {
        StreetScreens.reset();
        StreetScreens.vip();
        DomesticFragment fragment = new DomesticFragment();
        host(fragment);
        // Waits until all four child pages exist, so the tab and pager checks do not race the
        // province request.
        settle(() -> fragment.getChildFragmentManager().getFragments().size() == 4);
        TabLayout tabs = fragment.requireView().findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        assertEquals("浙江", tabs.getTabAt(2).getText().toString());
        // Selecting tab 3 must move the ViewPager2 to page 3, showing that the tabs and pages are
        // linked.
        tabs.getTabAt(3).select();
        assertEquals(3, ((ViewPager2) fragment.requireView().findViewById(R.id.viewpager)).getCurrentItem());

        Fragment hot = fragment.getChildFragmentManager().getFragments().get(0);
        assertEquals(StreetHotCityFragment.class, hot.getClass());
        RecyclerView cities = hot.requireView().findViewById(R.id.cityList);
        // The first page of hot cities holds six entries; row 0 is the city sent as id "101", 北京.
        settle(() -> count(cities) == 6);
        tap(cities, 0);
        Intent intent = started(VRListActivity.class);
        assertEquals("101", intent.getStringExtra("city_id"));
        assertEquals("北京", intent.getStringExtra("cityName"));
    }

    /** A failed load-more or refresh finishes its indicator and leaves the page where the list is. */
    @Test
    public void failedRequestsFinishAndKeepThePage() {
        StreetScreens.reset();
        // The current headers and decoder are read from HttpManager's statics, so initHttp can put
        // them back after each failure.
        HttpManager.Headers headers = ReflectionHelpers.getStaticField(HttpManager.class, "headers");
        HttpManager.Encrypt decode = ReflectionHelpers.getStaticField(HttpManager.class, "encrypt");
        // Throws on every reply, so any request made while it is installed fails in decoding.
        HttpManager.Encrypt offline = reply -> {
            throw new IllegalStateException("offline");
        };
        // Both city page types run the same sequence, each given province id "1".
        for (Fragment page : new Fragment[]{new StreetHotCityFragment(), new StreetCityFragment()}) {
            Bundle province = new Bundle();
            province.putString("id", "1");
            page.setArguments(province);
            host(page);
            RecyclerView cities = page.requireView().findViewById(R.id.cityList);
            SmartRefreshLayout refresh = page.requireView().findViewById(R.id.refreshLayout);
            settle(() -> count(cities) == 6);

            // A failed load-more must still return the refresh layout to state None, not leave the
            // footer spinning.
            HttpManager.initHttp(headers, offline);
            refresh.autoLoadMore();
            settle(() -> refresh.getState() == RefreshState.None);
            HttpManager.initHttp(headers, decode);
            refresh.autoLoadMore();
            // Worked numbers: after the failure, load-more brings the second page and the list
            // grows from 6 to 8. This shows the failed attempt did not skip a page.
            settle(() -> count(cities) == 8 && refresh.getState() == RefreshState.None);

            HttpManager.initHttp(headers, offline);
            // A failed pull-to-refresh must also settle back to None.
            refresh.autoRefresh();
            settle(() -> refresh.getState() == RefreshState.None);
            HttpManager.initHttp(headers, decode);
            refresh.autoLoadMore();
            // mFooterNoMoreData is a private SmartRefreshLayout field, read by reflection.
            // Load-more now asks for the page after the two loaded, finds none and sets it.
            settle(() -> ReflectionHelpers.<Boolean>getField(refresh, "mFooterNoMoreData"));
            // Still 8 rows: the failed refresh neither cleared the list nor rewound paging to page
            // 1.
            assertEquals(8, count(cities));
        }
    }
}
