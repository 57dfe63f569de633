/*
 * Starts the scenic grid for one city through its city_id and cityName extras, then uses the
 * StreetScreens helpers to wait for each page of rows and to tap one. It checks the title, the row
 * counts before and after load-more, and the extras a tap hands to the VR page.
 */
package com.ps.beidou.ui.activity;

import static com.ps.beidou.ui.StreetScreens.count;
import static com.ps.beidou.ui.StreetScreens.settle;
import static com.ps.beidou.ui.StreetScreens.started;
import static com.ps.beidou.ui.StreetScreens.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ps.beidou.R;
import com.ps.beidou.ui.StreetScreens;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A city's scenic grid: paged from the server, a tap opens the VR page with the spot's url and title. */
@RunWith(RobolectricTestRunner.class)
public class VRListActivityTest {

    @Test
    public void pagesTheCityScenicsAndOpensOne() {
        // The StreetScreens state is reset before the activity is built, so the screen's first
        // load meets fresh state.
        StreetScreens.reset();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), VRListActivity.class)
                .putExtra("city_id", "101").putExtra("cityName", "北京");
        VRListActivity activity = Robolectric.buildActivity(VRListActivity.class, start).setup().get();
        assertEquals("北京", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.list);
        // The first page is expected to hold six spots. autoLoadMore then asks for the next, and
        // the list grows to eight, so the second page adds two.
        settle(() -> count(list) == 6);
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadMore();
        settle(() -> count(list) == 8);

        tap(list, 0);
        Intent vr = started(VRWebActivity.class);
        assertEquals("故宫", vr.getStringExtra("title"));
        // The url for the first row carries the spot's name as its name query value.
        assertEquals("http://127.0.0.1:18080/files/scene.html?name=故宫", vr.getStringExtra("url"));
    }
}
