/*
 * A ScrollView that tells its listener when scrolling has come to rest: after the finger lifts it
 * polls the scroll position until two readings agree (so a fling is followed to its end), then
 * calls onStop once.
 */
package com.ps.beidou.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class StopScrollView extends ScrollView {

    private static final long CHECK_DELAY = 100;

    public interface OnScrollListener {
        void onStop();
    }

    private OnScrollListener listener;
    private int lastScrollY;

    private final Runnable checkStop = new Runnable() {
        @Override
        public void run() {
            if (getScrollY() == lastScrollY) {
                if (listener != null) {
                    listener.onStop();
                }
            } else {
                lastScrollY = getScrollY();
                postDelayed(this, CHECK_DELAY);
            }
        }
    };

    public StopScrollView(Context context) {
        super(context);
    }

    public StopScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StopScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollStopListner(OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(checkStop);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            lastScrollY = getScrollY();
            removeCallbacks(checkStop);
            postDelayed(checkStop, CHECK_DELAY);
        }
        return super.onTouchEvent(ev);
    }
}
