/*
 * Binds the home-street screen: the included title bar and the video, hot and default street lists.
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

/**
 * Gives the home-street screen typed access to its three lists and to the title bar's own binding,
 * all found once in bind.
 */
public final class ActivityHomeStreetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView homeStreetList;

  @NonNull
  public final RecyclerView hotStreetList;

  @NonNull
  public final IncludeTitleLayoutBinding titleLayout;

  @NonNull
  public final RecyclerView videoStreetList;

  /**
   * Only bind calls this, and only with every view already resolved.
   */
  private ActivityHomeStreetBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView homeStreetList, @NonNull RecyclerView hotStreetList,
      @NonNull IncludeTitleLayoutBinding titleLayout, @NonNull RecyclerView videoStreetList) {
    this.rootView = rootView;
    this.homeStreetList = homeStreetList;
    this.hotStreetList = hotStreetList;
    this.titleLayout = titleLayout;
    this.videoStreetList = videoStreetList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeStreetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; with true, parent must be non-null because
    // the root is added to it by hand.
    View root = inflater.inflate(R.layout.activity_home_street, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeStreetBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first; a break out of missingId leaves the id of the absent
    // view for the exception.
    int id;
    missingId: {
      id = R.id.homeStreetList;
      RecyclerView homeStreetList = ViewBindings.findChildViewById(rootView, id);
      if (homeStreetList == null) {
        break missingId;
      }

      id = R.id.hotStreetList;
      RecyclerView hotStreetList = ViewBindings.findChildViewById(rootView, id);
      if (hotStreetList == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // The include is found as a plain View under its include id and then wrapped in
      // IncludeTitleLayoutBinding before the last list is looked up.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      IncludeTitleLayoutBinding binding_titleLayout = IncludeTitleLayoutBinding.bind(titleLayout);

      id = R.id.videoStreetList;
      RecyclerView videoStreetList = ViewBindings.findChildViewById(rootView, id);
      if (videoStreetList == null) {
        break missingId;
      }

      // Runs only after all four lookups succeeded; the root must be a RelativeLayout or the cast
      // fails.
      return new ActivityHomeStreetBinding((RelativeLayout) rootView, homeStreetList, hotStreetList,
          binding_titleLayout, videoStreetList);
    }
    // The resource name, not the bare integer, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
