/*
 * Binds the service dialog: the close button, the service number and its copy button.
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
 * Typed access to the service dialog's close button, its number text and its copy button, resolved
 * once in bind.
 */
public final class DialogServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView copyServiceNumber;

  /**
   * Private so every instance comes from bind with all three views present.
   */
  private DialogServiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView content2, @NonNull TextView copyServiceNumber) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.content2 = content2;
    this.copyServiceNumber = copyServiceNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; attaching is done separately with addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception after the block names the missing view.
    int id;
    missingId: {
      // The XML id is close_btn, while the field uses the camel-case form closeBtn; a rename must
      // keep the two matched.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.copyServiceNumber;
      TextView copyServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (copyServiceNumber == null) {
        break missingId;
      }

      // Only after all three views were found; a root other than RelativeLayout fails the cast.
      return new DialogServiceBinding((RelativeLayout) rootView, closeBtn, content2,
          copyServiceNumber);
    }
    // Uses the resource name so the message shows close_btn, content2 or copyServiceNumber rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
