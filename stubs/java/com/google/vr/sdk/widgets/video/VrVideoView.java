/*
 * Stand-in for the Google VR SDK's VrVideoView (a 360° video renderer; no registry here serves
 * it): a plain view. loadVideo reports success to the listener afterwards on the main thread;
 * nothing is decoded or drawn, and the buttons and playback calls do nothing.
 */
package com.google.vr.sdk.widgets.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.IOException;

public class VrVideoView extends FrameLayout {

    public static class Options {

        public static final int FORMAT_DEFAULT = 1;

        public static final int TYPE_MONO = 1;

        public int inputFormat = FORMAT_DEFAULT;

        public int inputType = TYPE_MONO;
    }

    private VrVideoEventListener eventListener;

    public VrVideoView(Context context) {
        super(context);
    }

    public VrVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInfoButtonEnabled(boolean enabled) {
    }

    public void setFullscreenButtonEnabled(boolean enabled) {
    }

    public void setStereoModeButtonEnabled(boolean enabled) {
    }

    public void setTransitionViewEnabled(boolean enabled) {
    }

    public void setTouchTrackingEnabled(boolean enabled) {
    }

    public void loadVideo(Uri uri, Options options) throws IOException {
        // Posted, because the app attaches its listener only after this call.
        post(() -> {
            if (eventListener != null) {
                eventListener.onLoadSuccess();
            }
        });
    }

    public void setEventListener(VrVideoEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void playVideo() {
    }

    public void pauseVideo() {
    }

    public void pauseRendering() {
    }

    public void resumeRendering() {
    }

    public void shutdown() {
    }
}
