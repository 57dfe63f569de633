/*
 * Binds the start screen's layout from R.layout.activity_start to typed references for its three
 * children, a FrameLayout and two ImageViews. inflate creates the tree and bind validates it, so a
 * returned object always has every view present. A missing child aborts construction with an
 * exception naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ps.beidou.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final ImageView startIconFor360;

  @NonNull
  public final ImageView startTheme;

  private ActivityStartBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adLayout,
      @NonNull ImageView startIconFor360, @NonNull ImageView startTheme) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.startIconFor360 = startIconFor360;
    this.startTheme = startTheme;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and the caller must attach it, for instance with
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached even when attachToParent is true; the manual addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    // Checks run adLayout, then startIconFor360, then startTheme; if two are missing, only the
    // earlier one is named.
    missingId: {
      id = R.id.adLayout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.startIconFor360;
      ImageView startIconFor360 = ViewBindings.findChildViewById(rootView, id);
      if (startIconFor360 == null) {
        break missingId;
      }

      id = R.id.startTheme;
      ImageView startTheme = ViewBindings.findChildViewById(rootView, id);
      if (startTheme == null) {
        break missingId;
      }

      return new ActivityStartBinding((RelativeLayout) rootView, adLayout, startIconFor360,
          startTheme);
    }
    // getResourceName gives the full package:type/entry name of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
