/*
 * Binds the fragment_map layout and exposes sixteen child views: a map container, control and
 * frame layouts, several image views, permission tip texts and two zoom views. Every path to an
 * instance runs through bind. bind looks each view up by id, stops at the first missing one and
 * reports its resource name in a NullPointerException. The constructor is private and bind checks
 * each result before calling it, so all fields stay non-null for the life of the binding, which
 * only holds references and never modifies the views.
 */
package com.ps.beidou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ps.beidou.R;

import ps.center.views.layout.RoundTextView;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final ImageView frameIcon;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final TextView frameTime;

  @NonNull
  public final ImageView jubao;

  @NonNull
  public final ImageView locationBtn;

  @NonNull
  public final ImageView mainBottomNewImg;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final ImageView newStart;

  /**
   * This field uses RoundTextView from the ps.center views library rather than a platform
   * TextView. A view of another class under this id would fail with ClassCastException at the
   * assignment in bind, because the lookup result is typed by the variable it is stored in.
   */
  @NonNull
  public final RoundTextView permissionTips;

  @NonNull
  public final TextView permissionTipsText;

  @NonNull
  public final ImageView style3DBtn;

  @NonNull
  public final TextView ziZhi;

  @NonNull
  public final ImageView zoomBtnImage;

  /**
   * Typed as plain View, so callers get only View methods on this view without casting; zoomUpBtn
   * below is typed the same way.
   */
  @NonNull
  public final View zoomDownBtn;

  @NonNull
  public final View zoomUpBtn;

  private FragmentMapBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout controlLayout, @NonNull ImageView frameIcon,
      @NonNull RelativeLayout frameLayout, @NonNull TextView frameTime, @NonNull ImageView jubao,
      @NonNull ImageView locationBtn, @NonNull ImageView mainBottomNewImg,
      @NonNull FrameLayout mapLayout, @NonNull ImageView newStart,
      @NonNull RoundTextView permissionTips, @NonNull TextView permissionTipsText,
      @NonNull ImageView style3DBtn, @NonNull TextView ziZhi, @NonNull ImageView zoomBtnImage,
      @NonNull View zoomDownBtn, @NonNull View zoomUpBtn) {
    this.rootView = rootView;
    this.controlLayout = controlLayout;
    this.frameIcon = frameIcon;
    this.frameLayout = frameLayout;
    this.frameTime = frameTime;
    this.jubao = jubao;
    this.locationBtn = locationBtn;
    this.mainBottomNewImg = mainBottomNewImg;
    this.mapLayout = mapLayout;
    this.newStart = newStart;
    this.permissionTips = permissionTips;
    this.permissionTipsText = permissionTipsText;
    this.style3DBtn = style3DBtn;
    this.ziZhi = ziZhi;
    this.zoomBtnImage = zoomBtnImage;
    this.zoomDownBtn = zoomDownBtn;
    this.zoomUpBtn = zoomUpBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only lends layout params; the addView below
    // attaches by hand and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is assigned before each search so that, on an
    // early exit, the error message names the view that failed.
    int id;
    missingId: {
      id = R.id.controlLayout;
      RelativeLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.frameIcon;
      ImageView frameIcon = ViewBindings.findChildViewById(rootView, id);
      if (frameIcon == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      RelativeLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameTime;
      TextView frameTime = ViewBindings.findChildViewById(rootView, id);
      if (frameTime == null) {
        break missingId;
      }

      id = R.id.jubao;
      ImageView jubao = ViewBindings.findChildViewById(rootView, id);
      if (jubao == null) {
        break missingId;
      }

      id = R.id.locationBtn;
      ImageView locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      // The resource id here is main_bottom_new_img while the field is mainBottomNewImg, so an
      // error for this view shows the snake_case name.
      id = R.id.main_bottom_new_img;
      ImageView mainBottomNewImg = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNewImg == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.newStart;
      ImageView newStart = ViewBindings.findChildViewById(rootView, id);
      if (newStart == null) {
        break missingId;
      }

      id = R.id.permissionTips;
      RoundTextView permissionTips = ViewBindings.findChildViewById(rootView, id);
      if (permissionTips == null) {
        break missingId;
      }

      id = R.id.permissionTipsText;
      TextView permissionTipsText = ViewBindings.findChildViewById(rootView, id);
      if (permissionTipsText == null) {
        break missingId;
      }

      id = R.id.style3DBtn;
      ImageView style3DBtn = ViewBindings.findChildViewById(rootView, id);
      if (style3DBtn == null) {
        break missingId;
      }

      id = R.id.ziZhi;
      TextView ziZhi = ViewBindings.findChildViewById(rootView, id);
      if (ziZhi == null) {
        break missingId;
      }

      id = R.id.zoomBtnImage;
      ImageView zoomBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (zoomBtnImage == null) {
        break missingId;
      }

      id = R.id.zoomDownBtn;
      View zoomDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomDownBtn == null) {
        break missingId;
      }

      id = R.id.zoomUpBtn;
      View zoomUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomUpBtn == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast assumes the root of fragment_map
      // is a RelativeLayout.
      return new FragmentMapBinding((RelativeLayout) rootView, controlLayout, frameIcon,
          frameLayout, frameTime, jubao, locationBtn, mainBottomNewImg, mapLayout, newStart,
          permissionTips, permissionTipsText, style3DBtn, ziZhi, zoomBtnImage, zoomDownBtn,
          zoomUpBtn);
    }
    // Example: if frameTime is missing, the first three checks pass and the break comes at the
    // fourth. id still equals R.id.frameTime, so the message ends with the app package followed by
    // ":id/frameTime", and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
