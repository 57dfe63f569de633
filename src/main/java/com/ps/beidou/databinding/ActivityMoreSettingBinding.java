/*
 * Binds the activity_more_setting layout: five required children, including the RelativeLayouts
 * item1, item2 and titleLayout, under a RelativeLayout root. Either inflate overload inflates the
 * layout detached, optionally adds it to a parent and passes it to bind. bind looks up each child
 * in order. It then either builds the binding from all of them or throws NullPointerException
 * naming the first one absent.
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

import com.ps.beidou.R;

public final class ActivityMoreSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView beianInfo;

  @NonNull
  public final RelativeLayout item1;

  @NonNull
  public final RelativeLayout item2;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * item1, item2 and titleLayout are all RelativeLayout, so a mix-up in bind's argument order
   * would compile and bind the wrong views.
   */
  private ActivityMoreSettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView beianInfo,
      @NonNull RelativeLayout item1, @NonNull RelativeLayout item2, @NonNull ImageView returnBtn,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.beianInfo = beianInfo;
    this.item1 = item1;
    this.item2 = item2;
    this.returnBtn = returnBtn;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.beianInfo;
      TextView beianInfo = ViewBindings.findChildViewById(rootView, id);
      if (beianInfo == null) {
        break missingId;
      }

      // item1 and item2 are separate required ids, so a layout lacking only item2 still fails the
      // whole bind.
      id = R.id.item1;
      RelativeLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      RelativeLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.returnBtn;
      ImageView returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActivityMoreSettingBinding((RelativeLayout) rootView, beianInfo, item1, item2,
          returnBtn, titleLayout);
    }
    // For a layout lacking titleLayout, the message ends in :id/titleLayout, because id still
    // holds the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
