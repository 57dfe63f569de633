package ps.center.views.activity;

import android.os.Bundle;

/** The shared lookup of IntentGet and BundleGet. */
public class BundleValues {

    @SuppressWarnings("unchecked")
    public static <T> T get(Bundle bundle, String key, T defaultValue) {
        if (bundle == null) return defaultValue;
        Object value = bundle.get(key);
        if (value == null || (defaultValue != null && !defaultValue.getClass().isInstance(value))) return defaultValue;
        return (T) value;
    }
}
