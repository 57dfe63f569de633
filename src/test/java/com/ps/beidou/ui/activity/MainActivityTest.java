/*
 * Robolectric tests of the main screen's tab bar and pager, each built from an ability saved
 * before the activity is created. start saves an active ability with the given street-view switch
 * and page_two off, builds the activity and drains the main looper. The tab count follows
 * streetscape_sw. The title of the tab at index 2 changes on a timer that destroy must stop, and
 * titles samples that text in real time to watch the timer.
 */
package com.ps.beidou.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ps.beidou.R;

import com.ps.beidou.bean.Ability;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.Set;

import ps.center.utils.Save;

/** The tab bar follows the saved ability, and a tab tap switches the page. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void streetViewOnGivesFiveTabsAndTapSwitchesPage() {
        // With streetscape_sw "1", five tabs are expected. Tapping the child at index 3 must move
        // the pager to page 3, which shows only after the looper is idled.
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
        // With the switch off, the tab list and the pager adapter must both hold three entries, so
        // tabs and pages stay matched by index.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals(3, ((ViewPager2) main.findViewById(R.id.viewpager)).getAdapter().getItemCount());
    }

    @Test
    public void earthTabAnimatesUntilTheActivityIsDestroyed() throws InterruptedException {
        Ability ability = new Ability();
        ability.ability.used.comm.is_active = "1";
        ability.ability.used.func.streetscape_sw = "1";
        // Unlike start, this test sets page_two to "1".
        ability.ability.used.func.page_two = "1";
        Save.instance.put("ability", ability);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TextView earth = ((RecyclerView) main.get().findViewById(R.id.list)).getChildAt(2).findViewById(R.id.title);
        // Over 2.5 s the tab must show exactly two distinct texts, so the timer ticks at least
        // once in that window.
        assertEquals(2, titles(earth, 2500).size());

        main.pause().stop().destroy();
        // A short 200 ms sample first absorbs any tick already queued before destroy. The next
        // window then measures only what happens afterwards.
        titles(earth, 200);
        // A single distinct title over 2.5 s shows the timer stopped with the activity.
        assertEquals(1, titles(earth, 2500).size());
    }

    /** The titles the tab shows over the given time, as the timer's ticks reach the main thread. */
    private static Set<String> titles(TextView tab, int millis) throws InterruptedException {
        // Samples every 100 ms with a real sleep, because the timer runs in real time. Each sample
        // idles the looper before reading; 2500 ms, for example, gives 25 samples.
        Set<String> shown = new HashSet<>();
        for (int waited = 0; waited < millis; waited += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            shown.add(tab.getText().toString());
        }
        return shown;
    }

    private static MainActivity start(String streetView) {
        Ability ability = new Ability();
        ability.ability.used.comm.is_active = "1";
        ability.ability.used.func.streetscape_sw = streetView;
        ability.ability.used.func.page_two = "0";
        Save.instance.put("ability", ability);
        // The looper is idled after setup so that work posted during start finishes before any
        // test counts rows.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
