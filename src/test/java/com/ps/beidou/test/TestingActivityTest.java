/*
 * Checks that TestingActivity turns TestingBuild's static startup stamps into rows, each showing a
 * step's time and its gap from the previous stamp.
 */
package com.ps.beidou.test;

import static org.junit.Assert.assertEquals;


import androidx.recyclerview.widget.RecyclerView;

import com.ps.beidou.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TestingActivityTest {

    @After
    public void clearStamps() {
        // Static stamps outlive the test, so they are zeroed for the tests that follow.
        TestingBuild.startAppTime = 0;
        TestingBuild.readyLoadConfigInterfaceTime = 0;
    }

    @Test
    public void listsRecordedStepsWithTheirDeltas() {
        TestingBuild.startAppTime = 1_000_000L;
        TestingBuild.readyLoadConfigInterfaceTime = 1_000_500L;

        TestingActivity activity = Robolectric.buildActivity(TestingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        List<String> rows = ((TestingActivity.MyAdapter) list.getAdapter()).getData();
        String time = TestingActivity.timeToData(1_000_500L).split(" ")[1];
        // The gap of 500 ms is 1_000_500 − 1_000_000.
        assertEquals("请求配置：" + time + "    500毫秒", rows.get(1));
        // An unset stamp (0) shows "--", and its gap is 0 − 1_000_500 = −1000500 ms.
        assertEquals("完成配置：--    -1000500毫秒", rows.get(2));
    }
}
