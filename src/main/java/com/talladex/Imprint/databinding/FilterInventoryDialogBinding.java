/*
 * Wraps the filter_inventory_dialog layout in one object that has a typed, non-null field for each
 * child view with an id, so callers never look views up themselves. Both inflate overloads build
 * the view tree and pass it to bind. bind finds each required child, throws if one is absent, and
 * otherwise calls the private constructor. Because bind is the only way to get an instance, every
 * field comes from the same inflated tree, and getRoot returns the RelativeLayout at its top.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FilterInventoryDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton NearCustomerRadio;

  @NonNull
  public final RadioButton allCustomerRadio;

  @NonNull
  public final AppCompatTextView applyFilterTv;

  @NonNull
  public final AppCompatTextView closeBtn;

  @NonNull
  public final RadioGroup custRadioGroup;

  @NonNull
  public final LinearLayout headingTv;

  @NonNull
  public final AppCompatTextView kmTv;

  @NonNull
  public final LinearLayoutCompat radiousLayout;

  @NonNull
  public final SeekBar radiusBar;

  /**
   * Private so that bind, after its null checks, is the only caller; the references are stored as
   * given and not checked again.
   */
  private FilterInventoryDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton NearCustomerRadio, @NonNull RadioButton allCustomerRadio,
      @NonNull AppCompatTextView applyFilterTv, @NonNull AppCompatTextView closeBtn,
      @NonNull RadioGroup custRadioGroup, @NonNull LinearLayout headingTv,
      @NonNull AppCompatTextView kmTv, @NonNull LinearLayoutCompat radiousLayout,
      @NonNull SeekBar radiusBar) {
    this.rootView = rootView;
    this.NearCustomerRadio = NearCustomerRadio;
    this.allCustomerRadio = allCustomerRadio;
    this.applyFilterTv = applyFilterTv;
    this.closeBtn = closeBtn;
    this.custRadioGroup = custRadioGroup;
    this.headingTv = headingTv;
    this.kmTv = kmTv;
    this.radiousLayout = radiousLayout;
    this.radiusBar = radiusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterInventoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterInventoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params and the
    // returned view is the layout's own root; attaching is done separately below.
    View root = inflater.inflate(R.layout.filter_inventory_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and that needs a non-null parent or this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterInventoryDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from any lookup leaves this block with id still set to the failed id and skips the
    // return.
    missingId: {
      id = R.id.NearCustomerRadio;
      RadioButton NearCustomerRadio = ViewBindings.findChildViewById(rootView, id);
      if (NearCustomerRadio == null) {
        break missingId;
      }

      id = R.id.allCustomerRadio;
      RadioButton allCustomerRadio = ViewBindings.findChildViewById(rootView, id);
      if (allCustomerRadio == null) {
        break missingId;
      }

      id = R.id.applyFilterTv;
      AppCompatTextView applyFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (applyFilterTv == null) {
        break missingId;
      }

      id = R.id.close_btn;
      AppCompatTextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.cust_radio_group;
      RadioGroup custRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (custRadioGroup == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      LinearLayout headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.kmTv;
      AppCompatTextView kmTv = ViewBindings.findChildViewById(rootView, id);
      if (kmTv == null) {
        break missingId;
      }

      id = R.id.radious_layout;
      LinearLayoutCompat radiousLayout = ViewBindings.findChildViewById(rootView, id);
      if (radiousLayout == null) {
        break missingId;
      }

      id = R.id.radiusBar;
      SeekBar radiusBar = ViewBindings.findChildViewById(rootView, id);
      if (radiusBar == null) {
        break missingId;
      }

      // The cast needs the bound view to be a RelativeLayout, or it throws ClassCastException.
      return new FilterInventoryDialogBinding((RelativeLayout) rootView, NearCustomerRadio,
          allCustomerRadio, applyFilterTv, closeBtn, custRadioGroup, headingTv, kmTv,
          radiousLayout, radiusBar);
    }
    // Example: if cust_radio_group is absent, the five lookups before it succeed, the break leaves
    // id as R.id.cust_radio_group, and the message names it as "package:id/cust_radio_group".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
