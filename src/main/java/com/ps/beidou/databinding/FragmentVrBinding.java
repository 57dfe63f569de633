/*
 * Wraps the fragment_vr layout, which has no children bound by id, so only the root is bound.
 */
package com.ps.beidou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ps.beidou.R;

/**
 * Binds fragment_vr, which has no child views bound by id, so the binding holds only its root.
 */
public final class FragmentVrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentVrBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVrBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the only failure left, and it is reported under the
    // name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires fragment_vr's top view to be a RelativeLayout. Any other type throws
    // ClassCastException here.
    return new FragmentVrBinding((RelativeLayout) rootView);
  }
}
