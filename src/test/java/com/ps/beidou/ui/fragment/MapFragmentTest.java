/*
 * Hosts MapFragment in a bare AppCompatActivity and reads the map camera from BaiduMap's
 * MapStatus. It covers simulated location fixes, the zoom, locate and 2D/3D buttons, the gates
 * that send a non-VIP to PayActivity2, and the countdown persisted as navigationTimeDown. It also
 * covers the navigation entry: SelectWalkOrCarDialog, the location-service check and the handling
 * of a denied permission. setUp starts AppServer, resets the countdown to 5 × 60 × 1000 = 300000
 * ms, clears isRequestLocationPermissionOver and turns the location service on. Each test grants
 * permissions or sets VIP before showFragment; tearDown puts VIP back to false.
 */
package com.ps.beidou.ui.fragment;

import static com.ps.beidou.ui.NavTestSupport.grant;
import static com.ps.beidou.ui.NavTestSupport.locationService;
import static com.ps.beidou.ui.NavTestSupport.setVip;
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
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.ps.beidou.R;
import com.ps.beidou.manager.PayActivity2;
import com.ps.beidou.ui.activity.LocationPlanActivity;
import com.ps.beidou.ui.activity.PermissionTipsActivity;
import com.ps.beidou.ui.activity.SelectCarLocationActivity;
import com.ps.beidou.ui.dialog.LocationServiceRequestDialog;
import com.ps.beidou.ui.dialog.SelectWalkOrCarDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ps.center.application.mine.ComplaintActivity;
import ps.center.utils.Save;
import ps.center.views.dialog.loading.LoadingDialog;
import stubs.server.AppServer;

/** The home map tab: map, fixes, camera buttons, paid gates and the navigation entry. */
@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {

    /**
     * The toast each location-dependent button shows while location permission is missing.
     */
    private static final String NO_PERMISSION = "请先授权位置/定位权限后使用";

    private AppCompatActivity activity;
    private MapFragment fragment;

    @Before
    public void setUp() {
        AppServer.ensureStarted();
        Save.instance.put("navigationTimeDown", 5 * 60 * 1000L);
        Save.instance.put("isRequestLocationPermissionOver", false);
        locationService(true);
    }

    @After
    public void tearDown() {
        setVip(false);
    }

    private void showFragment() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new MapFragment();
        // commitNow attaches the fragment synchronously; the idle that follows runs whatever its
        // creation posted.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BaiduMap map() {
        View mapLayout = fragment.requireView().findViewById(R.id.mapLayout);
        // The MapView is expected as the first child of mapLayout.
        return ((MapView) ((android.view.ViewGroup) mapLayout).getChildAt(0)).getMap();
    }

    private void click(int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        fragment.requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertStatus(double latitude, float zoom, float overlook) {
        MapStatus status = map().getMapStatus();
        // Latitude is compared to 1e-9; zoom and overlook must match exactly.
        assertEquals(latitude, status.target.latitude, 1e-9);
        assertEquals(zoom, status.zoom, 0);
        assertEquals(overlook, status.overlook, 0);
    }

    @Test
    public void fixesReachTheMapAndButtonsMoveTheCamera() {
        grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        setVip(true);
        showFragment();

        // The first fix must place the location marker and centre the camera at zoom 20, overlook
        // -40.
        simulateFix(30.2431, 120.1500);
        waitUntil(() -> map().getLocationData() != null);
        assertEquals(120.1500, map().getLocationData().longitude, 1e-9);
        assertStatus(30.2431, 20, -40);

        // Each zoom button changes the zoom by exactly one level: 20 to 19, then back to 20.
        click(R.id.zoomDownBtn);
        assertStatus(30.2431, 19, -40);
        click(R.id.zoomUpBtn);
        assertStatus(30.2431, 20, -40);

        // The first two fixes centre the camera; later ones only move the marker until re-centred.
        simulateFix(30.2500, 120.1500);
        waitUntil(() -> map().getLocationData().latitude == 30.2500);
        simulateFix(30.2600, 120.1500);
        waitUntil(() -> map().getLocationData().latitude == 30.2600);
        // The camera is still on the second fix, 30.2500, while the marker has moved to 30.2600.
        assertStatus(30.2500, 20, -40);
        click(R.id.locationBtn);
        assertStatus(30.2600, 20, -40);

        // For a VIP the 2D/3D button switches between the flat and the tilted view.
        click(R.id.style3DBtn);
        // Flat view: zoom 17 with no tilt; the second tap restores 20 and -40.
        assertStatus(30.2600, 17, 0);
        click(R.id.style3DBtn);
        assertStatus(30.2600, 20, -40);
    }

    @Test
    public void locationStopsWhenTheTabIsDestroyed() {
        grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        showFragment();
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // The fragment must have registered a GPS request with the system LocationManager, and
        // removing it must withdraw that request.
        assertFalse(shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertTrue(shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void withoutLocationPermissionTheButtonsShowTheHint() {
        setVip(true);
        showFragment();
        click(R.id.locationBtn);
        assertEquals(NO_PERMISSION, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(R.id.style3DBtn);
        assertEquals(NO_PERMISSION, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidButtonsOpenThePayPageForNonVipAndOtherButtonsTheirScreens() {
        // As a non-VIP, the 3D button, the frame icon and the navigation entry each open
        // PayActivity2. The complaint and qualification buttons open their own screens without a
        // gate.
        showFragment();
        click(R.id.style3DBtn);
        assertEquals(PayActivity2.class.getName(), waitForStarted(activity).getComponent().getClassName());
        click(R.id.frameIcon);
        assertEquals(PayActivity2.class.getName(), waitForStarted(activity).getComponent().getClassName());
        click(R.id.newStart);
        assertEquals(PayActivity2.class.getName(), waitForStarted(activity).getComponent().getClassName());

        click(R.id.jubao);
        assertEquals(ComplaintActivity.class.getName(), waitForStarted(activity).getComponent().getClassName());
        click(R.id.ziZhi);
        assertEquals(PermissionTipsActivity.class.getName(), waitForStarted(activity).getComponent().getClassName());
    }

    @Test
    public void nonVipCountdownCountsDownAndIsSaved() {
        showFragment();
        // Worked numbers: 300000 − 1500 = 298500 ms, which is 4 min 58.5 s. That reads as 04:58:…
        // and stores a value between 298000 and 299000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        TextView time = fragment.requireView().findViewById(R.id.frameTime);
        assertTrue(time.getText().toString(), time.getText().toString().startsWith("04:58:"));
        long left = Save.instance.getLong("navigationTimeDown", 0);
        assertTrue(String.valueOf(left), left > 298000 && left < 299000);
    }

    @Test
    public void navigationButtonAsksWalkOrCarThenChecksTheLocationService() {
        setVip(true);
        // With the location service off, choosing car must stop at LocationServiceRequestDialog.
        locationService(false);
        showFragment();
        // Closing the choice leaves no loading over the tab.
        chooseInDialog(R.id.closeBtn);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        chooseInDialog(R.id.carStartBtn);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LocationServiceRequestDialog);
        // Dismissed so that the next lookup finds only a freshly shown choice dialog.
        ShadowDialog.getLatestDialog().dismiss();

        locationService(true);
        grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        chooseInDialog(R.id.walkStartBtn);
        // Once the service is on and location is granted, walk opens the planning screen.
        assertEquals(LocationPlanActivity.class.getName(), waitForStarted(activity).getComponent().getClassName());

        // Car: the navigation engine is initialised first; its success opens the driving screen.
        chooseInDialog(R.id.carStartBtn);
        assertEquals(SelectCarLocationActivity.class.getName(), waitForStarted(activity).getComponent().getClassName());
    }

    @Test
    public void locationDenialPointsToSettingsOnlyWhenPermanent() {
        setVip(true);
        showFragment();
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // A rationale still allowed means the denial is not permanent, so no toast may appear.
        packages.setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION, true);
        packages.setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        ShadowToast.reset();
        chooseInDialog(R.id.walkStartBtn);
        denyLastRequest();
        assertEquals(0, ShadowToast.shownToastCount());

        // Denied with "don't ask again": the system shows no more rationale.
        packages.setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION, false);
        packages.setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, false);
        // Cleared again so that choosing walk leads to a second permission request for
        // denyLastRequest to answer.
        Save.instance.put("isRequestLocationPermissionOver", false);
        chooseInDialog(R.id.walkStartBtn);
        denyLastRequest();
        // Once the system offers no rationale, the denial is treated as permanent and the settings
        // hint appears.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("您永久拒绝了定位权限"));
    }

    private void denyLastRequest() {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Answers the last request as denied, with two results that match the coarse and fine
        // location permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void chooseInDialog(int button) {
        click(R.id.newStart);
        // waitFor returns the first non-null value. The ternary yields null until the latest
        // dialog is a showing SelectWalkOrCarDialog, so an earlier dismissed instance is never
        // used.
        Dialog dialog = waitFor(() -> ShadowDialog.getLatestDialog() instanceof SelectWalkOrCarDialog
                && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        dialog.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
