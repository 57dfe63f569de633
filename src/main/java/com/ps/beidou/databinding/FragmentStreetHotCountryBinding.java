/*
 * Binds the hot-country street page: the refresh layout, its scroll view and the hot-street and
 * city lists inside it.
 */
package com.ps.beidou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ps.beidou.R;
import com.ps.beidou.ui.layout.StopScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the four views of fragment_street_hot_country as final fields, found once by bind. The
 * fields and the lookups match the hot-city binding, but the views come from a different layout
 * file.
 */
public final class FragmentStreetHotCountryBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to RelativeLayout, so the layout must have one at
   * its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final RecyclerView hotStreetList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StopScrollView scrollView;

  /**
   * Reached only from bind, once all four children are known to exist.
   */
  private FragmentStreetHotCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cityList, @NonNull RecyclerView hotStreetList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StopScrollView scrollView) {
    this.rootView = rootView;
    this.cityList = cityList;
    this.hotStreetList = hotStreetList;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreetHotCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the view is left detached, and the caller places getRoot() where it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreetHotCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The manual addView that follows requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_street_hot_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreetHotCountryBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order cityList, hotStreetList, refreshLayout, scrollView. The first
    // one that returns null ends the block, with id still set to that child's id.
    missingId: {
      id = R.id.cityList;
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.hotStreetList;
      RecyclerView hotStreetList = ViewBindings.findChildViewById(rootView, id);
      if (hotStreetList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      StopScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast assumes the layout's top view is a
      // RelativeLayout.
      return new FragmentStreetHotCountryBinding((RelativeLayout) rootView, cityList, hotStreetList,
          refreshLayout, scrollView);
    }
    // Only reached by a break, so id names the missing view. Its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
