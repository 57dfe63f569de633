/*
 * Binds the item_card_pay_list layout to ten children: mostly text views for amounts, type labels
 * and a tip, plus a selection image and a nested RelativeLayout. inflate builds the view and
 * passes it to bind. bind looks the children up one by one and stops at the first one missing. The
 * binding is built only once every lookup has succeeded, so all its public fields are always
 * filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ps.beidou.R;

/**
 * Only bind calls the private constructor, which is why every public field here can stay final and
 * non-null.
 */
public final class ItemCardPayListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lastMoney1;

  @NonNull
  public final TextView lastMoney2;

  @NonNull
  public final TextView lastMoney3;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneyLeft;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView selectVip;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView vipType;

  @NonNull
  public final TextView vipType2;

  private ItemCardPayListBinding(@NonNull RelativeLayout rootView, @NonNull TextView lastMoney1,
      @NonNull TextView lastMoney2, @NonNull TextView lastMoney3, @NonNull TextView money,
      @NonNull TextView moneyLeft, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView selectVip, @NonNull TextView tips, @NonNull TextView vipType,
      @NonNull TextView vipType2) {
    this.rootView = rootView;
    this.lastMoney1 = lastMoney1;
    this.lastMoney2 = lastMoney2;
    this.lastMoney3 = lastMoney3;
    this.money = money;
    this.moneyLeft = moneyLeft;
    this.rootLayout = rootLayout;
    this.selectVip = selectVip;
    this.tips = tips;
    this.vipType = vipType;
    this.vipType2 = vipType2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root is returned and layout parameters can come from
    // parent; addView then runs only for attachToParent true, and a null parent there throws.
    View root = inflater.inflate(R.layout.item_card_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPayListBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Lookup order decides what gets reported: with both money and tips missing, money is checked
    // first, so only money is named.
    missingId: {
      id = R.id.last_money_1;
      TextView lastMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (lastMoney1 == null) {
        break missingId;
      }

      id = R.id.last_money_2;
      TextView lastMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (lastMoney2 == null) {
        break missingId;
      }

      id = R.id.last_money_3;
      TextView lastMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (lastMoney3 == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.money_left;
      TextView moneyLeft = ViewBindings.findChildViewById(rootView, id);
      if (moneyLeft == null) {
        break missingId;
      }

      id = R.id.root_layout;
      // rootLayout is found by id beneath the root, not taken from the root by cast as titleLayout
      // is in the title bindings, so it can be absent and is checked like the rest.
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.select_vip;
      ImageView selectVip = ViewBindings.findChildViewById(rootView, id);
      if (selectVip == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.vip_type;
      TextView vipType = ViewBindings.findChildViewById(rootView, id);
      if (vipType == null) {
        break missingId;
      }

      id = R.id.vip_type2;
      TextView vipType2 = ViewBindings.findChildViewById(rootView, id);
      if (vipType2 == null) {
        break missingId;
      }

      // This cast requires a RelativeLayout at the root of item_card_pay_list; otherwise it throws
      // ClassCastException.
      return new ItemCardPayListBinding((RelativeLayout) rootView, lastMoney1, lastMoney2,
          lastMoney3, money, moneyLeft, rootLayout, selectVip, tips, vipType, vipType2);
    }
    // If tips is the first missing view, id is R.id.tips, and the message ends with the full
    // resource name ending in id/tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
