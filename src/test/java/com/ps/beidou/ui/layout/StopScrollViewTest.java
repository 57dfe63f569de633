/*
 * Checks that StopScrollView calls its scroll-stop listener once, only after the scroll position
 * has stayed still following a touch-up. The view sits in a real activity with content far taller
 * than its window, so scrollTo can move it. The test sends touch events and scrolls, then advances
 * the main looper clock in steps and counts the callbacks.
 */
package com.ps.beidou.ui.layout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The hot street pages run their ad rule on onStop: it comes once, after the scroll has settled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StopScrollViewTest {

    @Test
    public void onStopFiresOnceWhenScrollingSettlesAfterTouchUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StopScrollView view = new StopScrollView(activity);
        View content = new View(activity);
        content.setMinimumHeight(5000);
        view.addView(content);
        // A 1000-pixel window over 5000 pixels of content leaves room to scroll to 300 and then
        // 600.
        activity.setContentView(view, new FrameLayout.LayoutParams(100, 1000));
        // Idling runs layout first, so the view has its size before any scroll.
        shadowOf(Looper.getMainLooper()).idle();
        // A one-element array lets the lambda increment the count.
        int[] stops = {0};
        view.setOnScrollStopListner(() -> stops[0]++);

        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 500, 0));
        view.scrollTo(0, 300);
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 500, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        view.scrollTo(0, 600); // still gliding after the finger lifted
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        // The move at 50 ms means there is still no callback 60 ms after the last movement.
        assertEquals(0, stops[0]);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The callback came by 160 ms after the last move. So the stop is reported between 60 and
        // 160 ms after scrolling stops.
        assertEquals(1, stops[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Another second passes with no second call, so a settled scroll reports once.
        assertEquals(1, stops[0]);
    }
}
