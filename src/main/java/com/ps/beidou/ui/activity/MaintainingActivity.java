/*
 * A placeholder screen that loads nothing. Its empty finish means neither explicit finish calls
 * nor default back handling can dismiss it. start opens it with a slide-in animation.
 */
package com.ps.beidou.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.ps.beidou.R;
import com.ps.beidou.databinding.ActivityMaintainingBinding;

import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class MaintainingActivity extends BaseActivityVB<ActivityMaintainingBinding> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MaintainingActivity.class));
        activity.overridePendingTransition(R.anim.activity_right1, R.anim.activity_right2);
    }

    @Override
    protected ActivityMaintainingBinding getLayout() {
        return ActivityMaintainingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {

    }

    // Left empty so this screen cannot be closed.
    @Override
    public void finish() {

    }
}
