/*
 * Binds the activity_login_sms layout, which holds two EditText inputs among seven required
 * children under a RelativeLayout root. inflate creates the view tree and delegates to bind. bind
 * looks up each child and throws on the first one absent. Otherwise it passes all of them to the
 * private constructor, so every field of a returned instance is set.
 */
package com.ps.beidou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ps.beidou.R;

public final class ActivityLoginSmsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final EditText codeNumber;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView tipsText;

  /**
   * Private, so bind is the only caller. checkbox and returnBtn share the ImageView type, and
   * loginBtn, sendCode and tipsText share TextView, so the argument order in bind must match this
   * list exactly.
   */
  private ActivityLoginSmsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkbox,
      @NonNull EditText codeNumber, @NonNull TextView loginBtn, @NonNull EditText phoneNumber,
      @NonNull ImageView returnBtn, @NonNull TextView sendCode, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.codeNumber = codeNumber;
    this.loginBtn = loginBtn;
    this.phoneNumber = phoneNumber;
    this.returnBtn = returnBtn;
    this.sendCode = sendCode;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for its layout attributes but attaches only through addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSmsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Uses snake_case ids. This layout's return button is R.id.return_btn, whereas
      // ActivityLoginBinding looks up R.id.returnBtn, so the two layouts use different id
      // constants for it.
      id = R.id.code_number;
      EditText codeNumber = ViewBindings.findChildViewById(rootView, id);
      if (codeNumber == null) {
        break missingId;
      }

      // loginBtn is a TextView here, unlike the LinearLayout of the same name in
      // ActivityLoginBinding; code handling both screens must not treat them as one type.
      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.return_btn;
      ImageView returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.send_code;
      TextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.tips_text;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      return new ActivityLoginSmsBinding((RelativeLayout) rootView, checkbox, codeNumber, loginBtn,
          phoneNumber, returnBtn, sendCode, tipsText);
    }
    // For example, a layout without send_code yields a message ending in :id/send_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
