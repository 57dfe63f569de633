/*
 * Base of the app's Application. The shared utilities need nothing from it: Super.getContext()
 * finds the running Application itself (Urls and the request headers read it) and Save opens its
 * preferences through that context on each use, so both are ready before the subclass goes on.
 * onCreate stamps the start of the app for the start-up timing report.
 */
package ps.center.application;

import android.app.Application;

import com.ps.beidou.test.TestingBuild;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        TestingBuild.startAppTime = System.currentTimeMillis();
    }
}
