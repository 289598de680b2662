/*
 * Binds the activity_near_appointment_eztapms layout to six typed view fields plus its
 * ConstraintLayout root. Either inflate overload creates the tree and passes it to bind, which
 * finds each child by id in a fixed sequence. Only a tree holding all six children yields an
 * instance; otherwise bind throws with the missing id's resource name.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityNearAppointmentEztapmsBinding implements ViewBinding {
  /**
   * Layout root handed back by getRoot, so callers can pass it to setContentView or add it to a
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout clientVisitTablayout;

  @NonNull
  public final EditText customerEtSearch;

  @NonNull
  public final ImageView customerImSearch;

  @NonNull
  public final LinearLayout linCustomerSearch;

  @NonNull
  public final TextView notAvailableAppointments;

  @NonNull
  public final RecyclerView recycleViewData;

  /**
   * Only bind calls this, and only after all six lookups succeed, so no field here is ever null.
   */
  private ActivityNearAppointmentEztapmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout clientVisitTablayout, @NonNull EditText customerEtSearch,
      @NonNull ImageView customerImSearch, @NonNull LinearLayout linCustomerSearch,
      @NonNull TextView notAvailableAppointments, @NonNull RecyclerView recycleViewData) {
    this.rootView = rootView;
    this.clientVisitTablayout = clientVisitTablayout;
    this.customerEtSearch = customerEtSearch;
    this.customerImSearch = customerImSearch;
    this.linCustomerSearch = linCustomerSearch;
    this.notAvailableAppointments = notAvailableAppointments;
    this.recycleViewData = recycleViewData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearAppointmentEztapmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root; equivalent to calling the three-argument form with null and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearAppointmentEztapmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, even with a parent; otherwise the attachToParent
    // branch would add the root a second time.
    View root = inflater.inflate(R.layout.activity_near_appointment_eztapms, parent, false);
    // Attaching needs a non-null parent; null here with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind also serves callers whose view tree came from elsewhere, as long as it carries the same
    // ids.
    return bind(root);
  }

  @NonNull
  public static ActivityNearAppointmentEztapmsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the id that failed.
    missingId: {
      // The tab layout is checked first; if it and later views are both absent, its id is the one
      // reported.
      id = R.id.client_visit_tablayout;
      TabLayout clientVisitTablayout = ViewBindings.findChildViewById(rootView, id);
      if (clientVisitTablayout == null) {
        break missingId;
      }

      id = R.id.customer_et_search;
      EditText customerEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (customerEtSearch == null) {
        break missingId;
      }

      id = R.id.customer_im_search;
      ImageView customerImSearch = ViewBindings.findChildViewById(rootView, id);
      if (customerImSearch == null) {
        break missingId;
      }

      id = R.id.lin_customer_search;
      LinearLayout linCustomerSearch = ViewBindings.findChildViewById(rootView, id);
      if (linCustomerSearch == null) {
        break missingId;
      }

      id = R.id.not_available_appointments;
      TextView notAvailableAppointments = ViewBindings.findChildViewById(rootView, id);
      if (notAvailableAppointments == null) {
        break missingId;
      }

      // Last lookup; only after it succeeds does control reach the constructor call.
      id = R.id.recycleViewData;
      RecyclerView recycleViewData = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewData == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even when
      // every child was found.
      return new ActivityNearAppointmentEztapmsBinding((ConstraintLayout) rootView,
          clientVisitTablayout, customerEtSearch, customerImSearch, linCustomerSearch,
          notAvailableAppointments, recycleViewData);
    }
    // getResourceName gives package:type/entry, so a missing search field yields a message ending
    // in id/customer_et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
