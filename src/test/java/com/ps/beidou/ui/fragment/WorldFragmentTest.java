/*
 * Runs WorldFragment under Robolectric. Setup hosts the fragment and settles until its child
 * fragment manager holds four pages. Each test then finds pages by type with page(), settles on
 * RecyclerView item counts, and drives tabs, refresh and load-more, and row taps. StreetScreens
 * supplies the reset, hosting, settling, counting, tapping and started-activity helpers that all
 * steps share.
 */
package com.ps.beidou.ui.fragment;

import static com.ps.beidou.ui.StreetScreens.count;
import static com.ps.beidou.ui.StreetScreens.host;
import static com.ps.beidou.ui.StreetScreens.settle;
import static com.ps.beidou.ui.StreetScreens.started;
import static com.ps.beidou.ui.StreetScreens.tap;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ps.beidou.R;
import com.ps.beidou.ui.StreetScreens;
import com.ps.beidou.ui.activity.VRWebActivity;
import com.ps.beidou.ui.activity.VideoVRActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Global street view: a tab per country, the hot-country page first, paging, and the viewers behind the gate. */
@RunWith(RobolectricTestRunner.class)
public class WorldFragmentTest {

    /**
     * A new fragment is built before each test, so no test sees another test's pages or lists.
     */
    private WorldFragment fragment;

    @Before
    public void open() {
        // The reset comes before hosting, so the fragment is built and loads its pages only after
        // it.
        StreetScreens.reset();
        fragment = new WorldFragment();
        host(fragment);
        // Tests look pages up in this child list, so they cannot start until all four pages are
        // attached.
        settle(() -> fragment.getChildFragmentManager().getFragments().size() == 4);
    }

    /**
     * Returns the n-th child of the given type, counted in fragment manager order. seen++ compares
     * before it increments. For n = 1, the first match compares 0 and is skipped, and the second
     * compares 1 and is returned. Fewer than n + 1 matches throw an AssertionError.
     */
    private Fragment page(Class<?> type, int n) {
        List<Fragment> pages = fragment.getChildFragmentManager().getFragments();
        int seen = 0;
        for (Fragment page : pages) {
            if (type.isInstance(page) && seen++ == n) return page;
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    @Test
    public void countryTabsSwitchPagesAndListsPage() {
        TabLayout tabs = fragment.requireView().findViewById(R.id.countryTabLayout);
        ViewPager2 pager = fragment.requireView().findViewById(R.id.viewpager);
        // The four tabs match the four child pages awaited in setup.
        assertEquals(4, tabs.getTabCount());
        assertEquals("日本", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(2).select();
        // Selecting a tab moves the pager to the same index, so the tabs and the pager are linked.
        assertEquals(2, pager.getCurrentItem());

        Fragment hot = page(StreetHotCountryFragment.class, 0);
        RecyclerView scenics = hot.requireView().findViewById(R.id.cityList);
        RecyclerView videos = hot.requireView().findViewById(R.id.hotStreetList);
        // The hot page's first load gives 6 scenic rows and 3 video rows.
        settle(() -> count(scenics) == 6 && count(videos) == 3);
        SmartRefreshLayout hotRefresh = hot.requireView().findViewById(R.id.refreshLayout);
        hotRefresh.autoLoadMore();
        // Load-more appends, from 6 to 8. A return to RefreshState.None shows that the load has
        // finished, not just begun.
        settle(() -> count(scenics) == 8 && hotRefresh.getState() == RefreshState.None);
        hotRefresh.autoRefresh();
        // Refresh replaces the list instead of appending, so the count drops back to 6.
        settle(() -> count(scenics) == 6 && hotRefresh.getState() == RefreshState.None);

        Fragment country = page(StreetCountryFragment.class, 0);
        RecyclerView list = country.requireView().findViewById(R.id.cityList);
        SmartRefreshLayout refresh = country.requireView().findViewById(R.id.refreshLayout);
        settle(() -> count(list) == 1);
        refresh.autoLoadMore();
        // The footer's no-more-data flag is a private field of SmartRefreshLayout, so it is read
        // by reflection. The row count stays at 1 afterwards.
        settle(() -> ReflectionHelpers.<Boolean>getField(refresh, "mFooterNoMoreData"));
        assertEquals(1, count(list));
    }

    @Test
    public void scenicAndVideoTapsOpenViewersForVip() {
        // VIP is set before any tap, so each tap goes through the gate and opens a viewer.
        StreetScreens.vip();
        Fragment hot = page(StreetHotCountryFragment.class, 0);
        RecyclerView scenics = hot.requireView().findViewById(R.id.cityList);
        RecyclerView videos = hot.requireView().findViewById(R.id.hotStreetList);
        settle(() -> count(scenics) > 0 && count(videos) > 0);
        tap(scenics, 0);
        // The first scenic row opens the web viewer with its title passed as the "title" extra.
        assertEquals("埃菲尔铁塔", started(VRWebActivity.class).getStringExtra("title"));
        tap(videos, 0);
        started(VideoVRActivity.class);

        Fragment country = page(StreetCountryFragment.class, 0);
        RecyclerView list = country.requireView().findViewById(R.id.cityList);
        settle(() -> count(list) == 1);
        tap(list, 0);
        started(VRWebActivity.class);
    }
}
