/*
 * Binds the activity_navigation_guide layout, whose root is a LinearLayout rather than the
 * RelativeLayout used by the other bindings. inflate passes the root to bind. bind requires a
 * CameraX PreviewView with id cameraView and a FrameLayout with id mapView, and throws
 * NullPointerException naming the first one missing.
 */
package com.ps.beidou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ps.beidou.R;

public final class ActivityNavigationGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final FrameLayout mapView;

  private ActivityNavigationGuideBinding(@NonNull LinearLayout rootView,
      @NonNull PreviewView cameraView, @NonNull FrameLayout mapView) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.mapView = mapView;
  }

  /**
   * Typed as LinearLayout, so callers get the root without casting; the cast in bind guarantees
   * the type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches with addView, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityNavigationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_navigation_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationGuideBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.cameraView;
      PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.mapView;
      FrameLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is any other view
      // type.
      return new ActivityNavigationGuideBinding((LinearLayout) rootView, cameraView, mapView);
    }
    // With both children absent, the message names cameraView, the first one looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
