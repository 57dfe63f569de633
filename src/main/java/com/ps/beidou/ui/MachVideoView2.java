/*
 * A VideoView subclass that only forwards the three standard constructors, so it can be created
 * from code or inflated from XML.
 */
package com.ps.beidou.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class MachVideoView2 extends VideoView {

    public MachVideoView2(Context context) {
        super(context);
    }

    public MachVideoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MachVideoView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
