/*
 * Holds typed references to the views of the ticket_service_sub_details_view layout, whose
 * top-level view is a LinearLayoutCompat. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up twenty child views by resource id in a fixed order and stops at
 * the first one it cannot find, throwing a NullPointerException that names that id. Only when
 * every lookup succeeds does bind call the private constructor, so each public field of a returned
 * binding refers to a view that was present. The binding keeps no state beyond these final
 * references, set once and never reassigned.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class TicketServiceSubDetailsViewBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot with its
   * LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public child view is final and set once in the constructor: three are LinearLayoutCompat
   * containers (allocatedLl, deviceModelLl, merchantSnapbizzKeyLl), one is a ProgressBar
   * (apiKeyProgress) and the other sixteen are AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView MIDNumberTv;

  @NonNull
  public final AppCompatTextView TATStatus;

  @NonNull
  public final AppCompatTextView acquireItemCodeTv;

  @NonNull
  public final LinearLayoutCompat allocatedLl;

  @NonNull
  public final ProgressBar apiKeyProgress;

  /**
   * contactNoTv is found through the snake_case id contact_no_tv, and ticketNoTv and tidNoTv
   * follow the same rule; every other field name matches its id exactly.
   */
  @NonNull
  public final AppCompatTextView contactNoTv;

  @NonNull
  public final AppCompatTextView customerAddressTv;

  @NonNull
  public final LinearLayoutCompat deviceModelLl;

  @NonNull
  public final AppCompatTextView deviceModelSubTv;

  @NonNull
  public final AppCompatTextView ezeTapUserLoginIdTv;

  @NonNull
  public final AppCompatTextView generateAppKeyTv;

  @NonNull
  public final AppCompatTextView installationTypeTv;

  @NonNull
  public final AppCompatTextView merchantKeyTv;

  @NonNull
  public final AppCompatTextView merchantNameTv;

  @NonNull
  public final LinearLayoutCompat merchantSnapbizzKeyLl;

  @NonNull
  public final AppCompatTextView reportType;

  @NonNull
  public final AppCompatTextView ticketDate;

  @NonNull
  public final AppCompatTextView ticketNoTv;

  @NonNull
  public final AppCompatTextView tidNoTv;

  @NonNull
  public final AppCompatTextView typeTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments
   * arrive in the same order bind finds them.
   */
  private TicketServiceSubDetailsViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView MIDNumberTv, @NonNull AppCompatTextView TATStatus,
      @NonNull AppCompatTextView acquireItemCodeTv, @NonNull LinearLayoutCompat allocatedLl,
      @NonNull ProgressBar apiKeyProgress, @NonNull AppCompatTextView contactNoTv,
      @NonNull AppCompatTextView customerAddressTv, @NonNull LinearLayoutCompat deviceModelLl,
      @NonNull AppCompatTextView deviceModelSubTv, @NonNull AppCompatTextView ezeTapUserLoginIdTv,
      @NonNull AppCompatTextView generateAppKeyTv,
      @NonNull AppCompatTextView installationTypeTv, @NonNull AppCompatTextView merchantKeyTv,
      @NonNull AppCompatTextView merchantNameTv,
      @NonNull LinearLayoutCompat merchantSnapbizzKeyLl, @NonNull AppCompatTextView reportType,
      @NonNull AppCompatTextView ticketDate, @NonNull AppCompatTextView ticketNoTv,
      @NonNull AppCompatTextView tidNoTv, @NonNull AppCompatTextView typeTitle) {
    this.rootView = rootView;
    this.MIDNumberTv = MIDNumberTv;
    this.TATStatus = TATStatus;
    this.acquireItemCodeTv = acquireItemCodeTv;
    this.allocatedLl = allocatedLl;
    this.apiKeyProgress = apiKeyProgress;
    this.contactNoTv = contactNoTv;
    this.customerAddressTv = customerAddressTv;
    this.deviceModelLl = deviceModelLl;
    this.deviceModelSubTv = deviceModelSubTv;
    this.ezeTapUserLoginIdTv = ezeTapUserLoginIdTv;
    this.generateAppKeyTv = generateAppKeyTv;
    this.installationTypeTv = installationTypeTv;
    this.merchantKeyTv = merchantKeyTv;
    this.merchantNameTv = merchantNameTv;
    this.merchantSnapbizzKeyLl = merchantSnapbizzKeyLl;
    this.reportType = reportType;
    this.ticketDate = ticketDate;
    this.ticketNoTv = ticketNoTv;
    this.tidNoTv = tidNoTv;
    this.typeTitle = typeTitle;
  }

  /**
   * Returns the same view bind received, already narrowed to LinearLayoutCompat by the cast in
   * bind.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static TicketServiceSubDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketServiceSubDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it. The add is done separately below so that bind always receives
    // the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.ticket_service_sub_details_view, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly;
    // a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketServiceSubDetailsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each lookup either falls through to the next or breaks out of this labelled block, and the
    // block ends in a return, so reaching the code after it always means a lookup failed.
    missingId: {
      // Lookups run in this order, so if several views are missing only the first one here is
      // reported.
      id = R.id.MIDNumberTv;
      AppCompatTextView MIDNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (MIDNumberTv == null) {
        break missingId;
      }

      id = R.id.TATStatus;
      AppCompatTextView TATStatus = ViewBindings.findChildViewById(rootView, id);
      if (TATStatus == null) {
        break missingId;
      }

      id = R.id.acquireItemCodeTv;
      AppCompatTextView acquireItemCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (acquireItemCodeTv == null) {
        break missingId;
      }

      id = R.id.allocatedLl;
      LinearLayoutCompat allocatedLl = ViewBindings.findChildViewById(rootView, id);
      if (allocatedLl == null) {
        break missingId;
      }

      id = R.id.apiKeyProgress;
      ProgressBar apiKeyProgress = ViewBindings.findChildViewById(rootView, id);
      if (apiKeyProgress == null) {
        break missingId;
      }

      id = R.id.contact_no_tv;
      AppCompatTextView contactNoTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNoTv == null) {
        break missingId;
      }

      id = R.id.customerAddressTv;
      AppCompatTextView customerAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (customerAddressTv == null) {
        break missingId;
      }

      id = R.id.deviceModelLl;
      LinearLayoutCompat deviceModelLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceModelLl == null) {
        break missingId;
      }

      id = R.id.deviceModelSubTv;
      AppCompatTextView deviceModelSubTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceModelSubTv == null) {
        break missingId;
      }

      id = R.id.ezeTapUserLoginIdTv;
      AppCompatTextView ezeTapUserLoginIdTv = ViewBindings.findChildViewById(rootView, id);
      if (ezeTapUserLoginIdTv == null) {
        break missingId;
      }

      id = R.id.generateAppKeyTv;
      AppCompatTextView generateAppKeyTv = ViewBindings.findChildViewById(rootView, id);
      if (generateAppKeyTv == null) {
        break missingId;
      }

      id = R.id.installationTypeTv;
      AppCompatTextView installationTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (installationTypeTv == null) {
        break missingId;
      }

      id = R.id.merchantKeyTv;
      AppCompatTextView merchantKeyTv = ViewBindings.findChildViewById(rootView, id);
      if (merchantKeyTv == null) {
        break missingId;
      }

      id = R.id.merchantNameTv;
      AppCompatTextView merchantNameTv = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameTv == null) {
        break missingId;
      }

      id = R.id.merchantSnapbizzKeyLl;
      LinearLayoutCompat merchantSnapbizzKeyLl = ViewBindings.findChildViewById(rootView, id);
      if (merchantSnapbizzKeyLl == null) {
        break missingId;
      }

      id = R.id.reportType;
      AppCompatTextView reportType = ViewBindings.findChildViewById(rootView, id);
      if (reportType == null) {
        break missingId;
      }

      id = R.id.ticketDate;
      AppCompatTextView ticketDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketDate == null) {
        break missingId;
      }

      id = R.id.ticket_no_tv;
      AppCompatTextView ticketNoTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketNoTv == null) {
        break missingId;
      }

      id = R.id.tid_no_tv;
      AppCompatTextView tidNoTv = ViewBindings.findChildViewById(rootView, id);
      if (tidNoTv == null) {
        break missingId;
      }

      id = R.id.typeTitle;
      AppCompatTextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat. It runs only
      // after all twenty lookups have succeeded, so a layout that is also missing a child fails
      // with the missing-id message first.
      return new TicketServiceSubDetailsViewBinding((LinearLayoutCompat) rootView, MIDNumberTv,
          TATStatus, acquireItemCodeTv, allocatedLl, apiKeyProgress, contactNoTv, customerAddressTv,
          deviceModelLl, deviceModelSubTv, ezeTapUserLoginIdTv, generateAppKeyTv,
          installationTypeTv, merchantKeyTv, merchantNameTv, merchantSnapbizzKeyLl, reportType,
          ticketDate, ticketNoTv, tidNoTv, typeTitle);
    }
    // id still holds the id of the failed lookup. For example, if MIDNumberTv and TATStatus are
    // found but acquireItemCodeTv is not, the name resolved here ends in id/acquireItemCodeTv.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that resource name; a NullPointerException is used
    // even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
