/*
 * Wraps the first appointment form layout and exposes its two checkboxes, title, company and
 * contact fields, date and time text views and next image as non-null typed fields. Both inflate
 * overloads end in bind, which looks up each required id under the root in a fixed order. bind
 * calls the private constructor only if every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first missing id. The root has to be a LinearLayout, because
 * bind casts it before building the binding.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentAddapointment1stBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id Customer_from_theCompany_check_box, which is the first lookup in bind. If
   * that id is absent, no other id is checked before the exception.
   */
  @NonNull
  public final CheckBox CustomerFromTheCompanyCheckBox;

  @NonNull
  public final EditText appointmentCompany;

  @NonNull
  public final EditText appointmentContactEmail;

  @NonNull
  public final EditText appointmentContactNumber;

  @NonNull
  public final EditText appointmentContactPerson;

  /**
   * Typed as TextView rather than EditText, as are the start and end times. A layout that declares
   * these as EditText still binds, since EditText extends TextView.
   */
  @NonNull
  public final TextView appointmentDate;

  @NonNull
  public final TextView appointmentEndTime;

  @NonNull
  public final TextView appointmentStartTime;

  @NonNull
  public final EditText appointmentTitle;

  @NonNull
  public final CheckBox endOfTheDayCheckBox;

  /**
   * Typed as ImageView, so a layout using an ImageView subclass for this id still binds.
   */
  @NonNull
  public final ImageView next;

  /**
   * Private, so instances come only from bind, after every argument has been null-checked there.
   * Parameter order matches the lookup order in bind.
   */
  private FragmentAddapointment1stBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox CustomerFromTheCompanyCheckBox, @NonNull EditText appointmentCompany,
      @NonNull EditText appointmentContactEmail, @NonNull EditText appointmentContactNumber,
      @NonNull EditText appointmentContactPerson, @NonNull TextView appointmentDate,
      @NonNull TextView appointmentEndTime, @NonNull TextView appointmentStartTime,
      @NonNull EditText appointmentTitle, @NonNull CheckBox endOfTheDayCheckBox,
      @NonNull ImageView next) {
    this.rootView = rootView;
    this.CustomerFromTheCompanyCheckBox = CustomerFromTheCompanyCheckBox;
    this.appointmentCompany = appointmentCompany;
    this.appointmentContactEmail = appointmentContactEmail;
    this.appointmentContactNumber = appointmentContactNumber;
    this.appointmentContactPerson = appointmentContactPerson;
    this.appointmentDate = appointmentDate;
    this.appointmentEndTime = appointmentEndTime;
    this.appointmentStartTime = appointmentStartTime;
    this.appointmentTitle = appointmentTitle;
    this.endOfTheDayCheckBox = endOfTheDayCheckBox;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddapointment1stBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so parent-dependent layout parameters on the root
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddapointment1stBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even with a parent, so the returned view is the inflated
    // root. Attachment follows manually, and it requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_addapointment1st, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddapointment1stBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: a null lookup breaks out to the error path with id still holding the id that
    // failed. The return inside is reached only when all lookups succeed.
    missingId: {
      // Order decides which id the error names. With appointmentDate and next both missing, the
      // message names appointmentDate, because it is looked up first.
      id = R.id.Customer_from_theCompany_check_box;
      CheckBox CustomerFromTheCompanyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (CustomerFromTheCompanyCheckBox == null) {
        break missingId;
      }

      id = R.id.appointmentCompany;
      EditText appointmentCompany = ViewBindings.findChildViewById(rootView, id);
      if (appointmentCompany == null) {
        break missingId;
      }

      id = R.id.appointmentContactEmail;
      EditText appointmentContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (appointmentContactEmail == null) {
        break missingId;
      }

      id = R.id.appointmentContactNumber;
      EditText appointmentContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (appointmentContactNumber == null) {
        break missingId;
      }

      id = R.id.appointmentContactPerson;
      EditText appointmentContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (appointmentContactPerson == null) {
        break missingId;
      }

      id = R.id.appointmentDate;
      TextView appointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDate == null) {
        break missingId;
      }

      id = R.id.appointmentEndTime;
      TextView appointmentEndTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentEndTime == null) {
        break missingId;
      }

      id = R.id.appointmentStartTime;
      TextView appointmentStartTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentStartTime == null) {
        break missingId;
      }

      id = R.id.appointmentTitle;
      EditText appointmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTitle == null) {
        break missingId;
      }

      id = R.id.end_of_the_day_check_box;
      CheckBox endOfTheDayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (endOfTheDayCheckBox == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups. A root of another type passes every
      // lookup and then throws ClassCastException instead of the NullPointerException below.
      return new FragmentAddapointment1stBinding((LinearLayout) rootView,
          CustomerFromTheCompanyCheckBox, appointmentCompany, appointmentContactEmail,
          appointmentContactNumber, appointmentContactPerson, appointmentDate, appointmentEndTime,
          appointmentStartTime, appointmentTitle, endOfTheDayCheckBox, next);
    }
    // Converts the numeric id into its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
