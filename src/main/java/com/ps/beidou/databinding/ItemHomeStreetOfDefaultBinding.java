/*
 * Binds item_home_street_of_default to eight children: four RoundImageView instances, three text
 * views and the photoListLayout LinearLayout, under a RelativeLayout root. inflate builds the view
 * and hands it to bind. bind looks up each child by id in a fixed order. It builds the binding
 * only after every lookup has succeeded, and otherwise throws naming the first missing id.
 */
package com.ps.beidou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ps.beidou.R;

import ps.center.views.layout.RoundImageView;

/**
 * Instances come only from bind through the private constructor, so every field refers to a view
 * already found under the root.
 */
public final class ItemHomeStreetOfDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView image1;

  @NonNull
  public final RoundImageView image2;

  @NonNull
  public final RoundImageView image3;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView peopleNumber;

  @NonNull
  public final LinearLayout photoListLayout;

  @NonNull
  public final RoundImageView userIcon;

  private ItemHomeStreetOfDefaultBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView image1, @NonNull RoundImageView image2,
      @NonNull RoundImageView image3, @NonNull TextView location, @NonNull TextView nickname,
      @NonNull TextView peopleNumber, @NonNull LinearLayout photoListLayout,
      @NonNull RoundImageView userIcon) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.location = location;
    this.nickname = nickname;
    this.peopleNumber = peopleNumber;
    this.photoListLayout = photoListLayout;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStreetOfDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStreetOfDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the root itself; with attachToParent true the root is added
    // to parent, which then must not be null.
    View root = inflater.inflate(R.layout.item_home_street_of_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStreetOfDefaultBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // The order runs image1, image2, image3, location, nickname, peopleNumber, photoListLayout,
    // userIcon; a break at any step leaves id at that view, and later views are not checked.
    missingId: {
      id = R.id.image1;
      // The variable's type sets the cast, so a view with this id that is not a RoundImageView
      // throws ClassCastException here instead of being treated as missing.
      RoundImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      RoundImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      RoundImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.peopleNumber;
      TextView peopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (peopleNumber == null) {
        break missingId;
      }

      id = R.id.photoListLayout;
      // photoListLayout must be a LinearLayout, found beneath the root; a missing one reports
      // id/photoListLayout.
      LinearLayout photoListLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoListLayout == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException if the layout's root
      // is any other type.
      return new ItemHomeStreetOfDefaultBinding((RelativeLayout) rootView, image1, image2, image3,
          location, nickname, peopleNumber, photoListLayout, userIcon);
    }
    // If only userIcon is absent, id is R.id.userIcon, and the message ends with the full resource
    // name ending in id/userIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
