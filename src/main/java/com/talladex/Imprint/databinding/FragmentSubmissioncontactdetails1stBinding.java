/*
 * Holds typed references to the seven EditText fields of the first submission contact-details
 * layout, under a ScrollView root. Both inflate overloads build the tree and pass it to bind. bind
 * searches the root's descendants for each id in declaration order and calls the private
 * constructor only after all seven are found. The first absent id ends binding with a
 * NullPointerException whose message carries that id's resource name, so a returned instance never
 * holds a null field.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentSubmissioncontactdetails1stBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView; if the root is another type, bind throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText submissionContactPersonName;

  @NonNull
  public final EditText submissionContactPersonPhone;

  @NonNull
  public final EditText submissionEmail1;

  @NonNull
  public final EditText submissionEmail2;

  @NonNull
  public final EditText submissionEstablishment;

  @NonNull
  public final EditText submissionOwnerName;

  @NonNull
  public final EditText submissionOwnerNumber;

  /**
   * Private so that instances come only from bind, after each EditText has been found.
   */
  private FragmentSubmissioncontactdetails1stBinding(@NonNull ScrollView rootView,
      @NonNull EditText submissionContactPersonName,
      @NonNull EditText submissionContactPersonPhone, @NonNull EditText submissionEmail1,
      @NonNull EditText submissionEmail2, @NonNull EditText submissionEstablishment,
      @NonNull EditText submissionOwnerName, @NonNull EditText submissionOwnerNumber) {
    this.rootView = rootView;
    this.submissionContactPersonName = submissionContactPersonName;
    this.submissionContactPersonPhone = submissionContactPersonPhone;
    this.submissionEmail1 = submissionEmail1;
    this.submissionEmail2 = submissionEmail2;
    this.submissionEstablishment = submissionEstablishment;
    this.submissionOwnerName = submissionOwnerName;
    this.submissionOwnerNumber = submissionOwnerNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmissioncontactdetails1stBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmissioncontactdetails1stBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment is done explicitly below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_submissioncontactdetails1st, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmissioncontactdetails1stBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block exits at the first null lookup with id naming that view; for example, if
    // submissionEmail2 is missing, id holds R.id.submissionEmail2 and submissionEstablishment,
    // submissionOwnerName and submissionOwnerNumber are never searched.
    missingId: {
      id = R.id.submissionContactPersonName;
      // Because lookups stop at the first null, a layout missing several of these ids reports only
      // the earliest one in this order.
      EditText submissionContactPersonName = ViewBindings.findChildViewById(rootView, id);
      if (submissionContactPersonName == null) {
        break missingId;
      }

      id = R.id.submissionContactPersonPhone;
      EditText submissionContactPersonPhone = ViewBindings.findChildViewById(rootView, id);
      if (submissionContactPersonPhone == null) {
        break missingId;
      }

      id = R.id.submissionEmail1;
      EditText submissionEmail1 = ViewBindings.findChildViewById(rootView, id);
      if (submissionEmail1 == null) {
        break missingId;
      }

      id = R.id.submissionEmail2;
      EditText submissionEmail2 = ViewBindings.findChildViewById(rootView, id);
      if (submissionEmail2 == null) {
        break missingId;
      }

      id = R.id.submissionEstablishment;
      EditText submissionEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (submissionEstablishment == null) {
        break missingId;
      }

      id = R.id.submissionOwnerName;
      EditText submissionOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (submissionOwnerName == null) {
        break missingId;
      }

      id = R.id.submissionOwnerNumber;
      EditText submissionOwnerNumber = ViewBindings.findChildViewById(rootView, id);
      if (submissionOwnerNumber == null) {
        break missingId;
      }

      // Reached only when all seven EditTexts were found; the ScrollView cast is the last check
      // that can fail.
      return new FragmentSubmissioncontactdetails1stBinding((ScrollView) rootView,
          submissionContactPersonName, submissionContactPersonPhone, submissionEmail1,
          submissionEmail2, submissionEstablishment, submissionOwnerName, submissionOwnerNumber);
    }
    // Resolves the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
