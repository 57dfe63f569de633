/*
 * Shows short toasts from any thread by posting to the main looper: plain text, or text on a
 * drawable background.
 */
package ps.center.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/** Short toasts, shown on the main thread whatever thread asks. */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(Context context, String msg) {
        // The application context is captured instead of the caller's, so a toast posted after an
        // activity closes does not hold that activity.
        Context app = context.getApplicationContext();
        MAIN.post(() -> Toast.makeText(app, msg, Toast.LENGTH_SHORT).show());
    }

    /** A toast whose text sits on the given drawable as its background. */
    public static void show(Context context, int drawableRes, String msg) {
        Context app = context.getApplicationContext();
        MAIN.post(() -> {
            TextView text = new TextView(app);
            text.setText(msg);
            text.setGravity(Gravity.CENTER);
            // 12 dp in pixels, rounded: at density 2.0 it is (int)(24 + 0.5) = 24.
            int pad = Super.dp2px(12);
            text.setPadding(pad, pad, pad, pad);
            text.setBackgroundResource(drawableRes);
            Toast toast = new Toast(app);
            toast.setView(text);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        });
    }
}
