/*
 * Shows a map area resized to 30% of the screen height above a live back-camera preview, with
 * still-image and video capture use cases bound in the same group. Control runs initData, then a
 * post on the map view, then a post on the camera view, then an asynchronous provider lookup, then
 * bindPreview. The camera is bound to this activity's lifecycle, and finish unbinds it early. The
 * back key is routed through RuleManager before the screen closes.
 */
package com.ps.beidou.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.util.Rational;
import android.util.Size;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCaseGroup;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.ViewPort;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.ps.beidou.R;
import com.ps.beidou.databinding.ActivityCarNavigationBinding;

import java.util.concurrent.ExecutionException;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.utils.Super;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class CarNavigationActivity extends BaseActivityVB<ActivityCarNavigationBinding> {

    /**
     * Opens the screen with the same slide animation pair that finish mirrors with its own exit
     * pair.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CarNavigationActivity.class));
        activity.overridePendingTransition(R.anim.activity_right1, R.anim.activity_right2);
    }

    @Override
    protected ActivityCarNavigationBinding getLayout() {
        return ActivityCarNavigationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        // Posting waits until the map view has been laid out, so its layout params exist and
        // Super.getHeight() can be applied. The camera also starts only after this resize.
        binding.mapView.post(() -> {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.mapView.getLayoutParams();
            // Truncating cast: for a height of 2000 px this gives 600 px.
            params.height = (int) (Super.getHeight() * 0.3);
            binding.mapView.setLayoutParams(params);

            initCamera();
        });

    }


    /**
     * Stays null until the provider future completes, which is why finish checks it before
     * unbinding.
     */
    private ProcessCameraProvider processCameraProvider;
    private ImageCapture imageCapture;
    private VideoCapture videoCapture;
    private CameraControl cameraControl;

    private void initCamera() {
        binding.cameraView.post(this::startCamera);
    }

    private void startCamera() {
        // The provider arrives asynchronously; the listener runs on the main executor, so binding
        // to the lifecycle happens on the main thread.
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
        future.addListener(() -> {
            try {
                processCameraProvider = future.get();
                bindPreview(processCameraProvider);
            } catch (ExecutionException | InterruptedException e) {
                // A failed lookup is only printed, so the preview stays blank and
                // processCameraProvider stays null.
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void bindPreview(ProcessCameraProvider processCameraProvider) {

        // All three use cases ask for 320x400 at rotation 0, so they request matching output
        // sizes.
        Preview preview = new Preview
                .Builder()
                .setTargetResolution(new Size(320, 400))
                .setTargetRotation(0)
                .build();
        // A 1:1 viewport set on the group makes every use case share the same square crop region.
        ViewPort viewPort = new ViewPort
                .Builder(new Rational(1, 1), 0)
                .build();
        preview.setSurfaceProvider(binding.cameraView.getSurfaceProvider());
        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setBufferFormat(ImageFormat.JPEG)
                .setTargetResolution(new Size(320, 400))
                .setTargetRotation(0)
                .build();
        videoCapture = new VideoCapture.Builder()
                .setTargetRotation(0)
                .setTargetResolution(new Size(320, 400))
                .setVideoFrameRate(20)
                .setBitRate(1024 * 1024)
                .build();
        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build();
        UseCaseGroup useCaseGroup = new UseCaseGroup.Builder()
                .addUseCase(preview)
                .addUseCase(imageCapture)
                .addUseCase(videoCapture)
                .setViewPort(viewPort)
                .build();
        // Clears any earlier binding, so calling this again replaces the group rather than adding
        // a second one.
        processCameraProvider.unbindAll();
        cameraControl = processCameraProvider.bindToLifecycle(this, cameraSelector, useCaseGroup).getCameraControl();
    }

    @Override
    public void finish() {
        // Unbinding here releases the camera at once instead of waiting for the lifecycle to end.
        if (processCameraProvider != null) {
            processCameraProvider.unbindAll();
        }
        super.finish();
        overridePendingTransition(R.anim.activity_right3, R.anim.activity_right4);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Skipping super keeps default back handling from closing the screen; it closes only when
        // executeRule runs the finish callback.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            RuleManager.get().executeRule(this, Scenes.Scenes_21, this::finish);
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }
}
