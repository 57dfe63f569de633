package ps.center.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

/**
 * The app-update prompt: a dialog with the title and content whose update button opens the
 * download link. A forced update cannot be dismissed and offers no "later".
 */
public class AppUpdateManager {

    public static void show(Activity activity, boolean forced, String appLink, String title, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(!forced)
                .setPositiveButton("立即更新", null);
        if (!forced) builder.setNegativeButton("以后再说", null);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(!forced);
        dialog.show();
        // Set after show so that a forced dialog stays open after the link has been opened.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appLink)));
            } catch (Exception ignored) {
            }
            if (!forced) dialog.dismiss();
        });
    }
}
