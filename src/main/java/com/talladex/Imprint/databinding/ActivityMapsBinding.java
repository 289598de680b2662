/*
 * Binds the activity_maps layout, which holds a map fragment container, an address autocomplete
 * field with a clear icon, a location button, a marker layout and image, and a select-address
 * button. Both inflate methods inflate the layout and then call bind. bind resolves each child by
 * id, stopping at the first one that is absent. One field, parentViewLayout, is not looked up at
 * all: it is the root itself, so it and getRoot refer to one view. Every reference is fixed once
 * the private constructor has run.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMapsBinding implements ViewBinding {
  /**
   * Same object as parentViewLayout, since bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView addressIpEt;

  @NonNull
  public final LinearLayout linCustomerSearch;

  @NonNull
  public final LinearLayout locationMarker;

  /**
   * Holds the FragmentContainerView that hosts the map, not the map object itself; callers reach
   * any fragment inside it through a fragment manager.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final FloatingActionButton myLocationButton;

  @NonNull
  public final RelativeLayout parentViewLayout;

  @NonNull
  public final AppCompatImageView removeAddressIv;

  @NonNull
  public final AppCompatButton seclectAddressBtn;

  @NonNull
  public final AppCompatImageView setupmarker;

  private ActivityMapsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatAutoCompleteTextView addressIpEt,
      @NonNull LinearLayout linCustomerSearch, @NonNull LinearLayout locationMarker,
      @NonNull FragmentContainerView map, @NonNull FloatingActionButton myLocationButton,
      @NonNull RelativeLayout parentViewLayout, @NonNull AppCompatImageView removeAddressIv,
      @NonNull AppCompatButton seclectAddressBtn, @NonNull AppCompatImageView setupmarker) {
    this.rootView = rootView;
    this.addressIpEt = addressIpEt;
    this.linCustomerSearch = linCustomerSearch;
    this.locationMarker = locationMarker;
    this.map = map;
    this.myLocationButton = myLocationButton;
    this.parentViewLayout = parentViewLayout;
    this.removeAddressIv = removeAddressIv;
    this.seclectAddressBtn = seclectAddressBtn;
    this.setupmarker = setupmarker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the flag below decides whether addView runs. A true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. When one returns null, id still holds that lookup's id; for
    // example, a layout lacking myLocationButton leaves id equal to R.id.myLocationButton.
    missingId: {
      id = R.id.addressIpEt;
      AppCompatAutoCompleteTextView addressIpEt = ViewBindings.findChildViewById(rootView, id);
      if (addressIpEt == null) {
        break missingId;
      }

      id = R.id.lin_customer_search;
      LinearLayout linCustomerSearch = ViewBindings.findChildViewById(rootView, id);
      if (linCustomerSearch == null) {
        break missingId;
      }

      id = R.id.locationMarker;
      LinearLayout locationMarker = ViewBindings.findChildViewById(rootView, id);
      if (locationMarker == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.myLocationButton;
      FloatingActionButton myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      // This view is the root itself. findChildViewById only searches beneath the root, so it
      // would not find it, and a cast is used instead; this also needs no missing-id branch.
      RelativeLayout parentViewLayout = (RelativeLayout) rootView;

      id = R.id.removeAddressIv;
      AppCompatImageView removeAddressIv = ViewBindings.findChildViewById(rootView, id);
      if (removeAddressIv == null) {
        break missingId;
      }

      // The id is spelled seclectAddressBtn, and the binding uses that same spelling for its
      // field.
      id = R.id.seclectAddressBtn;
      AppCompatButton seclectAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (seclectAddressBtn == null) {
        break missingId;
      }

      id = R.id.setupmarker;
      AppCompatImageView setupmarker = ViewBindings.findChildViewById(rootView, id);
      if (setupmarker == null) {
        break missingId;
      }

      // The root is cast twice in effect, once for parentViewLayout and once here, and both
      // require it to be a RelativeLayout.
      return new ActivityMapsBinding((RelativeLayout) rootView, addressIpEt, linCustomerSearch,
          locationMarker, map, myLocationButton, parentViewLayout, removeAddressIv,
          seclectAddressBtn, setupmarker);
    }
    // Converts the recorded id to its resource name so the thrown message identifies which
    // required view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
