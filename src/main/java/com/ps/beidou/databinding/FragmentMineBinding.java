/*
 * Binds the fragment_mine layout: a settings list, the user avatar, nickname and info rows, and a
 * set of VIP banner views, each as a typed non-null field. Either inflate overload builds the tree
 * and passes its root to bind. bind resolves the twelve children by id one after another and
 * throws a NullPointerException naming the first id it cannot find. Callers reach views only
 * through these fields and getRoot; the binding keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ps.beidou.R;

import ps.center.views.layout.RoundImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView settingsList;

  /**
   * RoundImageView comes from the ps.center views library. The lookup result is typed by its
   * variable, so a view of another class under the userIcon id surfaces as a ClassCastException at
   * that assignment in bind.
   */
  @NonNull
  public final RoundImageView userIcon;

  @NonNull
  public final RelativeLayout userInfo;

  @NonNull
  public final ImageView userInfoBanner;

  @NonNull
  public final ImageView userInfoGotoImg;

  @NonNull
  public final RelativeLayout userInfoLayout;

  @NonNull
  public final TextView userNickName;

  @NonNull
  public final ImageView vipBanner;

  @NonNull
  public final ImageView vipBannerBtn;

  @NonNull
  public final TextView vipBannerDesc;

  @NonNull
  public final TextView vipBannerTitle;

  @NonNull
  public final RelativeLayout vipInfoLayout;

  /**
   * Private, so instances come only from bind, which has already rejected nulls for all twelve
   * children.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView settingsList, @NonNull RoundImageView userIcon,
      @NonNull RelativeLayout userInfo, @NonNull ImageView userInfoBanner,
      @NonNull ImageView userInfoGotoImg, @NonNull RelativeLayout userInfoLayout,
      @NonNull TextView userNickName, @NonNull ImageView vipBanner, @NonNull ImageView vipBannerBtn,
      @NonNull TextView vipBannerDesc, @NonNull TextView vipBannerTitle,
      @NonNull RelativeLayout vipInfoLayout) {
    this.rootView = rootView;
    this.settingsList = settingsList;
    this.userIcon = userIcon;
    this.userInfo = userInfo;
    this.userInfoBanner = userInfoBanner;
    this.userInfoGotoImg = userInfoGotoImg;
    this.userInfoLayout = userInfoLayout;
    this.userNickName = userNickName;
    this.vipBanner = vipBanner;
    this.vipBannerBtn = vipBannerBtn;
    this.vipBannerDesc = vipBannerDesc;
    this.vipBannerTitle = vipBannerTitle;
    this.vipInfoLayout = vipInfoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root gets no container layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater on purpose: parent only provides layout params, and the
    // addView below attaches by hand, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, once the labeled block is left early, it still carries the
    // id of the missing view for the message.
    int id;
    missingId: {
      id = R.id.settingsList;
      RecyclerView settingsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsList == null) {
        break missingId;
      }

      id = R.id.userIcon;
      RoundImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userInfo;
      RelativeLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.userInfoBanner;
      ImageView userInfoBanner = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBanner == null) {
        break missingId;
      }

      id = R.id.userInfoGotoImg;
      ImageView userInfoGotoImg = ViewBindings.findChildViewById(rootView, id);
      if (userInfoGotoImg == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      RelativeLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.userNickName;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      id = R.id.vipBanner;
      ImageView vipBanner = ViewBindings.findChildViewById(rootView, id);
      if (vipBanner == null) {
        break missingId;
      }

      id = R.id.vipBannerBtn;
      ImageView vipBannerBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipBannerBtn == null) {
        break missingId;
      }

      id = R.id.vipBannerDesc;
      TextView vipBannerDesc = ViewBindings.findChildViewById(rootView, id);
      if (vipBannerDesc == null) {
        break missingId;
      }

      id = R.id.vipBannerTitle;
      TextView vipBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipBannerTitle == null) {
        break missingId;
      }

      id = R.id.vipInfoLayout;
      RelativeLayout vipInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipInfoLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast requires the fragment_mine root
      // to be a RelativeLayout.
      return new FragmentMineBinding((RelativeLayout) rootView, settingsList, userIcon, userInfo,
          userInfoBanner, userInfoGotoImg, userInfoLayout, userNickName, vipBanner, vipBannerBtn,
          vipBannerDesc, vipBannerTitle, vipInfoLayout);
    }
    // Example: a layout with settingsList and userIcon but no userInfo breaks out at the third
    // check, so the message names userInfo and the nine later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
