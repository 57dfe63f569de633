/*
 * Hosts StreetFragment after saving an Ability whose func.content is the local server address,
 * then waits until its WebView has loaded a URL. One test covers the classify tabs and the first
 * MainCountryFragment list. It also checks the street list saved as streetJsonData, the globe URL
 * built from the address, and the loading dialog closing with the view. The other two call the
 * JavaScript bridge registered as local_obj directly, as the page would. For a non-VIP the bridge
 * and the edit bar open PayActivity2; for a VIP they open the viewers with the right extras.
 */
package com.ps.beidou.ui.fragment;

import static com.ps.beidou.ui.StreetScreens.count;
import static com.ps.beidou.ui.StreetScreens.host;
import static com.ps.beidou.ui.StreetScreens.settle;
import static com.ps.beidou.ui.StreetScreens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.ps.beidou.R;
import com.ps.beidou.bean.Ability;
import com.ps.beidou.manager.PayActivity2;
import com.ps.beidou.ui.StreetScreens;
import com.ps.beidou.ui.activity.HomeStreetActivity;
import com.ps.beidou.ui.activity.StreetWebActivity;
import com.ps.beidou.ui.activity.VRWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ps.center.utils.Save;
import ps.center.views.dialog.loading.LoadingDialog2;

/** The earth tab: classify tabs and their scenic pages, the street markers, the globe page and its bridge. */
@RunWith(RobolectricTestRunner.class)
public class StreetFragmentTest {

    private StreetFragment fragment;
    private WebView webView;

    @Before
    public void open() {
        StreetScreens.reset();
        Ability ability = new Ability();
        // The fragment places this address in the globe page URL as its ip parameter, as asserted
        // in loadsClassifyPagesStreetsAndGlobe.
        ability.ability.used.func.content = "127.0.0.1:18080";
        Save.instance.put("ability", ability);
        fragment = new StreetFragment();
        host(fragment);
        webView = fragment.requireView().findViewById(R.id.webView);
        // Every test starts only after the globe page load has begun.
        settle(() -> shadowOf(webView).getLastLoadedUrl() != null);
    }

    @Test
    public void loadsClassifyPagesStreetsAndGlobe() {
        TabLayout tabs = fragment.requireView().findViewById(R.id.tabLayout);
        // Waits for three classify tabs and at least one child page before reading page 0.
        settle(() -> tabs.getTabCount() == 3 && fragment.getChildFragmentManager().getFragments().size() > 0);
        assertEquals("名胜古迹", tabs.getTabAt(0).getText().toString());
        MainCountryFragment page = (MainCountryFragment) fragment.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = page.requireView().findViewById(R.id.list);
        settle(() -> count(list) == 3);

        // The markers are saved as a JSON array of four; the first and last entries carry the
        // image paths and the name shown here.
        JsonArray streets = JsonParser.parseString(Save.instance.getString("streetJsonData", "")).getAsJsonArray();
        assertEquals(4, streets.size());
        assertEquals("img/img/1.png", streets.get(0).getAsJsonObject().get("image").getAsString());
        assertEquals("img/img/4.png", streets.get(3).getAsJsonObject().get("image").getAsString());
        assertEquals("故宫", streets.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("file:///android_asset/world/index/index2.html?ip=127.0.0.1:18080", shadowOf(webView).getLastLoadedUrl());

        // The globe page has not reported itself loaded: the loading dialog closes with the view.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals(LoadingDialog2.class, loading.getClass());
        assertTrue(loading.isShowing());
        // Removing the fragment tears down its view, and the loading dialog must close with it.
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertFalse(loading.isShowing());
    }

    @Test
    public void bridgeAndEditBarKeepTheGateForNonVip() {
        // getJavascriptInterface returns the object the fragment added to the WebView under the
        // name local_obj.
        StreetFragment.InJavaScriptLocalObj bridge = (StreetFragment.InJavaScriptLocalObj) shadowOf(webView).getJavascriptInterface("local_obj");
        // setStreetData hands the page the same JSON saved to Save; isVip reports 0 for a non-VIP.
        assertEquals(Save.instance.getString("streetJsonData", ""), bridge.setStreetData());
        assertEquals(0, bridge.isVip());

        bridge.getCurrentLocation("{\"location\":\"北京\",\"lng\":116.4,\"lat\":39.9,\"level\":6,\"polygon\":[[116.4,39.9]]}");
        // The fragment answers a location report by loading a javascript:flyToPosition( URL; for
        // level 6 the range must be 12000000.
        settle(() -> shadowOf(webView).getLastLoadedUrl().startsWith("javascript:flyToPosition("));
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("\"range\":12000000"));
        assertTrue(ShadowToast.shownToastCount() > 0);

        // A non-VIP's street-view call and edit-bar tap each end at the pay page instead of a
        // viewer.
        bridge.showStreetView("{\"url\":\"http://127.0.0.1:18080/files/scene.html\",\"name\":\"故宫\"}");
        started(PayActivity2.class);
        fragment.requireView().findViewById(R.id.editView).performClick();
        started(PayActivity2.class);
    }

    @Test
    public void bridgeOpensViewersForVip() throws InterruptedException {
        StreetScreens.vip();
        StreetFragment.InJavaScriptLocalObj bridge = (StreetFragment.InJavaScriptLocalObj) shadowOf(webView).getJavascriptInterface("local_obj");
        assertEquals(1, bridge.isVip());

        // The page calls the bridge on a thread of its own; the viewer is opened on the main thread.
        Thread page = new Thread(() -> bridge.showStreetView("{\"url\":\"http://127.0.0.1:18080/files/scene.html\",\"name\":\"故宫\"}"));
        page.start();
        page.join();
        // After join nothing has started yet, because the viewer start is posted to the main
        // thread; started then lets it run.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Intent vr = started(VRWebActivity.class);
        assertEquals("故宫", vr.getStringExtra("title"));
        assertEquals("http://127.0.0.1:18080/files/scene.html", vr.getStringExtra("url"));

        // 进入街景 opens the street view at the centre the page last reported.
        bridge.getCurrentLocation("{\"location\":\"\",\"lng\":116.4,\"lat\":39.9,\"level\":6,\"polygon\":[]}");
        fragment.requireView().findViewById(R.id.gotoStreetBtn).performClick();
        Intent street = started(StreetWebActivity.class);
        // x carries the reported longitude and y the latitude, both as strings.
        assertEquals("116.4", street.getStringExtra("x"));
        assertEquals("39.9", street.getStringExtra("y"));

        // For a VIP the edit bar opens HomeStreetActivity instead of the pay page.
        fragment.requireView().findViewById(R.id.editView).performClick();
        started(HomeStreetActivity.class);
    }
}
