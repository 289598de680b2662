/*
 * Holds typed references to the views of the activity_mainfileselect layout, so callers reach its
 * two buttons, two images, text view and two relative containers without calling findViewById. A
 * caller either inflates the layout through one of the inflate methods, which always end in bind,
 * or hands an already inflated root straight to bind. bind searches the root for each required id
 * in a fixed order and either builds the instance or throws. As a result, a constructed binding
 * never holds a null view.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityMainfileselectBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. It is only assigned after every child lookup in
   * bind has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAllowPermission;

  @NonNull
  public final Button btnCancelPermission;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final RelativeLayout storePermissionDialog;

  @NonNull
  public final TextView text3;

  private ActivityMainfileselectBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAllowPermission, @NonNull Button btnCancelPermission,
      @NonNull RelativeLayout fragmentContainer, @NonNull ImageView image5,
      @NonNull ImageView image6, @NonNull RelativeLayout storePermissionDialog,
      @NonNull TextView text3) {
    this.rootView = rootView;
    this.btnAllowPermission = btnAllowPermission;
    this.btnCancelPermission = btnCancelPermission;
    this.fragmentContainer = fragmentContainer;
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
  public static ActivityMainfileselectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainfileselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, and attaching is left to the flag below. Passing
    // parent still lets the inflater build layout params for the root. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_mainfileselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainfileselectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup jumps past the constructor call while id still holds the id just tried.
    // For example, if both buttons are found but fragment_container is not, id is
    // R.id.fragment_container when the block is left.
    missingId: {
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

      id = R.id.fragment_container;
      RelativeLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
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

      // The cast requires the layout's top view to be a LinearLayout; a root of another type
      // throws ClassCastException here.
      return new ActivityMainfileselectBinding((LinearLayout) rootView, btnAllowPermission,
          btnCancelPermission, fragmentContainer, image5, image6, storePermissionDialog, text3);
    }
    // Turns the numeric id into its full resource name, so the exception message names the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
