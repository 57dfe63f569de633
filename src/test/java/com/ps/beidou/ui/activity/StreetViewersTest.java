/*
 * Robolectric tests of the street and VR viewers: two web pages, a loading dialog and a VR video
 * screen. Each test starts from StreetScreens.reset, and back sends a back key and waits until the
 * activity is finishing. ShadowVrVideoView shadows VrVideoView, and its static flags record what
 * the screen asked of the widget, so the lifecycle tests read those flags. The flags are reset
 * only in loadVideo, so a test must let a load happen before it reads them.
 */
package com.ps.beidou.ui.activity;

import static com.ps.beidou.ui.StreetScreens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.vr.sdk.widgets.video.VrVideoView;
import com.ps.beidou.R;
import com.ps.beidou.ui.StreetScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.IOException;

import ps.center.business.bean.street.GlobalLiveVideo;

/** The viewers: the VR and street web pages load their url and close through the back rule; the VR video plays once loaded. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StreetViewersTest.ShadowVrVideoView.class, instrumentedPackages = "com.google.vr")
public class StreetViewersTest {

    @Before
    public void open() {
        StreetScreens.reset();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // The intent is pointed at the requested class, so callers pass only the extras.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static void back(Activity activity) {
        // Only the key-down event is delivered, by calling onKeyDown directly. settle then waits
        // for finishing, which also covers a close posted to the looper.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle(activity::isFinishing);
    }

    @Test
    public void webViewersLoadTheirUrlAndCloseOnBack() {
        VRWebActivity vr = start(VRWebActivity.class, new Intent().putExtra("url", "http://127.0.0.1:18080/files/scene.html").putExtra("title", "故宫"));
        // The VR page must load the "url" extra exactly as given.
        assertEquals("http://127.0.0.1:18080/files/scene.html", shadowOf((WebView) vr.findViewById(R.id.webView)).getLastLoadedUrl());
        back(vr);

        StreetWebActivity street = start(StreetWebActivity.class, new Intent().putExtra("x", "116.4").putExtra("y", "39.9"));
        String url = shadowOf((WebView) street.findViewById(R.id.webView)).getLastLoadedUrl();
        // The street page builds its url from the x and y extras, y first, and adds a z parameter
        // that only has to consist of URL-safe characters. The url itself is the failure message.
        assertTrue(url, url.matches("https://oss\\.panorama\\.example/h5/baiduGL/map\\.html\\?y=39\\.9&x=116\\.4&z=[A-Za-z0-9%._*-]+"));
        back(street);
    }

    @Test
    public void streetLoadingClosesOnPageErrorAndOnDestroy() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreetWebActivity.class).putExtra("x", "116.4").putExtra("y", "39.9");
        ActivityController<StreetWebActivity> street = Robolectric.buildActivity(StreetWebActivity.class, intent).setup();
        // The loading dialog is the latest dialog right after setup. A host-lookup error sent
        // through the page's WebViewClient must dismiss it.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        WebView web = street.get().findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", shadowOf(web).getLastLoadedUrl());
        assertFalse(loading.isShowing());

        // A second screen tests the other exit: destroying the screen while it is loading must
        // dismiss its dialog too.
        street = Robolectric.buildActivity(StreetWebActivity.class, intent).setup();
        loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        street.pause().stop().destroy();
        assertFalse(loading.isShowing());
    }

    @Test
    public void videoViewerShowsTitleAndPlaysOnLoad() {
        GlobalLiveVideo video = new GlobalLiveVideo();
        video.title = "黄山日出实况";
        video.video_url = "http://127.0.0.1:18080/files/live_1.mp4";
        // The video travels whole as the "globalLiveVideo" extra. Its title goes to the title
        // view, and its url is parsed into the Uri handed to loadVideo.
        VideoVRActivity activity = start(VideoVRActivity.class, new Intent().putExtra("globalLiveVideo", video));
        assertEquals("黄山日出实况", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // settle waits for playVideo, then the recorded Uri is compared with the parsed video_url.
        settle(() -> ShadowVrVideoView.playing);
        assertEquals(Uri.parse(video.video_url), ShadowVrVideoView.loaded);
        back(activity);
    }

    @Test
    public void videoViewerStopsRestartsAndShutsDownWithTheScreen() {
        GlobalLiveVideo video = new GlobalLiveVideo();
        video.video_url = "http://127.0.0.1:18080/files/live_1.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoVRActivity.class).putExtra("globalLiveVideo", video);
        ActivityController<VideoVRActivity> screen = Robolectric.buildActivity(VideoVRActivity.class, intent).setup();
        settle(() -> ShadowVrVideoView.playing);
        // Stopping must pause both playback and rendering. Restarting must resume both without
        // shutting the widget down, and only destroy calls shutdown.
        screen.pause().stop();
        assertFalse(ShadowVrVideoView.playing || ShadowVrVideoView.rendering);
        screen.restart().resume();
        assertTrue(ShadowVrVideoView.playing && ShadowVrVideoView.rendering);
        assertFalse(ShadowVrVideoView.shutDown);
        screen.pause().stop().destroy();
        assertTrue(ShadowVrVideoView.shutDown);
    }

    /** Records what the stand-in video widget was asked to load and whether it plays, renders and is shut down. */
    @Implements(VrVideoView.class)
    public static class ShadowVrVideoView extends ShadowViewGroup {
        /**
         * The last Uri given to loadVideo. It is static so tests can read it without holding the
         * shadow.
         */
        static Uri loaded;
        static boolean playing;
        static boolean rendering;
        static boolean shutDown;

        @RealObject
        private VrVideoView real;

        @Implementation
        protected void loadVideo(Uri uri, VrVideoView.Options options) throws IOException {
            loaded = uri;
            // Each load resets every flag: not playing until playVideo, rendering on, not shut
            // down.
            playing = false;
            rendering = true;
            shutDown = false;
            // The real loadVideo still runs through the reflector's direct call, so the widget's
            // own loading is kept.
            reflector(VrVideoViewReflector.class, real).loadVideo(uri, options);
        }

        @Implementation
        protected void playVideo() {
            playing = true;
        }

        @Implementation
        protected void pauseVideo() {
            playing = false;
        }

        @Implementation
        protected void pauseRendering() {
            rendering = false;
        }

        @Implementation
        protected void resumeRendering() {
            rendering = true;
        }

        @Implementation
        protected void shutdown() {
            shutDown = true;
        }
    }

    /**
     * Reflector type whose Direct method reaches the unshadowed loadVideo of the VR video view.
     */
    @ForType(VrVideoView.class)
    interface VrVideoViewReflector {
        @Direct
        void loadVideo(Uri uri, VrVideoView.Options options) throws IOException;
    }
}
