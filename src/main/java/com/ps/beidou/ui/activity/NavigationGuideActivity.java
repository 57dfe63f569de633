/*
 * Runs turn-by-turn route guidance with a rear camera preview shown above the map. initData copies
 * the launch extras into a bundle, starts camera setup, has the route guide manager create its
 * view from that bundle and adds the view to mapView, then hooks up speech output and the guidance
 * and view event listeners. Camera setup is deferred: cameraView is posted twice before the camera
 * provider future is awaited on the main executor, and bindPreview then binds preview, still
 * capture and video capture to this activity's lifecycle. Lifecycle callbacks are passed to the
 * guide manager while it is non-null, and finish tears down guidance, the speech listener and the
 * camera bindings.
 */
package com.ps.beidou.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.ImageFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Rational;
import android.util.Size;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCaseGroup;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.ViewPort;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRouteGuideManager;
import com.baidu.navisdk.adapter.IBNTTSManager;
import com.baidu.navisdk.adapter.IBNaviListener;
import com.baidu.navisdk.adapter.IBNaviViewListener;
import com.baidu.navisdk.adapter.struct.BNGuideConfig;
import com.baidu.navisdk.adapter.struct.BNHighwayInfo;
import com.baidu.navisdk.adapter.struct.BNRoadCondition;
import com.baidu.navisdk.adapter.struct.BNavLineItem;
import com.baidu.navisdk.adapter.struct.BNaviLocation;
import com.baidu.navisdk.adapter.struct.RoadEventItem;
import com.google.common.util.concurrent.ListenableFuture;
import com.ps.beidou.databinding.ActivityCarNavigationBinding;
import com.ps.beidou.utils.TextToSpeechUtil;

import java.util.List;
import java.util.concurrent.ExecutionException;

import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.activity.IntentGet;
import ps.center.views.activity.LoadingBaseActivity;

public class NavigationGuideActivity extends LoadingBaseActivity<ActivityCarNavigationBinding> {

    /**
     * Starts as DAY; supportFullScreen reads it to decide whether to add one extra system UI flag.
     */
    private IBNaviListener.DayNightMode mMode = IBNaviListener.DayNightMode.DAY;

    private static final String TAG = NavigationGuideActivity.class.getName();
    /**
     * Set in initData and cleared in finish; the lifecycle forwarders check it for null, so
     * callbacks that arrive after finish are skipped.
     */
    private IBNRouteGuideManager mRouteGuideManager;
    //摄像机功能
    private ImageCapture imageCapture;
    /**
     * Guidance view returned by the manager's onCreate; when it is null nothing is added to
     * mapView.
     */
    View view;
    private VideoCapture videoCapture;
    /**
     * Set only after the provider future completes. Non-null also means the camera has started:
     * initCameraView returns early, the button shows a toast, and finish unbinds through it.
     */
    private ProcessCameraProvider processCameraProvider;
    /**
     * Control handle of the camera bound in bindPreview.
     */
    private CameraControl cameraControl;
    @Override
    protected ActivityCarNavigationBinding getLayout() {
        return ActivityCarNavigationBinding.inflate(getLayoutInflater());
    }
    @Override
    protected void initData(IntentGet intentGet) {
        // Extras can be null when the activity is started without them; the bundle then holds only
        // the full-screen flag.
        Bundle extras = getIntent().getExtras();
        //首先进行传参打包
        Bundle bundle = new Bundle();
        if (extras != null)
            bundle.putAll(extras);
        initCameraView();
        // Set after putAll, so it replaces any is_support_full_screen value the caller passed in.
        bundle.putBoolean("is_support_full_screen", false);
        mRouteGuideManager = BaiduNaviManagerFactory.getRouteGuideManager();
        BNGuideConfig guideConfig = new BNGuideConfig.Builder()
                .params(bundle)
                .build();
         // Must run before onStart and onResume are forwarded, since those forwarders do nothing
         // while the manager is null.
         view = mRouteGuideManager.onCreate(this, guideConfig);
        if (view != null) {
            binding.mapView.addView(view);
        }
        initTTSListener();
        routeGuideEvent();

    }

    private void initCameraView() {
        // The view is made visible even when the camera is already running.
        binding.cameraView.setVisibility(View.VISIBLE);
        // Prevents binding the camera a second time once a provider exists.
        if (processCameraProvider != null) {
            return;
        }
        // Posted so the layout params exist after layout. The height becomes 40% of the screen
        // height, for example 2400 px * 0.4 = 960 px.
        binding.cameraView.post(() -> {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.cameraView.getLayoutParams();
            //获取屏幕高度
            params.height = (int) (getHeight()*0.4);
            binding.cameraView.setLayoutParams(params);
            initCamera();
        });
    }

    @Override
    protected void setListener() {
        // When the camera is already running, a toast reports that AR navigation is on; otherwise
        // the loading indicator is shown.
        binding.prePayBtn.setOnClickListener(view -> {
            if (processCameraProvider != null) {
                ToastUtils.show(Super.getContext(),"已开启AR导航");
            }else {
                showLoading();

            }
        });
    }

    private void initCamera() {
        binding.cameraView.post(this::startCamera);
    }

    /**
     * The listener runs on the main executor, so bindPreview and bindToLifecycle run on the main
     * thread, which CameraX requires. If the future fails, the error is only printed and
     * processCameraProvider stays null.
     */
    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
        //监听
        future.addListener(() -> {
            try {
                processCameraProvider = future.get();

                //取景
                bindPreview(processCameraProvider);
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void bindPreview(@NonNull ProcessCameraProvider cameraProvider) {
        // The same rotation of 0 is used for the preview, capture and video use cases and for the
        // viewport.
        int targetRotation = 0;//视频保存和拍照时旋转角度
        // 320x400 is a target only; CameraX picks the closest size the camera supports.
        Preview preview =
                new Preview.Builder() //创建预览用例，传递相关配置属性
                        .setTargetResolution(new Size(320,400))
                        .setTargetRotation(targetRotation)
                        .build();//根据配置属性构建 Preview 用例。

        // A 1:1 viewport set on the use case group makes CameraX crop preview, photo and video to
        // the same square field of view.
        Rational aspectRatio = new Rational(1, 1);

        ViewPort viewPort = new ViewPort.Builder(aspectRatio, targetRotation)
                .build();
        preview.setSurfaceProvider(
                binding.cameraView.getSurfaceProvider());

        // Minimise-latency mode trades image quality for faster capture, with JPEG output at the
        // same target size and rotation as the preview.
        imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setBufferFormat(ImageFormat.JPEG)
                .setTargetResolution(new Size(320,400))
                .setTargetRotation(targetRotation)
                .build();

        // 20 frames per second at 1024 * 1024 = 1,048,576 bits per second.
        videoCapture = new VideoCapture.Builder()
                .setTargetRotation(targetRotation)
                .setTargetResolution(new Size(320,400))
                //帧速率
                .setVideoFrameRate(20)
                //比特率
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

        // Clears earlier bindings so the new group does not clash with use cases that are still
        // bound.
        cameraProvider.unbindAll();

        // Binding to this activity makes CameraX open and close the camera as the activity starts
        // and stops.
        Camera camera =
                cameraProvider.bindToLifecycle(
                        this,
                        cameraSelector,
                        useCaseGroup);

        cameraControl = camera.getCameraControl();

    }
    private void routeGuideEvent() {
        // Registered on the manager singleton. Most callbacks only log; over-speed, arrival and
        // yawing do extra work.
        BaiduNaviManagerFactory.getRouteGuideManager().setNaviListener(new IBNaviListener() {
            @Override
            public void onRoadNameUpdate(String name) {
                Log.e("mylog", "onRoadNameUpdate");
            }

            @Override
            public void onRemainInfoUpdate(int remainDistance, int remainTime) {
                Log.e("mylog", "onRemainInfoUpdate");
            }

            @Override
            public void onHighWayInfoUpdate(Action action, BNHighwayInfo bnHighwayInfo) {
                Log.e("mylog", "onHighWayInfoUpdate");
            }

            @Override
            public void onFastExitWayInfoUpdate(Action action, String exitName, int distance, String exitType) {
                Log.e("mylog", "onFastExitWayInfoUpdate");
            }

            @Override
            public void onDayNightChanged(DayNightMode dayNightMode) {
                Log.e("mylog", "onDayNightChanged");

            }

            @Override
            public void onRoadConditionInfoUpdate(double remainDistance, List<BNRoadCondition> list) {
                Log.e("mylog", "onRoadConditionInfoUpdate");
            }

            @Override
            public void onMainSideBridgeUpdate(int curSideBridge) {
                Log.e("mylog", "onMainSideBridgeUpdate");
                //主副桥
            }

            @Override
            public void onLaneInfoUpdate(Action action, List<BNavLineItem> list) {
                Log.e("mylog", "onLaneInfoUpdate");
                if (list != null) {
                    list.size();
                }
            }

            @Override
            public void onSpeedUpdate(int speed, int speedLimit) {
                Log.e("mylog", "onSpeedUpdate");
            }

            //超速提醒
            @Override
            public void onOverSpeed(int speed, int speedLimit) {
                Log.e("mylog", "onOverSpeed");
                // Each over-speed callback speaks a warning through the shared TextToSpeechUtil
                // instance.
                TextToSpeechUtil.getInstance().speech("您已超速, 请注意减速");
            }

            @Override
            public void onArriveDestination() {
                Log.e("mylog", "onArriveDestination");
                BaiduNaviManagerFactory.getRouteGuideManager().getNaviResultInfo();
            }

            @Override
            public void onArrivedWayPoint(int wayIndex) {
                Log.e("mylog", "onArrivedWayPoint");
            }

            @Override
            public void onLocationChange(BNaviLocation bdLocation) {
                Log.e("mylog", "onLocationChange");
            }

            @Override
            public void onMapStateChange(MapStateMode mapStateMode) {
                Log.e("mylog", "onMapStateChange");
            }

            @Override
            public void onStartYawing(String flag) {
                Log.e("mylog", "onStartYawing");
                // When yawing starts, the forward road events are fetched and each one's type and
                // coordinates are logged; a null or empty list logs nothing.
                List<RoadEventItem> roadEvent = BaiduNaviManagerFactory.getRouteGuideManager().getForwardRoadEvent();
                if (null != roadEvent && roadEvent.size() > 0) {
                    for (int i = 0; i < roadEvent.size(); ++i) {
                        RoadEventItem eventItem = roadEvent.get(i);
                        Log.i(TAG, "roadEvent eventType==" + eventItem.roadEventType +
                                ", eventTypeStr=" + eventItem.roadEventTypeStr +
                                ", longitude=" + eventItem.longitude +
                                ", latitude=" + eventItem.latitude);
                    }
                }
            }

            @Override
            public void onYawingSuccess() {
                Log.e("mylog", "onYawingSuccess");
            }

            @Override
            public void onYawingArriveViaPoint(int index) {
                Log.e("mylog", "onYawingArriveViaPoint");
            }

            @Override
            public void onNotificationShow(String info) {
                Log.e("mylog", "onNotificationShow");
            }

            @Override
            public void onHeavyTraffic() {
                Log.e("mylog", "onHeavyTraffic");
            }

            @Override
            public void onNaviGuideEnd() {
                Log.e("mylog", "onNaviGuideEnd");
            }

            @Override
            public void onPreferChanged(int preference) {
                Log.e("mylog", "onPreferChanged");
            }
        });

        // Handles taps on the guidance UI; only back and float-view clicks act.
        BaiduNaviManagerFactory.getRouteGuideManager().setNaviViewListener(new IBNaviViewListener() {
            @Override
            public void onMainInfoPanCLick() {
                Log.e("mylog", "onMainInfoPanCLick");
            }

            @Override
            public void onNaviTurnClick() {
                Log.e("mylog", "onNaviTurnClick");
            }

            @Override
            public void onFullViewButtonClick(boolean show) {
                Log.e("mylog", "onFullViewButtonClick");
            }

            @Override
            public void onFullViewWindowClick(boolean show) {
                Log.e("mylog", "onFullViewWindowClick");
            }

            @Override
            public void onNaviBackClick() {
                Log.e("mylog", "onNaviBackClick");
                // Stops navigation before finish, and finish then destroys the guide manager.
                BaiduNaviManagerFactory.getRouteGuideManager().stopNavi();
                finish();
            }

            @Override
            public void onBottomBarClick(Action action) {
                Log.e("mylog", "onBottomBarClick");
            }

            @Override
            public void onNaviSettingClick() {
                Log.e("mylog", "onNaviSettingClick");
            }

            @Override
            public void onRefreshBtnClick() {
                Log.e("mylog", "onRefreshBtnClick");
            }

            @Override
            public void onZoomLevelChange(int level) {
                Log.e("mylog", "onZoomLevelChange");
            }

            @Override
            public void onMapClicked(double x, double y) {
                Log.e("mylog", "onMapClicked");
            }

            @Override
            public void onMapMoved() {
                Log.e("mylog", "onMapMoved");
            }

            @Override
            public void onFloatViewClicked() {
                // Relaunches this activity with an explicit intent. NEW_TASK allows starting from
                // a non-activity context, and RESET_TASK_IF_NEEDED brings an existing task
                // forward. The catch is there only because Class.forName throws a checked
                // exception.
                try {
                    Intent intent = new Intent();
                    intent.setPackage(NavigationGuideActivity.this.getPackageName());
                    intent.setClass(NavigationGuideActivity.this, Class.forName(NavigationGuideActivity.class.getName()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    NavigationGuideActivity.this.startActivity(intent);

                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

    }
    //对接TTS
    private void initTTSListener() {
        // The SDK hands each announcement to playTTSText, which speaks it through TextToSpeechUtil
        // unless the text contains the fixed marker phrase, and always returns 0. stopTTS does
        // nothing, getTTSState always reports 0, and getCurTTSSpeech always returns null.
        BaiduNaviManagerFactory.getTTSManager().initTTS(new IBNTTSManager.IBNOuterTTSPlayerCallback() {
            @Override
            public int playTTSText(String text, String speechId, int mode, String extra) {
                if (!text.contains("百度导航"))
                    TextToSpeechUtil.getInstance().speech(text);
                return 0;
            }

            @Override
            public void stopTTS() {

            }

            @Override
            public int getTTSState() {
                return 0;
            }

            @Override
            public String getCurTTSSpeech() {
                return null;
            }
        });
    }
    /**
     * Clears only the state-changed listener on the TTS manager.
     */
    private void unInitTTSListener() {
        BaiduNaviManagerFactory.getTTSManager().setOnTTSStateChangedListener(null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mRouteGuideManager != null) {
            mRouteGuideManager.onStart();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The screen stays on only while resumed; onPause clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mRouteGuideManager != null) {
            mRouteGuideManager.onResume();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (mRouteGuideManager != null) {
            mRouteGuideManager.onPause();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
    @Override
    protected void onStop() {
        super.onStop();
        if (mRouteGuideManager != null) {
            mRouteGuideManager.onStop();
        }
    }

    /**
     * super.finish runs first, then guidance is destroyed and the reference nulled so later
     * lifecycle forwarding is skipped, then camera use cases are unbound. Any exception during
     * this teardown is printed and swallowed.
     */
    @Override
    public void finish() {
        super.finish();
        try {
            if (mRouteGuideManager != null)
                mRouteGuideManager.onDestroy(false);
            unInitTTSListener();
            mRouteGuideManager = null;
            if (processCameraProvider != null)
            processCameraProvider.unbindAll();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Skipped once finish has cleared the manager.
        if (mRouteGuideManager != null) {
            mRouteGuideManager.onConfigurationChanged(newConfig);
        }
    }

    /**
     * Below API 21 it returns false and leaves the window unchanged. Otherwise it sets the status
     * bar colour and system UI visibility, adds one more visibility flag on API 23+ when mMode is
     * DAY, adds a window flag and returns true.
     */
    private boolean supportFullScreen() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        } else {
            Window window = this.getWindow();
            window.setStatusBarColor(Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? 754974720 : 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                int vis = window.getDecorView().getSystemUiVisibility();
                if (this.mMode == IBNaviListener.DayNightMode.DAY) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }

                window.getDecorView().setSystemUiVisibility(vis);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            return true;
        }
    }

    /**
     * Empty override, so any orientation request made through this method is ignored.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
    }
    /**
     * Full display height in pixels; initCameraView sizes the camera view from it.
     */
    public int getHeight() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,  String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded so the guidance SDK can handle its own permission
        // requests.
        mRouteGuideManager.onRequestPermissionsResult(requestCode,
                permissions, grantResults);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded to the guide manager for pages the SDK started.
        mRouteGuideManager.onActivityResult(requestCode, resultCode, data);
    }
}
