package com.ps.beidou.ui;

import android.content.Context;

import androidx.camera.core.InitializationException;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The test device has no camera: CameraX's provider lookup fails, as it does on a phone without
 * one, so the camera screens keep an empty preview. (Robolectric emulates no camera hardware, and
 * a half-initialised CameraX would answer differently from one test to the next.)
 */
@Implements(ProcessCameraProvider.class)
public class NoCameraProvider {
    @Implementation
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFailedFuture(new InitializationException("no camera on this device"));
    }
}
