/*
 * Wraps the controlwindow layout, whose root is a LinearLayout with four buttons, a nested
 * LinearLayout and a RecyclerView. inflate creates the tree and passes the root to bind. bind
 * searches for the six ids in a fixed order, and the first one absent stops the search with an
 * exception that names it. Only a full set of views reaches the private constructor, so every
 * field of a returned binding is non-null.
 */
package com.ps.beidou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ps.beidou.R;

public final class ControlwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout goneViews;

  @NonNull
  public final Button naviuiClose;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Button settingBtn;

  @NonNull
  public final Button stopShow;

  private ControlwindowBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull LinearLayout goneViews, @NonNull Button naviuiClose,
      @NonNull RecyclerView recycleView, @NonNull Button settingBtn, @NonNull Button stopShow) {
    this.rootView = rootView;
    this.button = button;
    this.goneViews = goneViews;
    this.naviuiClose = naviuiClose;
    this.recycleView = recycleView;
    this.settingBtn = settingBtn;
    this.stopShow = stopShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build layout params, because attaching is false. The
    // optional addView below attaches the root, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.controlwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlwindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the constant into id before searching, so a break carries the id that
    // failed. For example, if only recycle_view is absent, the first three lookups succeed and the
    // fourth break reports R.id.recycle_view.
    missingId: {
      id = R.id.button;
      // The result is cast to Button at assignment. A view with this id but a different class
      // throws a ClassCastException instead of the missing-view exception.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.gone_views;
      LinearLayout goneViews = ViewBindings.findChildViewById(rootView, id);
      if (goneViews == null) {
        break missingId;
      }

      id = R.id.naviui_close;
      Button naviuiClose = ViewBindings.findChildViewById(rootView, id);
      if (naviuiClose == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      Button settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.stop_show;
      Button stopShow = ViewBindings.findChildViewById(rootView, id);
      if (stopShow == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups pass. A root of another class
      // therefore fails here, not earlier.
      return new ControlwindowBinding((LinearLayout) rootView, button, goneViews, naviuiClose,
          recycleView, settingBtn, stopShow);
    }
    // This runs only after a break. The resource name in its package, type and entry form makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
