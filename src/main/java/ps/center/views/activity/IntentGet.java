package ps.center.views.activity;

import android.content.Intent;
import android.os.Bundle;

/** Reads a screen's Intent extras, falling back to a default of the expected type. */
public class IntentGet {

    private final Bundle extras;

    public IntentGet(Intent intent) {
        this.extras = intent == null ? null : intent.getExtras();
    }

    public <T> T getIntentValue(String key, T defaultValue) {
        return BundleValues.get(extras, key, defaultValue);
    }
}
