/*
 * Hosts a 3D globe page in a WebView together with a row of category tabs paged through a
 * ViewPager2. On start it shows a loading dialog, fetches the category list to build one
 * MainCountryFragment per tab, and fetches the street list. Each street entry is tagged with an
 * image path, the list is stored as JSON under "streetJsonData", and only then is the local HTML
 * page configured and loaded. The page calls back through the InJavaScriptLocalObj bridge
 * registered as "local_obj": it reads the stored JSON, reports the view centre into
 * receiveJSLocation, and asks to open street or VR views, which go through FreeManager.adUs and
 * fall back to PayManager. Native code steers the globe by loading javascript: URLs on the main
 * thread.
 */
package com.ps.beidou.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ps.beidou.R;
import com.ps.beidou.bean.Ability;
import com.ps.beidou.bean.JSLocation;
import com.ps.beidou.bean.ReceiveJSLocation;
import com.ps.beidou.databinding.FragmentStreetBinding;
import com.ps.beidou.ui.activity.HomeStreetActivity;
import com.ps.beidou.ui.activity.StreetWebActivity;
import com.ps.beidou.ui.activity.VRWebActivity;
import com.ps.beidou.utils.OO;
import com.ps.beidou.utils.PublicWebChromeClient;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.manager.PayManager;
import ps.center.business.bean.street.HomeClassify;
import ps.center.business.bean.street.HomeStreet;
import ps.center.business.http.base.BusHttp;
import ps.center.business.utils.free.FreeManager;
import ps.center.centerinterface.check.CheckParameter;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.library.http.base.Result;
import ps.center.utils.LogUtils;
import ps.center.utils.Save;
import ps.center.utils.StoreUtils;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.dialog.loading.LoadingDialog2;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

public class StreetFragment extends BaseFragmentVB<FragmentStreetBinding> {

    private boolean isInitPermission = false;
    /**
     * Last view centre reported by the page; it stays null until the first getCurrentLocation
     * call, so gotoStreetBtn does nothing before then, and each later report overwrites it.
     */
    private ReceiveJSLocation receiveJSLocation;
    private LoadingDialog2 loadingDialog;
    /**
     * Shared debounce timestamp: getCurrentLocation shows its toast at most once per 1000 ms, and
     * openBaiduStreet ignores calls within 500 ms, so a toast also blocks a street open for the
     * next 500 ms.
     */
    private long lastActionTime = 0L;
    private CountryPagerAdapter countryPagerAdapter;

    @Override
    protected FragmentStreetBinding getLayout() {
        return FragmentStreetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundle) {
        // Both branches set the same button visibility; they differ only in that permissionTips is
        // shown for store packages and hidden otherwise.
        if (!StoreUtils.isStorePacket()) {
            binding.gotoStreetAsSearchBtn.setVisibility(View.GONE);
            binding.gotoStreetBtn.setVisibility(View.VISIBLE);
            binding.permissionTips.setVisibility(View.GONE);
        } else {
            binding.gotoStreetAsSearchBtn.setVisibility(View.GONE);
            binding.gotoStreetBtn.setVisibility(View.VISIBLE);
            binding.permissionTips.setVisibility(View.VISIBLE);
        }
        // The dialog opened here is closed by onPageFinished once the globe page has loaded, or by
        // onDestroyView if the view goes away first.
        showLoading();
        getHomeClassifyList();//获取tab
        // initMap only starts the street request; the WebView itself is set up later, in that
        // request's success callback.
        initMap();
    }

    @Override
    protected void setListener() {
        binding.editView.setOnClickListener(v -> {
            // Opening HomeStreetActivity is gated for scene 35: on success it opens only while
            // still attached to an activity, and when notFree is reported the pay page opens
            // instead.
            FreeManager.get().adUs(getActivity(), Scenes.Scenes_35, new FreeManager.UsFreeListener<Object>() {
                @Override
                public void success(Object o) {
                    if (getActivity() != null)
                        HomeStreetActivity.start(getActivity());
                }

                @Override
                public void notFree() {
                    new PayManager(getActivity(), "后置付费", 0).go();
                }
            });
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab id is the list index assigned in setMainClassData, so it doubles as the
                // pager position.
                binding.viewPager.setCurrentItem(tab.getId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Keeps the selected tab in step whenever the page changes without a tab tap.
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback);
        //进入街景：在地球页面最后报来的中心点打开街景（页面未报来中心点前不响应）
        binding.gotoStreetBtn.setOnClickListener(v -> {
            if (receiveJSLocation != null)
                new InJavaScriptLocalObj().openBaiduStreet(String.valueOf(receiveJSLocation.lng), String.valueOf(receiveJSLocation.lat));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Dismissing here keeps the dialog from outliving the view when the page never finished
        // loading.
        closeLoading();
        super.onDestroyView();
    }

    //初始化地球
    private void initMap() {
        getHomeStreetList();
    }

    // 显示加载框
    private void showLoading() {
        // The dialog is created lazily once and reused, and a showing dialog is not shown again,
        // so repeated calls never stack dialogs.
        if (loadingDialog == null) loadingDialog = new LoadingDialog2(getContext());
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    private void closeLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Must run only after streetJsonData has been saved, because the page pulls that JSON through
     * setStreetData once it has loaded.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initWorld() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        // Serves cached resources when they are present and goes to the network only otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(true);
        webSettings.setDefaultFontSize(12);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setGeolocationEnabled(true);
        //设置自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // 列宽自适应
        webSettings.setBuiltInZoomControls(false);
        binding.webView.setWebChromeClient(new PublicWebChromeClient());
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Exposes the bridge to page scripts as local_obj; its methods are invoked off the main
        // thread, which is why they post UI work to the main looper or through runOnUiThread.
        binding.webView.addJavascriptInterface(new InJavaScriptLocalObj(), "local_obj");
        binding.webView.setWebViewClient(new WebViewClient() {
            // 在当前WebView中打开链接，不交给自带浏览器
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL tells the WebView that the navigation was
                // handled here.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) { //页面加载完成
                super.onPageFinished(view, url);
                closeLoading();
            }
        });

        // The setting is applied through reflection; if the method is missing or the call fails,
        // the exception is only printed and page loading carries on.
        try {
            // 通过反射动态调用
            binding.webView.getSettings().getClass()
                    .getMethod("setAllowUniversalAccessFromFileURLs", boolean.class)
                    .invoke(binding.webView.getSettings(), true);
        } catch (IllegalArgumentException | InvocationTargetException | IllegalAccessException
                | NoSuchMethodException e) {
            e.printStackTrace();
        }
        String token = OO.enCode(System.currentTimeMillis() + "&" + Save.instance.getLong("uid", 0));
        try {
            token = URLEncoder.encode(token, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        CheckParameter check = CheckParameter.getInstance();
        // The saved Ability is passed to fullReException before its nested content field is read
        // for the URL.
        Ability ability = Save.instance.getParcelable("ability", Ability.class);
        check.fullReException(ability);
        // The page is loaded from the app's assets, with that content value passed as the ip query
        // parameter.
        String url = String.format("file:///android_asset/world/index/index2.html?ip=%s", ability.ability.used.func.content);
        binding.webView.loadUrl(url);
    }

    //获取列表
    public void getHomeClassifyList() {
        // Tabs are built only on success; no failure handler is given here.
        BusHttp.street().byHomeClassifyList(new Result<List<HomeClassify>>() {
            @Override
            public void success(List<HomeClassify> classifies) {
                setMainClassData(classifies);
            }
        });
    }

    private void setMainClassData(List<HomeClassify> classifies) {
        List<Fragment> fragmentList = new ArrayList<>();
        // For each classify at index i, adds a tab labelled with its name and id i, plus a
        // MainCountryFragment whose arguments carry the classify id; for example, three classifies
        // give tab ids 0, 1 and 2 matching pages 0 to 2.
        for (int i = 0; i < classifies.size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(classifies.get(i).name).setId(i));
            MainCountryFragment mainCountryFragment = new MainCountryFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", classifies.get(i).id);
            mainCountryFragment.setArguments(bundle);
            fragmentList.add(mainCountryFragment);
        }
        countryPagerAdapter = new CountryPagerAdapter(this, fragmentList);
        binding.viewPager.setAdapter(countryPagerAdapter);
        // Up to three pages on each side of the current one are kept alive, and swiping is
        // disabled, so pages change only through tab selection.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setUserInputEnabled(false);
    }

    //获取Street数据
    private void getHomeStreetList() {
        BusHttp.street().getHomeStreetList(new Result<List<HomeStreet>>() {
            @Override
            public void success(List<HomeStreet> homeStreetList) {
                // Image names cycle through 1 to 36: with 40 entries, entries 0 to 35 get
                // img/img/1.png to 36.png, and entries 36 to 39 wrap around to 1.png to 4.png.
                int num = 1;
                for (int i = 0; i < homeStreetList.size(); i++) {
                    if (num > 36) num = 1;
                    homeStreetList.get(i).image = String.format("img/img/%s.png", num);
                    num++;
                }

                Gson gson = new Gson();
                String json = gson.toJson(homeStreetList);
                LogUtils.e("图片数据: %s", json);
                // Stored so the page can fetch it through setStreetData; initWorld is called only
                // after this write.
                Save.instance.put("streetJsonData", json);
                initWorld();
            }
        });
    }

    //webViwe中执行地图跳转
    /**
     * 移动到当前经纬度指定位置
     * <p>
     * lng          视点经度，值范围:{lng : [-180,180]}
     * lat          视点纬度，值范围:{lat : [-90,90]}
     * range        范围，单位米，值范围:{range : [100,½ 地球最大周长]}
     */
    public void moveToPosition(JSLocation location) {

        // Hops to the main thread because callers such as getCurrentLocation run on the bridge
        // thread, and WebView calls belong on the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            String position = new Gson().toJson(location);
            flyToPosition(position);
        });
    }

    //webViwe中执行地图跳转
    public void flyToPosition(String position) {
        LogUtils.e("定位到:" + "javascript:flyToPosition('" + position + "')");
        // The JSON text is embedded as a single-quoted string argument, so the page's
        // flyToPosition receives it as a string.
        binding.webView.loadUrl("javascript:flyToPosition('" + position + "')");
    }

    public void flyToPositionExt(String position) {
        LogUtils.e("定位到" + position);
        // Uses the same mechanism as flyToPosition but calls the page's flyToPositionExt; it does
        // not post to the main thread itself, so callers must already be on it.
        binding.webView.loadUrl("javascript:flyToPositionExt('" + position + "')");
    }

    /**
     * 地图展示Javascript交互
     */
    @SuppressLint("JavascriptInterface")
    public class InJavaScriptLocalObj {

        /**
         * @param data              用户所处的位置
         *                          返回json {"location":...,"lng":...,"lat":...,"level":...,"polygon":...}
         *                          location    位置字符
         *                          lng         视点经度
         *                          lat         视点纬度
         *                          level       位置级别
         *                          polygon     用户所在区域坐标集合，面数据校验
         * @desc 用户当前视角中心点坐标，根据此坐标查询用户所处地理位置
         */
        @JavascriptInterface
        public void getCurrentLocation(String data) {
            LogUtils.e("getCurrentLocation");
            if (data == null) return;
            try {
                Gson gson = new Gson();
                // If the JSON is malformed, the exception is caught below before assignment, so
                // the previously stored centre is kept.
                receiveJSLocation = gson.fromJson(data, ReceiveJSLocation.class);
                // For non-VIP users at level 5 or above, the globe is sent back to the same lat
                // and lng with 12000000 as the range, and the member prompt is toasted at most
                // once per second.
                if (receiveJSLocation != null && receiveJSLocation.level >= 5 && !CenterConstant.getUser().isVip) {
                    moveToPosition(new JSLocation(receiveJSLocation.lat, receiveJSLocation.lng, 12000000));
                    if (System.currentTimeMillis() - lastActionTime > 1000) {
                        lastActionTime = System.currentTimeMillis();
                        ToastUtils.show(Super.getContext(), R.drawable.my_toust, "开通会员可畅享全球高清实景");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * @campaign 移动视角停止
         * @desc 移动视角停止
         */
        @JavascriptInterface
        public void moveStop() {
            LogUtils.e("转动停止");
            // When the view stops moving, the rule for scene 32 is run on the main thread with an
            // empty completion callback.
            new Handler(Looper.getMainLooper()).post(() -> RuleManager.get().executeRule(getActivity(), Scenes.Scenes_32, () -> {
            }));
        }

        /**
         * @campaign 进入街景视图
         * @desc 进入街景视图
         */
        @JavascriptInterface
        public void gotoStreetView(String data) {
            // Only logs non-null data; no view is opened from here.
            if (data == null) return;
            LogUtils.e("获取到数据" + data);
        }

        /**
         * @param message 没有街景时的提示语
         * @desc 没有街景时的提示
         */
        @JavascriptInterface
        public void notStreet(String message) {
            if (getActivity() != null) {
                // On the UI thread, scene 33 is checked: when allowed, the page's message is
                // toasted, otherwise the pay page opens.
                getActivity().runOnUiThread(() -> FreeManager.get().adUs(getActivity(), Scenes.Scenes_33, new FreeManager.UsFreeListener<Object>() {
                    @Override
                    public void success(Object o) {
                        ToastUtils.show(Super.getContext(), message);
                    }

                    @Override
                    public void notFree() {
                        new PayManager(getActivity(), "后置付费", 0).go();
                    }
                }));
            }

        }

        /**
         * @campaign 首页加载完成获取街景数据
         * @desc 首页加载完成后获取首页的街景数据
         */
        @JavascriptInterface
        public String setStreetData() {
            // Returns the JSON saved by getHomeStreetList, or "[]" if nothing has been saved yet.
            return Save.instance.getString("streetJsonData", "[]");
        }

        /**
         * @campaign 首页加载完成
         * @desc 首页加载完成后隐藏遮罩
         */
        @JavascriptInterface
        public void closeLoad() {
            if (getActivity() != null) {
                // webViewShadow covers the globe until the page reports that it is ready.
                getActivity().runOnUiThread(() -> binding.webViewShadow.setVisibility(View.GONE));
            }
        }

        /**
         * @param str 提示语
         * @desc 显示提示
         */
        @JavascriptInterface
        public void showToast(String str) {
            ToastUtils.show(Super.getContext(), str);
        }

        /**
         * @return 1是会员
         * @desc 是否是会员
         */
        @JavascriptInterface
        public int isVip() {
            // Page scripts receive 1 for VIP and 0 otherwise, since the bridge returns a plain
            // int.
            return CenterConstant.getUser().isVip ? 1 : 0;
        }

        /**
         * @desc 打开支付页面
         */
        @JavascriptInterface
        public void openPayActivity() {
            new PayManager(getActivity(), "后置付费", 0).go();
        }

        /**
         * @desc 百度街景入口，校验免费次数，不可用时打开支付页面
         */
        @JavascriptInterface
        public void openBaiduStreet(String lng, String lat) {
            LogUtils.e("openBaiduStreet");
            // Calls within 500 ms of lastActionTime are dropped, which also swallows double taps
            // on gotoStreetBtn.
            if (System.currentTimeMillis() - lastActionTime > 500) {
                lastActionTime = System.currentTimeMillis();
                CheckParameter check = CheckParameter.getInstance();
                Ability ability = Save.instance.getParcelable("ability", Ability.class);
                // Runs the same Ability check as initWorld before anything is dispatched to the UI
                // thread.
                check.fullReException(ability);

                if (getActivity() != null) {
                    // Gated for scene 33: allowed users get StreetWebActivity at the given lng and
                    // lat, and others get the pay page.
                    getActivity().runOnUiThread(() -> FreeManager.get().adUs(getActivity(), Scenes.Scenes_33, new FreeManager.UsFreeListener<Object>() {
                        @Override
                        public void success(Object o) {
                            StreetWebActivity.start(getActivity(), lng, lat);
                        }

                        @Override
                        public void notFree() {
                            new PayManager(getActivity(), "后置付费", 0).go();
                        }
                    }));
                }

            }
        }

        /**
         * @desc 处理街景数据
         */
        @JavascriptInterface
        public void showStreetView(String json) {
            LogUtils.e("showStreetView");
            try {
                Gson gson = new Gson();
                // Parsed as a raw Map; the VR page opens only when both the url and name keys are
                // present, and parse failures are caught and printed.
                final Map streetView = gson.fromJson(json, Map.class);
                if (getActivity() != null && streetView.get("url") != null && streetView.get("name") != null) {
                    getActivity().runOnUiThread(() -> FreeManager.get().adUs(getActivity(), Scenes.Scenes_33, new FreeManager.UsFreeListener<Object>() {
                        @Override
                        public void success(Object o) {
                            VRWebActivity.start(getActivity(), (String) streetView.get("url"), (String) streetView.get("name"));
                        }

                        @Override
                        public void notFree() {
                            new PayManager(getActivity(), "后置付费", 0).go();
                        }
                    }));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * @desc 打印网页日志
         */
        @JavascriptInterface
        public void nativeLog(String message) {
            Log.e("httpServer:", message);
        }

        @JavascriptInterface
        public void gotoStreetViewExt(long a, long b) {
            LogUtils.e("gotoStreetViewExt获取到数据" + a + "---" + b);
        }

        /**
         * @desc 空实现
         */
        @JavascriptInterface
        public void camera_result(String json) {

        }
    }

    //页面切换监听
    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // 当ViewPager切换到新的Fragment时，设置TabLayout的选中项
            TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
            // Guards against a position that has no matching tab.
            if (tab != null) {
                tab.select();
            }

        }
    };

    /**
     * Serves the fragments built in setMainClassData by position; createFragment hands back the
     * prebuilt instance for that position instead of creating a new one.
     */
    private static class CountryPagerAdapter extends FragmentStateAdapter {
        private final List<Fragment> fragments;

        public CountryPagerAdapter(@NonNull Fragment fragment, List<Fragment> fragments) {
            super(fragment);
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
