/*
 * Exposes the second submission contact-details layout through typed fields: four EditTexts, a
 * TextView and a CheckBox under a LinearLayout root. Either inflate overload builds the tree and
 * hands it to bind, or callers call bind on a tree they already have. bind finds each child by id
 * in declaration order and constructs the binding only when all six are present, so no public
 * field is ever null on a returned instance.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentSubmissioncontactdetails2ndBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; the six public fields are descendants found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText submissionCustomerId;

  @NonNull
  public final EditText submissionOrderCount;

  /**
   * Declared as TextView rather than EditText, so bind accepts any TextView subclass under
   * submissionOrderDate.
   */
  @NonNull
  public final TextView submissionOrderDate;

  @NonNull
  public final CheckBox submissionOrderHasIEC;

  @NonNull
  public final EditText submissionOrderNumber;

  @NonNull
  public final EditText submissionProductName;

  /**
   * Private; bind calls it only after all six lookups have returned non-null views.
   */
  private FragmentSubmissioncontactdetails2ndBinding(@NonNull LinearLayout rootView,
      @NonNull EditText submissionCustomerId, @NonNull EditText submissionOrderCount,
      @NonNull TextView submissionOrderDate, @NonNull CheckBox submissionOrderHasIEC,
      @NonNull EditText submissionOrderNumber, @NonNull EditText submissionProductName) {
    this.rootView = rootView;
    this.submissionCustomerId = submissionCustomerId;
    this.submissionOrderCount = submissionOrderCount;
    this.submissionOrderDate = submissionOrderDate;
    this.submissionOrderHasIEC = submissionOrderHasIEC;
    this.submissionOrderNumber = submissionOrderNumber;
    this.submissionProductName = submissionProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmissioncontactdetails2ndBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmissioncontactdetails2ndBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true adds the view explicitly
    // and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_submissioncontactdetails2nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmissioncontactdetails2ndBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to that view's id; for example, if
    // submissionOrderHasIEC is absent, id is R.id.submissionOrderHasIEC and submissionOrderNumber
    // and submissionProductName are not searched.
    missingId: {
      id = R.id.submissionCustomerId;
      EditText submissionCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (submissionCustomerId == null) {
        break missingId;
      }

      id = R.id.submissionOrderCount;
      EditText submissionOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (submissionOrderCount == null) {
        break missingId;
      }

      id = R.id.submissionOrderDate;
      TextView submissionOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (submissionOrderDate == null) {
        break missingId;
      }

      id = R.id.submissionOrderHasIEC;
      CheckBox submissionOrderHasIEC = ViewBindings.findChildViewById(rootView, id);
      if (submissionOrderHasIEC == null) {
        break missingId;
      }

      id = R.id.submissionOrderNumber;
      EditText submissionOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (submissionOrderNumber == null) {
        break missingId;
      }

      id = R.id.submissionProductName;
      EditText submissionProductName = ViewBindings.findChildViewById(rootView, id);
      if (submissionProductName == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind received a root of another type.
      return new FragmentSubmissioncontactdetails2ndBinding((LinearLayout) rootView,
          submissionCustomerId, submissionOrderCount, submissionOrderDate, submissionOrderHasIEC,
          submissionOrderNumber, submissionProductName);
    }
    // getResourceName turns the last id tried into its package:type/entry name, so the message
    // tells which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
