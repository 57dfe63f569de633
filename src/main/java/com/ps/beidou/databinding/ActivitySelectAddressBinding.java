/*
 * Gives typed access to the eight required children of the activity_select_address layout and to
 * its RelativeLayout root. inflate creates the layout and delegates to bind. bind looks up each id
 * in turn, aborts at the first one missing, and otherwise builds an immutable binding through the
 * private constructor. A caller therefore either gets every view non-null or gets an exception
 * naming the absent one.
 */
package com.ps.beidou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
public final class ActivitySelectAddressBinding implements ViewBinding {

/**
 * Root of the inflated layout, reachable only via getRoot. It must be a RelativeLayout for bind's
 * cast to succeed.
 */
@NonNull()
private final android.widget.RelativeLayout rootView;

@NonNull()
public final android.widget.EditText edit;

@NonNull()
public final androidx.recyclerview.widget.RecyclerView listData;

@NonNull()
public final androidx.recyclerview.widget.RecyclerView listData2;

@NonNull()
public final android.widget.TextView reLocationBtn;

@NonNull()
public final android.widget.ImageView returnBtn;

@NonNull()
public final android.widget.TextView thisAddress;

@NonNull()
public final android.widget.LinearLayout thisLocationLayout;

@NonNull()
public final android.widget.RelativeLayout titleLayout;

/**
 * Only bind calls this constructor, once all lookups succeed. listData and listData2 are both
 * RecyclerView, so swapping those two arguments would compile but bind each field to the other
 * list.
 */
private ActivitySelectAddressBinding(@NonNull()
android.widget.RelativeLayout rootView, @NonNull()
android.widget.EditText edit, @NonNull()
androidx.recyclerview.widget.RecyclerView listData, @NonNull()
androidx.recyclerview.widget.RecyclerView listData2, @NonNull()
android.widget.TextView reLocationBtn, @NonNull()
android.widget.ImageView returnBtn, @NonNull()
android.widget.TextView thisAddress, @NonNull()
android.widget.LinearLayout thisLocationLayout, @NonNull()
android.widget.RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.edit = edit;
    this.listData = listData;
    this.listData2 = listData2;
    this.reLocationBtn = reLocationBtn;
    this.returnBtn = returnBtn;
    this.thisAddress = thisAddress;
    this.thisLocationLayout = thisLocationLayout;
    this.titleLayout = titleLayout;
}

@Override()
@NonNull()
public android.widget.RelativeLayout getRoot() {
    return rootView;
}

@NonNull()
public static ActivitySelectAddressBinding inflate(@NonNull()
LayoutInflater inflater) {
    // With a null parent and no attaching, the root has no parent-derived layout params until the
    // caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
}

@NonNull()
public static ActivitySelectAddressBinding inflate(@NonNull()
LayoutInflater inflater, @Nullable()
ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind sees the layout's own root. When attaching is
    // requested, it happens on the next line instead.
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    if (attachToParent) {
        // parent must be non-null whenever attachToParent is true, since it is used here without a
        // check.
        parent.addView(root);
    }
    return bind(root);
}

@NonNull()
public static ActivitySelectAddressBinding bind(@NonNull()
View rootView) {
    // Each lookup records its id so a missing view can be reported by name
    @IdRes()
    int id;
    // Each failed lookup breaks out with id unchanged. For example, if edit and listData resolve
    // but listData2 does not, the exception names listData2 and the remaining lookups are skipped.
    missingId: {
        id = R.id.edit;
        EditText edit = ViewBindings.findChildViewById(rootView, id);
        if (edit == null) {
            break missingId;
        }
        id = R.id.listData;
        RecyclerView listData = ViewBindings.findChildViewById(rootView, id);
        if (listData == null) {
            break missingId;
        }
        id = R.id.listData2;
        RecyclerView listData2 = ViewBindings.findChildViewById(rootView, id);
        if (listData2 == null) {
            break missingId;
        }
        id = R.id.reLocationBtn;
        TextView reLocationBtn = ViewBindings.findChildViewById(rootView, id);
        if (reLocationBtn == null) {
            break missingId;
        }
        id = R.id.returnBtn;
        ImageView returnBtn = ViewBindings.findChildViewById(rootView, id);
        if (returnBtn == null) {
            break missingId;
        }
        id = R.id.thisAddress;
        TextView thisAddress = ViewBindings.findChildViewById(rootView, id);
        if (thisAddress == null) {
            break missingId;
        }
        id = R.id.thisLocationLayout;
        LinearLayout thisLocationLayout = ViewBindings.findChildViewById(rootView, id);
        if (thisLocationLayout == null) {
            break missingId;
        }
        id = R.id.title_layout;
        RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
        if (titleLayout == null) {
            break missingId;
        }
        // The cast demands a RelativeLayout root; otherwise ClassCastException is thrown here
        // after every lookup passed.
        return new ActivitySelectAddressBinding((RelativeLayout) rootView, edit, listData, listData2, reLocationBtn, returnBtn, thisAddress, thisLocationLayout, titleLayout);
    }
    // Resolves the failing id to its resource name, such as one ending in id/listData2, to make
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
