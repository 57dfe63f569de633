/*
 * Robolectric tests of the walking planner, driven through simulated positions, typed searches,
 * taps and permission results. Most tests start through startWithLocationGranted, so the screen
 * begins requesting location at once; one test instead answers the screen's own permission
 * request. Search answers arrive from a worker thread, so idleUntil alternates main-looper idling
 * with real sleeps. Every tap on a guarded button comes after the system clock has moved two
 * seconds, so the double-tap guard lets it through.
 */
package com.ps.beidou.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.ps.beidou.R;
import com.ps.beidou.ui.NavTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The walking planner: location fixes, place search, the walking route and the camera permission. */
@RunWith(RobolectricTestRunner.class)
public class LocationPlanActivityTest {

    /**
     * Both location permissions are granted on the application before the activity is built, so
     * setup creates a screen that already holds them.
     */
    private static LocationPlanActivity startWithLocationGranted() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        return Robolectric.buildActivity(LocationPlanActivity.class).setup().get();
    }

    /** Runs main-thread work until the condition holds; the geocoder answers on a worker thread. */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 200 rounds of idling plus a 10 ms sleep, about two seconds of real time.
        // The assert then fails the test if the condition still does not hold.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Focuses the field, types the keyword and idles the main looper, then taps the first row of
     * the shared address list.
     */
    private static void pick(LocationPlanActivity activity, int editId, String keyword) throws InterruptedException {
        EditText edit = activity.findViewById(editId);
        edit.requestFocus();
        edit.setText(keyword);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.addressList);
        // The list is measured and laid out by hand at 1080 by 2000 so that RecyclerView creates
        // its rows. Without a layout pass, getChildAt(0) would have nothing to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        list.getChildAt(0).performClick();
    }

    @Test
    public void locationFixReachesTheScreenAndGoesToTheCityPicker() throws InterruptedException {
        LocationPlanActivity activity = startWithLocationGranted();
        // A GPS position with coordinates, accuracy and bearing. Each value is expected back
        // unchanged on the BDLocation given to the city picker: accuracy as radius, bearing as
        // direction.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2590);
        fix.setLongitude(120.1480);
        fix.setAccuracy(12f);
        fix.setBearing(90f);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // simulateLocation delivers the position to the listeners registered with the shadow
        // LocationManager.
        shadowOf(manager).simulateLocation(fix);

        // The city picker is handed the last fix the screen received.
        Intent[] started = new Intent[1];
        // The tap is retried inside the loop because an early tap can start the picker before the
        // position has arrived, with no "location" extra. Each round also moves the clock past the
        // guard.
        idleUntil(() -> {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // past the button's double-tap guard
            activity.findViewById(R.id.cityUpLayout).performClick();
            started[0] = shadowOf(activity).getNextStartedActivity();
            return started[0] != null && started[0].getParcelableExtra("location") != null;
        });
        BDLocation handedOn = started[0].getParcelableExtra("location");
        assertEquals(SelectAddressActivity.class.getName(), started[0].getComponent().getClassName());
        // A 1e-9 delta means the coordinates must pass through unchanged, not merely close.
        assertEquals(30.2590, handedOn.getLatitude(), 1e-9);
        assertEquals(120.1480, handedOn.getLongitude(), 1e-9);
        assertEquals(12f, handedOn.getRadius(), 0f);
        assertEquals(90f, handedOn.getDirection(), 0f);
    }

    @Test
    public void pickedPlacesGiveAWalkingRouteWithItsDistance() throws InterruptedException {
        LocationPlanActivity activity = startWithLocationGranted();
        pick(activity, R.id.editTop, "天安门");
        pick(activity, R.id.editDown, "故宫");
        shadowOf(Looper.getMainLooper()).idle();

        // The start field keeps the typed keyword, while the end field shows the full name of the
        // picked suggestion.
        assertEquals("天安门", ((TextView) activity.findViewById(R.id.editTop)).getText().toString());
        assertEquals("故宫博物院", ((TextView) activity.findViewById(R.id.editDown)).getText().toString());
        // Tiananmen (39.9087, 116.3975) to the Palace Museum (39.9163, 116.3972): about 845 m.
        double km = Double.parseDouble(((TextView) activity.findViewById(R.id.needWeightText)).getText().toString()) * 800 / 1000;
        // needWeightText is read as a number that, times 800, gives metres. A shown 1.06, for
        // example, gives 1.06 * 800 / 1000 = 0.848 km, inside the 0.01 tolerance around 0.845.
        assertEquals(0.845, km, 0.01);
    }

    @Test
    public void cameraPermissionGrantAndDenialAreReported() {
        LocationPlanActivity activity = startWithLocationGranted();
        // The first submit finds no camera permission and requests it. The test answers that
        // request with a denial and expects the settings toast.
        activity.findViewById(R.id.submit).performClick();
        int request = shadowOf(activity).getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(request, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请前往设置打开相机权限", ShadowToast.getTextOfLatestToast());

        // Once camera is granted on the application, the next submit passes the permission check
        // and stops instead on the missing start and end points.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Clearing the toasts makes the assertion below see only the toast from the second submit.
        ShadowToast.reset();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        activity.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择起点和终点", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void locationGrantedAtTheFirstAskStartsAndStopsWithTheScreen() throws InterruptedException {
        // Location is not granted beforehand here, so setup makes the screen ask for it, and the
        // test reads that request back.
        NavTestSupport.locationService(true);
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        LocationPlanActivity activity = Robolectric.buildActivity(LocationPlanActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The permissions are granted on the application as well as reported granted in the
        // result, so checks made after the result pass too.
        NavTestSupport.grant(request.requestedPermissions);
        // Two grant codes, one for each of the two location permissions the screen requested.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        NavTestSupport.simulateFix(30.2590, 120.1480);
        BaiduMap map = ((MapView) ((ViewGroup) activity.findViewById(R.id.mapLayout)).getChildAt(0)).getMap();
        // Location data on the map shows that a position arriving after a grant given at the first
        // ask still reaches the map.
        idleUntil(() -> map.getLocationData() != null);

        // After finish, no GPS request may remain registered. The screen must remove its location
        // updates when it closes.
        activity.finish();
        assertTrue(shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void cityPickedBeforeAnyFixIsApplied() {
        LocationPlanActivity activity = startWithLocationGranted();
        // The clock moves past the guard. The picker is then answered before any position has
        // arrived, and the returned city must still be shown.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        activity.findViewById(R.id.cityUpLayout).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), 0, new Intent().putExtra("cityName", "杭州"));
        assertEquals("杭州", ((TextView) activity.findViewById(R.id.cityUp)).getText().toString());
    }
}
