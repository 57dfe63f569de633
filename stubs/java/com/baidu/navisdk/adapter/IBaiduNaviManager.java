/*
 * Stand-in for the Baidu car navigation SDK's navigation manager: there is no engine or licence
 * to load, so every init reports start, authorisation and success to its listener, on the main
 * thread.
 */
package com.baidu.navisdk.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.navisdk.adapter.struct.BNaviInitConfig;

public class IBaiduNaviManager {

    public void init(Context context, BNaviInitConfig config) {
        INaviInitListener listener = config.getNaviInitListener();
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.initStart();
            listener.onAuthResult(0, "ok");
            listener.initSuccess();
        });
    }

    public void enableOutLog(boolean enable) {
    }

    public interface INaviInitListener {
        void onAuthResult(int status, String msg);

        void initStart();

        void initSuccess();

        void initFailed(int errCode);
    }
}
