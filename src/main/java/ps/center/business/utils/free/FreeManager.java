/*
 * The gate of the paid features. A VIP user gets success; anyone else gets notFree, and the
 * callers then open the pay page. adUs would first offer a rewarded ad for its scene, but the ad
 * service is not part of this build (stand-in: no ad is ever available), so it gates like us.
 */
package ps.center.business.utils.free;

import android.app.Activity;

import ps.center.adsdk.adm.rule.Scenes;
import ps.center.centerinterface.constant.CenterConstant;

public class FreeManager {

    private static final FreeManager instance = new FreeManager();

    public static FreeManager get() {
        return instance;
    }

    public void adUs(Activity activity, Scenes scene, UsFreeListener<Object> listener) {
        us(activity, listener);
    }

    public void us(Activity activity, UsFreeListener<Object> listener) {
        if (CenterConstant.getUser().isVip) {
            listener.success(CenterConstant.getUser());
        } else {
            listener.notFree();
        }
    }

    public interface UsFreeListener<T> {
        void success(T o);

        void notFree();
    }
}
