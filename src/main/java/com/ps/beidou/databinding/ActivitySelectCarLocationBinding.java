/*
 * Gives typed access to the twenty-three required children of the activity_select_car_location
 * layout and to its RelativeLayout root. Both inflate overloads create the layout and pass its
 * root to bind. bind walks the ids in a fixed order, bailing out at the first missing one. Only a
 * complete set reaches the private constructor, which stores every view in a final field. A
 * binding therefore never holds a null view, and the views it holds do not change after bind
 * returns.
 */
package com.ps.beidou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
public final class ActivitySelectCarLocationBinding implements ViewBinding {

/**
 * Root view, private and returned by getRoot. bind casts it to RelativeLayout, so the layout's top
 * element must be that type.
 */
@NonNull()
private final android.widget.RelativeLayout rootView;

@NonNull()
public final androidx.recyclerview.widget.RecyclerView addressList;

@NonNull()
public final android.widget.TextView cityDown;

@NonNull()
public final android.widget.RelativeLayout cityDownLayout;

@NonNull()
public final android.widget.TextView cityUp;

@NonNull()
public final android.widget.RelativeLayout cityUpLayout;

@NonNull()
public final android.widget.RelativeLayout controlLayout;

/**
 * editDown and editTop are the only EditText fields here; the other text views are plain TextView.
 */
@NonNull()
public final android.widget.EditText editDown;

@NonNull()
public final android.widget.RelativeLayout editLayout;

@NonNull()
public final android.widget.EditText editTop;

@NonNull()
public final android.widget.RelativeLayout listLayout;

@NonNull()
public final android.widget.ImageView locationBtn;

/**
 * mapLayout is the one FrameLayout in this binding, so its lookup fails if the layout gives this
 * id to a view that is not a FrameLayout.
 */
@NonNull()
public final android.widget.FrameLayout mapLayout;

@NonNull()
public final android.widget.TextView needRadNumber;

@NonNull()
public final android.widget.TextView needTimeText;

@NonNull()
public final android.widget.TextView needTipsText;

@NonNull()
public final android.widget.TextView needWeightText;

@NonNull()
public final android.widget.TextView permissionTipsText;

@NonNull()
public final android.widget.ImageView returnBtn;

@NonNull()
public final android.widget.LinearLayout showInfoLayout;

@NonNull()
public final android.widget.ImageView style3DBtn;

@NonNull()
public final android.widget.ImageView submit;

@NonNull()
public final android.widget.TextView tipsText;

@NonNull()
public final android.widget.RelativeLayout topLayout;

/**
 * Only bind calls this constructor, and only after all twenty-three lookups returned non-null.
 * Many arguments share TextView, ImageView or RelativeLayout types, so the order must track the
 * field list exactly; a mismatch still compiles but wires fields to the wrong views.
 */
private ActivitySelectCarLocationBinding(@NonNull()
android.widget.RelativeLayout rootView, @NonNull()
androidx.recyclerview.widget.RecyclerView addressList, @NonNull()
android.widget.TextView cityDown, @NonNull()
android.widget.RelativeLayout cityDownLayout, @NonNull()
android.widget.TextView cityUp, @NonNull()
android.widget.RelativeLayout cityUpLayout, @NonNull()
android.widget.RelativeLayout controlLayout, @NonNull()
android.widget.EditText editDown, @NonNull()
android.widget.RelativeLayout editLayout, @NonNull()
android.widget.EditText editTop, @NonNull()
android.widget.RelativeLayout listLayout, @NonNull()
android.widget.ImageView locationBtn, @NonNull()
android.widget.FrameLayout mapLayout, @NonNull()
android.widget.TextView needRadNumber, @NonNull()
android.widget.TextView needTimeText, @NonNull()
android.widget.TextView needTipsText, @NonNull()
android.widget.TextView needWeightText, @NonNull()
android.widget.TextView permissionTipsText, @NonNull()
android.widget.ImageView returnBtn, @NonNull()
android.widget.LinearLayout showInfoLayout, @NonNull()
android.widget.ImageView style3DBtn, @NonNull()
android.widget.ImageView submit, @NonNull()
android.widget.TextView tipsText, @NonNull()
android.widget.RelativeLayout topLayout) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.cityDown = cityDown;
    this.cityDownLayout = cityDownLayout;
    this.cityUp = cityUp;
    this.cityUpLayout = cityUpLayout;
    this.controlLayout = controlLayout;
    this.editDown = editDown;
    this.editLayout = editLayout;
    this.editTop = editTop;
    this.listLayout = listLayout;
    this.locationBtn = locationBtn;
    this.mapLayout = mapLayout;
    this.needRadNumber = needRadNumber;
    this.needTimeText = needTimeText;
    this.needTipsText = needTipsText;
    this.needWeightText = needWeightText;
    this.permissionTipsText = permissionTipsText;
    this.returnBtn = returnBtn;
    this.showInfoLayout = showInfoLayout;
    this.style3DBtn = style3DBtn;
    this.submit = submit;
    this.tipsText = tipsText;
    this.topLayout = topLayout;
}

@Override()
@NonNull()
public android.widget.RelativeLayout getRoot() {
    return rootView;
}

@NonNull()
public static ActivitySelectCarLocationBinding inflate(@NonNull()
LayoutInflater inflater) {
    // No parent means nothing is attached and no parent layout params are applied. The caller is
    // responsible for placing getRoot() into a hierarchy.
    return inflate(inflater, null, false);
}

@NonNull()
public static ActivitySelectCarLocationBinding inflate(@NonNull()
LayoutInflater inflater, @Nullable()
ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so inflate returns the layout root rather than the parent.
    // That is the view bind expects to cast and search below.
    View root = inflater.inflate(R.layout.activity_select_car_location, parent, false);
    if (attachToParent) {
        // parent is used only when attachToParent is true, which makes a null parent acceptable
        // only in the false case.
        parent.addView(root);
    }
    return bind(root);
}

@NonNull()
public static ActivitySelectCarLocationBinding bind(@NonNull()
View rootView) {
    // Each lookup records its id so a missing view can be reported by name
    @IdRes()
    int id;
    // A null from any lookup breaks out with id holding that lookup's id. For example, if
    // addressList, cityDown and cityDownLayout resolve but cityUp does not, the throw reports
    // cityUp and none of the remaining nineteen ids are looked up.
    missingId: {
        id = R.id.addressList;
        // findChildViewById searches below rootView, not rootView itself. The target type comes
        // from the assignment, so a view with this id but of another class raises
        // ClassCastException instead of returning null.
        RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
        if (addressList == null) {
            break missingId;
        }
        id = R.id.cityDown;
        TextView cityDown = ViewBindings.findChildViewById(rootView, id);
        if (cityDown == null) {
            break missingId;
        }
        id = R.id.cityDownLayout;
        RelativeLayout cityDownLayout = ViewBindings.findChildViewById(rootView, id);
        if (cityDownLayout == null) {
            break missingId;
        }
        id = R.id.cityUp;
        TextView cityUp = ViewBindings.findChildViewById(rootView, id);
        if (cityUp == null) {
            break missingId;
        }
        id = R.id.cityUpLayout;
        RelativeLayout cityUpLayout = ViewBindings.findChildViewById(rootView, id);
        if (cityUpLayout == null) {
            break missingId;
        }
        id = R.id.controlLayout;
        RelativeLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
        if (controlLayout == null) {
            break missingId;
        }
        id = R.id.editDown;
        EditText editDown = ViewBindings.findChildViewById(rootView, id);
        if (editDown == null) {
            break missingId;
        }
        id = R.id.editLayout;
        RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
        if (editLayout == null) {
            break missingId;
        }
        id = R.id.editTop;
        EditText editTop = ViewBindings.findChildViewById(rootView, id);
        if (editTop == null) {
            break missingId;
        }
        id = R.id.listLayout;
        RelativeLayout listLayout = ViewBindings.findChildViewById(rootView, id);
        if (listLayout == null) {
            break missingId;
        }
        id = R.id.locationBtn;
        ImageView locationBtn = ViewBindings.findChildViewById(rootView, id);
        if (locationBtn == null) {
            break missingId;
        }
        id = R.id.mapLayout;
        // As with every lookup here, a missing mapLayout aborts the whole bind; there is no
        // partial binding with only some views set.
        FrameLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
        if (mapLayout == null) {
            break missingId;
        }
        id = R.id.needRadNumber;
        TextView needRadNumber = ViewBindings.findChildViewById(rootView, id);
        if (needRadNumber == null) {
            break missingId;
        }
        id = R.id.needTimeText;
        TextView needTimeText = ViewBindings.findChildViewById(rootView, id);
        if (needTimeText == null) {
            break missingId;
        }
        id = R.id.needTipsText;
        TextView needTipsText = ViewBindings.findChildViewById(rootView, id);
        if (needTipsText == null) {
            break missingId;
        }
        id = R.id.needWeightText;
        TextView needWeightText = ViewBindings.findChildViewById(rootView, id);
        if (needWeightText == null) {
            break missingId;
        }
        id = R.id.permissionTipsText;
        TextView permissionTipsText = ViewBindings.findChildViewById(rootView, id);
        if (permissionTipsText == null) {
            break missingId;
        }
        id = R.id.returnBtn;
        ImageView returnBtn = ViewBindings.findChildViewById(rootView, id);
        if (returnBtn == null) {
            break missingId;
        }
        id = R.id.showInfoLayout;
        LinearLayout showInfoLayout = ViewBindings.findChildViewById(rootView, id);
        if (showInfoLayout == null) {
            break missingId;
        }
        id = R.id.style3DBtn;
        ImageView style3DBtn = ViewBindings.findChildViewById(rootView, id);
        if (style3DBtn == null) {
            break missingId;
        }
        id = R.id.submit;
        ImageView submit = ViewBindings.findChildViewById(rootView, id);
        if (submit == null) {
            break missingId;
        }
        id = R.id.tipsText;
        TextView tipsText = ViewBindings.findChildViewById(rootView, id);
        if (tipsText == null) {
            break missingId;
        }
        id = R.id.topLayout;
        RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
        if (topLayout == null) {
            break missingId;
        }
        // The cast requires a RelativeLayout root; any other root type throws ClassCastException
        // even though every child was found.
        return new ActivitySelectCarLocationBinding((RelativeLayout) rootView, addressList, cityDown, cityDownLayout, cityUp, cityUpLayout, controlLayout, editDown, editLayout, editTop, listLayout, locationBtn, mapLayout, needRadNumber, needTimeText, needTipsText, needWeightText, permissionTipsText, returnBtn, showInfoLayout, style3DBtn, submit, tipsText, topLayout);
    }
    // getResourceName turns the failing id into its package:type/entry name, for instance one
    // ending in id/cityUp, so the message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The only exit besides the return above. No binding object is created, so callers never see a
    // half-filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
