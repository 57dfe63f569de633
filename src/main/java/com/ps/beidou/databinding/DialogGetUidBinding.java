/*
 * Binds the get-uid dialog: the uid field and its submit button.
 */
package com.ps.beidou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ps.beidou.R;

/**
 * Typed access to the get-uid dialog's text field and submit button, created only through bind.
 */
public final class DialogGetUidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView submitBtn;

  /**
   * Private so that every instance comes from bind with both views present.
   */
  private DialogGetUidBinding(@NonNull RelativeLayout rootView, @NonNull EditText editText,
      @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.editText = editText;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetUidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds the root wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetUidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_get_uid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetUidBinding bind(@NonNull View rootView) {
    // Lookups run in order editText, submitBtn; id keeps the last one tried so a failure can name
    // it.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast requires a RelativeLayout root.
      return new DialogGetUidBinding((RelativeLayout) rootView, editText, submitBtn);
    }
    // A missing view ends in a NullPointerException naming its resource, not in a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
