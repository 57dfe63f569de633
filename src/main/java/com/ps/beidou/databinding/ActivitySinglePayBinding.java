/*
 * Holds the single-pay screen's inflated view tree and hands its seven required child views to
 * callers as final fields. inflate builds the tree from R.layout.activity_single_pay and passes it
 * to bind, which looks each child up under the root and throws on the first one missing. Only a
 * complete set reaches the private constructor, so no field is ever null.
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

public final class ActivitySinglePayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView freeLabel;

  @NonNull
  public final RelativeLayout returnBtn;

  @NonNull
  public final ImageView serviceBtn;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tipsLabel;

  @NonNull
  public final TextView topLabel;

  private ActivitySinglePayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull TextView freeLabel, @NonNull RelativeLayout returnBtn,
      @NonNull ImageView serviceBtn, @NonNull TextView submit, @NonNull TextView tipsLabel,
      @NonNull TextView topLabel) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.freeLabel = freeLabel;
    this.returnBtn = returnBtn;
    this.serviceBtn = serviceBtn;
    this.submit = submit;
    this.tipsLabel = tipsLabel;
    this.topLabel = topLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySinglePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySinglePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: passing false lets parent only supply layout params, and
    // attaching by hand below keeps the returned view the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_single_pay, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySinglePayBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    // Each failed check breaks out of this block to the single throw below; reaching the return
    // means all seven lookups succeeded.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.freeLabel;
      TextView freeLabel = ViewBindings.findChildViewById(rootView, id);
      if (freeLabel == null) {
        break missingId;
      }

      id = R.id.returnBtn;
      RelativeLayout returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.serviceBtn;
      ImageView serviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (serviceBtn == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tipsLabel;
      TextView tipsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tipsLabel == null) {
        break missingId;
      }

      id = R.id.topLabel;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ActivitySinglePayBinding((RelativeLayout) rootView, backImage, freeLabel,
          returnBtn, serviceBtn, submit, tipsLabel, topLabel);
    }
    // Lookups run in declaration order, so the name reported is the first missing one: if
    // backImage exists but freeLabel does not, id still holds R.id.freeLabel when the block is
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
