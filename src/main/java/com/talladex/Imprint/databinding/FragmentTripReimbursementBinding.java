/*
 * Wraps fragment_trip_reimbursement, whose root is a CardView. bind looks up twelve views by id in
 * a fixed order: a shimmer recycler view, a check box, two linear layouts, two text views, two
 * text input fields, a button, an input layout, a spinner and a plain View. It builds the binding
 * only when all twelve are found. The inflate overloads create the tree and route its root through
 * bind, so every binding passes the same checks.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.talladex.ilibraries.mediapicker.MaterialSpinner;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentTripReimbursementBinding implements ViewBinding {
  /**
   * getRoot returns this CardView. The cast happens only after all twelve lookups succeed, so a
   * root of another type fails with a ClassCastException at the very end of bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShimmerRecyclerView allTripReimbursementData;

  @NonNull
  public final AppCompatCheckBox allTripsCheck;

  @NonNull
  public final LinearLayout dateLl2;

  @NonNull
  public final TextView emptyTripData;

  @NonNull
  public final TextInputEditText endDateTimeBtn;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextInputEditText startDateTimeBtn;

  @NonNull
  public final AppCompatButton submitTripReimbursement;

  @NonNull
  public final AppCompatTextView tripsAmountTv;

  @NonNull
  public final TextInputLayout vehicleTypeLl;

  @NonNull
  public final MaterialSpinner vehicleTypeSpinner;

  /**
   * This field is declared as plain View, so any widget carrying this id satisfies the lookup and
   * no type mismatch can occur for it.
   */
  @NonNull
  public final View view7;

  /**
   * The parameters follow the field declaration order, which is also the lookup order in bind. Two
   * LinearLayouts and two TextInputEditTexts sit among them, so swapping same-typed arguments
   * would still compile; keep the positions aligned when editing.
   */
  private FragmentTripReimbursementBinding(@NonNull CardView rootView,
      @NonNull ShimmerRecyclerView allTripReimbursementData,
      @NonNull AppCompatCheckBox allTripsCheck, @NonNull LinearLayout dateLl2,
      @NonNull TextView emptyTripData, @NonNull TextInputEditText endDateTimeBtn,
      @NonNull LinearLayout layout2, @NonNull TextInputEditText startDateTimeBtn,
      @NonNull AppCompatButton submitTripReimbursement, @NonNull AppCompatTextView tripsAmountTv,
      @NonNull TextInputLayout vehicleTypeLl, @NonNull MaterialSpinner vehicleTypeSpinner,
      @NonNull View view7) {
    this.rootView = rootView;
    this.allTripReimbursementData = allTripReimbursementData;
    this.allTripsCheck = allTripsCheck;
    this.dateLl2 = dateLl2;
    this.emptyTripData = emptyTripData;
    this.endDateTimeBtn = endDateTimeBtn;
    this.layout2 = layout2;
    this.startDateTimeBtn = startDateTimeBtn;
    this.submitTripReimbursement = submitTripReimbursement;
    this.tripsAmountTv = tripsAmountTv;
    this.vehicleTypeLl = vehicleTypeLl;
    this.vehicleTypeSpinner = vehicleTypeSpinner;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripReimbursementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripReimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only. Attachment happens below through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trip_reimbursement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripReimbursementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.allTripReimbursementData;
      // The lookup's return type follows the assignment target. A view with this id that is not a
      // ShimmerRecyclerView throws a ClassCastException rather than breaking to the missing-view
      // message.
      ShimmerRecyclerView allTripReimbursementData = ViewBindings.findChildViewById(rootView, id);
      if (allTripReimbursementData == null) {
        break missingId;
      }

      id = R.id.allTripsCheck;
      AppCompatCheckBox allTripsCheck = ViewBindings.findChildViewById(rootView, id);
      if (allTripsCheck == null) {
        break missingId;
      }

      id = R.id.date_ll_2;
      LinearLayout dateLl2 = ViewBindings.findChildViewById(rootView, id);
      if (dateLl2 == null) {
        break missingId;
      }

      id = R.id.emptyTripData;
      TextView emptyTripData = ViewBindings.findChildViewById(rootView, id);
      if (emptyTripData == null) {
        break missingId;
      }

      id = R.id.endDateTimeBtn;
      // The start and end inputs share the type TextInputEditText. Only the id separates them, so
      // each id must stay paired with its own variable.
      TextInputEditText endDateTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (endDateTimeBtn == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.startDateTimeBtn;
      TextInputEditText startDateTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (startDateTimeBtn == null) {
        break missingId;
      }

      id = R.id.submitTripReimbursement;
      AppCompatButton submitTripReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (submitTripReimbursement == null) {
        break missingId;
      }

      id = R.id.tripsAmountTv;
      AppCompatTextView tripsAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (tripsAmountTv == null) {
        break missingId;
      }

      id = R.id.vehicle_type_ll;
      TextInputLayout vehicleTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeLl == null) {
        break missingId;
      }

      id = R.id.vehicle_type_spinner;
      MaterialSpinner vehicleTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeSpinner == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // This return is reached only when none of the twelve lookups returned null. The argument
      // order must match the constructor's parameter order.
      return new FragmentTripReimbursementBinding((CardView) rootView, allTripReimbursementData,
          allTripsCheck, dateLl2, emptyTripData, endDateTimeBtn, layout2, startDateTimeBtn,
          submitTripReimbursement, tripsAmountTv, vehicleTypeLl, vehicleTypeSpinner, view7);
    }
    // For example, suppose the first four views exist and endDateTimeBtn is absent. Then id is
    // R.id.endDateTimeBtn, the remaining seven lookups never run, and the exception names that
    // id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
