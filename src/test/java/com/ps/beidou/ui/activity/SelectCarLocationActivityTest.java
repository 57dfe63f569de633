/*
 * Robolectric tests of the driving planner and the two navigation screens it leads to. setUp turns
 * the location service on, grants location and camera, and builds the planner with isTwoPay set.
 * The NavTestSupport helpers pick the current position or the first suggestion, simulate positions
 * and wait on results that arrive later. click moves the looper two seconds first to clear the
 * double-tap guard. NoCameraProvider replaces the camera provider through the Config, so the
 * camera screen runs without a camera.
 */
package com.ps.beidou.ui.activity;

import static com.ps.beidou.ui.NavTestSupport.grant;
import static com.ps.beidou.ui.NavTestSupport.locationService;
import static com.ps.beidou.ui.NavTestSupport.pickCurrentPosition;
import static com.ps.beidou.ui.NavTestSupport.pickFirstSuggestion;
import static com.ps.beidou.ui.NavTestSupport.readySpeech;
import static com.ps.beidou.ui.NavTestSupport.simulateFix;
import static com.ps.beidou.ui.NavTestSupport.waitFor;
import static com.ps.beidou.ui.NavTestSupport.waitForStarted;
import static com.ps.beidou.ui.NavTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.ps.beidou.R;
import com.ps.beidou.ui.NoCameraProvider;
import com.ps.beidou.ui.dialog.GPSTipsDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ps.center.utils.Super;

/** Driving route: points from the fix, a city pick or a keyword, the route, then guidance. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NoCameraProvider.class, instrumentedPackages = "androidx.camera.lifecycle")
public class SelectCarLocationActivityTest {

    /** A fix at Tian'anmen. */
    private static final BDLocation HERE = new BDLocation(39.9087, 116.3975, 5, 0, "北京市", "东长安街");

    /**
     * Rebuilt for every test in setUp. The permission test replaces it with a second instance.
     */
    private SelectCarLocationActivity activity;

    @Before
    public void setUp() {
        // Grants are given before the activity is built, so setup creates a screen that already
        // holds location and camera.
        locationService(true);
        grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        activity = Robolectric.buildActivity(SelectCarLocationActivity.class,
                new Intent().putExtra("isTwoPay", true)).setup().get();
    }

    private void startFromCurrentPosition() {
        // Sets the start point from HERE through the cityUpLayout row.
        pickCurrentPosition(activity, R.id.cityUpLayout, HERE);
    }

    private void click(int id) {
        // Two seconds of looper time pass before every tap so the double-tap guard never drops it.
        // The looper is then drained so the tap's effects are visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int field, String text) {
        // Focuses the field, types the text and drains the looper so that suggestions for this
        // field can appear.
        EditText edit = activity.findViewById(field);
        edit.requestFocus();
        edit.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void plansTheDriveAndOpensGuidance() {
        startFromCurrentPosition();
        // The start field joins a current-position label and the street of HERE with a hyphen.
        assertEquals("当前位置-东长安街", ((TextView) activity.findViewById(R.id.editTop)).getText().toString());

        type(R.id.editDown, "故宫");
        pickFirstSuggestion(activity.findViewById(R.id.addressList));
        assertEquals("故宫博物院", ((TextView) activity.findViewById(R.id.editDown)).getText().toString());

        // The expected texts come from the straight-line distance between the two points, about
        // 845 m. Distance is metres / 950 to one decimal: 845 / 950 gives "0.9". Time is metres /
        // 1000 / 80 as a float to two decimals: 0.845 / 80 gives "0.01".
        double metres = DistanceUtil.getDistance(new LatLng(39.9087, 116.3975), new LatLng(39.9163, 116.3972));
        TextView distance = activity.findViewById(R.id.needWeightText);
        // waitUntil polls because the route result arrives after the pick. The time text is read
        // only once the distance has appeared.
        waitUntil(() -> distance.getText().toString().equals(String.format("%.1f", metres / 950)));
        assertEquals(String.format("%.2f", (float) (metres / 1000 / 80)),
                ((TextView) activity.findViewById(R.id.needTimeText)).getText().toString());

        click(R.id.submit);
        // Submit first shows a GPS tips dialog. Only that dialog's own submit button leads on to
        // guidance, which is checked through the next started activity.
        Dialog gpsTips = waitFor(() -> ShadowDialog.getLatestDialog() instanceof GPSTipsDialog ? ShadowDialog.getLatestDialog() : null);
        gpsTips.findViewById(R.id.submit).performClick();
        assertEquals(NavigationGuideActivity.class.getName(), waitForStarted(activity).getComponent().getClassName());
    }

    @Test
    public void submitWithoutEndPointShowsItsToast() {
        startFromCurrentPosition();
        click(R.id.submit);
        // With only the start set, submit reports that both points are missing. After a
        // destination is typed but no suggestion picked, it reports that only the end is missing,
        // so typed text alone does not count as a chosen end.
        waitUntil(() -> "请选择起点和终点".equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.editDown, "故宫");
        click(R.id.submit);
        waitUntil(() -> "请选择终点".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cityPickedBeforeAnyFixIsApplied() {
        // The picker is answered before any position has arrived, and the returned name must
        // replace the city label.
        click(R.id.cityUpLayout);
        shadowOf(activity).receiveResult(waitForStarted(activity), 0, new Intent().putExtra("cityName", "杭州"));
        assertEquals("杭州", ((TextView) activity.findViewById(R.id.cityUp)).getText().toString());
    }

    @Test
    public void locationStopsWithTheScreenAndStartsOnTheFirstGrant() {
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // Because of setUp's grants, GPS updates are already requested once the screen is up, and
        // finishing must remove all of them.
        assertFalse(shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        activity.finish();
        assertTrue(shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());

        // For the second instance location is denied, so the screen must ask. The grant comes only
        // in its result, and a later position must still reach the map.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        activity = Robolectric.buildActivity(SelectCarLocationActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        grant(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        simulateFix(39.9087, 116.3975);
        BaiduMap map = ((MapView) ((ViewGroup) activity.findViewById(R.id.mapLayout)).getChildAt(0)).getMap();
        waitUntil(() -> map.getLocationData() != null);
    }

    @Test
    public void guidanceShowsItsViewSpeaksAndClosesByItsExit() {
        // The speech engine is readied before the guide screen is built, so the screen's first
        // utterance is recorded on it.
        TextToSpeech speech = readySpeech();
        NavigationGuideActivity guide = Robolectric.buildActivity(NavigationGuideActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup mapView = guide.findViewById(R.id.mapView);
        // The map container holds two children. The second is the guidance view, and its first
        // child is used as the exit control.
        assertEquals(2, mapView.getChildCount());
        assertEquals("开始导航", shadowOf(speech).getLastSpokenText());

        ViewGroup guidanceView = (ViewGroup) mapView.getChildAt(1);
        View exit = guidanceView.getChildAt(0);
        exit.performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void cameraScreenResizesItsMapAreaAndStaysUpWithoutACamera() {
        CarNavigationActivity car = Robolectric.buildActivity(CarNavigationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View mapArea = car.findViewById(R.id.mapView);
        // The map area is 30 percent of the height Super reports, truncated to an int; for
        // example, 2000 gives 600. The screen must not finish itself even though no camera can be
        // bound.
        assertEquals((int) (Super.getHeight() * 0.3), mapArea.getLayoutParams().height);
        assertFalse(car.isFinishing());
    }
}
