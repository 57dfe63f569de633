package ps.center.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Tells a runtime permission's state: OK granted, NO not granted but may be asked (also when it was
 * never asked), EVER_NO denied for good (asked before, and the system shows no rationale any more).
 */
public class Permission {

    public enum Status { OK, NO, EVER_NO }

    private static final String ASKED = "permission_asked_";

    private final Activity activity;

    private Permission(Activity activity) {
        this.activity = activity;
    }

    public static Permission newInstance(Activity activity) {
        return new Permission(activity);
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Status check(String permission) {
        if (isGranted(permission)) return Status.OK;
        if (Save.instance.getBoolean(ASKED + permission, false)
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            return Status.EVER_NO;
        }
        return Status.NO;
    }

    /** The outcome of a permission request; also records each permission as asked. */
    public Status checkResult(String[] permissions, int[] grantResults) {
        if (permissions.length == 0 || grantResults.length == 0) return Status.NO;
        Status status = Status.OK;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            Save.instance.put(ASKED + permissions[i], true);
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    status = Status.EVER_NO;
                } else if (status == Status.OK) {
                    status = Status.NO;
                }
            }
        }
        return status;
    }
}
