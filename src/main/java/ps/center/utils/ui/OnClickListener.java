package ps.center.utils.ui;

import android.view.View;

/** A click listener that drops clicks coming within intervalMs of the last accepted one. */
public abstract class OnClickListener implements View.OnClickListener {

    private final long intervalMs;
    private long lastClick;

    public OnClickListener() {
        this(500L);
    }

    public OnClickListener(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    public abstract void click(View v);

    @Override
    public void onClick(View v) {
        long now = android.os.SystemClock.uptimeMillis();
        if (lastClick != 0 && now - lastClick < intervalMs) return;
        lastClick = now;
        click(v);
    }
}
