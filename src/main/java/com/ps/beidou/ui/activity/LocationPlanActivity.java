/*
 * Lets the user choose a walking start and end point, plans a walking route between them, draws it
 * on the map, and opens walk navigation once planning has succeeded. A point can come from the
 * live location fix, from keyword suggestions typed into the two edit fields, or from a result
 * returned by SelectAddressActivity. Once both points are set, walkingRoute runs a route search
 * and start prepares the navigation engine. The persisted "navigation_is_ready" flag carries the
 * outcome of that search to the submit button, and errToast carries the last failure message. The
 * map must be built before location starts, and poiSearch must exist before setListener attaches
 * its listener.
 */
package com.ps.beidou.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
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
import com.baidu.mapapi.map.OverlayOptions;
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
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.IntegralRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.mapapi.walknavi.WalkNavigateHelper;
import com.baidu.mapapi.walknavi.adapter.IWEngineInitListener;
import com.baidu.mapapi.walknavi.adapter.IWRoutePlanListener;
import com.baidu.mapapi.walknavi.model.WalkRoutePlanError;
import com.baidu.mapapi.walknavi.params.WalkNaviLaunchParam;
import com.baidu.mapapi.walknavi.params.WalkRouteNodeInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ps.beidou.R;
import com.ps.beidou.databinding.ActivityLocationPlanBinding;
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
import ps.center.utils.ui.OnClickListener;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;
import ps.center.views.dialog.loading.LoadingDialog;

public class LocationPlanActivity extends BaseActivityVB<ActivityLocationPlanBinding> {

    /**
     * Helper used by checkLocationPermission and checkPermissionToConfig to read the
     * coarse-location permission status.
     */
    private Permission permission;
    /**
     * Most recent location fix. It stays null until the first fix arrives, and the 3D and locate
     * buttons do nothing while it is null.
     */
    private BDLocation thisBdLocation;
    private LocationClient locationClient;
    private LocationListener myLocationListener;
    private BaiduMap baiduMap;
    private MapView mapView;
    /**
     * Becomes true as soon as the user focuses a field or opens the city picker. After that,
     * location updates no longer overwrite the start field or the city labels.
     */
    private boolean isEditMyPoint = false;
    /**
     * Coordinates of the chosen start and end. A route search runs only when both are non-null,
     * and clearing either (for example on a city change) stops further searches until it is chosen
     * again.
     */
    private LatLng startPoint, endPoint;
    /**
     * In-memory copy of the ready state. The submit button reads the persisted
     * "navigation_is_ready" flag, not this field.
     */
    private boolean isReady = false;
    private LoadingDialog loadingDialog;
    /**
     * Tells the suggestion list which field it fills: true for the start field, false for the end
     * field.
     */
    private boolean isEditingStart = false;
    private PoiSearch poiSearch;
    /**
     * Current camera mode for the 3D button: 1 is flat at zoom 17, and 2 is tilted by -40 at zoom
     * 20.
     */
    private int thisMapStatus = 1;
    /**
     * Counts recentring fixes. Only the first two fixes move the camera, so later panning by the
     * user is not undone every update.
     */
    private int locationSuccessCount = 0;
    /**
     * True while the user is typing a query. Search results that arrive after a suggestion was
     * picked see false and hide the list instead of reopening it.
     */
    private boolean isEditing = false;
    private AddressAdapter addressAdapter;
    /**
     * Taken from the launch intent and used only to choose the submit button image.
     */
    private boolean isTwoPay = false;
    /**
     * Last route failure message, shown when submit is pressed without a ready route. An empty
     * value falls back to a generic prompt.
     */
    private String errToast = "";
    /**
     * City names used to scope keyword searches for the start and end fields. The location
     * listener stores them without a trailing "市".
     */
    private String cityUp;
    private String cityDown;

    /**
     * Launches this screen with the isTwoPay extra and applies the custom enter animation.
     */
    public static void start(Activity context, boolean isTwoPay) {
        Intent starter = new Intent(context, LocationPlanActivity.class);
        starter.putExtra("isTwoPay", isTwoPay);
        context.startActivity(starter);
        context.overridePendingTransition(R.anim.activity_right1, R.anim.activity_right2);
    }

    @Override
    protected ActivityLocationPlanBinding getLayout() {
        return ActivityLocationPlanBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        isTwoPay = getIntent().getBooleanExtra("isTwoPay", false);
        if (isTwoPay) {
            binding.submit.setImageResource(R.mipmap.map_submit_btn222);
        } else {
            binding.submit.setImageResource(R.mipmap.map_submit_btn22);
        }

        // The callback given to LoadingDialog dismisses it and shows a route-failure toast when no
        // route answer has come within the timeout.
        loadingDialog = new LoadingDialog(this, 10000, () -> {
            loadingDialog.dismiss();
            ToastUtils.show(Super.getContext(), "路线计算失败，请重试");
        });
        permission = Permission.newInstance(this);

        addressAdapter = new AddressAdapter();
        binding.addressList.setLayoutManager(new LinearLayoutManager(this));
        binding.addressList.setAdapter(addressAdapter);
        // Registering a listener makes the suggestion panel clickable, so taps on it are consumed
        // there instead of reaching the views behind it.
        binding.listLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void click(View view) {

            }
        });

        // Created here so that setListener can register the POI result listener on it.
        poiSearch = PoiSearch.newInstance();

        // The map must exist before checkLocationPermission, because initLocationConfig uses
        // baiduMap directly.
        initMapConfig();
        checkLocationPermission();

        // Speech helper initialised here and closed in finish.
        TextToSpeechUtil.getInstance().init(this);
    }

    @Override
    protected void setListener() {
        // Toggles between the two camera modes around the current fix. For example, from mode 1 it
        // animates to zoom 20 tilted -40 and stores 2, and the next tap returns to zoom 17, flat,
        // and 1.
        binding.style3DBtn.setOnClickListener(new OnClickListener() { //3D视角按钮
            @Override
            public void click(View view) {
                if (thisBdLocation != null) {
                    if (thisMapStatus == 1) {
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                                .zoom(20)
                                .overlook(-40)
                                .target(new LatLng(thisBdLocation.getLatitude(), thisBdLocation.getLongitude()))
                                .build()));
                        thisMapStatus = 2;
                    } else {
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                                .zoom(17)
                                .overlook(0)
                                .target(new LatLng(thisBdLocation.getLatitude(), thisBdLocation.getLongitude()))
                                .build()));
                        thisMapStatus = 1;
                    }
                }
            }
        });

        // Recentres on the last fix without changing zoom.
        binding.locationBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void click(View view) {
                if (thisBdLocation != null) {
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(thisBdLocation.getLatitude(), thisBdLocation.getLongitude())));
                }
            }
        });

        // Same empty listener as the suggestion panel, so taps on the control panel do not fall
        // through.
        binding.controlLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void click(View view) {

            }
        });

        binding.returnBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void click(View view) {
                finish();
            }
        });

        // Submit flow: ask for the camera permission, then run the RuleManager rule for Scenes_30,
        // then check the inputs inside its callback before launching navigation.
        binding.submit.setOnClickListener(new OnClickListener(1500) {
            @Override
            public void click(View view) {
                XXPermissions.with(LocationPlanActivity.this)
                        .permission("android.permission.CAMERA")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // Nothing happens unless every requested permission was granted.
                                if (all) {
                                    RuleManager.get().executeRule(LocationPlanActivity.this, Scenes.Scenes_30, () -> {
                                        // Blank text in either field is rejected first, even if
                                        // startPoint or endPoint still holds coordinates.
                                        if (binding.editTop.getText().toString().trim().equals("") || binding.editDown.getText().toString().trim().equals("")) {
                                            ToastUtils.show(Super.getContext(), "请选择起点和终点");
                                            return;
                                        }
                                        if (startPoint != null && endPoint != null) {
                                            // Navigation opens only after onRoutePlanSuccess has
                                            // stored true. Any new search resets the flag to false
                                            // first.
                                            if (Save.instance.getBoolean("navigation_is_ready", false)) {
                                                WalkNavigationActivity.start(LocationPlanActivity.this);
                                            } else {
                                                // Shows the stored failure reason if there is one,
                                                // otherwise a generic prompt to choose a valid
                                                // route.
                                                if (errToast == null || errToast.length() == 0) {
                                                    ToastUtils.show(Super.getContext(), "请选择正确的路线后开始导航");
                                                } else {
                                                    ToastUtils.show(Super.getContext(), errToast);
                                                }
                                            }
                                        } else if (startPoint != null && !binding.editTop.getText().toString().trim().equals("")) {
                                            if (endPoint == null || binding.editDown.getText().toString().trim().equals("")) {
                                                ToastUtils.show(Super.getContext(), "请选择终点");
                                            }
                                        } else {
                                            ToastUtils.show(Super.getContext(), "请选择起点");
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                ToastUtils.show(Super.getContext(), "请前往设置打开相机权限");
                            }
                        });
            }
        });

        // Results fill the suggestion list unless the search reported RESULT_NOT_FOUND. A null
        // result also falls to the "not found" toast.
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                if (poiResult != null && poiResult.error != SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                    List<PoiInfo> list = poiResult.getAllPoi();
                    // A suggestion was already picked (isEditing is false), so a late response
                    // must not reopen the list.
                    if (!isEditing) {
                        binding.listLayout.setVisibility(View.GONE);
                        return;
                    }
                    binding.listLayout.setVisibility(View.VISIBLE);
                    addressAdapter.setNewData(list);
                } else {
                    ToastUtils.show(Super.getContext(), "未搜索到地址");
                }
            }

            // Detail and indoor callbacks only log, because this screen issues nothing but city
            // keyword searches.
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

        // Focusing the start field marks manual editing, which stops location updates from filling
        // it. It also attaches the watcher that turns typing into searches.
        binding.editTop.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                isEditMyPoint = true;
                isEditingStart = true;
                binding.editTop.addTextChangedListener(upTextWatcher);
            }
        });

        // Same as the start field, but it targets the end field and its city.
        binding.editDown.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                isEditMyPoint = true;
                isEditingStart = false;
                binding.editDown.addTextChangedListener(downTextWatcher);
            }
        });

        // Applying a picked suggestion. The watcher is removed before setText, so writing the
        // chosen name does not start another search.
        addressAdapter.setOnItemClickListener((adapter, view, position) -> {
            PoiInfo poiInfo = (PoiInfo) adapter.getData().get(position);
            if (isEditingStart) {
                binding.editTop.removeTextChangedListener(upTextWatcher);
                binding.editTop.setText(poiInfo.name);
                binding.editTop.clearFocus();
                hideInput(this, binding.editTop);
                // Coordinates come from the suggestion itself; no text is geocoded.
                startPoint = poiInfo.location;
            } else {
                binding.editDown.removeTextChangedListener(downTextWatcher);
                binding.editDown.setText(poiInfo.name);
                binding.editDown.clearFocus();
                hideInput(this, binding.editDown);
                endPoint = poiInfo.location;
            }
            // Cleared before the route search, so pending search responses hide the list instead
            // of showing it.
            isEditing = false;
            // The route is searched as soon as the second point is picked. With only one point,
            // the missing one is just logged.
            if (startPoint != null && endPoint != null) {
                walkingRoute();
            } else {
                LogUtils.e("缺少起点或者终点：" + startPoint + "&" + endPoint);
            }
            binding.listLayout.setVisibility(View.GONE);
        });

        // Opens the city or address picker for the start side. Request code 1 means start and 2
        // means end, matching the branches in onActivityResult.
        binding.cityUpLayout.setOnClickListener(new OnClickListener(1000) {
            @Override
            public void click(View view) {
                isEditMyPoint = true;
                SelectAddressActivity.start(LocationPlanActivity.this, thisBdLocation, 1);

            }
        });

        binding.cityDown.setOnClickListener(new OnClickListener(1000) {
            @Override
            public void click(View view) {
                isEditMyPoint = true;
                SelectAddressActivity.start(LocationPlanActivity.this, thisBdLocation, 2);

            }
        });
    }

    /**
     * Forwards lifecycle to the map view, which stays null if initMapConfig failed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null)
            mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null)
            mapView.onPause();
    }

    /**
     * Handles two result shapes: a "cityName" extra changes that side's search city, and a
     * "location" extra (used only when there is no city) sets that side's point to a picked
     * position.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            String city = data.getStringExtra("cityName");
            BDLocation bdLocation = data.getParcelableExtra("location");
            if (city != null) {
                if (requestCode == 1) {
                    // The trailing "市" is stripped before comparing. For example, a stored "杭州市"
                    // becomes "杭州", and a returned "杭州" then counts as the same city, so nothing
                    // changes. While cityUp is still null, the returned city is applied.
                    if (cityUp != null && cityUp.endsWith("市")) {
                        cityUp = cityUp.substring(0, cityUp.length() - 1);
                    }
                    if (!city.equals(cityUp)) {
                        // Changing city discards an already-filled start, its coordinates, and all
                        // map overlays, because the old point belongs to another city.
                        if (binding.editTop.length() > 0) {
                            binding.editTop.setText("");
                            startPoint = null;
                            baiduMap.clear();
                        }
                        cityUp = city;
                        binding.cityUp.setText(cityUp);
                    }
                } else {
                    // End side of the same rule, except that cityDown is compared as stored,
                    // without stripping.
                    if (!city.equals(cityDown)) {
                        if (binding.editDown.length() > 0) {
                            binding.editDown.setText("");
                            endPoint = null;
                            baiduMap.clear();
                        }
                        cityDown = city;
                        binding.cityDown.setText(cityDown);
                    }
                }
            } else {
                // Address branch: the city label takes the location's city unchanged, and the
                // field is filled with the "当前位置-" prefix plus the address, with its search
                // watcher detached as in the suggestion pick.
                if (bdLocation != null && bdLocation.getCity() != null) {
                    if (requestCode == 1) {
                        cityUp = bdLocation.getCity();
                        binding.cityUp.setText(cityUp);
                        binding.editTop.removeTextChangedListener(upTextWatcher);
                        binding.editTop.setText("当前位置-" + bdLocation.getAddress().address);
                        binding.editTop.clearFocus();
                        startPoint = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    } else {
                        cityDown = bdLocation.getCity();
                        binding.cityDown.setText(cityDown);
                        binding.editDown.removeTextChangedListener(downTextWatcher);
                        binding.editDown.setText("当前位置-" + bdLocation.getAddress().address);
                        binding.editDown.clearFocus();
                        endPoint = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                    }
                    // Old overlays are removed because the drawn route no longer matches the new
                    // point.
                    baiduMap.clear();
                }
            }
        }
        // Runs after every result, so a route is re-searched whenever both points are set, even if
        // neither changed.
        if (startPoint != null && endPoint != null) {
            walkingRoute();
        }
    }

    /**
     * Receives the repeated location fixes started in initLocationConfig.
     */
    public class LocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Fixes are ignored when the map view was never created.
            if (bdLocation != null && mapView != null) {
                thisBdLocation = bdLocation;
                // Auto-fill happens only until the user starts editing. The start field and both
                // cities follow the device until then.
                if (!isEditMyPoint) {
                    // Needs a non-blank city and an address, so early fixes without reverse
                    // geocoding do not set a start point.
                    if (thisBdLocation.getCity() != null && thisBdLocation.getCity().trim().length() > 0) {
                        if (thisBdLocation.getAddress() != null && thisBdLocation.getAddress().address != null) {
                            startPoint = new LatLng(thisBdLocation.getLatitude(), thisBdLocation.getLongitude());
                            binding.editTop.setText("当前位置-" + thisBdLocation.getAddress().address);
                        }
                    }
                    // Both search cities start as the current city with a trailing "市" removed.
                    // For example, "北京市" becomes "北京".
                    if (bdLocation.getCity() != null) {
                        cityUp = bdLocation.getCity();
                        cityDown = bdLocation.getCity();
                        if (cityUp.endsWith("市"))
                            cityUp = cityUp.substring(0, cityUp.length() - 1);
                        if (cityDown.endsWith("市"))
                            cityDown = cityDown.substring(0, cityDown.length() - 1);
                        binding.cityUp.setText(cityUp);
                        binding.cityDown.setText(cityDown);
                    }
                }
                // Only the first two fixes centre the map at zoom 16, and later fixes leave the
                // camera alone.
                if (locationSuccessCount < 2) {
                    locationSuccessCount++;
                    // 设置地图中心点
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(bdLocation.getLatitude(),
                            bdLocation.getLongitude()), 16));
                }
                // 构造定位数据
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                        // 设置方向信息
                        .direction(bdLocation.getDirection()).latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude()).build();
                // 设置定位数据
                baiduMap.setMyLocationData(locData);
            }
        }
    }

    /**
     * Requests a walking route from startPoint to endPoint. Both must be non-null, because the
     * nodes are built from them.
     */
    private void walkingRoute() {
        // The ready flag is cleared first, so a previous success cannot launch navigation while
        // this search is pending or after it fails.
        isReady = false;
        Save.instance.put("navigation_is_ready", false);
        LogUtils.e("值被设置%s", isReady);
        loadingDialog.show();
        // A new search object is created on each call, with its own listener; it is destroyed
        // once its answer has come.
        RoutePlanSearch mRouteSearch = RoutePlanSearch.newInstance();
        mRouteSearch.setOnGetRoutePlanResultListener(new OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(WalkingRouteResult result) {
                // The answer has come: the search is released and the dialog closed, also for the
                // listed errors that return early below.
                mRouteSearch.destroy();
                loadingDialog.dismiss();
                // NO_ERROR and RESULT_NOT_FOUND (and unlisted codes) continue to the route-line
                // check below. Every other listed error shows and stores its message, then returns.
                switch (result.error) {
                    case RESULT_NOT_FOUND:
                        errToast = "您搜索的地址不存在";
                        break;
                    case NO_ERROR:
                        errToast = "";
                        break;
                    case AMBIGUOUS_KEYWORD:
                    case AMBIGUOUS_ROURE_ADDR:
                        ToastUtils.show(LocationPlanActivity.this, "地址输入错误，请重新输入");
                        errToast = "地址输入错误，请重新输入";
                        return;
                    case INVALID_DISTRICT_ID:
                    case NO_DATA_FOR_LATLNG:
                        ToastUtils.show(LocationPlanActivity.this, "暂未搜索到该地区，请重新输入");
                        errToast = "暂未搜索到该地区，请重新输入";
                        return;
                    case INDOOR_ROUTE_NO_IN_SAME_BUILDING:
                        ToastUtils.show(LocationPlanActivity.this, "室内路线规划起终点不在同一个室内");
                        errToast = "室内路线规划起终点不在同一个室内";
                        return;
                    case KEY_ERROR:
                        ToastUtils.show(LocationPlanActivity.this, "key有误");
                        errToast = "key有误";
                        return;
                    case MASS_TRANSIT_NO_POI_ERROR:
                        ToastUtils.show(LocationPlanActivity.this, "跨城公共交通没有匹配的POI");
                        errToast = "跨城公共交通没有匹配的POI";
                        return;
                    case SEARCH_SERVER_INTERNAL_ERROR:
                        ToastUtils.show(LocationPlanActivity.this, "服务器内部错误");
                        errToast = "服务器内部错误";
                        return;
                    case SEARCH_OPTION_ERROR:
                        ToastUtils.show(LocationPlanActivity.this, "参数错误");
                        errToast = "参数错误";
                        return;
                    case MASS_TRANSIT_OPTION_ERROR:
                        ToastUtils.show(LocationPlanActivity.this, "跨城公共交通错误码：参数无效");
                        errToast = "跨城公共交通错误码：参数无效";
                        return;
                    case MASS_TRANSIT_SERVER_ERROR:
                        ToastUtils.show(LocationPlanActivity.this, "跨城公共交通服务器内部错误");
                        errToast = "跨城公共交通服务器内部错误";
                        return;
                    case NO_ADVANCED_PERMISSION:
                        ToastUtils.show(LocationPlanActivity.this, "没有高级权限");
                        errToast = "没有高级权限";
                        return;
                    case NOT_SUPPORT_BUS:
                        ToastUtils.show(LocationPlanActivity.this, "该城市不支持公交搜索");
                        errToast = "该城市不支持公交搜索";
                        return;
                    case NOT_SUPPORT_BUS_2CITY:
                        ToastUtils.show(LocationPlanActivity.this, "不支持跨城市公交");
                        errToast = "不支持跨城市公交";
                        return;
                    case PERMISSION_UNFINISHED:
                        ToastUtils.show(LocationPlanActivity.this, "授权未完成");
                        errToast = "授权未完成";
                        return;
                    case ST_EN_TOO_NEAR:
                        ToastUtils.show(LocationPlanActivity.this, "起终点太近");
                        errToast = "起终点太近";
                        return;
                    case NETWORK_ERROR:
                        ToastUtils.show(LocationPlanActivity.this, "网络错误");
                        errToast = "网络错误";
                        return;
                    case NETWORK_TIME_OUT:
                        ToastUtils.show(LocationPlanActivity.this, "网络超时");
                        errToast = "网络超时";
                        return;
                    case REQUEST_ERROR:
                        ToastUtils.show(LocationPlanActivity.this, "请求错误");
                        errToast = "请求错误";
                        return;
                    case PARAMER_ERROR:
                        ToastUtils.show(LocationPlanActivity.this, "请求参数有误");
                        errToast = "请求参数有误";
                        return;
                    case POIINDOOR_BID_ERROR:
                        ToastUtils.show(LocationPlanActivity.this, "poi室内检索bid错误");
                        errToast = "poi室内检索bid错误";
                        return;
                    case POIINDOOR_FLOOR_ERROR:
                        ToastUtils.show(LocationPlanActivity.this, "poi室内检索floor错误");
                        errToast = "poi室内检索floor错误";
                        return;
                    case POIINDOOR_SERVER_ERROR:
                        ToastUtils.show(LocationPlanActivity.this, "poi室内检索服务错误");
                        errToast = "poi室内检索服务错误";
                        return;
                    case INDOOR_ROUTE_NO_IN_BUILDING:
                        ToastUtils.show(LocationPlanActivity.this, "室内路线规划起点、终点不在支持室内路径规划的位置， " +
                                "包括起终点在室内，但是该室内图不支持路线规划，对于该中场景， 可以通过判断点是否在室内区分。");
                        errToast = "室内路线规划起点、终点不在支持室内路径规划的位置， " +
                                "包括起终点在室内，但是该室内图不支持路线规划，对于该中场景， 可以通过判断点是否在室内区分。";
                        return;
                    default:
                        break;
                }

                // An empty or missing route list counts as a failure. Otherwise the first route is
                // handed to the navigation engine.
                if (result.getRouteLines() == null || result.getRouteLines().size() <= 0) {
                    ToastUtils.show(Super.getContext(), "当前目的地没有合适的步行路线");
                    errToast = "当前目的地没有合适的步行路线";
                } else {
                    start(result);
                }
                LogUtils.e("得到步行路线规划结果:" + result.error.toString());
                // The dialog is already closed, so it does not wait for the engine's asynchronous
                // planning.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            // Only a walking search is issued, so the other route callbacks just log or do
            // nothing.
            @Override
            public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
                LogUtils.e("onGetTransitRouteResult");
            }

            @Override
            public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
                LogUtils.e("onGetMassTransitRouteResult");
            }

            @Override
            public void onGetDrivingRouteResult(DrivingRouteResult result) {
                LogUtils.e("onGetDrivingRouteResult");
            }

            @Override
            public void onGetIndoorRouteResult(IndoorRouteResult result) {
                LogUtils.e("onGetIndoorRouteResult");
            }

            @Override
            public void onGetBikingRouteResult(BikingRouteResult result) {
                LogUtils.e("onGetBikingRouteResult");
            }

            @Override
            public void onGetIntegralRouteResult(IntegralRouteResult result) {

            }
        });
        // Both nodes are built from coordinates, so no address text goes into the search.
        PlanNode stNode = PlanNode.withLocation(startPoint);
        PlanNode enNode = PlanNode.withLocation(endPoint);
        mRouteSearch.walkingSearch(new WalkingRoutePlanOption().from(stNode).to(enNode));
    }

    /**
     * Starts the walk navigation engine and plans a navigation route between the endpoints of the
     * first walking line. On success, it marks navigation ready and draws that line with
     * distance-based estimates.
     */
    private void start(final WalkingRouteResult res) {
        final WalkNavigateHelper mNaviHelper = WalkNavigateHelper.getInstance();
        mNaviHelper.initNaviEngine(LocationPlanActivity.this, new IWEngineInitListener() {
            @Override
            public void engineInitSuccess() {
                // Only the first route line is used; any alternatives are ignored.
                final WalkingRouteLine route = res.getRouteLines().get(0);
                WalkRouteNodeInfo startNode = new WalkRouteNodeInfo();
                startNode.setLocation(route.getStarting().getLocation());
                WalkRouteNodeInfo endNode = new WalkRouteNodeInfo();
                endNode.setLocation(route.getTerminal().getLocation());
                WalkNaviLaunchParam mParam = new WalkNaviLaunchParam()
                        .startNodeInfo(startNode).endNodeInfo(endNode);
                mNaviHelper.routePlanWithRouteNode(mParam, new IWRoutePlanListener() {

                    @Override
                    public void onRoutePlanStart() {
                        LogUtils.e("开始算路");
                    }

                    @Override
                    public void onRoutePlanSuccess() {
                        LogUtils.e("算路成功");
                        loadingDialog.dismiss();
                        //算路成功准备好进入导航页面
                        isReady = true;
                        Save.instance.put("navigation_is_ready", true);
                        LogUtils.e("值被设置%s", isReady);

                        // Joins the waypoints of every step, in order, into one point list for the
                        // polyline.
                        List<WalkingRouteLine.WalkingStep> stepList = route.getAllStep();
                        List<LatLng> spotList = new ArrayList<>();
                        for (WalkingRouteLine.WalkingStep step : stepList) {
                            spotList.addAll(step.getWayPoints());
                        }

                        // Removes earlier routes and markers before drawing the new ones.
                        baiduMap.clear();

                        OverlayOptions routeOverlay = new PolylineOptions().width(15)
                                .color(0xAA1E61FF)
                                .points(spotList);
                        baiduMap.addOverlay(routeOverlay);

                        BitmapDescriptor startBD = BitmapDescriptorFactory
                                .fromResource(R.mipmap.start_walk_icon);
                        BitmapDescriptor endBD = BitmapDescriptorFactory
                                .fromResource(R.mipmap.end_walk_icon);

                        // Start and end markers go on the first and last joined waypoints, which
                        // needs at least one waypoint in the list.
                        OverlayOptions startMarkerOverlay = new MarkerOptions().
                                position(spotList.get(0)).icon(startBD);
                        baiduMap.addOverlay(startMarkerOverlay);
                        OverlayOptions endMarkerOverlay = new MarkerOptions().
                                position(spotList.get(spotList.size() - 1)).icon(endBD);
                        baiduMap.addOverlay(endMarkerOverlay);

                        // Fits the camera to every route point, with side paddings of 25dp and
                        // 80dp converted to pixels.
                        LatLngBounds routeBounds = new LatLngBounds.Builder().include(spotList).build();
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(routeBounds, Super.dp2px(25), Super.dp2px(80),
                                Super.dp2px(25), Super.dp2px(80)));

                        // Sums, for each step, the straight distance in meters between its first
                        // and last waypoint. For example, steps of 300 and 500 give 800.
                        double allLength = 0;
                        for (int i = 0; i < stepList.size(); i++) {
                            double length = DistanceUtil.getDistance(
                                    stepList.get(i).getWayPoints().get(0),
                                    stepList.get(i).getWayPoints().get(stepList.get(i).getWayPoints().size() - 1));
                            allLength += length;
                        }

                        // Shown value is the distance divided by 800. For example, 800 m shows
                        // "1.00" and 2000 m shows "2.50".
                        binding.needWeightText.setText(String.format("%.2f", allLength / 800));
                        // Distance times 1.25, divided by 60, with one decimal. For example, 800 m
                        // gives 1000 / 60 = "16.7".
                        binding.needTimeText.setText(String.format("%.1f", (float) (allLength * 1.25) / 60f));
                        // Both figures scale with distance / 800: 120 and 40 per unit. For
                        // example, 800 m gives "120.00" and "40.00".
                        binding.needTipsText.setText(String.format("消耗%s大卡 · 节约碳排放%s克", String.format("%.2f", 120 * (allLength / 800)), String.format("%.2f", 40 * (allLength / 800))));
                    }

                    @Override
                    public void onRoutePlanFail(WalkRoutePlanError walkRoutePlanError) {
                        // Maps the engine's planning error to a toast and stores the same text for
                        // the submit button. Unlisted errors get a generic message.
                        switch (walkRoutePlanError) {
                            case DISTANCE_LESS_THAN_30M:
                                ToastUtils.show(Super.getContext(), "目的地就在附近，请查看四周");
                                errToast = "目的地就在附近，请查看四周";
                                break;
                            case DISTANCE_MORE_THAN_50KM:
                                ToastUtils.show(Super.getContext(), "步行距离过远，建议选择交通工具前往");
                                errToast = "步行距离过远，建议选择交通工具前往";
                                break;
                            case NET_ERR:
                                ToastUtils.show(Super.getContext(), "网络错误");
                                errToast = "网络错误";
                                break;
                            case PARSE_FAIL:
                                ToastUtils.show(Super.getContext(), "解析失败");
                                errToast = "解析失败";
                                break;
                            case SERVER_UNUSUAL:
                                ToastUtils.show(Super.getContext(), "服务器异常");
                                errToast = "服务器异常";
                                break;
                            case FORWARD_AK_ERROR:
                                ToastUtils.show(Super.getContext(), "鉴权失败");
                                errToast = "鉴权失败";
                                break;
                            case INVAILD_PERMISSION:
                                ToastUtils.show(Super.getContext(), "权限未开通");
                                errToast = "权限未开通";
                                break;
                            case IS_NOT_SUPPORT_INDOOR_NAVI:
                                ToastUtils.show(Super.getContext(), "正在努力开发中，敬请期待");
                                errToast = "正在努力开发中，敬请期待";
                                break;
                            default:
                                ToastUtils.show(Super.getContext(), "步行路线计算有误，请检查地址");
                                errToast = "步行路线计算有误，请检查地址";
                                break;
                        }
                        // Planning failed, so the flag goes back to false and the engine is
                        // released.
                        isReady = false;
                        Save.instance.put("navigation_is_ready", false);
                        LogUtils.e("值被设置%s", isReady);
                        mNaviHelper.unInitNaviEngine();
                    }
                });
            }

            // Engine start failed. The ready flag is still false from walkingRoute, so submit will
            // not open navigation.
            @Override
            public void engineInitFail() {
                ToastUtils.show(Super.getContext(), "路线规划失败，请重新选择地址");
                WalkNavigateHelper.getInstance().unInitNaviEngine();
            }
        });
    }


    /**
     * Row adapter for POI suggestions.
     */
    private static class AddressAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {

        public AddressAdapter() {
            super(R.layout.item_plan_search_address);
        }

        @Override
        protected void convert(BaseViewHolder helper, PoiInfo item) {
            TextView address = helper.getView(R.id.addressText);
            // A non-empty city gives "city-area" followed by the name. For example, "北京市", "海淀区"
            // and "X" give "北京市-海淀区X". Otherwise only the name is shown.
            if (!item.city.equals("")) {
                address.setText(String.format("%s-%s%s", item.city, item.area, item.name));
            } else {
                address.setText(item.name);
            }
        }
    }

    /**
     * Starts location at once when coarse location is granted. When it is not, devices below
     * Android M start anyway, because permissions are granted at install there. Otherwise, if
     * checkPermissionToConfig allows it, coarse and fine location are requested with request code
     * 200.
     */
    private void checkLocationPermission() {
        Permission.Status status = permission.check(Manifest.permission.ACCESS_COARSE_LOCATION);
        switch (status) {
            case OK:
                initLocationConfig();
                break;
            case NO:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    initLocationConfig();
                    return;
                }
                if (!checkPermissionToConfig()) {
                    return;
                }
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 200);
                break;
            // A permanent denial only shows guidance; location is never started from here.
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
            initLocationConfig();
        }
    }

    /**
     * Configures and starts repeated location fixes and turns on the map's own location layer. Any
     * exception is logged and leaves the screen without location updates.
     */
    private void initLocationConfig() {
        try {
            //基础定位图标 方向
            MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
            // 定位初始化
            locationClient = new LocationClient(this);
            // 设置定位参数
            LocationClientOption option = new LocationClientOption();
            // GPS on, coordinates in bd09ll, a fix every 4000 ms, high-accuracy mode, and
            // addresses included so the listener can fill the start field.
            option.setOpenGps(true); // 打开gps
            option.setCoorType("bd09ll"); // 设置坐标类型
            option.setScanSpan(4000);
            option.setLocationPurpose(LocationClientOption.BDLocationPurpose.Sport); // 开启室外情景模式
            option.setNeedNewVersionRgc(true);//设置获取地址信息时需要返回行政区划信息
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setIsNeedAddress(true);
            locationClient.setLocOption(option);
            // 注册定位监听
            myLocationListener = new LocationListener();

            locationClient.registerLocationListener(myLocationListener);
            locationClient.start();

            // 开启定位图层
            baiduMap.setMyLocationEnabled(true);
            baiduMap.setMyLocationConfiguration(config);
        } catch (Exception e) {
            LogUtils.e("定位出现异常：" + e.getLocalizedMessage());
        }
    }

    /**
     * Returns false, with a toast, only when location is not granted, the remote config's
     * permission_us is "1", and the saved isRequestLocationPermissionOver flag is true. Every
     * other case allows a request.
     */
    private boolean checkPermissionToConfig() {
        Permission.Status status = permission.check(Manifest.permission.ACCESS_COARSE_LOCATION);
        switch (status) {
            case NO:
            case EVER_NO:
                if (BusinessConstant.getConfig().standard_conf.premission_list.func.permission_us.equals("1")) {
                    if (Save.instance.getBoolean("isRequestLocationPermissionOver", false)) {
                        ToastUtils.show(Super.getContext(), "抱歉，请打开位置权限后再使用该功能。");
                        return false;
                    }
                }
                return true;
            case OK:
            default:
                return true;
        }
    }

    /**
     * Builds the map view in code, with zoom buttons hidden, and adds it to mapLayout. If this
     * throws, mapView or baiduMap can stay null.
     */
    private void initMapConfig() {
        try {
            BaiduMapOptions opt = new BaiduMapOptions();
            opt.zoomControlsEnabled(false);
            mapView = new MapView(this, opt);
            binding.mapLayout.addView(mapView);
            // 地图初始化
            baiduMap = mapView.getMap();
        } catch (Exception e) {
            ToastUtils.show(Super.getContext(), "地图初始化异常，请重新启动APP");
        }
    }

    /**
     * Only moves the camera to the centre of the bounds and keeps the current zoom. Returns when
     * the map is missing.
     */
    public void zoomToSpanPaddingBounds(LatLngBounds bounds) {
        if (baiduMap == null) {
            return;
        }
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(bounds.getCenter()));
    }

    /**
     * Turns every change in the start field into a keyword search scoped to cityUp.
     */
    private final TextWatcher upTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Clearing the field hides the list and sends no search.
            if (binding.editTop.getText().toString().trim().length() == 0) {
                binding.listLayout.setVisibility(View.GONE);
                return;
            }
            isEditing = true;
            isEditingStart = true;
            // A literal city is used when cityUp is unknown. cityLimit(false) lets results come
            // from outside the given city.
            if (cityUp == null || cityUp.length() == 0) {
                poiSearch.searchInCity(new PoiCitySearchOption().city("北京市").keyword(s.toString().trim()).cityLimit(false));
            } else {
                poiSearch.searchInCity(new PoiCitySearchOption().city(cityUp).keyword(s.toString().trim()).cityLimit(false));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Mirror of upTextWatcher for the end field, scoped to cityDown.
     */
    private final TextWatcher downTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (binding.editDown.getText().toString().trim().length() == 0) {
                binding.listLayout.setVisibility(View.GONE);
                return;
            }
            isEditing = true;
            isEditingStart = false;
            if (cityDown == null || cityDown.length() == 0) {
                poiSearch.searchInCity(new PoiCitySearchOption().city("北京市").keyword(s.toString().trim()).cityLimit(false));
            } else {
                poiSearch.searchInCity(new PoiCitySearchOption().city(cityDown).keyword(s.toString().trim()).cityLimit(false));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Finishing also closes speech, destroys the map view, detaches the location listener and stops
     * location. This cleanup runs here rather than in onDestroy.
     */
    @Override
    public void finish() {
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

    /**
     * Back is sent through the RuleManager rule for Scenes_21 with finish as its callback, instead
     * of the default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            RuleManager.get().executeRule(this, Scenes.Scenes_21, this::finish);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
