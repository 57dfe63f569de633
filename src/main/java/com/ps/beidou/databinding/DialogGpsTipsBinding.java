/*
 * Binds the GPS tips dialog: the close button and the submit button.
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

/**
 * Typed handles for the GPS tips dialog's close image and submit text, built once by bind.
 */
public final class DialogGpsTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final TextView submit;

  /**
   * Called only from bind, after both views were found.
   */
  private DialogGpsTipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView returnBtn,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.returnBtn = returnBtn;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGpsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGpsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching stays manual; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_gps_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGpsTipsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the message after the labelled block reports the first view
    // that was absent.
    int id;
    missingId: {
      id = R.id.returnBtn;
      ImageView returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Only reached when returnBtn and submit were both found; the root must be a RelativeLayout.
      return new DialogGpsTipsBinding((RelativeLayout) rootView, returnBtn, submit);
    }
    // The message carries the resource name of the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
