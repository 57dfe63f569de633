/*
 * Binds the VR video screen's layout, from R.layout.activity_video_vr, to a return ImageView, a
 * title TextView, a title RelativeLayout and a VrVideoView from com.google.vr.sdk.widgets.video.
 * inflate creates the tree and bind resolves the four children, throwing with the name of the
 * first absent one. The private constructor then stores them.
 */
package com.ps.beidou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.vr.sdk.widgets.video.VrVideoView;
import com.ps.beidou.R;

public final class ActivityVideoVrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Assigned from a generic lookup, so a view under R.id.vrVideoView that is not a VrVideoView
   * throws ClassCastException in bind instead of the missing-view error.
   */
  @NonNull
  public final VrVideoView vrVideoView;

  private ActivityVideoVrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView returnBtn,
      @NonNull TextView title, @NonNull RelativeLayout titleLayout,
      @NonNull VrVideoView vrVideoView) {
    this.rootView = rootView;
    this.returnBtn = returnBtn;
    this.title = title;
    this.titleLayout = titleLayout;
    this.vrVideoView = vrVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoVrBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoVrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Hardcoded false: attaching is handled by addView below so that bind receives the inflated
    // root.
    View root = inflater.inflate(R.layout.activity_video_vr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoVrBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    // Order is returnBtn, title, titleLayout, vrVideoView; control leaves by break at the first
    // null.
    missingId: {
      id = R.id.returnBtn;
      ImageView returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.vrVideoView;
      VrVideoView vrVideoView = ViewBindings.findChildViewById(rootView, id);
      if (vrVideoView == null) {
        break missingId;
      }

      return new ActivityVideoVrBinding((RelativeLayout) rootView, returnBtn, title, titleLayout,
          vrVideoView);
    }
    // id still holds the ID assigned just before the failing lookup, which is why each step writes
    // id before calling findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
