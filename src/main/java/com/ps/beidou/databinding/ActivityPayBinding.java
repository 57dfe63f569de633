/*
 * Holds typed references to the views of the activity_pay layout so callers can reach them without
 * repeated lookups. Both inflate overloads build R.layout.activity_pay, optionally attach it to a
 * parent, and pass the root to bind. bind looks up each of the eighteen required children by id
 * and stops at the first one that is absent. Only when all eighteen are found does it call the
 * private constructor. Every field is final and set once there, so a binding keeps the view
 * objects found at bind time for its whole life.
 */
package com.ps.beidou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ps.beidou.R;

/**
 * A view binding type which allows easy access to the child views
 */
@SuppressWarnings("unused")
public final class ActivityPayBinding implements ViewBinding {

/**
 * The layout root is kept private and exposed only through getRoot. Because bind casts the root to
 * RelativeLayout, the layout's top element must be one.
 */
@NonNull()
private final android.widget.RelativeLayout rootView;

@NonNull()
public final android.widget.RelativeLayout bottomLayout;

@NonNull()
public final android.widget.TextView leftClick;

@NonNull()
public final androidx.recyclerview.widget.RecyclerView list;

@NonNull()
public final android.widget.Button payBtn;

@NonNull()
public final android.widget.ImageView payTitleTopImg;

@NonNull()
public final android.widget.ImageView returnBtn;

@NonNull()
public final android.widget.TextView rightClick;

@NonNull()
public final android.widget.ImageView serviceBtn;

@NonNull()
public final android.widget.TextView superLeftTips;

@NonNull()
public final android.widget.TextView superMoney;

@NonNull()
public final android.widget.TextView superTips;

/**
 * Field names are camel-case forms of the ids, so super_tips_1, super_tips_2 and super_tips_3
 * become superTips1 to superTips3, and left_click becomes leftClick.
 */
@NonNull()
public final android.widget.TextView superTips1;

@NonNull()
public final android.widget.TextView superTips2;

@NonNull()
public final android.widget.TextView superTips3;

@NonNull()
public final android.widget.TextView superTitle;

@NonNull()
public final android.widget.RelativeLayout superVipLayout;

@NonNull()
public final android.widget.LinearLayout tipsLayout;

@NonNull()
public final android.widget.TextView tv;

private ActivityPayBinding(@NonNull()
android.widget.RelativeLayout rootView, @NonNull()
android.widget.RelativeLayout bottomLayout, @NonNull()
android.widget.TextView leftClick, @NonNull()
androidx.recyclerview.widget.RecyclerView list, @NonNull()
android.widget.Button payBtn, @NonNull()
android.widget.ImageView payTitleTopImg, @NonNull()
android.widget.ImageView returnBtn, @NonNull()
android.widget.TextView rightClick, @NonNull()
android.widget.ImageView serviceBtn, @NonNull()
android.widget.TextView superLeftTips, @NonNull()
android.widget.TextView superMoney, @NonNull()
android.widget.TextView superTips, @NonNull()
android.widget.TextView superTips1, @NonNull()
android.widget.TextView superTips2, @NonNull()
android.widget.TextView superTips3, @NonNull()
android.widget.TextView superTitle, @NonNull()
android.widget.RelativeLayout superVipLayout, @NonNull()
android.widget.LinearLayout tipsLayout, @NonNull()
android.widget.TextView tv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.leftClick = leftClick;
    this.list = list;
    this.payBtn = payBtn;
    this.payTitleTopImg = payTitleTopImg;
    this.returnBtn = returnBtn;
    this.rightClick = rightClick;
    this.serviceBtn = serviceBtn;
    this.superLeftTips = superLeftTips;
    this.superMoney = superMoney;
    this.superTips = superTips;
    this.superTips1 = superTips1;
    this.superTips2 = superTips2;
    this.superTips3 = superTips3;
    this.superTitle = superTitle;
    this.superVipLayout = superVipLayout;
    this.tipsLayout = tipsLayout;
    this.tv = tv;
}

@Override()
@NonNull()
public android.widget.RelativeLayout getRoot() {
    return rootView;
}

@NonNull()
public static ActivityPayBinding inflate(@NonNull()
LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent-derived layout params. The
    // caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
}

@NonNull()
public static ActivityPayBinding inflate(@NonNull()
LayoutInflater inflater, @Nullable()
ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. The parent, if given,
    // still supplies layout params for the root. Attaching separately below means bind always
    // receives the inflated root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
        // parent is dereferenced only here, so it may be null exactly when attachToParent is
        // false. Passing true with a null parent throws a NullPointerException.
        parent.addView(root);
    }
    return bind(root);
}

@NonNull()
public static ActivityPayBinding bind(@NonNull()
View rootView) {
    // Each lookup records its id so a missing view can be reported by name
    @IdRes()
    int id;
    // A break out of this labeled block skips the constructor and falls through to the throw, with
    // id still holding the id that failed. Lookups run in this fixed order, so the first absent
    // view is the one reported. Example: if bottomLayout, left_click and list are found but
    // pay_btn is not, id equals R.id.pay_btn at the break.
    missingId: {
        id = R.id.bottomLayout;
        // findChildViewById searches the views below rootView, not rootView itself, and the
        // assignment fixes the expected type. A view with this id but an incompatible class fails
        // with ClassCastException instead of reaching the null check.
        RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
        if (bottomLayout == null) {
            break missingId;
        }
        id = R.id.left_click;
        TextView leftClick = ViewBindings.findChildViewById(rootView, id);
        if (leftClick == null) {
            break missingId;
        }
        id = R.id.list;
        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list == null) {
            break missingId;
        }
        id = R.id.pay_btn;
        Button payBtn = ViewBindings.findChildViewById(rootView, id);
        if (payBtn == null) {
            break missingId;
        }
        id = R.id.pay_title_top_img;
        ImageView payTitleTopImg = ViewBindings.findChildViewById(rootView, id);
        if (payTitleTopImg == null) {
            break missingId;
        }
        id = R.id.return_btn;
        ImageView returnBtn = ViewBindings.findChildViewById(rootView, id);
        if (returnBtn == null) {
            break missingId;
        }
        id = R.id.right_click;
        TextView rightClick = ViewBindings.findChildViewById(rootView, id);
        if (rightClick == null) {
            break missingId;
        }
        id = R.id.serviceBtn;
        ImageView serviceBtn = ViewBindings.findChildViewById(rootView, id);
        if (serviceBtn == null) {
            break missingId;
        }
        id = R.id.super_left_tips;
        TextView superLeftTips = ViewBindings.findChildViewById(rootView, id);
        if (superLeftTips == null) {
            break missingId;
        }
        id = R.id.super_money;
        TextView superMoney = ViewBindings.findChildViewById(rootView, id);
        if (superMoney == null) {
            break missingId;
        }
        id = R.id.super_tips;
        TextView superTips = ViewBindings.findChildViewById(rootView, id);
        if (superTips == null) {
            break missingId;
        }
        id = R.id.super_tips_1;
        TextView superTips1 = ViewBindings.findChildViewById(rootView, id);
        if (superTips1 == null) {
            break missingId;
        }
        id = R.id.super_tips_2;
        TextView superTips2 = ViewBindings.findChildViewById(rootView, id);
        if (superTips2 == null) {
            break missingId;
        }
        id = R.id.super_tips_3;
        TextView superTips3 = ViewBindings.findChildViewById(rootView, id);
        if (superTips3 == null) {
            break missingId;
        }
        id = R.id.super_title;
        TextView superTitle = ViewBindings.findChildViewById(rootView, id);
        if (superTitle == null) {
            break missingId;
        }
        id = R.id.super_vip_layout;
        RelativeLayout superVipLayout = ViewBindings.findChildViewById(rootView, id);
        if (superVipLayout == null) {
            break missingId;
        }
        id = R.id.tipsLayout;
        LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
        if (tipsLayout == null) {
            break missingId;
        }
        id = R.id.tv;
        TextView tv = ViewBindings.findChildViewById(rootView, id);
        if (tv == null) {
            break missingId;
        }
        // The cast requires the layout's root element to be a RelativeLayout. Any other root
        // throws ClassCastException here, even after every lookup succeeded.
        return new ActivityPayBinding((RelativeLayout) rootView, bottomLayout, leftClick, list, payBtn, payTitleTopImg, returnBtn, rightClick, serviceBtn, superLeftTips, superMoney, superTips, superTips1, superTips2, superTips3, superTitle, superVipLayout, tipsLayout, tv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, ending for example in
    // id/pay_btn, so the message names the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance exists on this path, so a caller never receives a partly bound object; the
    // NullPointerException is the only outcome.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
