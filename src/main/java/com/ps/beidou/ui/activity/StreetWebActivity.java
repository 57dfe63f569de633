/*
 * Shows a panorama web page for coordinates passed in by start. initData reads the lng and lat
 * extras, builds the loading dialog and calls initWorld. initWorld configures the WebView, builds
 * a token from the current time and the saved uid, and loads the page with lat, lng and token as
 * query values. The dialog is closed when the page calls closeLoad through the local_obj bridge,
 * on a load error, or in onDestroy.
 */
package com.ps.beidou.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ps.beidou.databinding.ActivityStreetWebBinding;
import com.ps.beidou.utils.OO;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.URLEncoder;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.utils.LogUtils;
import ps.center.utils.Save;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;
import ps.center.views.dialog.loading.LoadingDialog2;

//全景webview
public class StreetWebActivity extends BaseActivityVB<ActivityStreetWebBinding> {
    /**
     * token is read from the z extra, but start puts only x and y and initWorld replaces it before
     * use.
     */
    private String lng, lat,token;
    private LoadingDialog2 loadingDialog2;

    /**
     * Longitude travels under x and latitude under y, matching the keys initData reads.
     */
    public static void start(Activity activity, String lng,String lat){
        Intent intent = new Intent(activity, StreetWebActivity.class);
        intent.putExtra("x",lng);
        intent.putExtra("y",lat);
        activity.startActivity(intent);
    }

    @Override
    protected ActivityStreetWebBinding getLayout() {
        return ActivityStreetWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        lng = intentGet.getIntentValue("x","");
        lat = intentGet.getIntentValue("y","");
        token = intentGet.getIntentValue("z","");
        binding.titleLayout.title.setText("");
        loadingDialog2 = new LoadingDialog2(this);
        initWorld();
    }

    @Override
    protected void setListener() {
        binding.titleLayout.returnBtn.setOnClickListener(v-> finish());
    }

    private void initWorld() {
        if(loadingDialog2!=null){
            loadingDialog2.show();
        }
        binding.webView.getSettings().setDomStorageEnabled(true);
        // A cached copy is used whenever one exists, even if it is stale; the network is used only
        // without one.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        // Replaced below by NARROW_COLUMNS; the last layout algorithm set before loading is the
        // one in effect.
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.getSettings().setDisplayZoomControls(true);
        binding.webView.getSettings().setDefaultFontSize(12);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        //自适应屏幕
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        binding.webView.getSettings().setBuiltInZoomControls(false);

        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Keeps every navigation inside this WebView; returning true after loadUrl stops the
        // default handling of the same url.
        binding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Only errors close the dialog from this client; onPageFinished leaves it open for the
            // page to close through the bridge.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadingDialog2.dismiss();
            }
        });

        try {
            // Called by reflection, so a settings class without this method ends in the catch
            // instead of stopping the screen.
            binding.webView.getSettings().getClass().getMethod("setAllowUniversalAccessFromFileURLs", boolean.class)
                    .invoke(binding.webView.getSettings(), false);
        } catch (IllegalArgumentException | InvocationTargetException | IllegalAccessException | NoSuchMethodException e) {
            e.printStackTrace();
        }

        // Joins the current time in milliseconds and the saved uid as "time&uid", with uid 0 when
        // none is saved, e.g. "t&42", then passes it to OO.enCode.
        token = OO.enCode(System.currentTimeMillis() + "&" + Save.instance.getLong("uid",0L));
        try {
            // URL-encoded so characters in the encoded token survive as a query value; on failure
            // the unencoded token is used.
            token = URLEncoder.encode(token, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Placeholder order is lat for y, lng for x and token for z.
        String url = String.format("https://oss.panorama.example/h5/baiduGL/map.html?y=%s&x=%s&z=%s",lat,lng,token);
        LogUtils.e("加密地址："+url);
        binding.webView.loadUrl(url);
        // The page reaches InJavaScriptLocalObj under the name local_obj.
        binding.webView.addJavascriptInterface(new InJavaScriptLocalObj(), "local_obj"); //增加WebView和JavaScript之间的交流
    }

    @Override
    protected void onDestroy() {
        loadingDialog2.dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // Back runs the Scenes_21 rule with finish as its callback; returning false without
            // calling super skips the default back handling here.
            RuleManager.get().executeRule(this, Scenes.Scenes_21, ()->finish());
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class InJavaScriptLocalObj {
        //加载关闭
        @JavascriptInterface
        public void closeLoad() {
            // JavascriptInterface methods run on a WebView thread, not the UI thread, so the
            // dismiss is posted to the UI thread.
            StreetWebActivity.this.runOnUiThread(()->{
                if(loadingDialog2!=null){
                    loadingDialog2.dismiss();
                }
            });
        }
    }
}
