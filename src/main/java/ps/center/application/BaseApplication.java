/*
 * Base of the app's Application. onCreate stamps the start time and makes the shared utilities
 * ready before the subclass goes on: Super.getContext() (which Urls and the request headers read)
 * and Save.instance, whose preferences open through that context.
 */
package ps.center.application;

import android.app.Application;

import com.ps.beidou.test.TestingBuild;

import ps.center.utils.Save;
import ps.center.utils.Super;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        TestingBuild.startAppTime = System.currentTimeMillis();
        Super.getContext();
        Save.instance.getBoolean("permissionDialogBtn", false);
    }
}
