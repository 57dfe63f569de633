/*
 * Binds the world street screen: the included title bar, the country tabs and the pager.
 */
package com.ps.beidou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ps.beidou.R;

/**
 * Binds fragment_world: a TabLayout, a ViewPager2 and the included title bar as a nested binding.
 * Its fields and lookup order match the international binding.
 */
public final class FragmentWorldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout countryTabLayout;

  /**
   * Nested binding, so the title bar's own views are reached through this field.
   */
  @NonNull
  public final IncludeTitleLayoutNoBackBinding titleLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentWorldBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout countryTabLayout, @NonNull IncludeTitleLayoutNoBackBinding titleLayout,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.countryTabLayout = countryTabLayout;
    this.titleLayout = titleLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, which makes a non-null parent required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_world, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorldBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search lets a break report exactly which child was absent.
    missingId: {
      id = R.id.countryTabLayout;
      TabLayout countryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryTabLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Binding the include here means a view missing inside the title bar throws from the nested
      // bind, not from this method.
      IncludeTitleLayoutNoBackBinding binding_titleLayout = IncludeTitleLayoutNoBackBinding.bind(titleLayout);

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Only reached once all three children are found.
      return new FragmentWorldBinding((RelativeLayout) rootView, countryTabLayout,
          binding_titleLayout, viewpager);
    }
    // Converts the unfound id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
