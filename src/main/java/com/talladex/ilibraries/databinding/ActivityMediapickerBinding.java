/*
 * View binding for the activity_mediapicker layout. It finds seven children under a LinearLayout
 * root: two buttons, a frame container, two image views, a relative-layout dialog and a text view,
 * and keeps them in final fields. inflate builds the view tree and hands the root to bind. bind
 * resolves each id in turn and either constructs the binding or throws, naming the first id it
 * could not find.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.ilibraries.R;

public final class ActivityMediapickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAllowPermission;

    @NonNull
    public final Button btnCancelPermission;

    /**
     * A FrameLayout child found by id, unlike the sample binding, where the container is the root
     * itself.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView image5;

    @NonNull
    public final ImageView image6;

    /**
     * Bound from the id store_permission_dialog; the field name is the camel-case form of that id.
     */
    @NonNull
    public final RelativeLayout storePermissionDialog;

    @NonNull
    public final TextView text3;

    private ActivityMediapickerBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnAllowPermission, @NonNull Button btnCancelPermission,
            @NonNull FrameLayout container, @NonNull ImageView image5, @NonNull ImageView image6,
            @NonNull RelativeLayout storePermissionDialog, @NonNull TextView text3) {
        this.rootView = rootView;
        this.btnAllowPermission = btnAllowPermission;
        this.btnCancelPermission = btnCancelPermission;
        this.container = container;
        this.image5 = image5;
        this.image6 = image6;
        this.storePermissionDialog = storePermissionDialog;
        this.text3 = text3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMediapickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMediapickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so this call always returns the layout's own root, which bind
        // then casts. A null parent means the root gets no layout parameters.
        View root = inflater.inflate(R.layout.activity_mediapicker, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMediapickerBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first miss. If image5 and text3 are
            // both absent, id still holds image5 when the block is left, so only image5 is
            // reported.
            id = R.id.btnAllowPermission;
            Button btnAllowPermission = ViewBindings.findChildViewById(rootView, id);
            if (btnAllowPermission == null) {
                break missingId;
            }

            id = R.id.btnCancelPermission;
            Button btnCancelPermission = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelPermission == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.image5;
            ImageView image5 = ViewBindings.findChildViewById(rootView, id);
            if (image5 == null) {
                break missingId;
            }

            id = R.id.image6;
            ImageView image6 = ViewBindings.findChildViewById(rootView, id);
            if (image6 == null) {
                break missingId;
            }

            id = R.id.store_permission_dialog;
            RelativeLayout storePermissionDialog = ViewBindings.findChildViewById(rootView, id);
            if (storePermissionDialog == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            // Reached only when all seven children were found; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new ActivityMediapickerBinding((LinearLayout) rootView, btnAllowPermission,
                    btnCancelPermission, container, image5, image6, storePermissionDialog, text3);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
