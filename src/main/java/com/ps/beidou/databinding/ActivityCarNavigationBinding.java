/*
 * Binds the car-navigation screen: the map container, the camera preview laid over it and the
 * pre-pay button. The map container sits directly in the RelativeLayout root, the camera view in
 * a RelativeLayout over its lower 70%.
 */
package com.ps.beidou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ps.beidou.R;

/**
 * Holds typed references to the car-navigation layout's root and three child views, so callers
 * need neither findViewById nor casts.
 */
public final class ActivityCarNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final ImageView prePayBtn;

  /**
   * Private: instances come only from bind, after every required view has been found.
   */
  private ActivityCarNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull PreviewView cameraView, @NonNull FrameLayout mapView, @NonNull ImageView prePayBtn) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.mapView = mapView;
    this.prePayBtn = prePayBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attaching by hand keeps the new root,
    // not parent, as the view passed to bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarNavigationBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so the error after the block names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.cameraView;
      // findChildViewById searches below the root, so the camera view is found even though it sits
      // inside the nested RelativeLayout.
      PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.mapView;
      FrameLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.prePayBtn;
      ImageView prePayBtn = ViewBindings.findChildViewById(rootView, id);
      if (prePayBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast assumes the layout's root element
      // is a RelativeLayout.
      return new ActivityCarNavigationBinding((RelativeLayout) rootView, cameraView, mapView,
          prePayBtn);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
