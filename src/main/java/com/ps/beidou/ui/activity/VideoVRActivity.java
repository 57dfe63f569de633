/*
 * Plays a panoramic mono video from the URL of the GlobalLiveVideo passed in the intent, inside a
 * VrVideoView sized to a 2:1 box. start packs the item into the "globalLiveVideo" extra, and
 * initData reads it back, shows its title, sizes the view and begins loading. The listener
 * attached in setListener starts playback once loading succeeds. The back key goes through
 * RuleManager for Scenes_21 before finish runs, and finish stops the widget before the activity
 * closes. Stopping the screen pauses the video and its rendering, coming back starts both again,
 * and destroying it shuts the widget down.
 */
package com.ps.beidou.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.google.vr.sdk.widgets.video.VrVideoEventListener;
import com.google.vr.sdk.widgets.video.VrVideoView;
import com.ps.beidou.databinding.ActivityVideoVrBinding;

import java.io.IOException;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.business.bean.street.GlobalLiveVideo;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

/**
 * @Description: 导览全景直播视频播放界面
 */
public class VideoVRActivity extends BaseActivityVB<ActivityVideoVrBinding> {
    private GlobalLiveVideo globalLiveVideo;

    /**
     * The extra key here must match the key read in initData, or the screen opens with the default
     * GlobalLiveVideo.
     */
    public static void start(Activity activity, GlobalLiveVideo globalLiveVideo) {
        Intent intent = new Intent(activity, VideoVRActivity.class);
        intent.putExtra("globalLiveVideo", globalLiveVideo);
        activity.startActivity(intent);
    }

    @Override
    protected ActivityVideoVrBinding getLayout() {
        return ActivityVideoVrBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        globalLiveVideo = intentGet.getIntentValue("globalLiveVideo", new GlobalLiveVideo());
        binding.title.setText(globalLiveVideo.title);
        // Runs later on the view's message queue, after initData returns. Example in portrait,
        // 1080x2340: 1080 <= 4680, so the view is 1080x540. In landscape, 2340x1080: 2340 > 2160,
        // so the height is 1080 and the width is 2160, keeping 2:1 within the screen.
        binding.vrVideoView.post(() -> {
            ViewGroup.LayoutParams layoutParams = binding.vrVideoView.getLayoutParams();
            int h = Super.getHeight();
            int w = Super.getWidth();
            if (w <= h * 2) {
                layoutParams.width = w;
                layoutParams.height = w / 2;
            } else {
                layoutParams.height = h;
                layoutParams.width = h * 2;
            }
            binding.vrVideoView.setLayoutParams(layoutParams);
        });

        // Initialize the VrVideoView widget.
        binding.vrVideoView.setInfoButtonEnabled(false);        // Info button.
        binding.vrVideoView.setFullscreenButtonEnabled(false);  // Fullscreen button.
        binding.vrVideoView.setStereoModeButtonEnabled(false);  // VR mode button.
        binding.vrVideoView.setTransitionViewEnabled(false);
        // With the built-in buttons and transition view off, touch tracking is the only
        // interaction left, so dragging pans the panorama.
        binding.vrVideoView.setTouchTrackingEnabled(true);
        VrVideoView.Options options = new VrVideoView.Options();
        options.inputFormat = VrVideoView.Options.FORMAT_DEFAULT;
        options.inputType = VrVideoView.Options.TYPE_MONO;
        // Playback does not start here; the onLoadSuccess callback set in setListener calls
        // playVideo. Only an IOException is caught, which shows a retry toast.
        try {
            binding.vrVideoView.loadVideo(Uri.parse(globalLiveVideo.video_url), options);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.show(Super.getContext(), "全景直播视频播放失败，请重试");
        }
    }

    @Override
    protected void setListener() {
        // VrVideoEventListener
        binding.vrVideoView.setEventListener(new VrVideoEventListener() {
            @Override
            public void onLoadSuccess() {
                binding.vrVideoView.playVideo();
            }
        });

        binding.returnBtn.setOnClickListener(v -> finish());
    }

    @Override
    public void finish() {
        // Pauses video, stops rendering and shuts the widget down in that order. Any exception is
        // swallowed so that super.finish always runs.
        try {
            binding.vrVideoView.pauseVideo();
            binding.vrVideoView.pauseRendering();
            binding.vrVideoView.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.finish();
    }

    @Override
    protected void onStop() {
        binding.vrVideoView.pauseVideo();
        binding.vrVideoView.pauseRendering();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        binding.vrVideoView.resumeRendering();
        binding.vrVideoView.playVideo();
    }

    @Override
    protected void onDestroy() {
        binding.vrVideoView.shutdown();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returns false without calling super, so the default back handling is skipped and the
            // activity closes only when RuleManager runs the finish callback.
            RuleManager.get().executeRule(this, Scenes.Scenes_21, this::finish);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
