/*
 * Gives typed access to the nine required children of the activity_permission_tips layout and to
 * its RelativeLayout root. inflate builds the layout and hands its root to bind. bind resolves the
 * ids in a fixed order and, only when all are present, passes them to the private constructor.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.ps.beidou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ps.beidou.R;

/**
 * A view binding type which allows easy access to the child views
 */
@SuppressWarnings("unused")
public final class ActivityPermissionTipsBinding implements ViewBinding {

/**
 * Private root, returned by getRoot. It is the inflated view itself, which must be a
 * RelativeLayout for bind's cast to succeed.
 */
@NonNull()
private final android.widget.RelativeLayout rootView;

@NonNull()
public final android.widget.LinearLayout item1;

@NonNull()
public final android.widget.TextView item1Text;

@NonNull()
public final android.widget.LinearLayout item2;

@NonNull()
public final android.widget.TextView item2Text;

@NonNull()
public final android.widget.LinearLayout item3;

@NonNull()
public final android.widget.TextView item3Text;

@NonNull()
public final android.widget.ImageView returnBtnV;

@NonNull()
public final android.widget.TextView title;

@NonNull()
public final android.widget.RelativeLayout titleLayout;

/**
 * Only bind calls this constructor, after every lookup returned non-null. The three
 * LinearLayout/TextView pairs (item1 to item3) have identical types, so mixing up their argument
 * order would compile silently.
 */
private ActivityPermissionTipsBinding(@NonNull()
android.widget.RelativeLayout rootView, @NonNull()
android.widget.LinearLayout item1, @NonNull()
android.widget.TextView item1Text, @NonNull()
android.widget.LinearLayout item2, @NonNull()
android.widget.TextView item2Text, @NonNull()
android.widget.LinearLayout item3, @NonNull()
android.widget.TextView item3Text, @NonNull()
android.widget.ImageView returnBtnV, @NonNull()
android.widget.TextView title, @NonNull()
android.widget.RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item1Text = item1Text;
    this.item2 = item2;
    this.item2Text = item2Text;
    this.item3 = item3;
    this.item3Text = item3Text;
    this.returnBtnV = returnBtnV;
    this.title = title;
    this.titleLayout = titleLayout;
}

@Override()
@NonNull()
public android.widget.RelativeLayout getRoot() {
    return rootView;
}

@NonNull()
public static ActivityPermissionTipsBinding inflate(@NonNull()
LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull()
public static ActivityPermissionTipsBinding inflate(@NonNull()
LayoutInflater inflater, @Nullable()
ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, not parent. A
    // non-null parent still lends its layout params to that root.
    View root = inflater.inflate(R.layout.activity_permission_tips, parent, false);
    if (attachToParent) {
        // Only reached when attachToParent is true, so a null parent is allowed only when
        // attachToParent is false.
        parent.addView(root);
    }
    return bind(root);
}

@NonNull()
public static ActivityPermissionTipsBinding bind(@NonNull()
View rootView) {
    // Each lookup records its id so a missing view can be reported by name
    @IdRes()
    int id;
    // The first null lookup breaks here, with id left at the failing id. For example, if item1
    // through item2Text resolve but item3 does not, the message names item3 and later ids are
    // never checked.
    missingId: {
        id = R.id.item1;
        LinearLayout item1 = ViewBindings.findChildViewById(rootView, id);
        if (item1 == null) {
            break missingId;
        }
        id = R.id.item1Text;
        TextView item1Text = ViewBindings.findChildViewById(rootView, id);
        if (item1Text == null) {
            break missingId;
        }
        id = R.id.item2;
        LinearLayout item2 = ViewBindings.findChildViewById(rootView, id);
        if (item2 == null) {
            break missingId;
        }
        id = R.id.item2Text;
        TextView item2Text = ViewBindings.findChildViewById(rootView, id);
        if (item2Text == null) {
            break missingId;
        }
        id = R.id.item3;
        LinearLayout item3 = ViewBindings.findChildViewById(rootView, id);
        if (item3 == null) {
            break missingId;
        }
        id = R.id.item3Text;
        TextView item3Text = ViewBindings.findChildViewById(rootView, id);
        if (item3Text == null) {
            break missingId;
        }
        id = R.id.returnBtnV;
        ImageView returnBtnV = ViewBindings.findChildViewById(rootView, id);
        if (returnBtnV == null) {
            break missingId;
        }
        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            break missingId;
        }
        id = R.id.title_layout;
        RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
        if (titleLayout == null) {
            break missingId;
        }
        // Casting the root assumes the layout's top element is a RelativeLayout; a different root
        // type throws ClassCastException. title_layout maps to the field titleLayout.
        return new ActivityPermissionTipsBinding((RelativeLayout) rootView, item1, item1Text, item2, item2Text, item3, item3Text, returnBtnV, title, titleLayout);
    }
    // Converts the id into its full resource name for the error text, such as one ending in
    // id/title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
