package ps.center.views.fragment;

import android.os.Bundle;

import ps.center.views.activity.BundleValues;

/** Reads a fragment's arguments (which may be null), falling back to a default of the expected type. */
public class BundleGet {

    private final Bundle bundle;

    public BundleGet(Bundle bundle) {
        this.bundle = bundle;
    }

    public <T> T getIntentValue(String key, T defaultValue) {
        return BundleValues.get(bundle, key, defaultValue);
    }
}
