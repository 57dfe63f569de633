/*
 * Binds a city street page: the refresh layout and the city list inside it.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed access to a city street page's refresh layout and the list it wraps, both resolved once in
 * bind.
 */
public final class FragmentStreetCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Called only from bind, with both views already found.
   */
  private FragmentStreetCityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cityList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.cityList = cityList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreetCityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreetCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; the root is attached by hand when asked, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_street_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreetCityBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so a failure can report the view that was absent.
    int id;
    missingId: {
      id = R.id.cityList;
      // findChildViewById searches below the root, so the list is found even though it sits inside
      // the refresh layout.
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast assumes the layout's root is a
      // RelativeLayout.
      return new FragmentStreetCityBinding((RelativeLayout) rootView, cityList, refreshLayout);
    }
    // A missing view raises a NullPointerException that carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
