package com.ps.beidou.ui;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.ps.beidou.R;
import com.ps.beidou.ui.activity.SelectAddressActivity;
import com.ps.beidou.utils.TextToSpeechUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;

/** Shared steps of the navigation tests: waiting on posted and background work, users, fixes. */
public final class NavTestSupport {

    private NavTestSupport() {
    }

    /** Runs the main looper until the condition holds (work on other threads may be needed). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("condition not reached");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the activity to start another screen and returns its intent. */
    public static Intent waitForStarted(Activity activity) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    public static <T> T waitFor(Supplier<T> value) {
        Object[] got = new Object[1];
        waitUntil(() -> (got[0] = value.get()) != null);
        @SuppressWarnings("unchecked") T result = (T) got[0];
        return result;
    }

    /**
     * The planning screen's city picker handed the position of a fix (a fix with a city, as the
     * device's geocoder gives it) answers with "current position"; the result goes back.
     */
    public static void pickCurrentPosition(Activity planning, int sideButton, BDLocation fix) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        planning.findViewById(sideButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = waitForStarted(planning);
        SelectAddressActivity cityPicker = Robolectric.buildActivity(SelectAddressActivity.class,
                new Intent(picker).putExtra("location", fix)).setup().get();
        cityPicker.findViewById(R.id.thisAddress).performClick();
        ShadowActivity answer = shadowOf(cityPicker);
        shadowOf(planning).receiveResult(picker, answer.getResultCode(), answer.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for search suggestions in the list, lays it out and taps the first one. */
    public static void pickFirstSuggestion(RecyclerView list) {
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Speech engine of the device: TextToSpeechUtil is started and the engine reports ready. */
    public static TextToSpeech readySpeech() {
        TextToSpeechUtil.getInstance().close();
        TextToSpeechUtil.getInstance().init(RuntimeEnvironment.getApplication());
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return engine;
    }

    public static void setVip(boolean vip) {
        User user = new User();
        user.isVip = vip;
        CenterConstant.setUser(user);
    }

    public static void grant(String... permissions) {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    public static ShadowLocationManager locationService(boolean on) {
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        ShadowLocationManager shadow = shadowOf(manager);
        shadow.setLocationEnabled(on);
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadow.setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
        return shadow;
    }

    /** A GPS fix reported by the device, a few seconds after the last one. */
    public static void simulateFix(double latitude, double longitude) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(8);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(location);
    }
}
