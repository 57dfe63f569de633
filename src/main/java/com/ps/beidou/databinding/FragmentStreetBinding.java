/*
 * Binds the fragment_street layout and exposes nine children as typed non-null fields: a bottom
 * bar, an edit text view, two buttons, a permission tip, a tab strip, a pager, a web view and a
 * companion image. Creation always ends in bind, which finds the children by id in a fixed order.
 * bind stops at the first absent one and throws with that id's resource name. Instances only hold
 * view references; they never add, remove or configure views.
 */
package com.ps.beidou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ps.beidou.R;

import ps.center.views.layout.RoundTextView;

public final class FragmentStreetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView editView;

  @NonNull
  public final ImageView gotoStreetAsSearchBtn;

  @NonNull
  public final TextView gotoStreetBtn;

  /**
   * R.id.permissionTips is the same id constant that the fragment_map binding uses, since ids are
   * app-wide by name. Each lookup stays correct because the search is scoped to this layout's
   * root.
   */
  @NonNull
  public final RoundTextView permissionTips;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView webViewShadow;

  private FragmentStreetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView editView,
      @NonNull ImageView gotoStreetAsSearchBtn, @NonNull TextView gotoStreetBtn,
      @NonNull RoundTextView permissionTips, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager, @NonNull WebView webView, @NonNull ImageView webViewShadow) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.editView = editView;
    this.gotoStreetAsSearchBtn = gotoStreetAsSearchBtn;
    this.gotoStreetBtn = gotoStreetBtn;
    this.permissionTips = permissionTips;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.webView = webView;
    this.webViewShadow = webViewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only lends layout params; the manual addView below attaches
    // the root and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_street, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreetBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after an early break from the labeled block, it still
    // holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.editView;
      TextView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.gotoStreetAsSearchBtn;
      ImageView gotoStreetAsSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoStreetAsSearchBtn == null) {
        break missingId;
      }

      id = R.id.gotoStreetBtn;
      TextView gotoStreetBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoStreetBtn == null) {
        break missingId;
      }

      id = R.id.permissionTips;
      RoundTextView permissionTips = ViewBindings.findChildViewById(rootView, id);
      if (permissionTips == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewShadow;
      ImageView webViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (webViewShadow == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the fragment_street root
      // to be a RelativeLayout.
      return new FragmentStreetBinding((RelativeLayout) rootView, bottomLayout, editView,
          gotoStreetAsSearchBtn, gotoStreetBtn, permissionTips, tabLayout, viewPager, webView,
          webViewShadow);
    }
    // Example: if webView is absent, seven checks pass and the break happens at the eighth. id
    // then equals R.id.webView, and webViewShadow is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
