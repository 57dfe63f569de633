/*
 * Lets the user pick a start and an end point for a driving route on a Baidu map, draws the
 * planned route, and hands it to the Baidu navigation SDK. Location fixes from LocationClient fill
 * the start field and both city labels until the user starts editing. Typing in either field runs
 * a POI city search whose results fill a list, and picking a result or returning from
 * SelectAddressActivity sets startPoint or endPoint. Once both points exist, drivingRoute() plans
 * a route, draws it, fills the estimate texts and sets isReady. The submit button then checks
 * camera permission, validates the state in start(), and start(DrivingRouteResult) starts route
 * planning that opens NavigationGuideActivity.
 */
package com.ps.beidou.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.IntegralRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.adapter.IBNRoutePlanManager;
import com.baidu.navisdk.adapter.IBNRouteResultManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ps.beidou.R;
import com.ps.beidou.databinding.ActivitySelectCarLocationBinding;
import com.ps.beidou.ui.dialog.GPSTipsDialog;
import com.ps.beidou.utils.TextToSpeechUtil;

import java.util.ArrayList;
import java.util.List;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.business.BusinessConstant;
import ps.center.utils.LogUtils;
import ps.center.utils.Permission;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;
import ps.center.views.dialog.loading.LoadingDialog;
import ps.center.views.listener.OnClickListener;

public class SelectCarLocationActivity extends BaseActivityVB<ActivitySelectCarLocationBinding> {

    /**
     * 地图相关参数
     */
    private BaiduMap baiduMap;
    /**
     * Null until the first fix arrives. Until then the 3D and recenter buttons do nothing, and the
     * null is passed as-is to SelectAddressActivity.
     */
    private BDLocation thisBdLocation; //当前定位的数据
    private PoiSearch poiSearch;
    private MapView mapView; //地图
    /**
     * Becomes true once the user focuses either address field or opens a city picker, and nothing
     * here sets it back. After that, location fixes stop overwriting the top field, startPoint and
     * both city labels.
     */
    private boolean isEditMyPoint = false;
    /**
     * Cleared at the start of every drivingRoute() and set only after a route has been drawn;
     * start() checks it before offering navigation.
     */
    private boolean isReady = false; // 路线是否规划完成
    /**
     * Tells the POI list click which field the chosen result belongs to: true means the top
     * (start) field, false the bottom (end) field.
     */
    private boolean isEditingStart = false;
    /**
     * Null until set by a location fix, a POI pick or onActivityResult; drivingRoute() is only
     * called once both this and endPoint are non-null.
     */
    private LatLng startPoint;//起点坐标
    private LatLng endPoint;//终点坐标

    private int thisMapStatus = 1; //1:平面视图，2：立体视图
    private LocationClient locationClient;
    /**
     * Counts the fixes that moved the camera; capped at 2, so only the first two fixes recenter
     * the map.
     */
    private int locationSuccessCount = 0;

    private boolean isEditing = false;//是否正在输入，防止设置text时搜索

    /**
     * Read from the launching intent; it only chooses which image the submit button shows.
     */
    private boolean isTwoPay = false;

    /**
     * City names used as the POI search city for the top and bottom fields; the location listener
     * stores them without a trailing 市 character.
     */
    private String cityUp;
    private String cityDown;
    /**
     * Message of the last failed route plan, shown by start() when the user submits before a route
     * is ready; reset to empty on NO_ERROR.
     */
    private String errToast = "";

    /**
     * Last successful driving result, kept so the confirm dialog can pass it to
     * start(DrivingRouteResult); a later failed plan does not clear it.
     */
    private DrivingRouteResult drivingRouteResult;

    /* View Handle */
    private LoadingDialog loadingDialog;//规划路线的时候弹出的Loading框
    /**
     * Lists POI results from poiSearch; its item click writes the chosen name and location into
     * the active field.
     */
    private AddressAdapter addressAdapter;
    private Permission permission;

    @Override
    protected ActivitySelectCarLocationBinding getLayout() {
        return ActivitySelectCarLocationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        // The extra is written by the static start(Activity, boolean) below; when it is absent the
        // flag is false.
        isTwoPay = getIntent().getBooleanExtra("isTwoPay", false);
        if (isTwoPay) {
            binding.submit.setImageResource(R.mipmap.map_submit_btn222);
        } else {
            binding.submit.setImageResource(R.mipmap.map_submit_btn22);
        }
        // Shown while drivingRoute() waits for its callback; the lambda passed with 10000L
        // dismisses the dialog and shows a failure toast.
        loadingDialog = new LoadingDialog(this, 10000L, () -> {//路线规划超时
            loadingDialog.dismiss();
            ToastUtils.show(Super.getContext(), "路线计算失败，请重试");
        });
        permission = Permission.newInstance(this);

        addressAdapter = new AddressAdapter();
        binding.addressList.setLayoutManager(new LinearLayoutManager(this));
        binding.addressList.setAdapter(addressAdapter);


        // These calls configure the navigation SDK singletons that start(DrivingRouteResult) later
        // uses for route planning.
        BaiduNaviManagerFactory.getBaiduNaviManager().enableOutLog(true);

        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setFullViewMode(2, 1);//底部条和导引面板都隐藏，全览模式。
        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().useOldSetting(true);//是否使用旧版本 导航设置
        //导航设置面板是否显示，true：显示(多项设置) false：不显示（静音，模拟导航等设置）
        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().enableMoreSettings(false);
        //底部条的显示，false：不显示 true：显示 默认true
        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().enableBottomBarOpen(false);
        //设置是否到达目的地后自动退出，true：到达终点后退出  false：到达终点后不会自动退出，但是会有对应的提示语音
        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setIsAutoQuitWhenArrived(true);
        //设定运动参考点开关：打开状态则透出运动模式中运动轨迹和偏航点数据，可支持客户的运动模式中算路，关闭状态则忽略本地数据，由导航正常行为处理。
        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setMeasurementEnable(false);
        //导航设置面板按钮的显示，false：不显示 true：显示
        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setSettingButtonVisible(false);
        //不显示路口放大图
        BaiduNaviManagerFactory.getProfessionalNaviSettingManager().setShowRoadEnlargeView(false, 1);
        //拦截点击，防止穿透到下面地图
        binding.listLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void click(View view) {

            }
        });


        // setListener registers listeners on poiSearch and addressAdapter, so both must exist by
        // then. initMapConfig runs before checkLocationPermission because, when permission is
        // already granted, initLocationConfig immediately uses baiduMap.
        poiSearch = PoiSearch.newInstance();
        this.initMapConfig();
        this.checkLocationPermission();

        //tts初始化
        TextToSpeechUtil.getInstance().init(this);
    }

    @Override
    protected void setListener() {
        // The route-by-via callbacks only log; they never touch this screen's state.
        BaiduNaviManagerFactory.getRouteResultManager().setCalcRouteByViaListener(new IBNRouteResultManager.ICalcRouteByViaListener() {
            @Override
            public void onStart() {
                LogUtils.e("开始算路？");
            }

            @Override
            public void onSuccess() {
                LogUtils.e("算路如何了");
            }

            @Override
            public void onFailed(int errCode) {
                LogUtils.e("算路错误了");
            }
        });
        //地图3D建筑按钮
        binding.style3DBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void click(View view) {
                // Both modes centre on the last fix, so the toggle does nothing until a location
                // arrives. Mode 1 switches to zoom 20 tilted by -40, mode 2 goes back to zoom 17
                // flat, and thisMapStatus flips between 1 and 2 on each tap.
                if (thisBdLocation != null) {
                    if (thisMapStatus == 1) {//切换成立体模式
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(20).overlook(-40).target(new LatLng(thisBdLocation.getLatitude(), thisBdLocation.getLongitude())).build()));
                        thisMapStatus = 2;
                    } else {
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(17).overlook(0).target(new LatLng(thisBdLocation.getLatitude(), thisBdLocation.getLongitude())).build()));
                        thisMapStatus = 1;
                    }
                }
            }
        });
        //返回当前定位点按钮
        binding.locationBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void click(View view) {
                // Keeps the current zoom and tilt and only moves the centre to the last fix.
                if (thisBdLocation != null) {
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(thisBdLocation.getLatitude(), thisBdLocation.getLongitude())));
                }
            }
        });
        //防止点击控制部分可以穿透点击到下面地图
        binding.controlLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void click(View view) {

            }
        });
        //返回按钮
        binding.returnBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void click(View view) {
                // The on-screen back button calls finish directly, while the hardware back key
                // goes through the Scenes_21 rule in onKeyDown.
                finish();
            }
        });
        //确认导航按钮
        binding.submit.setOnClickListener(new OnClickListener(1500L) {
            @Override
            public void click(View view) {
                // Navigation needs the camera permission. When it is missing, a tips text stays
                // visible while the system request is up and is hidden again on either outcome.
                if (XXPermissions.isGranted(SelectCarLocationActivity.this, Manifest.permission.CAMERA)) {
                    start();
                } else {
                    binding.permissionTipsText.setVisibility(View.VISIBLE);
                    XXPermissions.with(SelectCarLocationActivity.this).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            binding.permissionTipsText.setVisibility(View.GONE);
                            // The second argument reports whether every requested permission was
                            // granted; with only CAMERA requested, start() runs only on a full
                            // grant.
                            if (allGranted) {
                                start();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            binding.permissionTipsText.setVisibility(View.GONE);
                            ToastUtils.show(Super.getContext(), "请前往设置打开相机权限");
                        }
                    });
                }
            }
        });
        //地址搜索回调
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // A null result and RESULT_NOT_FOUND both show the same toast and leave the list
                // as it was.
                if (poiResult != null) {
                    if (poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                        ToastUtils.show(Super.getContext(), "未搜索到地址");
                        return;
                    }
                    List<PoiInfo> poiData = poiResult.getAllPoi();
                    // isEditing is false after a list item has been picked, so results of a search
                    // still in flight then only hide the list instead of reopening it.
                    if (!isEditing) {
                        binding.listLayout.setVisibility(View.GONE);
                    } else {
                        binding.listLayout.setVisibility(View.VISIBLE);
                        addressAdapter.setNewData(poiData);
                    }
                } else {
                    ToastUtils.show(Super.getContext(), "未搜索到地址");
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
                LogUtils.e("onGetPoiDetailResult—");
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
                LogUtils.e("onGetPoiDetailResult");
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
                LogUtils.e("onGetPoiIndoorResult");
            }
        });

        // Focusing either field marks the user as editing, which stops location fixes from
        // overwriting the start field, and attaches that field's watcher so typing starts POI
        // searches. The item click detaches the watcher again before it sets text in code.
        binding.editTop.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                isEditMyPoint = true;
                isEditingStart = true;
                binding.editTop.addTextChangedListener(upTextWatcher);
            }
        });
        binding.editDown.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                isEditMyPoint = true;
                isEditingStart = false;
                binding.editDown.addTextChangedListener(downTextWatcher);
            }
        });
        addressAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The chosen result fills the field recorded in isEditingStart. The watcher is removed
            // before setText; otherwise setting the name would fire onTextChanged and start a new
            // search that reopens the list.
            PoiInfo addressInfo = (PoiInfo) adapter.getData().get(position);
            if (isEditingStart) {
                binding.editTop.removeTextChangedListener(upTextWatcher);
                binding.editTop.setText(addressInfo.name);
                binding.editTop.clearFocus();
                hideInput(this, binding.editTop);
                startPoint = addressInfo.location;
            } else {
                binding.editDown.removeTextChangedListener(downTextWatcher);
                binding.editDown.setText(addressInfo.name);
                binding.editDown.clearFocus();
                hideInput(this, binding.editDown);
                endPoint = addressInfo.location;
            }
            // Clearing isEditing makes any late POI result hide the list rather than show it.
            isEditing = false;
            // A route is planned as soon as both ends are known, e.g. the start from a location
            // fix and the end from this pick.
            if (startPoint != null && endPoint != null) {
                drivingRoute();
            } else {
                LogUtils.e("缺少起点或者终点：" + startPoint + "&" + endPoint);
            }
            binding.listLayout.setVisibility(View.GONE);
        });
        // Opening the city picker also counts as editing, so later fixes no longer overwrite the
        // cities. Request code 1 marks the top field and 2 the bottom field; onActivityResult
        // treats any code other than 1 as the bottom field.
        binding.cityUpLayout.setOnClickListener(new OnClickListener(1000L) {
            @Override
            public void click(View view) {
                isEditMyPoint = true;
                SelectAddressActivity.start(SelectCarLocationActivity.this, thisBdLocation, 1);

            }
        });
        // Same as the top picker, but request code 2 routes the result to the bottom city and
        // field.
        binding.cityDown.setOnClickListener(new OnClickListener(1000L) {
            @Override
            public void click(View view) {
                isEditMyPoint = true;
                SelectAddressActivity.start(SelectCarLocationActivity.this, thisBdLocation, 2);

            }
        });


    }


    private void start() {
        // The validation runs in the callback passed to RuleManager for Scenes_29, not directly in
        // the click.
        RuleManager.get().executeRule(this, Scenes.Scenes_29, () -> {
            // Checks go from coarse to fine: both texts must be non-empty, then both points must
            // be set, then a route must be ready. Example: text in both fields but no list item
            // picked and no location fix leaves startPoint null, so the final else shows the
            // choose-start toast; with startPoint from a fix but endPoint null, the middle branch
            // shows the choose-end toast.
            if (!binding.editTop.getText().toString().trim().equals("") && !binding.editDown.getText().toString().trim().equals("")) {
                if (startPoint != null && endPoint != null) {
                    // Only a route drawn by the latest drivingRoute() sets isReady; the GPS tips
                    // dialog must report "submit" before navigation starts.
                    if (isReady) {
                        new GPSTipsDialog(this, action -> {
                            if (action.equals("submit")) {
                                if (drivingRouteResult != null) {
                                    start(drivingRouteResult);
                                }
                            }
                        }).show();
                    } else {
                        // errToast holds the reason for the last failed plan; when it is empty, no
                        // failure has been recorded, for example while a plan is still running.
                        if (errToast != null && errToast.length() != 0) {
                            ToastUtils.show(Super.getContext(), errToast);
                        } else {
                            ToastUtils.show(Super.getContext(), "请选择正确的路线后开始导航");
                        }
                    }
                } else if (startPoint != null && !binding.editTop.getText().toString().trim().equals("")) {
                    if (endPoint == null || binding.editDown.getText().toString().trim().equals("")) {
                        ToastUtils.show(Super.getContext(), "请选择终点");
                    }
                } else {
                    ToastUtils.show(Super.getContext(), "请选择起点");
                }
            } else {
                ToastUtils.show(Super.getContext(), "请选择起点和终点");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result carries either cityName from the city picker or a location chosen as the point
        // itself; requestCode 1 means the top field and any other code the bottom field.
        if (data != null) {
            String cityName = data.getStringExtra("cityName");
            BDLocation location = data.getParcelableExtra("location");
            if (cityName != null) {
                if (requestCode == 1) {//上边
                    // Only the top city is stripped of a trailing 市 before comparing, e.g. a
                    // stored "X市" against a returned "X" compares equal and keeps the field.
                    if (cityUp != null && cityUp.endsWith("市")) {
                        cityUp = cityUp.substring(0, cityUp.length() - 1);
                    }
                    // A changed city invalidates the typed point, so the text, the point and the
                    // map overlays are cleared. A null city (no fix yet) counts as changed, so the
                    // new city is applied.
                    if (!cityName.equals(cityUp)) {
                        if (binding.editTop.length() > 0) {
                            binding.editTop.setText("");
                            startPoint = null;
                            baiduMap.clear();
                        }
                        cityUp = cityName;
                        binding.cityUp.setText(cityUp);
                    }
                } else {
                    if (!cityName.equals(cityDown)) {
                        if (binding.editDown.length() > 0) {
                            binding.editDown.setText("");
                            endPoint = null;
                            baiduMap.clear();
                        }
                        cityDown = cityName;
                        binding.cityDown.setText(cityDown);
                    }
                }
            } else {
                // The location branch needs a city. It fills the field with the address after a
                // fixed label, with its search watcher detached as in the list pick, and clears
                // old overlays before the route is replanned below.
                if (location != null && location.getCity() != null) {
                    if (requestCode == 1) {//上边
                        cityUp = location.getCity();
                        binding.cityUp.setText(cityUp);
                        binding.editTop.removeTextChangedListener(upTextWatcher);
                        binding.editTop.setText("当前位置-" + location.getAddress().address);
                        binding.editTop.clearFocus();
                        startPoint = new LatLng(location.getLatitude(), location.getLongitude());
                    } else {
                        cityDown = location.getCity();
                        binding.cityDown.setText(cityDown);
                        binding.editDown.removeTextChangedListener(downTextWatcher);
                        binding.editDown.setText("当前位置-" + location.getAddress().address);
                        binding.editDown.clearFocus();
                        endPoint = new LatLng(location.getLatitude(), location.getLongitude());
                    }
                    baiduMap.clear();
                }
            }
        }
        // Runs after every result, including a cancelled one with null data, so coming back from a
        // picker replans whenever both points are set.
        if (startPoint != null && endPoint != null) {
            drivingRoute();
        }
    }

    /**
     * Plans a driving route from startPoint to endPoint with a new RoutePlanSearch on each call,
     * destroyed once its answer has come; both points must be non-null. The callback draws the
     * first route line, fits the camera to it, fills the estimate texts and sets isReady, or stores
     * the failure in errToast.
     */
    private void drivingRoute() {
        // Cleared first so that start() cannot offer navigation from a previous route while this
        // plan is pending.
        isReady = false;
        loadingDialog.show();
        RoutePlanSearch mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

            }

            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
                LogUtils.e("onGetTransitRouteResult");
            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
                LogUtils.e("onGetMassTransitRouteResult");
            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
                // The answer has come: the search is released and the dialog closed, also for the
                // listed errors that return early below.
                mSearch.destroy();
                loadingDialog.dismiss();
                // NO_ERROR and RESULT_NOT_FOUND fall through to the route-line check. Every other
                // listed error shows a toast, stores the same text in errToast and returns, which
                // skips drawing and leaves isReady false. Error values not listed also reach the
                // route-line check.
                switch (drivingRouteResult.error) {
                    case RESULT_NOT_FOUND://搜索结果未找到
                        errToast = "您搜索的地址不存在";
                        break;
                    case NO_ERROR://检索结果正常返回
                        errToast = "";
                        break;
                    case AMBIGUOUS_KEYWORD://检索词有岐义
                    case AMBIGUOUS_ROURE_ADDR://起终点地址有岐义
                        ToastUtils.show(SelectCarLocationActivity.this, "地址输入错误，请重新输入");
                        errToast = "地址输入错误，请重新输入";
                        return;
                    case INVALID_DISTRICT_ID:
                    case NO_DATA_FOR_LATLNG:
                        ToastUtils.show(SelectCarLocationActivity.this, "暂未搜索到该地区，请重新输入");
                        errToast = "暂未搜索到该地区，请重新输入";
                        return;
                    case INDOOR_ROUTE_NO_IN_SAME_BUILDING://室内路线规划起终点不在同一个室内
                        ToastUtils.show(SelectCarLocationActivity.this, "室内路线规划起终点不在同一个室内");
                        errToast = "室内路线规划起终点不在同一个室内";
                        return;
                    case KEY_ERROR:
                        ToastUtils.show(SelectCarLocationActivity.this, "key有误");
                        errToast = "key有误";
                        return;
                    case MASS_TRANSIT_NO_POI_ERROR://在跨城公共交通中无相关poi
                        ToastUtils.show(SelectCarLocationActivity.this, "跨城公共交通没有匹配的POI");
                        errToast = "跨城公共交通没有匹配的POI";
                        return;
                    case SEARCH_SERVER_INTERNAL_ERROR:
                        ToastUtils.show(SelectCarLocationActivity.this, "服务器内部错误");
                        errToast = "服务器内部错误";
                        return;
                    case SEARCH_OPTION_ERROR:
                        ToastUtils.show(SelectCarLocationActivity.this, "参数错误");
                        errToast = "参数错误";
                        return;
                    case MASS_TRANSIT_OPTION_ERROR:
                        ToastUtils.show(SelectCarLocationActivity.this, "跨城公共交通错误码：参数无效");
                        errToast = "跨城公共交通错误码：参数无效";
                        return;
                    case MASS_TRANSIT_SERVER_ERROR:
                        ToastUtils.show(SelectCarLocationActivity.this, "跨城公共交通服务器内部错误");
                        errToast = "跨城公共交通服务器内部错误";
                        return;
                    case NO_ADVANCED_PERMISSION:
                        ToastUtils.show(SelectCarLocationActivity.this, "没有高级权限");
                        errToast = "没有高级权限";
                        return;
                    case NOT_SUPPORT_BUS:
                        ToastUtils.show(SelectCarLocationActivity.this, "该城市不支持公交搜索");
                        errToast = "该城市不支持公交搜索";
                        return;
                    case NOT_SUPPORT_BUS_2CITY:
                        ToastUtils.show(SelectCarLocationActivity.this, "不支持跨城市公交");
                        errToast = "不支持跨城市公交";
                        return;
                    case PERMISSION_UNFINISHED:
                        ToastUtils.show(SelectCarLocationActivity.this, "授权未完成");
                        errToast = "授权未完成";
                        return;
                    case ST_EN_TOO_NEAR:
                        ToastUtils.show(SelectCarLocationActivity.this, "起终点太近");
                        errToast = "起终点太近";
                        return;
                    case NETWORK_ERROR:
                        ToastUtils.show(SelectCarLocationActivity.this, "网络错误");
                        errToast = "网络错误";
                        return;
                    case NETWORK_TIME_OUT:
                        ToastUtils.show(SelectCarLocationActivity.this, "网络超时");
                        errToast = "网络超时";
                        return;
                    case REQUEST_ERROR:
                        ToastUtils.show(SelectCarLocationActivity.this, "请求错误");
                        errToast = "请求错误";
                        return;
                    case PARAMER_ERROR:
                        //多种情况，比如：参数有误(type错误)，或者检索条件为空（非机动车速度不合法等）
                        ToastUtils.show(SelectCarLocationActivity.this, "请求参数有误");
                        errToast = "请求参数有误";
                        return;
                    case POIINDOOR_BID_ERROR:
                        ToastUtils.show(SelectCarLocationActivity.this, "poi室内检索bid错误");
                        errToast = "poi室内检索bid错误";
                        return;
                    case POIINDOOR_FLOOR_ERROR:
                        ToastUtils.show(SelectCarLocationActivity.this, "poi室内检索floor错误");
                        errToast = "poi室内检索floor错误";
                        return;
                    case POIINDOOR_SERVER_ERROR:
                        ToastUtils.show(SelectCarLocationActivity.this, "poi室内检索服务错误");
                        errToast = "poi室内检索服务错误";
                        return;
                    case INDOOR_ROUTE_NO_IN_BUILDING:
                        ToastUtils.show(SelectCarLocationActivity.this, "室内路线规划起点、终点不在支持室内路径规划的位置， 包括起终点在室内，但是该室内图不支持路线规划，对于该中场景， 可以通过判断点是否在室内区分。");
                        errToast = "室内路线规划起点、终点不在支持室内路径规划的位置， 包括起终点在室内，但是该室内图不支持路线规划，对于该中场景， 可以通过判断点是否在室内区分。";
                        return;
                }

                // A null or empty route list counts as a failure even on NO_ERROR.
                if (drivingRouteResult.getRouteLines() != null && drivingRouteResult.getRouteLines().size() > 0) {
                    // The parameter shadows the field, so the field is set through the outer
                    // instance.
                    SelectCarLocationActivity.this.drivingRouteResult = drivingRouteResult;
                    DrivingRouteLine routeLine = drivingRouteResult.getRouteLines().get(0);
                    // Joins the way points of all steps into one list so the whole route draws as
                    // a single polyline; the start and end markers use its first and last points.
                    List<DrivingRouteLine.DrivingStep> allStep = routeLine.getAllStep();
                    List<LatLng> points = new ArrayList<>();
                    for (DrivingRouteLine.DrivingStep drivingStep : allStep) {
                        List<LatLng> wayPoints = drivingStep.getWayPoints();
                        points.addAll(wayPoints);
                    }
                    // Removes earlier routes and markers before the new overlays are added.
                    baiduMap.clear();
                    //路线
                    PolylineOptions polylineOptions = new PolylineOptions().width(15).color(0xAAFFFFFF).points(points);
                    baiduMap.addOverlay(polylineOptions);
                    //起点和终点图标
                    BitmapDescriptor startBit = BitmapDescriptorFactory.fromResource(R.mipmap.start_walk_icon);
                    BitmapDescriptor endBit = BitmapDescriptorFactory.fromResource(R.mipmap.end_walk_icon);
                    MarkerOptions startOptions = new MarkerOptions().position(points.get(0)).icon(startBit);
                    baiduMap.addOverlay(startOptions);
                    MarkerOptions endOptions = new MarkerOptions().position(points.get(points.size() - 1)).icon(endBit);
                    baiduMap.addOverlay(endOptions);
                    //让地图显示整条路线
                    LatLngBounds routeBounds = new LatLngBounds.Builder().include(points).build();
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(routeBounds, Super.dp2px(25.0F), Super.dp2px(80.0F), Super.dp2px(25.0F), Super.dp2px(80.0F)));

                    // For each step, adds the straight-line distance between its first and last
                    // way point, so bends inside a step are not counted. Example: steps of 3000
                    // and 6500 give 9500, shown as 10.0 from 9500/950 and as 0.12 from
                    // 9500/1000/80.
                    double distancecount = 0;
                    for (int i = 0; i < allStep.size(); i++) {
                        distancecount = distancecount + DistanceUtil.getDistance(allStep.get(i).getWayPoints().get(0), (allStep.get(i).getWayPoints().get(allStep.get(i).getWayPoints().size() - 1)));
                    }
                    binding.needWeightText.setText(String.format("%.1f", distancecount / 950));
                    binding.needTimeText.setText(String.format("%.2f", (float) (distancecount / 1000 / 80)));
                    // Traffic-light count of the first route line, as reported by the SDK.
                    binding.needRadNumber.setText(routeLine.getLightNum() + "");

                    // Set last, after the overlays and texts, so start() only sees true for a
                    // fully drawn route.
                    isReady = true;
                } else {
                    ToastUtils.show(Super.getContext(), "当前目的地没有合适的步行路线");
                    errToast = "当前目的地没有合适的步行路线";
                }

                LogUtils.e("得到步行路线规划结果:" + drivingRouteResult.error.toString());
                // Reached only on the fall-through paths; the dialog was already dismissed above.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
                LogUtils.e("onGetIndoorRouteResult");
            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
                LogUtils.e("onGetBikingRouteResult");
            }

            @Override
            public void onGetIntegralRouteResult(IntegralRouteResult integralRouteResult) {

            }
        });
        //起点
        PlanNode start = PlanNode.withLocation(startPoint);
        //终点
        PlanNode end = PlanNode.withLocation(endPoint);
        // 设置起终点信息
        mSearch.drivingSearch((new DrivingRoutePlanOption())
                .from(start).to(end));
    }


    /*  Route planing      */
    private void start(DrivingRouteResult result) {
        // Hands the start and terminal coordinates of the first route line to the navigation route
        // planner; progress arrives as messages on a main-looper handler. A null result, or one
        // with no route lines, only logs.
        if (result == null || result.getRouteLines().size() == 0) {
            LogUtils.e("没有合适的路线");
            return;
        }

        DrivingRouteLine routeLine = result.getRouteLines().get(0);

        BNRoutePlanNode startNode = new BNRoutePlanNode
                .Builder()
                .latitude(routeLine.getStarting().getLocation().latitude)
                .longitude(routeLine.getStarting().getLocation().longitude)
                .build();
        BNRoutePlanNode endNode = new BNRoutePlanNode
                .Builder()
                .latitude(routeLine.getTerminal().getLocation().latitude)
                .longitude(routeLine.getTerminal().getLocation().longitude)
                .build();

        List<BNRoutePlanNode> list = new ArrayList<>();
        list.add(startNode);
        list.add(endNode);
        // The handler keeps its own LoadingDialog, separate from the field used by drivingRoute().
        // It is created on the first start message and reused after that.
        Handler handler = new Handler(Looper.getMainLooper()) {
            private LoadingDialog loadingDialog;

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case IBNRoutePlanManager.MSG_NAVI_ROUTE_PLAN_START://开始算路
                        if (loadingDialog == null) {
                            loadingDialog = new LoadingDialog(SelectCarLocationActivity.this);
                        }
                        loadingDialog.show();
                        break;
                    case IBNRoutePlanManager.MSG_NAVI_ROUTE_PLAN_FAILED://算路失败
                        ToastUtils.show(Super.getContext(), "路线导航失败，请稍后重试。");
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        break;
                    case IBNRoutePlanManager.MSG_NAVI_ROUTE_PLAN_TO_NAVI://进入导航
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        Intent intent = new Intent(SelectCarLocationActivity.this, NavigationGuideActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        };
        // Passing the handler makes the planner's progress codes, handled above, arrive on the
        // main thread.
        BaiduNaviManagerFactory.getRoutePlanManager().routePlan(list, 1, null, handler);
    }

    /**
     * 验证定位权限
     */
    private void checkLocationPermission() {
        // The coarse location status decides the path: OK starts locating, NO asks again (on API
        // 23 and up only if checkPermissionToConfig agrees), and EVER_NO only shows a toast.
        Permission.Status status = permission.check(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        switch (status) {
            case NO:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0才用动态权限
                    if (this.checkPermissionToConfig()) {
                        // Requests coarse and fine location together under request code 200.
                        this.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 200);
                    }
                } else {
                    this.initLocationConfig();
                }
                break;
            case OK:
                this.initLocationConfig();
                break;
            case EVER_NO:
                ToastUtils.show(Super.getContext(), "您永久拒绝了定位权限，请前往”设置--应用--权限--位置“里打开位置权限后才能继续使用导航功能");
                break;
        }


    }

    /**
     * Answer to the request made in checkLocationPermission: location starts once it is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200 && permission.check(Manifest.permission.ACCESS_COARSE_LOCATION) == Permission.Status.OK) {
            this.initLocationConfig();
        }
    }

    private void initLocationConfig() {
        try {
            // Normal mode with direction enabled and a null custom marker, so the map draws its
            // default location icon.
            MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
            locationClient = new LocationClient(this);
            //开启Gps模式
            LocationClientOption locationClientOption = new LocationClientOption();
            // GPS on, bd09ll coordinates to match the map, a fix every 4000 ms, and address data,
            // which the listener needs for the start text and the city names.
            locationClientOption.setOpenGps(true);
            locationClientOption.setCoorType("bd09ll");
            locationClientOption.setScanSpan(4000);
            locationClientOption.setLocationPurpose(LocationClientOption.BDLocationPurpose.Sport);
            locationClientOption.setNeedNewVersionRgc(true);
            locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            locationClientOption.setIsNeedAddress(true);
            locationClient.setLocOption(locationClientOption);
            // Kept in a field so that finish() can unregister it.
            myLocationListener = new LocationListener();
            locationClient.registerLocationListener(myLocationListener);
            locationClient.start();
            // The catch below only logs, so if any step throws, the location is simply not shown.
            baiduMap.setMyLocationEnabled(true);
            baiduMap.setMyLocationConfiguration(configuration);
        } catch (Exception e) {
            LogUtils.e("定位出现异常：" + e.getLocalizedMessage());
        }
    }


    /**
     * Returns false, after a toast, only when the permission is still denied, the remote config's
     * permission_us is "1" and the saved isRequestLocationPermissionOver flag is true; in every
     * other case the request may go ahead.
     */
    private boolean checkPermissionToConfig() {
        Permission.Status state = permission.check(Manifest.permission.ACCESS_COARSE_LOCATION);
        switch (state) {
            case NO:
            case EVER_NO:
                if (BusinessConstant.getConfig().standard_conf.premission_list.func.permission_us.equals("1")) {
                    if (Save.instance.getBoolean("isRequestLocationPermissionOver", false)) {
                        ToastUtils.show(Super.getContext(), "抱歉，请打开位置权限后再使用该功能。");
                        return false;
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * 初始化百度地图
     */
    private void initMapConfig() {
        try {
            // The MapView is created in code with zoom controls off and added to mapLayout, so its
            // lifecycle is forwarded by hand in onResume, onPause and finish. If creation throws,
            // baiduMap stays null.
            BaiduMapOptions mapOptions = new BaiduMapOptions();
            mapOptions.zoomControlsEnabled(false);
            mapView = new MapView(this, mapOptions);
            binding.mapLayout.addView(mapView);
            baiduMap = mapView.getMap();
        } catch (Exception e) {
            ToastUtils.show(Super.getContext(), "地图初始化异常，请重新启动APP");
        }
    }

    private LocationListener myLocationListener;

    /**
     * Receives repeated fixes from locationClient. Every fix updates thisBdLocation and the
     * location dot; until the user starts editing, it also overwrites startPoint, the top field
     * and both cities.
     */
    public class LocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation != null) {
                // A null map view means the map failed to initialise, so the fix is dropped
                // completely.
                if (mapView == null) {
                    return;
                }
                thisBdLocation = bdLocation;
                if (!isEditMyPoint) {
                    // The start is taken from the fix only when the fix has both a non-blank city
                    // and an address, so the field never shows a location without an address.
                    if (thisBdLocation.getCity() != null && thisBdLocation.getCity().trim().length() > 0 && thisBdLocation.getAddress() != null && thisBdLocation.getAddress().address != null) {
                        startPoint = new LatLng(thisBdLocation.getLatitude(), thisBdLocation.getLongitude());
                        binding.editTop.setText("当前位置-" + thisBdLocation.getAddress().address);
                    }
                    if (bdLocation.getCity() != null) {
                        cityUp = bdLocation.getCity();
                        cityDown = bdLocation.getCity();
                        // A trailing 市 is removed, e.g. "X市" becomes "X", matching the stripped
                        // form that onActivityResult compares against.
                        if (cityUp.endsWith("市")) {
                            cityUp = cityUp.substring(0, cityUp.length() - 1);
                        }
                        if (cityDown.endsWith("市")) {
                            cityDown = cityDown.substring(0, cityDown.length() - 1);
                        }
                        binding.cityUp.setText(cityUp);
                        binding.cityDown.setText(cityDown);
                    }

                }

                // Only the first two fixes move the camera to zoom 16; later fixes leave panning
                // to the user.
                if (locationSuccessCount < 2) {
                    locationSuccessCount++;
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()), 16.0f));
                }
                // Passes the accuracy radius and heading to the location layer enabled in
                // initLocationConfig.
                MyLocationData data = new MyLocationData.Builder().accuracy(bdLocation.getRadius()).direction(bdLocation.getDirection()).latitude(bdLocation.getLatitude()).longitude(bdLocation.getLongitude()).build();
                baiduMap.setMyLocationData(data);
            }
        }
    }

    /**
     * Attached when the top field gains focus. Each change with non-blank text marks the top field
     * as being edited and searches POIs for the trimmed text in cityUp, or in a fixed default city
     * when cityUp is empty; blank text only hides the list.
     */
    private final TextWatcher upTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (binding.editTop.getText().toString().trim().length() == 0) {
                binding.listLayout.setVisibility(View.GONE);
            } else {
                isEditing = true;
                isEditingStart = true;
                if (cityUp == null || cityUp.length() == 0) {
                    // cityLimit(false) lets results come from outside the given city.
                    poiSearch.searchInCity(new PoiCitySearchOption().city("北京市").keyword(charSequence.toString().trim()).cityLimit(false));
                } else {
                    poiSearch.searchInCity(new PoiCitySearchOption().city(cityUp).keyword(charSequence.toString().trim()).cityLimit(false));
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
    /**
     * Same as upTextWatcher but for the bottom field; it uses cityDown and clears isEditingStart,
     * so a picked result sets endPoint.
     */
    private final TextWatcher downTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (binding.editDown.getText().toString().trim().length() == 0) {
                binding.listLayout.setVisibility(View.GONE);
            } else {
                isEditing = true;
                isEditingStart = false;
                if (cityDown == null || cityDown.length() == 0) {
                    poiSearch.searchInCity(new PoiCitySearchOption().city("北京市").keyword(charSequence.toString().trim()).cityLimit(false));
                } else {
                    poiSearch.searchInCity(new PoiCitySearchOption().city(cityDown).keyword(charSequence.toString().trim()).cityLimit(false));
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Entry point for other screens; the isTwoPay flag only changes the submit image in initData.
     */
    public static void start(Activity context, boolean isTwoPay) {
        Intent intent = new Intent(context, SelectCarLocationActivity.class);
        intent.putExtra("isTwoPay", isTwoPay);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.activity_right1, R.anim.activity_right2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view is created in code, so its lifecycle calls are forwarded here.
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
    public void finish() {
        // Cleanup runs in finish, so it happens on every path that closes the screen through
        // finish, including the back key rule; it destroys the map view, unregisters the
        // location listener and stops location.
        super.finish();
        overridePendingTransition(R.anim.activity_right3, R.anim.activity_right4);

        poiSearch.destroy();
        TextToSpeechUtil.getInstance().close();

        if (mapView != null) {
            mapView.onDestroy();
        }
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(myLocationListener);
            locationClient.stop();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes the screen only through the Scenes_21 callback, which calls finish; the
            // key event itself is returned as not handled.
            RuleManager.get().executeRule(this, Scenes.Scenes_21, this::finish);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Row adapter for POI search results; each row shows the city and area before the name.
     */
    private static class AddressAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {
        public AddressAdapter() {
            super(R.layout.item_plan_search_address);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, PoiInfo poiInfo) {
            TextView addressName = baseViewHolder.getView(R.id.addressText);
            // With a city, the row reads city-area followed by the name, e.g. city "A", area "B",
            // name "C" gives "A-BC"; an empty city shows only the name.
            if (!poiInfo.city.equals("")) {
                addressName.setText(String.format("%s-%s%s", poiInfo.city, poiInfo.area, poiInfo.name));
            } else {
                addressName.setText(poiInfo.name);
            }
        }
    }

}
