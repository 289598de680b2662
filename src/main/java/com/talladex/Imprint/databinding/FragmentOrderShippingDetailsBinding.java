/*
 * Maps the order shipping details form, rooted in a ScrollView, to seven AppCompatEditText fields,
 * a MaterialSpinner and two AppCompatImageView views. inflate loads
 * R.layout.fragment_order_shipping_details and passes its root to bind. bind resolves the ten ids
 * in declaration order and constructs the binding only when none is missing. The first absent id
 * in that order is reported by resource name in a NullPointerException, and a root other than a
 * ScrollView raises ClassCastException.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class FragmentOrderShippingDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Named exactly as the id R.id.Address1Et, capital letter included, as is Address2Et.
   */
  @NonNull
  public final AppCompatEditText Address1Et;

  @NonNull
  public final AppCompatEditText Address2Et;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final AppCompatEditText cityEt;

  /**
   * The only view here that is neither an AppCompatEditText nor an AppCompatImageView.
   */
  @NonNull
  public final MaterialSpinner countrySpinner;

  @NonNull
  public final AppCompatEditText landMarkEt;

  @NonNull
  public final AppCompatEditText mobileEt;

  @NonNull
  public final AppCompatImageView next;

  @NonNull
  public final AppCompatEditText pinCodeEt;

  /**
   * Uses the same R.id.shippingFeeEt constant as the payment details binding; each binding
   * searches only under its own root, so with both layouts inflated the two fields point at
   * different views.
   */
  @NonNull
  public final AppCompatEditText shippingFeeEt;

  /**
   * Seven AppCompatEditText parameters share a type, so only their position ties each to its
   * field; bind must pass them in this order.
   */
  private FragmentOrderShippingDetailsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText Address1Et, @NonNull AppCompatEditText Address2Et,
      @NonNull AppCompatImageView cancel, @NonNull AppCompatEditText cityEt,
      @NonNull MaterialSpinner countrySpinner, @NonNull AppCompatEditText landMarkEt,
      @NonNull AppCompatEditText mobileEt, @NonNull AppCompatImageView next,
      @NonNull AppCompatEditText pinCodeEt, @NonNull AppCompatEditText shippingFeeEt) {
    this.rootView = rootView;
    this.Address1Et = Address1Et;
    this.Address2Et = Address2Et;
    this.cancel = cancel;
    this.cityEt = cityEt;
    this.countrySpinner = countrySpinner;
    this.landMarkEt = landMarkEt;
    this.mobileEt = mobileEt;
    this.next = next;
    this.pinCodeEt = pinCodeEt;
    this.shippingFeeEt = shippingFeeEt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and has no container layout params.
   */
  @NonNull
  public static FragmentOrderShippingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderShippingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is applied by hand below so that root is always the layout's own ScrollView, not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_order_shipping_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderShippingDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any null lookup breaks out of this block with id naming that view, so later ids are never
    // searched.
    missingId: {
      id = R.id.Address1Et;
      AppCompatEditText Address1Et = ViewBindings.findChildViewById(rootView, id);
      if (Address1Et == null) {
        break missingId;
      }

      id = R.id.Address2Et;
      AppCompatEditText Address2Et = ViewBindings.findChildViewById(rootView, id);
      if (Address2Et == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cityEt;
      AppCompatEditText cityEt = ViewBindings.findChildViewById(rootView, id);
      if (cityEt == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      // A view under countrySpinner that is not a MaterialSpinner fails with ClassCastException on
      // this assignment, not with the missing-view message.
      MaterialSpinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.landMarkEt;
      AppCompatEditText landMarkEt = ViewBindings.findChildViewById(rootView, id);
      if (landMarkEt == null) {
        break missingId;
      }

      id = R.id.mobileEt;
      AppCompatEditText mobileEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pinCodeEt;
      AppCompatEditText pinCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeEt == null) {
        break missingId;
      }

      id = R.id.shippingFeeEt;
      AppCompatEditText shippingFeeEt = ViewBindings.findChildViewById(rootView, id);
      if (shippingFeeEt == null) {
        break missingId;
      }

      return new FragmentOrderShippingDetailsBinding((ScrollView) rootView, Address1Et, Address2Et,
          cancel, cityEt, countrySpinner, landMarkEt, mobileEt, next, pinCodeEt, shippingFeeEt);
    }
    // If all ids through pinCodeEt resolve but shippingFeeEt does not, id equals
    // R.id.shippingFeeEt and the message ends in id/shippingFeeEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
