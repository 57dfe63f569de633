/*
 * Opens the system's location-source settings screen on top of the given activity.
 */
package ps.center.utils;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/** Opens system settings pages. */
public class ActivityUtils {

    public static void goLocationServiceSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
