/*
 * Binds the views of the add_new_job_activity layout, whose root is a ScrollView, to public final
 * fields. inflate builds the layout and hands its root to bind, and bind can also be called on a
 * root inflated elsewhere. bind fetches each required child by id in a fixed order and throws on
 * the first one that is absent, so any binding it returns has every field filled.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Built only through bind, since the constructor is private; the fields are final, so a binding
 * keeps the same views for its whole lifetime.
 */
public final class AddNewJobActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button addJobBtn;

  @NonNull
  public final LinearLayout applyLeaveLl;

  @NonNull
  public final EditText appointmentContactNumber;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final EditText etContactPerson;

  @NonNull
  public final AppCompatEditText etJobDescription;

  @NonNull
  public final TextView jobDate;

  @NonNull
  public final TextView jobLocationTv;

  @NonNull
  public final MaterialSpinner jobPrioritySpinner;

  @NonNull
  public final EditText jobTitle;

  @NonNull
  public final MaterialSpinner jobTypeSpinner;

  @NonNull
  public final TextView startTime;

  /**
   * Stores the views as given; that none is null is ensured by bind, not checked here.
   */
  private AddNewJobActivityBinding(@NonNull ScrollView rootView, @NonNull Button addJobBtn,
      @NonNull LinearLayout applyLeaveLl, @NonNull EditText appointmentContactNumber,
      @NonNull TextView endTime, @NonNull EditText etContactPerson,
      @NonNull AppCompatEditText etJobDescription, @NonNull TextView jobDate,
      @NonNull TextView jobLocationTv, @NonNull MaterialSpinner jobPrioritySpinner,
      @NonNull EditText jobTitle, @NonNull MaterialSpinner jobTypeSpinner,
      @NonNull TextView startTime) {
    this.rootView = rootView;
    this.addJobBtn = addJobBtn;
    this.applyLeaveLl = applyLeaveLl;
    this.appointmentContactNumber = appointmentContactNumber;
    this.endTime = endTime;
    this.etContactPerson = etContactPerson;
    this.etJobDescription = etJobDescription;
    this.jobDate = jobDate;
    this.jobLocationTv = jobLocationTv;
    this.jobPrioritySpinner = jobPrioritySpinner;
    this.jobTitle = jobTitle;
    this.jobTypeSpinner = jobTypeSpinner;
    this.startTime = startTime;
  }

  /**
   * Narrows the return type so callers get the ScrollView root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewJobActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from the inflater and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewJobActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the call returns the layout's own root; the parent, if any, is
    // only used to create that root's layout params.
    View root = inflater.inflate(R.layout.add_new_job_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException for the first missing id in lookup order, and with
   * ClassCastException if a view or the root is not of its field's type.
   */
  @NonNull
  public static AddNewJobActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.add_job_btn;
      // A view found under this id but of a class other than Button throws ClassCastException at
      // this assignment rather than giving null.
      Button addJobBtn = ViewBindings.findChildViewById(rootView, id);
      if (addJobBtn == null) {
        break missingId;
      }

      id = R.id.apply_leave_ll;
      LinearLayout applyLeaveLl = ViewBindings.findChildViewById(rootView, id);
      if (applyLeaveLl == null) {
        break missingId;
      }

      id = R.id.appointmentContactNumber;
      EditText appointmentContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (appointmentContactNumber == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.et_contact_person;
      EditText etContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (etContactPerson == null) {
        break missingId;
      }

      id = R.id.et_job_description;
      // Typed as AppCompatEditText, so the layout's view under this id must be that class or a
      // subclass.
      AppCompatEditText etJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (etJobDescription == null) {
        break missingId;
      }

      id = R.id.jobDate;
      TextView jobDate = ViewBindings.findChildViewById(rootView, id);
      if (jobDate == null) {
        break missingId;
      }

      id = R.id.jobLocationTv;
      TextView jobLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (jobLocationTv == null) {
        break missingId;
      }

      id = R.id.job_priority_spinner;
      MaterialSpinner jobPrioritySpinner = ViewBindings.findChildViewById(rootView, id);
      if (jobPrioritySpinner == null) {
        break missingId;
      }

      id = R.id.job_title;
      EditText jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.job_type_spinner;
      MaterialSpinner jobTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (jobTypeSpinner == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing view is reported before a
      // wrong root type would be.
      return new AddNewJobActivityBinding((ScrollView) rootView, addJobBtn, applyLeaveLl,
          appointmentContactNumber, endTime, etContactPerson, etJobDescription, jobDate,
          jobLocationTv, jobPrioritySpinner, jobTitle, jobTypeSpinner, startTime);
    }
    // Converts the failing id into its full resource name, so the message shows package, type and
    // entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
