/*
 * Stand-in for the Google VR SDK's VrVideoEventListener (no registry here serves it): told when a
 * video has loaded.
 */
package com.google.vr.sdk.widgets.video;

public class VrVideoEventListener {

    public void onLoadSuccess() {
    }
}
