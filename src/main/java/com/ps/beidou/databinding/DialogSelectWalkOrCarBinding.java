/*
 * Binds the walk-or-car dialog: the close button and the two start buttons.
 */
package com.ps.beidou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ps.beidou.R;

/**
 * Typed handles for the walk-or-car dialog's close button and its two start buttons, all found
 * once by bind.
 */
public final class DialogSelectWalkOrCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView carStartBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView walkStartBtn;

  /**
   * Private: only bind creates instances, after all three images were found.
   */
  private DialogSelectWalkOrCarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView carStartBtn, @NonNull ImageView closeBtn,
      @NonNull ImageView walkStartBtn) {
    this.rootView = rootView;
    this.carStartBtn = carStartBtn;
    this.closeBtn = closeBtn;
    this.walkStartBtn = walkStartBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectWalkOrCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectWalkOrCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; with attachToParent true the root is added by hand,
    // which fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_select_walk_or_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectWalkOrCarBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so after a break it identifies the absent view.
    int id;
    missingId: {
      // Lookups run alphabetically by id: carStartBtn, closeBtn, walkStartBtn; the first one
      // missing is the one reported.
      id = R.id.carStartBtn;
      ImageView carStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (carStartBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.walkStartBtn;
      ImageView walkStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (walkStartBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a RelativeLayout.
      return new DialogSelectWalkOrCarBinding((RelativeLayout) rootView, carStartBtn, closeBtn,
          walkStartBtn);
    }
    // Turns the failed id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
