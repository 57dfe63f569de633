/*
 * Binds the settings screen's layout to typed references so that other code can reach its views
 * without looking up ids again. inflate builds the view tree from R.layout.activity_setting, adds
 * it to a parent if asked, and passes the root to bind. bind finds each of fifty required child
 * views by id and stops at the first one it cannot find. If all are found, it builds one holder
 * whose final fields point at those views. The holder keeps no other state, so it stays valid only
 * as long as the tree it was bound to.
 */
package com.ps.beidou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ps.beidou.R;

/**
 * Instances come only from bind, through the private constructor, so every field is set exactly
 * once and is never null.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The inflated tree's top view. bind casts the view it is given to ScrollView, so any view
   * passed to bind must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Public fields are final references to live views, not copies of their state: reading a
   * CheckBox's checked state or an EditText's text through a field always shows the view's current
   * value.
   */
  @NonNull
  public final LinearLayout bnavAutoModeLayout;

  @NonNull
  public final TextView bnavAutoModeTv;

  @NonNull
  public final LinearLayout bnavDayModeLayout;

  @NonNull
  public final TextView bnavDayModeTv;

  @NonNull
  public final LinearLayout bnavDisplayOverviewModeLayout;

  @NonNull
  public final LinearLayout bnavDisplayRoadCondModeLayout;

  @NonNull
  public final LinearLayout bnavNightModeLayout;

  @NonNull
  public final TextView bnavNightModeTv;

  @NonNull
  public final LinearLayout bnavViewCar3dLayout;

  @NonNull
  public final TextView bnavViewCar3dTv;

  @NonNull
  public final LinearLayout bnavViewNorth2dLayout;

  @NonNull
  public final TextView bnavViewNorth2dTv;

  /**
   * carnumEdit, offsetX and offsetY are the only EditText fields. Anything they hold is raw text
   * typed by the user, so the code that reads them must handle empty or non-numeric input itself.
   */
  @NonNull
  public final EditText carnumEdit;

  /**
   * Every field whose name ends in Cb is a CheckBox, which gives the binding's user a checked
   * state to read and set.
   */
  @NonNull
  public final CheckBox floatWindowCb;

  @NonNull
  public final CheckBox navAutoQuitCb;

  @NonNull
  public final CheckBox navBottomBarCb;

  @NonNull
  public final CheckBox navBridgeCb;

  @NonNull
  public final CheckBox navCarIconOffsetCb;

  @NonNull
  public final CheckBox navCarnumCb;

  /**
   * The three RelativeLayout fields are the only views of that type here. Because they are
   * declared as RelativeLayout, bind throws ClassCastException if the layout gives that id to a
   * view of another class.
   */
  @NonNull
  public final RelativeLayout navDayNightModeSelectLayout;

  @NonNull
  public final TextView navDayNightModeTv;

  @NonNull
  public final TextView navDisplayModeTv;

  @NonNull
  public final TextView navDisplayOverviewModeTv;

  @NonNull
  public final TextView navDisplayRoadConditionModeTv;

  @NonNull
  public final RelativeLayout navDisplaySelectLayout;

  @NonNull
  public final CheckBox navHighwayCb;

  @NonNull
  public final CheckBox navIconsetCb;

  @NonNull
  public final CheckBox navIconvisibilityCb;

  @NonNull
  public final CheckBox navLaneLineCb;

  @NonNull
  public final CheckBox navMarginCb;

  @NonNull
  public final CheckBox navMeasurementCb;

  @NonNull
  public final CheckBox navMoresetCb;

  @NonNull
  public final CheckBox navMultiRouteCb;

  @NonNull
  public final CheckBox navRedlineCb;

  @NonNull
  public final CheckBox navRefreshCb;

  @NonNull
  public final LinearLayout navRemainingRoadConditionLayout;

  @NonNull
  public final CheckBox navRoadConditionCb;

  @NonNull
  public final CheckBox navRoadEnlargeViewCb;

  @NonNull
  public final CheckBox navRouteNameCb;

  @NonNull
  public final CheckBox navRouteSearchCb;

  @NonNull
  public final CheckBox navRouteSortCb;

  @NonNull
  public final CheckBox navScaleCb;

  @NonNull
  public final CheckBox navSeeallwhenbeginCb;

  @NonNull
  public final CheckBox navShowMoreBtnCb;

  @NonNull
  public final RelativeLayout navViewSelectLayout;

  @NonNull
  public final TextView navViewTv;

  @NonNull
  public final CheckBox navVoiceCb;

  @NonNull
  public final CheckBox navZoomCb;

  /**
   * offsetX and offsetY are the last fields bind looks up, so they are checked only after every
   * earlier view has been found.
   */
  @NonNull
  public final EditText offsetX;

  @NonNull
  public final EditText offsetY;

  /**
   * Private so that an instance can only be built from views bind has already checked for null.
   * The parameters come in the same order as the fields and the lookups in bind, and many share a
   * type, so if this list and the call at the end of bind fall out of order, views are silently
   * swapped instead of failing.
   */
  private ActivitySettingBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout bnavAutoModeLayout, @NonNull TextView bnavAutoModeTv,
      @NonNull LinearLayout bnavDayModeLayout, @NonNull TextView bnavDayModeTv,
      @NonNull LinearLayout bnavDisplayOverviewModeLayout,
      @NonNull LinearLayout bnavDisplayRoadCondModeLayout,
      @NonNull LinearLayout bnavNightModeLayout, @NonNull TextView bnavNightModeTv,
      @NonNull LinearLayout bnavViewCar3dLayout, @NonNull TextView bnavViewCar3dTv,
      @NonNull LinearLayout bnavViewNorth2dLayout, @NonNull TextView bnavViewNorth2dTv,
      @NonNull EditText carnumEdit, @NonNull CheckBox floatWindowCb, @NonNull CheckBox navAutoQuitCb,
      @NonNull CheckBox navBottomBarCb, @NonNull CheckBox navBridgeCb,
      @NonNull CheckBox navCarIconOffsetCb, @NonNull CheckBox navCarnumCb,
      @NonNull RelativeLayout navDayNightModeSelectLayout, @NonNull TextView navDayNightModeTv,
      @NonNull TextView navDisplayModeTv, @NonNull TextView navDisplayOverviewModeTv,
      @NonNull TextView navDisplayRoadConditionModeTv, @NonNull RelativeLayout navDisplaySelectLayout,
      @NonNull CheckBox navHighwayCb, @NonNull CheckBox navIconsetCb,
      @NonNull CheckBox navIconvisibilityCb, @NonNull CheckBox navLaneLineCb,
      @NonNull CheckBox navMarginCb, @NonNull CheckBox navMeasurementCb,
      @NonNull CheckBox navMoresetCb, @NonNull CheckBox navMultiRouteCb,
      @NonNull CheckBox navRedlineCb, @NonNull CheckBox navRefreshCb,
      @NonNull LinearLayout navRemainingRoadConditionLayout, @NonNull CheckBox navRoadConditionCb,
      @NonNull CheckBox navRoadEnlargeViewCb, @NonNull CheckBox navRouteNameCb,
      @NonNull CheckBox navRouteSearchCb, @NonNull CheckBox navRouteSortCb,
      @NonNull CheckBox navScaleCb, @NonNull CheckBox navSeeallwhenbeginCb,
      @NonNull CheckBox navShowMoreBtnCb, @NonNull RelativeLayout navViewSelectLayout,
      @NonNull TextView navViewTv, @NonNull CheckBox navVoiceCb, @NonNull CheckBox navZoomCb,
      @NonNull EditText offsetX, @NonNull EditText offsetY) {
    // Plain assignments with no checks: the constructor relies on bind having rejected every
    // missing view first.
    this.rootView = rootView;
    this.bnavAutoModeLayout = bnavAutoModeLayout;
    this.bnavAutoModeTv = bnavAutoModeTv;
    this.bnavDayModeLayout = bnavDayModeLayout;
    this.bnavDayModeTv = bnavDayModeTv;
    this.bnavDisplayOverviewModeLayout = bnavDisplayOverviewModeLayout;
    this.bnavDisplayRoadCondModeLayout = bnavDisplayRoadCondModeLayout;
    this.bnavNightModeLayout = bnavNightModeLayout;
    this.bnavNightModeTv = bnavNightModeTv;
    this.bnavViewCar3dLayout = bnavViewCar3dLayout;
    this.bnavViewCar3dTv = bnavViewCar3dTv;
    this.bnavViewNorth2dLayout = bnavViewNorth2dLayout;
    this.bnavViewNorth2dTv = bnavViewNorth2dTv;
    this.carnumEdit = carnumEdit;
    this.floatWindowCb = floatWindowCb;
    this.navAutoQuitCb = navAutoQuitCb;
    this.navBottomBarCb = navBottomBarCb;
    this.navBridgeCb = navBridgeCb;
    this.navCarIconOffsetCb = navCarIconOffsetCb;
    this.navCarnumCb = navCarnumCb;
    this.navDayNightModeSelectLayout = navDayNightModeSelectLayout;
    this.navDayNightModeTv = navDayNightModeTv;
    this.navDisplayModeTv = navDisplayModeTv;
    this.navDisplayOverviewModeTv = navDisplayOverviewModeTv;
    this.navDisplayRoadConditionModeTv = navDisplayRoadConditionModeTv;
    this.navDisplaySelectLayout = navDisplaySelectLayout;
    this.navHighwayCb = navHighwayCb;
    this.navIconsetCb = navIconsetCb;
    this.navIconvisibilityCb = navIconvisibilityCb;
    this.navLaneLineCb = navLaneLineCb;
    this.navMarginCb = navMarginCb;
    this.navMeasurementCb = navMeasurementCb;
    this.navMoresetCb = navMoresetCb;
    this.navMultiRouteCb = navMultiRouteCb;
    this.navRedlineCb = navRedlineCb;
    this.navRefreshCb = navRefreshCb;
    this.navRemainingRoadConditionLayout = navRemainingRoadConditionLayout;
    this.navRoadConditionCb = navRoadConditionCb;
    this.navRoadEnlargeViewCb = navRoadEnlargeViewCb;
    this.navRouteNameCb = navRouteNameCb;
    this.navRouteSearchCb = navRouteSearchCb;
    this.navRouteSortCb = navRouteSortCb;
    this.navScaleCb = navScaleCb;
    this.navSeeallwhenbeginCb = navSeeallwhenbeginCb;
    this.navShowMoreBtnCb = navShowMoreBtnCb;
    this.navViewSelectLayout = navViewSelectLayout;
    this.navViewTv = navViewTv;
    this.navVoiceCb = navVoiceCb;
    this.navZoomCb = navZoomCb;
    this.offsetX = offsetX;
    this.offsetY = offsetY;
  }

  /**
   * Returns the ScrollView itself, narrowing ViewBinding's View return type, so callers can use
   * ScrollView methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Short form for a tree with no parent. Because the root gets no parent to build its layout
   * params from, layout attributes set on the root in the layout file are not applied until the
   * caller adds it to a parent.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null it supplies the layout params for the root even if attachToParent is
   * false. When attachToParent is true, parent must be non-null, because addView is then called on
   * it directly.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot. With true, LayoutInflater would return the parent
    // rather than the layout's root, and bind would then be given the wrong view to search and
    // cast.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // The root is added to the parent only after inflation is complete and before bind runs. If
    // bind then throws, the tree stays attached to the parent even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding are split so that a tree created elsewhere can be bound by calling
    // bind directly, with the same checks.
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required id is not found under rootView. Throws
   * ClassCastException if rootView is not a ScrollView, or if a found view is not of its field's
   * declared type.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Every lookup is inside this labeled block, so the only way out without returning a binding
    // is a break, and the code after the block runs only on failure.
    missingId: {
      // id is set before each lookup, not after it, so that when a lookup fails, id still holds
      // the id that was just tried.
      id = R.id.bnav_auto_mode_layout;
      // findChildViewById searches rootView's descendants and is generic in its return type.
      // Assigning the result to a LinearLayout variable adds a cast, so a view of a different
      // class under this id fails here with ClassCastException, not with the missing-view error.
      LinearLayout bnavAutoModeLayout = ViewBindings.findChildViewById(rootView, id);
      // The checks run in a fixed order, and the first null stops the search. If several views are
      // missing, the error names only the first of them in this order.
      if (bnavAutoModeLayout == null) {
        break missingId;
      }

      id = R.id.bnav_auto_mode_tv;
      TextView bnavAutoModeTv = ViewBindings.findChildViewById(rootView, id);
      if (bnavAutoModeTv == null) {
        break missingId;
      }

      id = R.id.bnav_day_mode_layout;
      LinearLayout bnavDayModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bnavDayModeLayout == null) {
        break missingId;
      }

      id = R.id.bnav_day_mode_tv;
      TextView bnavDayModeTv = ViewBindings.findChildViewById(rootView, id);
      if (bnavDayModeTv == null) {
        break missingId;
      }

      id = R.id.bnav_display_overview_mode_layout;
      LinearLayout bnavDisplayOverviewModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bnavDisplayOverviewModeLayout == null) {
        break missingId;
      }

      id = R.id.bnav_display_road_cond_mode_layout;
      LinearLayout bnavDisplayRoadCondModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bnavDisplayRoadCondModeLayout == null) {
        break missingId;
      }

      id = R.id.bnav_night_mode_layout;
      LinearLayout bnavNightModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bnavNightModeLayout == null) {
        break missingId;
      }

      id = R.id.bnav_night_mode_tv;
      TextView bnavNightModeTv = ViewBindings.findChildViewById(rootView, id);
      if (bnavNightModeTv == null) {
        break missingId;
      }

      id = R.id.bnav_view_car3d_layout;
      LinearLayout bnavViewCar3dLayout = ViewBindings.findChildViewById(rootView, id);
      if (bnavViewCar3dLayout == null) {
        break missingId;
      }

      id = R.id.bnav_view_car3d_tv;
      TextView bnavViewCar3dTv = ViewBindings.findChildViewById(rootView, id);
      if (bnavViewCar3dTv == null) {
        break missingId;
      }

      id = R.id.bnav_view_north2d_layout;
      LinearLayout bnavViewNorth2dLayout = ViewBindings.findChildViewById(rootView, id);
      if (bnavViewNorth2dLayout == null) {
        break missingId;
      }

      id = R.id.bnav_view_north2d_tv;
      TextView bnavViewNorth2dTv = ViewBindings.findChildViewById(rootView, id);
      if (bnavViewNorth2dTv == null) {
        break missingId;
      }

      // The lookups are independent of one another. Changing their order changes only which
      // missing id gets reported, never the result when every view is present.
      id = R.id.carnum_edit;
      EditText carnumEdit = ViewBindings.findChildViewById(rootView, id);
      if (carnumEdit == null) {
        break missingId;
      }

      id = R.id.float_window_cb;
      CheckBox floatWindowCb = ViewBindings.findChildViewById(rootView, id);
      if (floatWindowCb == null) {
        break missingId;
      }

      // Ids such as nav_AutoQuit_cb keep their mixed case in R.id, and the field name drops the
      // underscores. Renaming the id in the layout therefore means changing both the constant used
      // here and the field name.
      id = R.id.nav_AutoQuit_cb;
      CheckBox navAutoQuitCb = ViewBindings.findChildViewById(rootView, id);
      if (navAutoQuitCb == null) {
        break missingId;
      }

      id = R.id.nav_bottom_bar_cb;
      CheckBox navBottomBarCb = ViewBindings.findChildViewById(rootView, id);
      if (navBottomBarCb == null) {
        break missingId;
      }

      id = R.id.nav_bridge_cb;
      CheckBox navBridgeCb = ViewBindings.findChildViewById(rootView, id);
      if (navBridgeCb == null) {
        break missingId;
      }

      id = R.id.nav_CarIconOffset_cb;
      CheckBox navCarIconOffsetCb = ViewBindings.findChildViewById(rootView, id);
      if (navCarIconOffsetCb == null) {
        break missingId;
      }

      id = R.id.nav_carnum_cb;
      CheckBox navCarnumCb = ViewBindings.findChildViewById(rootView, id);
      if (navCarnumCb == null) {
        break missingId;
      }

      id = R.id.nav_day_night_mode_select_layout;
      RelativeLayout navDayNightModeSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (navDayNightModeSelectLayout == null) {
        break missingId;
      }

      id = R.id.nav_day_night_mode_tv;
      TextView navDayNightModeTv = ViewBindings.findChildViewById(rootView, id);
      if (navDayNightModeTv == null) {
        break missingId;
      }

      id = R.id.nav_display_mode_tv;
      TextView navDisplayModeTv = ViewBindings.findChildViewById(rootView, id);
      if (navDisplayModeTv == null) {
        break missingId;
      }

      id = R.id.nav_display_overview_mode_tv;
      TextView navDisplayOverviewModeTv = ViewBindings.findChildViewById(rootView, id);
      if (navDisplayOverviewModeTv == null) {
        break missingId;
      }

      id = R.id.nav_display_road_condition_mode_tv;
      TextView navDisplayRoadConditionModeTv = ViewBindings.findChildViewById(rootView, id);
      if (navDisplayRoadConditionModeTv == null) {
        break missingId;
      }

      // Because all lookups search from the same root, two views that share an id anywhere in the
      // tree bind to whichever one the search finds first. Ids in the layout must therefore be
      // unique for each field to get its intended view.
      id = R.id.nav_display_select_layout;
      RelativeLayout navDisplaySelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (navDisplaySelectLayout == null) {
        break missingId;
      }

      id = R.id.nav_highway_cb;
      CheckBox navHighwayCb = ViewBindings.findChildViewById(rootView, id);
      if (navHighwayCb == null) {
        break missingId;
      }

      id = R.id.nav_iconset_cb;
      CheckBox navIconsetCb = ViewBindings.findChildViewById(rootView, id);
      if (navIconsetCb == null) {
        break missingId;
      }

      id = R.id.nav_iconvisibility_cb;
      CheckBox navIconvisibilityCb = ViewBindings.findChildViewById(rootView, id);
      if (navIconvisibilityCb == null) {
        break missingId;
      }

      id = R.id.nav_lane_line_cb;
      CheckBox navLaneLineCb = ViewBindings.findChildViewById(rootView, id);
      if (navLaneLineCb == null) {
        break missingId;
      }

      id = R.id.nav_margin_cb;
      CheckBox navMarginCb = ViewBindings.findChildViewById(rootView, id);
      if (navMarginCb == null) {
        break missingId;
      }

      id = R.id.nav_measurement_cb;
      CheckBox navMeasurementCb = ViewBindings.findChildViewById(rootView, id);
      if (navMeasurementCb == null) {
        break missingId;
      }

      id = R.id.nav_moreset_cb;
      CheckBox navMoresetCb = ViewBindings.findChildViewById(rootView, id);
      if (navMoresetCb == null) {
        break missingId;
      }

      id = R.id.nav_multi_route_cb;
      CheckBox navMultiRouteCb = ViewBindings.findChildViewById(rootView, id);
      if (navMultiRouteCb == null) {
        break missingId;
      }

      id = R.id.nav_redline_cb;
      CheckBox navRedlineCb = ViewBindings.findChildViewById(rootView, id);
      if (navRedlineCb == null) {
        break missingId;
      }

      id = R.id.nav_refresh_cb;
      CheckBox navRefreshCb = ViewBindings.findChildViewById(rootView, id);
      if (navRefreshCb == null) {
        break missingId;
      }

      // navRemainingRoadConditionLayout is looked up like every other field, not as an optional
      // view: if it is removed from the layout, bind fails for the whole screen.
      id = R.id.nav_remaining_road_condition_layout;
      LinearLayout navRemainingRoadConditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (navRemainingRoadConditionLayout == null) {
        break missingId;
      }

      id = R.id.nav_road_condition_cb;
      CheckBox navRoadConditionCb = ViewBindings.findChildViewById(rootView, id);
      if (navRoadConditionCb == null) {
        break missingId;
      }

      id = R.id.nav_RoadEnlargeView_cb;
      CheckBox navRoadEnlargeViewCb = ViewBindings.findChildViewById(rootView, id);
      if (navRoadEnlargeViewCb == null) {
        break missingId;
      }

      id = R.id.nav_route_name_cb;
      CheckBox navRouteNameCb = ViewBindings.findChildViewById(rootView, id);
      if (navRouteNameCb == null) {
        break missingId;
      }

      id = R.id.nav_RouteSearch_cb;
      CheckBox navRouteSearchCb = ViewBindings.findChildViewById(rootView, id);
      if (navRouteSearchCb == null) {
        break missingId;
      }

      id = R.id.nav_RouteSort_cb;
      CheckBox navRouteSortCb = ViewBindings.findChildViewById(rootView, id);
      if (navRouteSortCb == null) {
        break missingId;
      }

      id = R.id.nav_scale_cb;
      CheckBox navScaleCb = ViewBindings.findChildViewById(rootView, id);
      if (navScaleCb == null) {
        break missingId;
      }

      id = R.id.nav_seeallwhenbegin_cb;
      CheckBox navSeeallwhenbeginCb = ViewBindings.findChildViewById(rootView, id);
      if (navSeeallwhenbeginCb == null) {
        break missingId;
      }

      id = R.id.nav_show_more_btn_cb;
      CheckBox navShowMoreBtnCb = ViewBindings.findChildViewById(rootView, id);
      if (navShowMoreBtnCb == null) {
        break missingId;
      }

      id = R.id.nav_view_select_layout;
      RelativeLayout navViewSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (navViewSelectLayout == null) {
        break missingId;
      }

      id = R.id.nav_view_tv;
      TextView navViewTv = ViewBindings.findChildViewById(rootView, id);
      if (navViewTv == null) {
        break missingId;
      }

      id = R.id.nav_voice_cb;
      CheckBox navVoiceCb = ViewBindings.findChildViewById(rootView, id);
      if (navVoiceCb == null) {
        break missingId;
      }

      id = R.id.nav_zoom_cb;
      CheckBox navZoomCb = ViewBindings.findChildViewById(rootView, id);
      if (navZoomCb == null) {
        break missingId;
      }

      id = R.id.offset_x;
      EditText offsetX = ViewBindings.findChildViewById(rootView, id);
      if (offsetX == null) {
        break missingId;
      }

      // The last check. For example, if every other view is found but offset_y is missing, the
      // break leaves id equal to R.id.offset_y, and the message below ends in id/offset_y.
      id = R.id.offset_y;
      EditText offsetY = ViewBindings.findChildViewById(rootView, id);
      if (offsetY == null) {
        break missingId;
      }

      // Reached only when all fifty lookups succeeded, so every argument is non-null. The
      // ScrollView cast is the last check that can fail, after all lookups have passed.
      return new ActivitySettingBinding((ScrollView) rootView, bnavAutoModeLayout, bnavAutoModeTv,
          bnavDayModeLayout, bnavDayModeTv, bnavDisplayOverviewModeLayout,
          bnavDisplayRoadCondModeLayout, bnavNightModeLayout, bnavNightModeTv, bnavViewCar3dLayout,
          bnavViewCar3dTv, bnavViewNorth2dLayout, bnavViewNorth2dTv, carnumEdit, floatWindowCb,
          navAutoQuitCb, navBottomBarCb, navBridgeCb, navCarIconOffsetCb, navCarnumCb,
          navDayNightModeSelectLayout, navDayNightModeTv, navDisplayModeTv,
          navDisplayOverviewModeTv, navDisplayRoadConditionModeTv, navDisplaySelectLayout,
          navHighwayCb, navIconsetCb, navIconvisibilityCb, navLaneLineCb, navMarginCb,
          navMeasurementCb, navMoresetCb, navMultiRouteCb, navRedlineCb, navRefreshCb,
          navRemainingRoadConditionLayout, navRoadConditionCb, navRoadEnlargeViewCb, navRouteNameCb,
          navRouteSearchCb, navRouteSortCb, navScaleCb, navSeeallwhenbeginCb, navShowMoreBtnCb,
          navViewSelectLayout, navViewTv, navVoiceCb, navZoomCb, offsetX, offsetY);
    }
    // This line is reached only through a break, so id is the first id that was not found.
    // getResourceName gives its readable package:type/entry name. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used so that a missing required view fails with that exception. For
    // example, a missing carnum_edit leads to a message ending in id/carnum_edit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
