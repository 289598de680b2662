/*
 * Gives typed access to the permission_layout views: two Buttons, two ImageViews and a TextView
 * under a RelativeLayout root. inflate builds the layout, optionally adds it to a parent, and
 * hands it to bind, which resolves the children by id one at a time. The lookup order decides
 * which id is reported when several are missing, because bind stops at the first absent view and
 * throws a NullPointerException carrying its resource name. The root is exposed twice, through
 * getRoot and as storePermissionDialog.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.ilibraries.R;

public final class PermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAllowPermission;

  @NonNull
  public final Button btnCancelPermission;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final RelativeLayout storePermissionDialog;

  @NonNull
  public final TextView text3;

  private PermissionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAllowPermission, @NonNull Button btnCancelPermission,
      @NonNull ImageView image5, @NonNull ImageView image6,
      @NonNull RelativeLayout storePermissionDialog, @NonNull TextView text3) {
    this.rootView = rootView;
    this.btnAllowPermission = btnAllowPermission;
    this.btnCancelPermission = btnCancelPermission;
    this.image5 = image5;
    this.image6 = image6;
    this.storePermissionDialog = storePermissionDialog;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_layout, parent, false);
    // When attachToParent is true the parent must not be null, since the view is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionLayoutBinding bind(@NonNull View rootView) {
    // Declared without a value; each lookup writes its id here first, so the code after the
    // labelled block always reads the id that failed.
    int id;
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

      // Taken from the root by cast rather than looked up among its children. A root that is not a
      // RelativeLayout throws ClassCastException here, before text3 is checked.
      RelativeLayout storePermissionDialog = (RelativeLayout) rootView;

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      return new PermissionLayoutBinding((RelativeLayout) rootView, btnAllowPermission,
          btnCancelPermission, image5, image6, storePermissionDialog, text3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
