/*
 * Reads a manifest meta-data entry of this application as text, with a fallback when it is absent.
 */
package ps.center.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Reads the application's manifest meta-data values as text. */
public class ManifestUtils {

    public static String getMetaDataValue(Context context, String key) {
        return getMetaDataValue(context, key, "");
    }

    public static String getMetaDataValue(Context context, String key, String def) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            // Any stored type comes back through String.valueOf, so an integer 5 gives "5"; a
            // missing key, no meta-data or an unknown package gives def.
            if (data != null && data.get(key) != null) return String.valueOf(data.get(key));
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return def;
    }
}
