/*
 * Holds typed references to the twenty-one required child views of the activity_location_plan
 * layout, plus its RelativeLayout root, so callers avoid repeated id lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind can also be called on its own for
 * a view inflated elsewhere. It finds every child by id beneath the root and passes them all to
 * the private constructor. Because bind throws on the first absent child, every public field of a
 * returned instance is non-null. The instance holds only these final references and does not
 * follow later changes to the tree, such as a child being removed.
 */
package com.ps.beidou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ps.beidou.R;

public final class ActivityLocationPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final TextView cityDown;

  @NonNull
  public final RelativeLayout cityDownLayout;

  @NonNull
  public final TextView cityUp;

  @NonNull
  public final RelativeLayout cityUpLayout;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final EditText editDown;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final EditText editTop;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final ImageView locationBtn;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final TextView needTimeText;

  @NonNull
  public final TextView needTipsText;

  @NonNull
  public final TextView needWeightText;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final LinearLayout showInfoLayout;

  @NonNull
  public final ImageView style3DBtn;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private, so instances come only from bind, which has already proved every argument non-null.
   * The list is long and positional, so a reordering in bind would silently swap views of the same
   * type, such as cityDown and cityUp or editDown and editTop.
   */
  private ActivityLocationPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addressList, @NonNull TextView cityDown,
      @NonNull RelativeLayout cityDownLayout, @NonNull TextView cityUp,
      @NonNull RelativeLayout cityUpLayout, @NonNull RelativeLayout controlLayout,
      @NonNull EditText editDown, @NonNull RelativeLayout editLayout, @NonNull EditText editTop,
      @NonNull RelativeLayout listLayout, @NonNull ImageView locationBtn,
      @NonNull FrameLayout mapLayout, @NonNull TextView needTimeText,
      @NonNull TextView needTipsText, @NonNull TextView needWeightText,
      @NonNull ImageView returnBtn, @NonNull LinearLayout showInfoLayout,
      @NonNull ImageView style3DBtn, @NonNull ImageView submit, @NonNull TextView tipsText,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.cityDown = cityDown;
    this.cityDownLayout = cityDownLayout;
    this.cityUp = cityUp;
    this.cityUpLayout = cityUpLayout;
    this.controlLayout = controlLayout;
    this.editDown = editDown;
    this.editLayout = editLayout;
    this.editTop = editTop;
    this.listLayout = listLayout;
    this.locationBtn = locationBtn;
    this.mapLayout = mapLayout;
    this.needTimeText = needTimeText;
    this.needTipsText = needTipsText;
    this.needWeightText = needWeightText;
    this.returnBtn = returnBtn;
    this.showInfoLayout = showInfoLayout;
    this.style3DBtn = style3DBtn;
    this.submit = submit;
    this.tipsText = tipsText;
    this.topLayout = topLayout;
  }

  /**
   * Returns the same view that was handed to bind, narrowed to RelativeLayout by the cast there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout attributes on the root have no container to resolve against
   * and the view is left detached for the caller to place.
   */
  @NonNull
  public static ActivityLocationPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root's layout attributes resolve against it. The
   * inflater always runs with attach false and the view is added by hand, so bind receives the
   * inflated root rather than the parent that LayoutInflater returns when it attaches.
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityLocationPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first child it cannot find, or ClassCastException from
   * the final cast if rootView is not a RelativeLayout.
   */
  @NonNull
  public static ActivityLocationPlanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labelled block gives one exit for every failure: each break skips the constructor call
    // and falls through to the error path, with id still holding the lookup that failed.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first is named. For
      // example, with both cityDown and submit absent, the message names cityDown, and submit
      // stays unreported until that is resolved.
      id = R.id.addressList;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.cityDown;
      TextView cityDown = ViewBindings.findChildViewById(rootView, id);
      if (cityDown == null) {
        break missingId;
      }

      id = R.id.cityDownLayout;
      RelativeLayout cityDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityDownLayout == null) {
        break missingId;
      }

      id = R.id.cityUp;
      TextView cityUp = ViewBindings.findChildViewById(rootView, id);
      if (cityUp == null) {
        break missingId;
      }

      id = R.id.cityUpLayout;
      RelativeLayout cityUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityUpLayout == null) {
        break missingId;
      }

      id = R.id.controlLayout;
      RelativeLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.editDown;
      EditText editDown = ViewBindings.findChildViewById(rootView, id);
      if (editDown == null) {
        break missingId;
      }

      id = R.id.editLayout;
      RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.editTop;
      EditText editTop = ViewBindings.findChildViewById(rootView, id);
      if (editTop == null) {
        break missingId;
      }

      id = R.id.listLayout;
      RelativeLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.locationBtn;
      ImageView locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.needTimeText;
      TextView needTimeText = ViewBindings.findChildViewById(rootView, id);
      if (needTimeText == null) {
        break missingId;
      }

      id = R.id.needTipsText;
      TextView needTipsText = ViewBindings.findChildViewById(rootView, id);
      if (needTipsText == null) {
        break missingId;
      }

      id = R.id.needWeightText;
      TextView needWeightText = ViewBindings.findChildViewById(rootView, id);
      if (needWeightText == null) {
        break missingId;
      }

      id = R.id.returnBtn;
      ImageView returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.showInfoLayout;
      LinearLayout showInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (showInfoLayout == null) {
        break missingId;
      }

      id = R.id.style3DBtn;
      ImageView style3DBtn = ViewBindings.findChildViewById(rootView, id);
      if (style3DBtn == null) {
        break missingId;
      }

      id = R.id.submit;
      ImageView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tipsText;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast assumes the layout root is a
      // RelativeLayout, matching the rootView field.
      return new ActivityLocationPlanBinding((RelativeLayout) rootView, addressList, cityDown,
          cityDownLayout, cityUp, cityUpLayout, controlLayout, editDown, editLayout, editTop,
          listLayout, locationBtn, mapLayout, needTimeText, needTipsText, needWeightText, returnBtn,
          showInfoLayout, style3DBtn, submit, tipsText, topLayout);
    }
    // getResourceName returns the full package:type/entry form, so a missing cityUp yields a
    // message ending in :id/cityUp.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here rather than a partially filled binding being returned;
    // callers wanting to recover must catch that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
