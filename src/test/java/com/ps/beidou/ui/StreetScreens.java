/*
 * Helpers for the street-screen tests. reset starts the server replacement and clears VIP on the
 * shared user from CenterConstant, and host attaches a fragment synchronously. settle advances the
 * main looper clock and real time together until a condition holds. tap lays a list out and clicks
 * a row, and started waits through settle for the next activity the application starts.
 */
package com.ps.beidou.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import ps.center.centerinterface.constant.CenterConstant;
import stubs.server.AppServer;

/** Test helpers for the street screens: the server replacement, a fragment host, waiting, taps. */
public final class StreetScreens {

    private StreetScreens() {
    }

    /** Starts the server replacement and makes the user a non-VIP. */
    public static void reset() {
        AppServer.ensureStarted();
        // Changes the existing user object, so CenterConstant.getUser() must not be null.
        CenterConstant.getUser().isVip = false;
    }

    public static void vip() {
        CenterConstant.getUser().isVip = true;
    }

    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment before host returns, so its views can be found at once.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Runs posted work and lets replies arrive until the condition holds (fails after 30 s or more). */
    public static void settle(BooleanSupplier until) {
        // Each of up to 600 rounds advances the looper clock 50 ms, so delayed posts fire, then
        // sleeps 50 ms for other threads, giving at least 30 s in all. The condition is checked
        // after each idle, never before the first.
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (until.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The latest toast goes into the message to show what the screen last reported.
        throw new AssertionError("condition not reached; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    public static void tap(RecyclerView list, int position) {
        // AT_MOST 4000 lets the list take its content height up to 4000 px; rows beyond that get
        // no holder and assertNotNull fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        holder.itemView.performClick();
    }

    /** Waits for the next started activity, checks its class and returns its intent. */
    public static Intent started(Class<?> type) {
        Intent[] next = new Intent[1];
        // The application's shadow catches starts from any activity or context of the app.
        settle(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }
}
