/*
 * Binds the views of the overview_near_appointment_item layout, whose root is a CardView, to typed
 * fields so callers need no findViewById calls. Callers get an instance from inflate, which builds
 * the view tree from the layout and passes it to bind, or from bind directly on a tree that
 * already exists. bind checks that each required child is present before the private constructor
 * runs, so every field of a built instance refers to a real view.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class OverviewNearAppointmentItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addressShowAppointment;

  @NonNull
  public final TextView appointContactPerson;

  @NonNull
  public final TextView contentShowAppointment;

  /**
   * Holds the root CardView itself, the same object getRoot returns; bind fills it by casting the
   * root rather than by a child lookup.
   */
  @NonNull
  public final CardView linearlayoutShowappointment;

  @NonNull
  public final LinearLayout llStatusAppointment;

  @NonNull
  public final ImageView navigateLocation;

  @NonNull
  public final TextView starttimeAppointmentRow;

  @NonNull
  public final TextView titleShowAppointment;

  @NonNull
  public final View viewLineBoarder;

  private OverviewNearAppointmentItemBinding(@NonNull CardView rootView,
      @NonNull TextView addressShowAppointment, @NonNull TextView appointContactPerson,
      @NonNull TextView contentShowAppointment, @NonNull CardView linearlayoutShowappointment,
      @NonNull LinearLayout llStatusAppointment, @NonNull ImageView navigateLocation,
      @NonNull TextView starttimeAppointmentRow, @NonNull TextView titleShowAppointment,
      @NonNull View viewLineBoarder) {
    this.rootView = rootView;
    this.addressShowAppointment = addressShowAppointment;
    this.appointContactPerson = appointContactPerson;
    this.contentShowAppointment = contentShowAppointment;
    this.linearlayoutShowappointment = linearlayoutShowappointment;
    this.llStatusAppointment = llStatusAppointment;
    this.navigateLocation = navigateLocation;
    this.starttimeAppointmentRow = starttimeAppointmentRow;
    this.titleShowAppointment = titleShowAppointment;
    this.viewLineBoarder = viewLineBoarder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout params from the XML are not fitted to any ViewGroup and
   * nothing is attached.
   */
  @NonNull
  public static OverviewNearAppointmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewNearAppointmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it; attaching is done by
    // addView below instead, so the same tree is bound either way. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.overview_near_appointment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewNearAppointmentItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    // The lookups run in a fixed order and the first one that returns null breaks out, so only
    // that ID is reported. Example: if both navigate_location and view_line_boarder are absent,
    // the exception names navigate_location.
    missingId: {
      id = R.id.address_show_appointment;
      TextView addressShowAppointment = ViewBindings.findChildViewById(rootView, id);
      if (addressShowAppointment == null) {
        break missingId;
      }

      id = R.id.appoint_contact_person;
      TextView appointContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (appointContactPerson == null) {
        break missingId;
      }

      id = R.id.content_show_appointment;
      TextView contentShowAppointment = ViewBindings.findChildViewById(rootView, id);
      if (contentShowAppointment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView; a missing
      // address_show_appointment, appoint_contact_person or content_show_appointment is reported
      // before this point is reached.
      CardView linearlayoutShowappointment = (CardView) rootView;

      id = R.id.ll_status_appointment;
      LinearLayout llStatusAppointment = ViewBindings.findChildViewById(rootView, id);
      if (llStatusAppointment == null) {
        break missingId;
      }

      id = R.id.navigate_location;
      ImageView navigateLocation = ViewBindings.findChildViewById(rootView, id);
      if (navigateLocation == null) {
        break missingId;
      }

      id = R.id.starttime_appointment_row;
      TextView starttimeAppointmentRow = ViewBindings.findChildViewById(rootView, id);
      if (starttimeAppointmentRow == null) {
        break missingId;
      }

      id = R.id.title_show_appointment;
      TextView titleShowAppointment = ViewBindings.findChildViewById(rootView, id);
      if (titleShowAppointment == null) {
        break missingId;
      }

      id = R.id.view_line_boarder;
      View viewLineBoarder = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBoarder == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views.
      return new OverviewNearAppointmentItemBinding((CardView) rootView, addressShowAppointment,
          appointContactPerson, contentShowAppointment, linearlayoutShowappointment,
          llStatusAppointment, navigateLocation, starttimeAppointmentRow, titleShowAppointment,
          viewLineBoarder);
    }
    // id still holds the ID assigned just before the break, which is the missing view's; its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
