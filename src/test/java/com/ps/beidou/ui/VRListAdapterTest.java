/*
 * Tests VRListAdapter on a real RecyclerView in a plain activity. Two scenics set with setNewData
 * plus one appended with addData give three rows, laid out tall enough that all of them bind. The
 * checks cover the title, the viewer-count suffix and the hot mark driven by is_hot. They also
 * check that a tap reports the row's position, which getItem maps back to the scenic.
 */
package com.ps.beidou.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ps.beidou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ps.center.business.bean.street.Scenic;

/** The VR list's adapter binds its rows from the list it holds and reports a row tap with its position. */
@RunWith(RobolectricTestRunner.class)
public class VRListAdapterTest {

    private static Scenic scenic(String title, String people, String hot) {
        Scenic scenic = new Scenic();
        scenic.title = title;
        scenic.view_people = people;
        scenic.is_hot = hot;
        scenic.thumbnail = "";
        return scenic;
    }

    @Test
    public void bindsRowsAndReportsTheTappedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The app theme is set before the list is added and its rows are inflated.
        activity.setTheme(R.style.AppTheme);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        VRListAdapter adapter = new VRListAdapter(R.layout.item_vr_list);
        list.setAdapter(adapter);
        activity.setContentView(list);
        // addData then appends a third row, giving 西湖, 外滩, 故宫 in that order.
        adapter.setNewData(new ArrayList<>(Arrays.asList(scenic("西湖", "3.5", "1"), scenic("外滩", "12", "0"))));
        adapter.addData(Arrays.asList(scenic("故宫", "8", "0")));
        List<Integer> tapped = new ArrayList<>();
        adapter.setOnItemClickListener((a, view, position) -> tapped.add(position));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        // An exact height of 4000 px fits all three rows, so each is a child and getChildAt
        // matches the adapter position.
        list.layout(0, 0, 1080, 4000);

        assertEquals(3, list.getChildCount());
        View second = list.getChildAt(1);
        assertEquals("外滩", ((TextView) second.findViewById(R.id.title)).getText().toString());
        // view_people "12" is shown with the "w人在看" suffix.
        assertEquals("12w人在看", ((TextView) second.findViewById(R.id.peopleNumber)).getText().toString());
        // is_hot "1" shows the mark; "0" hides it with GONE.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.hotMark).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.hotMark).getVisibility());
        second.performClick();
        // Tapping the second child reports position 1.
        assertEquals(Arrays.asList(1), tapped);
        assertEquals("外滩", adapter.getItem(tapped.get(0)).title);
    }
}
