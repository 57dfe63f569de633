/*
 * Drives the walking-navigation screens under Robolectric. The first two tests build
 * LocationPlanActivity and fix the start point at HERE. They then set an end point, either from
 * the address suggestion list or as a second position, and check the distance and time text and
 * the persisted navigation_is_ready flag. The remaining tests build WalkNavigationActivity
 * directly; the Ability saved to Save.instance decides whether a pay button is shown, and the
 * tests check the spoken greeting, the camera permission requests and the back-key result. setUp
 * starts AppServer, turns the location service on and grants location and camera before every
 * test; tearDown puts VIP back to false.
 */
package com.ps.beidou.ui.activity;

import static com.ps.beidou.ui.NavTestSupport.grant;
import static com.ps.beidou.ui.NavTestSupport.locationService;
import static com.ps.beidou.ui.NavTestSupport.pickCurrentPosition;
import static com.ps.beidou.ui.NavTestSupport.pickFirstSuggestion;
import static com.ps.beidou.ui.NavTestSupport.readySpeech;
import static com.ps.beidou.ui.NavTestSupport.setVip;
import static com.ps.beidou.ui.NavTestSupport.waitForStarted;
import static com.ps.beidou.ui.NavTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.ps.beidou.R;
import com.ps.beidou.bean.Ability;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ps.center.utils.Save;
import stubs.server.AppServer;

/** Walking route: points, the planned route and its flag, then walk guidance. */
@RunWith(RobolectricTestRunner.class)
public class WalkRouteAndGuidanceTest {

    /**
     * Start point for both planning tests; plansTheWalk repeats its latitude and longitude when it
     * recomputes the expected distance.
     */
    private static final BDLocation HERE = new BDLocation(39.9087, 116.3975, 5, 0, "北京市", "东长安街");

    /**
     * Assigned only by openPlanning; the WalkNavigationActivity tests keep their own local
     * reference instead.
     */
    private Activity activity;

    @Before
    public void setUp() {
        AppServer.ensureStarted();
        locationService(true);
        grant(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        setVip(false);
    }

    private void openPlanning() {
        // setup() runs the activity through create, start and resume. The start side
        // (cityUpLayout) is filled at once, so each test only has to choose the end.
        activity = Robolectric.buildActivity(LocationPlanActivity.class, new Intent().putExtra("isTwoPay", false)).setup().get();
        pickPosition(R.id.cityUpLayout, HERE);
    }

    private void pickPosition(int side, BDLocation position) {
        pickCurrentPosition(activity, side, position);
    }

    private void click(int id) {
        // Runs all main-looper work due in the next two simulated seconds before the click, then
        // drains what the click posts, so the caller asserts on settled state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void plansTheWalkAndOpensWalkGuidance() {
        openPlanning();
        EditText end = activity.findViewById(R.id.editDown);
        end.requestFocus();
        end.setText("故宫");
        pickFirstSuggestion(activity.findViewById(R.id.addressList));

        // The planner writes this flag to Save once a route exists; waiting for it keeps the text
        // assertions from reading fields before the route result arrives.
        waitUntil(() -> Save.instance.getBoolean("navigation_is_ready", false));
        // The end coordinates are those the test expects for the first suggestion of 故宫. The two
        // points are about 845 m apart (0.0076° of latitude is about 845 m, and the longitude step
        // adds about 26 m).
        double metres = DistanceUtil.getDistance(new LatLng(39.9087, 116.3975), new LatLng(39.9163, 116.3972));
        // Worked example: 845.5 / 800 is about 1.057, which formats as "1.06".
        assertEquals(String.format("%.2f", metres / 800), ((TextView) activity.findViewById(R.id.needWeightText)).getText().toString());
        // The float cast reproduces float rounding for the time text: 845.5 × 1.25 / 60 is about
        // 17.6.
        assertEquals(String.format("%.1f", (float) (metres * 1.25) / 60f), ((TextView) activity.findViewById(R.id.needTimeText)).getText().toString());

        click(R.id.submit);
        assertEquals(WalkNavigationActivity.class.getName(), waitForStarted(activity).getComponent().getClassName());
    }

    @Test
    public void tooShortWalkIsNotReadyAndSubmitRepeatsTheError() {
        // Presetting true, and reading with a default of true at the assertion, proves the planner
        // actively cleared the flag rather than never writing it.
        Save.instance.put("navigation_is_ready", true);
        openPlanning();
        // The end is 0.0001° north of HERE, roughly 11 m away, which is close enough to trigger
        // the nearby-destination toast.
        pickPosition(R.id.cityDown, new BDLocation(39.9088, 116.3975, 5, 0, "北京市", "天安门广场"));
        waitUntil(() -> "目的地就在附近，请查看四周".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Save.instance.getBoolean("navigation_is_ready", true));

        // Without the reset the earlier toast would already satisfy the next wait, so it could not
        // show that submit raises the error again.
        ShadowToast.reset();
        click(R.id.submit);
        waitUntil(() -> "目的地就在附近，请查看四周".equals(ShadowToast.getTextOfLatestToast()));
        // Submit must not start WalkNavigationActivity while the route is too short.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Saves an Ability with comm.is_active set to "1" and clickable_sw set to the given value. The
     * tests pass "1" to get the pay button and "0" to get none.
     */
    private static void saveAbility(String clickable) {
        Ability ability = new Ability();
        ability.ability.used.comm.is_active = "1";
        ability.ability.used.func.clickable_sw = clickable;
        Save.instance.put("ability", ability);
    }

    @Test
    public void walkGuidanceShowsItsViewSpeaksOffersPayButtonAndClosesByBack() {
        saveAbility("1");
        TextToSpeech speech = readySpeech();
        WalkNavigationActivity walk = Robolectric.buildActivity(WalkNavigationActivity.class).setup().get();
        // Lets work posted in the first 300 ms after start run, such as the greeting speech and
        // the added views, before anything is inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The tests depend on child order under the content root: a FrameLayout second from last
        // and the pay ImageView last.
        ViewGroup root = (ViewGroup) ((ViewGroup) walk.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(root.getChildAt(root.getChildCount() - 2) instanceof FrameLayout);
        assertEquals("开始步行导航", shadowOf(speech).getLastSpokenText());

        // The pay button: with the camera already granted, a tap hides it.
        ImageView payButton = (ImageView) root.getChildAt(root.getChildCount() - 1);
        payButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, payButton.getVisibility());

        // Back is sent straight to onKeyDown; the activity must finish with result code 200.
        walk.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(walk.isFinishing());
        assertEquals(200, shadowOf(walk).getResultCode());
    }

    @Test
    public void walkGuidanceWithoutPayButtonAsksForTheCamera() {
        // With clickable_sw "0" no pay button is added, and the screen asks for the camera itself,
        // with request code 0.
        saveAbility("0");
        WalkNavigationActivity walk = Robolectric.buildActivity(WalkNavigationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ShadowActivity.PermissionsRequest request = shadowOf(walk).getLastRequestedPermission();
        assertEquals(0, request.requestCode);
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
    }

    @Test
    public void payButtonOfAVipAsksForTheCameraNotYetGranted() {
        saveAbility("1");
        setVip(true);
        // Revokes the camera grant made in setUp, so that the VIP's tap on the pay button has to
        // ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        WalkNavigationActivity walk = Robolectric.buildActivity(WalkNavigationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ViewGroup root = (ViewGroup) ((ViewGroup) walk.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(root.getChildCount() - 1).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(walk).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
    }
}
