/*
 * STAND-IN for the ad service's rule manager. The real one shows ads at the app's scenes; this one
 * shows none: executeRule always runs the completion callback on the main thread (back keys and
 * screen chains continue there), and onKeyDown handles no key.
 */
package ps.center.adsdk.adm;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ps.center.adsdk.adm.rule.Scenes;

public class RuleManager {

    private static final RuleManager INSTANCE = new RuleManager();

    private final Handler main = new Handler(Looper.getMainLooper());

    public static RuleManager get() {
        return INSTANCE;
    }

    public void executeRule(Activity activity, Scenes scene, Runnable done) {
        main.post(done);
    }

    public boolean onKeyDown(Activity activity, int keyCode, int intervalMs) {
        return false;
    }
}
