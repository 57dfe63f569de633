/*
 * Shows the home map screen: it builds a MapView into the layout, starts periodic location fixes
 * once coarse location is granted, and moves the camera and my-location marker as fixes arrive.
 * Buttons zoom, re-center, switch between a tilted close view and a flat view, and start
 * navigation. Paid features are gated by FreeManager and fall back to a PayManager purchase flow.
 * A persisted countdown for non-VIP users and several config flags decide which overlays show. The
 * map, the location client and the last fix are state shared by listeners and lifecycle callbacks,
 * so initMapConfig must run before any of them.
 */
package com.ps.beidou.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ps.beidou.bean.Ability;
import com.ps.beidou.databinding.FragmentMapBinding;
import com.ps.beidou.manager.Constant;
import com.ps.beidou.ui.activity.LocationPlanActivity;
import com.ps.beidou.ui.activity.PermissionTipsActivity;
import com.ps.beidou.ui.activity.SelectCarLocationActivity;
import com.ps.beidou.ui.dialog.LocationServiceRequestDialog;
import com.ps.beidou.ui.dialog.SelectWalkOrCarDialog;
import com.ps.beidou.utils.LocationUtils;
import com.ps.beidou.utils.dataChange.DataChangeCallBack;
import com.ps.beidou.utils.dataChange.DataChangeManager;

import java.util.List;
import java.util.Locale;

import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.manager.PayManager;
import ps.center.application.mine.ComplaintActivity;
import ps.center.business.BusinessConstant;
import ps.center.business.utils.free.FreeManager;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.ActivityUtils;
import ps.center.utils.LogUtils;
import ps.center.utils.Permission;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.fragment.BundleGet;
import ps.center.views.fragment.LoadingBaseFragment;

/**
 * 地图主页面
 */
public class MapFragment extends LoadingBaseFragment<FragmentMapBinding> implements DataChangeCallBack, ps.center.views.DataChanger.DataChangeCallBack {

    /**
     * Created in initData from the host activity and reused by onStart, checkPermissionToConfig
     * and onRequestPermissionsResult; the click handlers build their own Permission instances
     * instead.
     */
    private Permission permission;
    //地图对象
    private BaiduMap baiduMap;
    //定位
    private LocationClient locationClient;
    //定位成功次数
    private int locationSuccessCount = 0;
    //地图状态 1 2d  2 3d
    private int thisMapStatus = 2;
    //为true时不再自动调整地图视角
    private boolean notEditAll = false;
    //定位结果
    private BDLocation bdLocation;
    /**
     * Stays null if initMapConfig threw; lifecycle forwarding and the location listener check it
     * before touching the map.
     */
    private MapView mapView;
    /**
     * Starts at 1 and is set to 2 when the navigation entry is granted through the Scenes_31
     * check.
     */
    private int navigationMode = 1;
    /**
     * Built at most once per fragment instance by showFrameLayout; while it is non-null, later
     * calls from onResume do not start a second timer.
     */
    private CountDownTimer countDownTimer;


    @Override
    protected FragmentMapBinding getLayout() {
        return FragmentMapBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundleGet) {
        permission = Permission.newInstance(getActivity());
        // Must run first: it creates mapView and baiduMap, which every map button and the location
        // listener dereference.
        initMapConfig();
        showFrameLayout();
        // If no Ability was saved, frameLayout keeps the visibility declared in the layout;
        // otherwise both flags must equal "1" to show it.
        Ability ability = Save.instance.getParcelable("ability", Ability.class);
        if (ability != null) {
            if (ability.ability.used.comm.is_active.equals("1") && ability.ability.used.func.buoy_sw.equals("1")) {
                binding.frameLayout.setVisibility(View.VISIBLE);
            } else {
                binding.frameLayout.setVisibility(View.GONE);
            }
        }

        // The report entry is only ever made visible here, never hidden, so the layout default
        // applies when either flag is not "1".
        if (BusinessConstant.getConfig().standard_conf.complaint_control.comm.is_active.equals("1") && BusinessConstant.getConfig().standard_conf.complaint_control.func.tip_off.equals("1")) {
            binding.jubao.setVisibility(View.VISIBLE);
        }

        // Posting defers the resize until the view has layout params. Height keeps a 0.515 ratio
        // to the screen width, e.g. 1080 px wide gives (int) 556.2 = 556 px tall.
        binding.mainBottomNewImg.post(() -> {
            ViewGroup.LayoutParams layoutParams = binding.mainBottomNewImg.getLayoutParams();
            layoutParams.width = Super.getWidth();
            layoutParams.height = (int) (layoutParams.width * 0.515);
            binding.mainBottomNewImg.setLayoutParams(layoutParams);
        });

        // Registers on both change buses: the app bus delivers car-navigation status to
        // change(DataChangeStatus, Object), and the center bus delivers int statuses to
        // change(int, Object).
        DataChangeManager.get().registerChangCallBack(this);
        ps.center.views.DataChanger.DataChangeManager.get().registerChangCallBack(this);

        if (BusinessConstant.getConfig().standard_conf.premission_list.func.permission_us.equals("1")) {
            binding.permissionTips.setVisibility(View.VISIBLE);
        } else {
            binding.permissionTips.setVisibility(View.GONE);
        }

        // OR-ing in the underline flag keeps the view's existing paint flags.
        binding.ziZhi.setPaintFlags(binding.ziZhi.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Visible only when a saved ability has an active theme_conf; a missing record or a
        // missing theme_conf hides it.
        if (ability != null && ability.ability.theme_conf != null && ability.ability.theme_conf.comm.is_active.equals("1")) {
            binding.ziZhi.setVisibility(View.VISIBLE);
        } else {
            binding.ziZhi.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {

        binding.zoomUpBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void click(View view) {
                baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
            }
        });
        binding.jubao.setOnClickListener(v -> {
            ComplaintActivity.start(getActivity());
        });
        binding.zoomDownBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void click(View view) {
                baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut());
            }
        });
        binding.ziZhi.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), PermissionTipsActivity.class));
        });

        binding.frameIcon.setOnClickListener(v -> {
            PayManager payManager = new PayManager(getActivity(), "后置付费", 0);
            payManager.go();
        });

        // Shows loading, which success or else onStop dismisses. An ad or free grant for Scenes_31
        // continues to the walk/car choice and the location-service and permission checks;
        // otherwise the purchase flow opens.
        binding.newStart.setOnClickListener(v -> {
            showLoading();
            FreeManager.get().adUs(getActivity(), Scenes.Scenes_31, new FreeManager.UsFreeListener<Object>() {
                @Override
                public void success(Object o) {
                    navigationMode = 2;
                    dismissLoading();
                    // The walk/car choice decides where a fully granted request goes.
                    new SelectWalkOrCarDialog(mActivity, action -> checkLocationService(action.equals("walk"))).show();
                }

                @Override
                public void notFree() {
                    PayManager payManager = new PayManager(getActivity(), "后置付费", 0);
                    payManager.go();
                }
            });

        });

        binding.style3DBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void click(View view) {
                // The view toggle is gated by FreeManager.us with no ad scene, unlike the
                // navigation entry.
                FreeManager.get().us(getActivity(), new FreeManager.UsFreeListener<Object>() {
                    @Override
                    public void success(Object o) {
                        if (!Permission.newInstance(getActivity()).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            ToastUtils.show(Super.getContext(), "请先授权位置/定位权限后使用");
                            return;
                        }

                        // Set before the null check, so even a press without a fix permanently
                        // stops the listener's automatic camera moves.
                        notEditAll = true;
                        if (bdLocation == null) {
                            return;
                        }
                        // thisMapStatus starts at 2, so the first allowed press goes to the flat
                        // view (zoom 17, overlook 0, status 1). The next press returns to zoom 20
                        // tilted -40 and status 2.
                        if (thisMapStatus == 1) {
                            MapStatusUpdate newMapStatus = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                                    .zoom(20)
                                    .overlook(-40)
                                    .target(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()))
                                    .build());
                            baiduMap.animateMapStatus(newMapStatus);
                            thisMapStatus = 2;
                        } else {
                            MapStatusUpdate newMapStatus = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                                    .zoom(17)
                                    .overlook(0)
                                    .target(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()))
                                    .build());
                            baiduMap.animateMapStatus(newMapStatus);
                            thisMapStatus = 1;
                        }
                    }

                    @Override
                    public void notFree() {
                        PayManager payManager = new PayManager(getActivity(), "后置付费", 0);
                        payManager.go();
                    }
                });
            }
        });

        binding.locationBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void click(View view) {
                // newLatLng changes only the target, so re-centering keeps the current zoom and
                // tilt; with no fix yet the tap does nothing.
                if (!Permission.newInstance(getActivity()).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    ToastUtils.show(Super.getContext(), "请先授权位置/定位权限后使用");
                    return;
                }
                if (bdLocation != null) {
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude())));
                }
            }
        });


        // Registering a listener makes the layout clickable, so taps on it are consumed here
        // rather than reaching views behind it.
        binding.controlLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void click(View view) {

            }
        });
    }

    /**
     * Runs from initData, onResume and the int change callback, so VIP status is re-read each
     * time; for a non-VIP user only the first call builds the timer.
     */
    private void showFrameLayout() {
        if (!CenterConstant.getUser().isVip) {
            if (countDownTimer == null) {
                // The remaining time is saved on every tick, so the countdown resumes where it
                // stopped across restarts. The first run gets five minutes (300000 ms). Below 2000
                // ms the timer is hidden and not restarted.
                long navigationTimeDown = Save.instance.getLong("navigationTimeDown", 5 * 60 * 1000L);
                if (navigationTimeDown < 2000) {
                    binding.frameTime.setVisibility(View.GONE);
                    return;
                }
                // Ticks every 50 ms so the hundredths field visibly moves.
                countDownTimer = new CountDownTimer(navigationTimeDown, 50) {
                    @Override
                    public void onTick(long milliseconds) {
                        // 计算分钟、秒和百分之一秒
                        long seconds = milliseconds / 1000;
                        long minutes = seconds / 60;
                        seconds = seconds % 60;
                        // Example: 125430 ms gives seconds 125, then minutes 2 and seconds 5, and
                        // centiseconds 430 / 10 = 43, shown as 02:05:43.
                        long centiseconds = milliseconds % 1000 / 10;

                        // 格式化时间
                        String time = String.format(Locale.getDefault(), "%02d:%02d:%02d", minutes, seconds, centiseconds);
                        binding.frameTime.setText(time);
                        Save.instance.put("navigationTimeDown", milliseconds);
                    }

                    // When the countdown finishes, only the time label hides. frameIcon stays, and
                    // the stored remaining time is whatever the last tick wrote.
                    @Override
                    public void onFinish() {
                        // 倒计时结束后的处理逻辑
                        binding.frameTime.setVisibility(View.GONE);
                    }
                };
                countDownTimer.start();
            }
        } else {
            // VIP users lose both the timer and the icon. Cancelling a running timer stops its
            // ticks from updating the label and the stored remaining time.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            binding.frameTime.setVisibility(View.GONE);
            binding.frameIcon.setVisibility(View.GONE);
        }
    }


    /**
     * 检测定位服务设置
     */
    private void checkLocationService(boolean isWalk) {
        // Checks run in order: first the device location service (the dialog's submit opens system
        // settings and the flow stops), then the config gate, then the runtime request. The walk
        // or car page opens only when every requested permission is granted.
        if (!LocationUtils.isLocationServiceEnable(mActivity)) {
            LocationServiceRequestDialog locationServiceRequestDialog = new LocationServiceRequestDialog(mActivity, action -> {
                if (action.equals("submit")) {
                    ActivityUtils.goLocationServiceSettings(mActivity);
                }
            });
            locationServiceRequestDialog.show();
            return;
        }

        if (!checkPermissionToConfig()) {
            return;
        }

        // The tips text shows while the system prompt is up and is hidden again in both result
        // callbacks.
        if (Permission.newInstance(getActivity()).isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            binding.permissionTipsText.setVisibility(View.GONE);
        } else {
            binding.permissionTipsText.setVisibility(View.VISIBLE);
        }
        XXPermissions.with(mActivity)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            if (isWalk) {
                                jumpWalkPager();
                            } else {
                                jumpCarPager();
                            }
                        } else {
                            ToastUtils.show(Super.getContext(), "抱歉，请打开位置权限后再使用该功能。");
                        }
                        binding.permissionTipsText.setVisibility(View.GONE);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        // An ordinary denial shows no message; only a permanent one points the
                        // user to system settings.
                        if (doNotAskAgain) {
                            ToastUtils.show(Super.getContext(), "您永久拒绝了定位权限，请前往”设置--应用--权限--位置“里打开位置权限后才能继续使用导航功能");
                        }
                        binding.permissionTipsText.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 跳转车导航页面
     */
    private void jumpCarPager() {
        //进行初始化
        DataChangeManager.get().change(Constant.DataChangeStatus.车导初始化, "");
    }

    /**
     * Opens the planning activity directly, while the car path waits for the success broadcast
     * handled in change.
     */
    private void jumpWalkPager() {
        LocationPlanActivity.start(mActivity, true);
    }


    /**
     * 检测开启限制设置
     *
     * @return 是否可以继续
     */
    private boolean checkPermissionToConfig() {

        // Blocks only when coarse location is refused, the permission config flag is "1", and a
        // result has been recorded by onRequestPermissionsResult; before that first result the
        // request is still allowed. OK and any other status continue.
        Permission.Status status = permission.check(Manifest.permission.ACCESS_COARSE_LOCATION);
        switch (status) {
            case NO:
            case EVER_NO:
                //配置开启且已请求过位置权限时，未授权则不能继续
                if (BusinessConstant.getConfig().standard_conf.premission_list.func.permission_us.equals("1") && Save.instance.getBoolean("isRequestLocationPermissionOver", false)) {
                    ToastUtils.show(Super.getContext(), "抱歉，请打开位置权限后再使用该功能。");
                    return false;
                }
                break;
        }


        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts location only when coarse location is granted and no client exists yet, so
        // returning to the fragment does not register a second listener.
        Permission.Status status = permission.check(Manifest.permission.ACCESS_COARSE_LOCATION);
        switch (status) {
            case OK:
                if (locationClient == null) {
                    initLocationConfig();
                }
                break;
        }
    }

    @Override
    public void onStop() {
        // Dismisses the loading shown by the navigation button once another screen covers this
        // one.
        dismissLoading();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        showFrameLayout();
        // MapView needs the host lifecycle forwarded to it; the null check covers initMapConfig
        // having failed.
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    public void change(Constant.DataChangeStatus dataChangeStatus, Object data) {
        switch (dataChangeStatus) {
            // jumpCarPager only broadcasts the init request; the car location page opens when the
            // success status comes back through this callback.
            case 车导初始化成功:
                SelectCarLocationActivity.start(mActivity, true);
                break;
        }
    }

    @Override
    public void change(int status, Object object) {
        // Status 1 re-runs showFrameLayout, so the timer and icon follow a change in VIP state.
        if (status == 1) {
            showFrameLayout();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Recorded before the result is evaluated, so any result, even a grant, arms the refusal
        // gate in checkPermissionToConfig.
        Save.instance.put("isRequestLocationPermissionOver", true);

        Permission.Status status = permission.checkResult(permissions, grantResults);
        switch (status) {
            case OK:

                initLocationConfig();
                break;
            case NO:
                ToastUtils.show(Super.getContext(), "您已拒绝了位置权限，请前往”设置--应用--权限--位置“里打开位置权限后才能继续使用导航功能");
                break;
            case EVER_NO:
                ToastUtils.show(Super.getContext(), "您永久拒绝了定位权限，请前往”设置--应用--权限--位置“里打开位置权限后才能继续使用导航功能");
                break;
        }
    }

    /**
     * 初始化定位功能
     */
    private void initLocationConfig() {
        try {
            // NORMAL mode draws the marker without moving the camera; camera moves come only from
            // the listener and the buttons.
            MyLocationConfiguration myLocationConfiguration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
            locationClient = new LocationClient(mActivity);

            LocationClientOption option = new LocationClientOption();
            //开启GPS
            option.setOpenGps(true);
            // Fixes are requested every 3000 ms with GPS and high accuracy in bd09ll, and they go
            // straight into LatLng and MyLocationData without conversion.
            option.setCoorType("bd09ll");
            //3秒间隔请求位置
            option.setScanSpan(3000);
            option.setIsNeedAddress(true);
            option.setLocationPurpose(LocationClientOption.BDLocationPurpose.Sport);
            option.setNeedNewVersionRgc(true);
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

            locationClient.setLocOption(option);
            LocationListener listener = new LocationListener();
            locationClient.registerLocationListener(listener);
            locationClient.start();
            // The my-location layer must be enabled for the listener's setMyLocationData to draw
            // the marker.
            baiduMap.setMyLocationEnabled(true);
            baiduMap.setMyLocationConfiguration(myLocationConfiguration);
        } catch (Exception e) {
            LogUtils.e("定位出现异常：" + e.getLocalizedMessage());
        }
    }

    /**
     * 初始化地图
     */
    private void initMapConfig() {
        // Zoom controls are turned off in favour of zoomUpBtn and zoomDownBtn. If construction
        // throws, mapView and baiduMap stay null and the user is told to restart.
        try {
            BaiduMapOptions baiduMapOptions = new BaiduMapOptions();
            baiduMapOptions.zoomControlsEnabled(false);
            mapView = new MapView(mActivity, baiduMapOptions);
            binding.mapLayout.addView(mapView);
            baiduMap = mapView.getMap();
        } catch (Exception e) {
            ToastUtils.show(Super.getContext(), "地图页面异常，请重新启动APP");
        }
    }


    /**
     * Receives each fix the client delivers, about every 3 s.
     */
    public class LocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //位置为空或地图未创建时不处理
            if (location == null || mapView == null) {
                return;
            }
            bdLocation = location;
            // The first two fixes each animate to zoom 20 tilted -40 around the fix; after that,
            // or once the view toggle has set notEditAll, the camera is left alone.
            if (locationSuccessCount < 2 && !notEditAll) {
                locationSuccessCount++;
                MapStatusUpdate newMapStatus = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                        .zoom(20)
                        .overlook(-40)
                        .target(new LatLng(location.getLatitude(), location.getLongitude()))
                        .build());
                baiduMap.animateMapStatus(newMapStatus);
            }
            // The marker updates on every fix: the radius becomes the accuracy circle and the
            // direction becomes the heading.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(location.getDirection())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            baiduMap.setMyLocationData(locData);
        }
    }


}
