package ps.center.views.dialog.loading;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

/**
 * A modal spinner. With a timeout, the callback runs on the main thread when the dialog is still
 * showing timeoutMs after show(); dismiss() cancels it.
 */
public class LoadingDialog extends android.app.Dialog {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long timeoutMs;
    private final Runnable timeoutCallback;
    private final Runnable timeout = this::onTimeout;

    public LoadingDialog(Context context) {
        this(context, 0, null);
    }

    public LoadingDialog(Context context, long timeoutMs, Runnable timeoutCallback) {
        super(context);
        this.timeoutMs = timeoutMs;
        this.timeoutCallback = timeoutCallback;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(getContext()));
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void show() {
        super.show();
        handler.removeCallbacks(timeout);
        if (timeoutCallback != null) handler.postDelayed(timeout, timeoutMs);
    }

    @Override
    public void dismiss() {
        handler.removeCallbacks(timeout);
        super.dismiss();
    }

    private void onTimeout() {
        if (isShowing()) timeoutCallback.run();
    }
}
