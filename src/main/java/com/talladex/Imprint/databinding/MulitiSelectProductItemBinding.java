/*
 * Wraps muliti_select_product_item, a CardView row holding a CheckBox (empId), a name TextView, a
 * header LinearLayout and a CircleNetworkImageView. Callers inflate the row or bind an existing
 * one. bind resolves all four children by ID in the listed order. It either returns a binding with
 * every field set or throws, naming the first view it could not find.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.CircleNetworkImageView;

public final class MulitiSelectProductItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field is a CheckBox, matched by the emp_id resource ID.
   */
  @NonNull
  public final CheckBox empId;

  @NonNull
  public final TextView empName;

  @NonNull
  public final LinearLayout headerProfileView;

  @NonNull
  public final CircleNetworkImageView productIv;

  /**
   * Private, so every instance has passed bind's null checks on all four children.
   */
  private MulitiSelectProductItemBinding(@NonNull CardView rootView, @NonNull CheckBox empId,
      @NonNull TextView empName, @NonNull LinearLayout headerProfileView,
      @NonNull CircleNetworkImageView productIv) {
    this.rootView = rootView;
    this.empId = empId;
    this.empName = empName;
    this.headerProfileView = headerProfileView;
    this.productIv = productIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MulitiSelectProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MulitiSelectProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below so bind receives the row
    // root. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.muliti_select_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MulitiSelectProductItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported after the block.
    int id;
    missingId: {
      // Field names are camel case while the IDs keep underscores, e.g. empId is looked up as
      // R.id.emp_id. An ID renamed in the layout stops matching this lookup.
      id = R.id.emp_id;
      CheckBox empId = ViewBindings.findChildViewById(rootView, id);
      if (empId == null) {
        break missingId;
      }

      id = R.id.emp_name;
      TextView empName = ViewBindings.findChildViewById(rootView, id);
      if (empName == null) {
        break missingId;
      }

      id = R.id.header_profile_view;
      LinearLayout headerProfileView = ViewBindings.findChildViewById(rootView, id);
      if (headerProfileView == null) {
        break missingId;
      }

      id = R.id.product_iv;
      // The typed assignment relies on the generic return of findChildViewById. A view with this
      // ID but of another class fails with ClassCastException rather than the missing-view error.
      CircleNetworkImageView productIv = ViewBindings.findChildViewById(rootView, id);
      if (productIv == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after every child lookup has succeeded.
      return new MulitiSelectProductItemBinding((CardView) rootView, empId, empName,
          headerProfileView, productIv);
    }
    // Reached only via break, so id names the first missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
