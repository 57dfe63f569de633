/*
 * Opens one url in a WebView behind a loading dialog; VRListActivity starts it with a scenic
 * item's url and title. initWebView clears cache and history, sets the WebView options, grants
 * geolocation to origins that ask, and closes the dialog when a page finishes. The title extra is
 * read, but only the return button and the back key are wired here, and back goes through the
 * Scenes_21 rule before finish.
 */
package com.ps.beidou.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ps.beidou.databinding.ActivityVrWebBinding;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;
import ps.center.views.dialog.loading.LoadingDialog2;

//全景webview
public class VRWebActivity extends BaseActivityVB<ActivityVrWebBinding> {
    private String title,url;
    private LoadingDialog2 loadingDialog;
    /**
     * The url comes before the title in the parameters; both travel under named extras, so their
     * order does not matter to initData.
     */
    public static void start(Activity activity, String url,String title){
        Intent intent = new Intent(activity, VRWebActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        activity.startActivity(intent);
    }

    @Override
    protected ActivityVrWebBinding getLayout() {
        return ActivityVrWebBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        title = intentGet.getIntentValue("title","");
        // With no url extra, an empty string is loaded.
        url = intentGet.getIntentValue("url","");
        initWebView();
    }

    @Override
    protected void setListener() {
        binding.returnBtn.setOnClickListener(v-> finish());

    }

    private void initWebView() {
        loadingDialog = new LoadingDialog2(VRWebActivity.this);
        loadingDialog.show();
        // Passing true also clears disk files, so each opening starts without the WebView's cached
        // resources.
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        binding.webView.getSettings().setSupportZoom(false);
        binding.webView.getSettings().setBlockNetworkImage(false);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        binding.webView.getSettings().setBuiltInZoomControls(false);
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        try {
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.getSettings().setGeolocationEnabled(true);
            binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setDatabaseEnabled(true);
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setLoadsImagesAutomatically(true);

        // Lets http resources load inside https pages.
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants location to the asking origin without retaining it, so the same origin is
                // asked again on its next request.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The checks keep a second finished page, such as a redirect, from dismissing a
                // dialog that is already closed or null.
                if(loadingDialog!=null){
                    if(loadingDialog.isShowing()){
                        loadingDialog.dismiss();
                    }
                }
            }
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Returning null lets the WebView fetch each request itself.
                return null;
            }
        });
        // Loaded after both clients are set so the first page's callbacks reach them.
        binding.webView.loadUrl(url);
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
}
