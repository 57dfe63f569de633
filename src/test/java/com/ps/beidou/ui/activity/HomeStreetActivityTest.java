/*
 * Robolectric checks of the street home screen. Each test starts from StreetScreens.reset and
 * waits until all three lists hold their rows, then taps rows through the StreetScreens helpers
 * and asserts which activity was started. After StreetScreens.vip the taps open the viewers;
 * without it, a tap is expected to reach the pay page.
 */
package com.ps.beidou.ui.activity;

import static com.ps.beidou.ui.StreetScreens.count;
import static com.ps.beidou.ui.StreetScreens.settle;
import static com.ps.beidou.ui.StreetScreens.started;
import static com.ps.beidou.ui.StreetScreens.tap;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.ps.beidou.R;
import com.ps.beidou.manager.PayActivity2;
import com.ps.beidou.ui.StreetScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** More street views: live videos, at most four hot spots and the street scapes, each tap behind the gate. */
@RunWith(RobolectricTestRunner.class)
public class HomeStreetActivityTest {

    /**
     * Looked up once in open and reused by every tap. They hold rows only after settle has
     * returned.
     */
    private RecyclerView videos, hot, scapes;

    @Before
    public void open() {
        StreetScreens.reset();
        HomeStreetActivity activity = Robolectric.buildActivity(HomeStreetActivity.class).setup().get();
        videos = activity.findViewById(R.id.videoStreetList);
        hot = activity.findViewById(R.id.hotStreetList);
        scapes = activity.findViewById(R.id.homeStreetList);
        // The test goes on only when all three counts match at the same moment (3, 4 and 3), so no
        // tap below lands on an empty list.
        settle(() -> count(videos) == 3 && count(hot) == 4 && count(scapes) == 3);
    }

    @Test
    public void tapsOpenViewersForVip() {
        // vip is set before any tap, so each tap is judged against the VIP state.
        StreetScreens.vip();
        tap(videos, 0);
        started(VideoVRActivity.class);
        tap(hot, 1);
        started(VRWebActivity.class);
        tap(scapes, 0);
        // The scape in row 0 hands its own title on as the "title" extra of the VR page.
        assertEquals("桂林漓江", started(VRWebActivity.class).getStringExtra("title"));
    }

    @Test
    public void tapOpensPayPageForOthers() {
        tap(scapes, 0);
        started(PayActivity2.class);
    }
}
