/*
 * Robolectric test of the city picker. The screen is started with a BDLocation in the "location"
 * extra and shows a current-position header. Typing into the search field swaps the full list for
 * a filtered one. Tapping a filtered row finishes the screen with the city in the "cityName"
 * result extra, the key the planner tests also feed back.
 */
package com.ps.beidou.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.ps.beidou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The city picker filters city.json by the typed text and returns the picked city. */
@RunWith(RobolectricTestRunner.class)
public class SelectAddressActivityTest {

    @Test
    public void searchFiltersCitiesAndReturnsThePickedOne() {
        Intent intent = new Intent().putExtra("location", new BDLocation(30.25, 120.16, 20f, 0f, "杭州市", "西湖区北山街"));
        SelectAddressActivity activity = Robolectric.buildActivity(SelectAddressActivity.class, intent).setup().get();
        assertEquals("当前位置", ((TextView) activity.findViewById(R.id.thisAddress)).getText().toString());

        ((EditText) activity.findViewById(R.id.edit)).setText("江");
        // The filtered list is visible, and the full list hidden, right after setText with no
        // idling, so the filter runs on the text change itself.
        RecyclerView results = activity.findViewById(R.id.listData2);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.listData).getVisibility());
        // Laid out by hand so that RecyclerView creates its rows. The typed character must match
        // exactly two cities, and the second one is picked.
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        results.layout(0, 0, 1080, 2000);
        assertEquals(2, results.getChildCount());
        View second = results.getChildAt(1);
        assertEquals("湛江", ((TextView) second.findViewById(R.id.cityName)).getText().toString());

        second.performClick();
        // The pick sets the result and finishes the activity at once.
        assertTrue(activity.isFinishing());
        assertEquals("湛江", shadowOf(activity).getResultIntent().getStringExtra("cityName"));
    }
}
