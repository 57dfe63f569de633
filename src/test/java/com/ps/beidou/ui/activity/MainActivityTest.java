package com.ps.beidou.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ps.beidou.R;

import com.ps.beidou.bean.Ability;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ps.center.utils.Save;

/** The tab bar follows the saved ability, and a tab tap switches the page. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void streetViewOnGivesFiveTabsAndTapSwitchesPage() {
        MainActivity main = start("1");
        RecyclerView tabs = main.findViewById(R.id.list);
        assertEquals(5, tabs.getAdapter().getItemCount());

        tabs.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((ViewPager2) main.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void streetViewOffGivesThreeTabs() {
        MainActivity main = start("0");
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals(3, ((ViewPager2) main.findViewById(R.id.viewpager)).getAdapter().getItemCount());
    }

    private static MainActivity start(String streetView) {
        Ability ability = new Ability();
        ability.ability.used.comm.is_active = "1";
        ability.ability.used.func.streetscape_sw = streetView;
        ability.ability.used.func.page_two = "0";
        Save.instance.put("ability", ability);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
