package ps.center.utils;

import android.util.Log;

/** Error-level logging of the app, written only while DEBUG is on. */
public class LogUtils {

    public static boolean DEBUG = false;

    private static final String TAG = "LogUtils";

    public static void e(Object msg) {
        if (DEBUG) Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String format, Object... args) {
        if (DEBUG) Log.e(TAG, String.format(format, args));
    }
}
