/*
 * Wraps one inflated emp_ticket_service_item layout and keeps direct references to its text views
 * and row containers, so callers can set ticket, merchant and visit text without looking up ids
 * again. Either inflate overload inflates the layout and hands the root to bind, or a caller
 * passes an already inflated view to bind directly. bind resolves the ids in a fixed order and
 * builds the object only once all of them are found. Any absent view ends in a
 * NullPointerException naming that id. The root must be a CardView, and it also serves as the
 * cardView2 field.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

/**
 * The type Emp ticket service item binding.
 */
public final class EmpTicketServiceItemBinding implements ViewBinding {
  /**
   * Same object as cardView2: bind casts the root once for this field and once for cardView2, so
   * both refer to the single CardView at the top of the layout.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The MID number tv.
   */
  @NonNull
  public final AppCompatTextView MIDNumberTv;

  /**
   * The TAT status.
   */
  @NonNull
  public final AppCompatTextView TATStatus;

  /**
   * The Acquire item code tv.
   */
  @NonNull
  public final AppCompatTextView acquireItemCodeTv;

  /**
   * The Allocated ll.
   */
  @NonNull
  public final LinearLayoutCompat allocatedLl;

  /**
   * The Card view 2.
   */
  @NonNull
  public final CardView cardView2;

  /**
   * The Client visit ll.
   */
  @NonNull
  public final LinearLayoutCompat clientVisitLl;

  /**
   * The Client visit tv.
   */
  @NonNull
  public final AppCompatTextView clientVisitTv;

  /**
   * The Contact no tv.
   */
  @NonNull
  public final AppCompatTextView contactNoTv;

  /**
   * The Customer address tv.
   */
  @NonNull
  public final AppCompatTextView customerAddressTv;

  /**
   * The Installation type tv.
   */
  @NonNull
  public final AppCompatTextView installationTypeTv;

  /**
   * The Merchant details ll.
   */
  @NonNull
  public final LinearLayoutCompat merchantDetailsLl;

  /**
   * The Merchant name tv.
   */
  @NonNull
  public final AppCompatTextView merchantNameTv;

  /**
   * The Ticket date.
   */
  @NonNull
  public final AppCompatTextView ticketDate;

  /**
   * The Ticket no tv.
   */
  @NonNull
  public final AppCompatTextView ticketNoTv;

  /**
   * The Tid no tv.
   */
  @NonNull
  public final AppCompatTextView tidNoTv;

  /**
   * The Type title.
   */
  @NonNull
  public final AppCompatTextView typeTitle;

  /**
   * The Visit started at tv.
   */
  @NonNull
  public final AppCompatTextView visitStartedAtTv;

  /**
   * Private, so instances only come from bind, which checks that each argument was found before it
   * is stored; the final fields are never reassigned afterwards.
   */
  private EmpTicketServiceItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView MIDNumberTv, @NonNull AppCompatTextView TATStatus,
      @NonNull AppCompatTextView acquireItemCodeTv, @NonNull LinearLayoutCompat allocatedLl,
      @NonNull CardView cardView2, @NonNull LinearLayoutCompat clientVisitLl,
      @NonNull AppCompatTextView clientVisitTv, @NonNull AppCompatTextView contactNoTv,
      @NonNull AppCompatTextView customerAddressTv,
      @NonNull AppCompatTextView installationTypeTv,
      @NonNull LinearLayoutCompat merchantDetailsLl, @NonNull AppCompatTextView merchantNameTv,
      @NonNull AppCompatTextView ticketDate, @NonNull AppCompatTextView ticketNoTv,
      @NonNull AppCompatTextView tidNoTv, @NonNull AppCompatTextView typeTitle,
      @NonNull AppCompatTextView visitStartedAtTv) {
    this.rootView = rootView;
    this.MIDNumberTv = MIDNumberTv;
    this.TATStatus = TATStatus;
    this.acquireItemCodeTv = acquireItemCodeTv;
    this.allocatedLl = allocatedLl;
    this.cardView2 = cardView2;
    this.clientVisitLl = clientVisitLl;
    this.clientVisitTv = clientVisitTv;
    this.contactNoTv = contactNoTv;
    this.customerAddressTv = customerAddressTv;
    this.installationTypeTv = installationTypeTv;
    this.merchantDetailsLl = merchantDetailsLl;
    this.merchantNameTv = merchantNameTv;
    this.ticketDate = ticketDate;
    this.ticketNoTv = ticketNoTv;
    this.tidNoTv = tidNoTv;
    this.typeTitle = typeTitle;
    this.visitStartedAtTv = visitStartedAtTv;
  }

  /**
   * Returns the CardView type rather than a plain View, so callers get the typed root without a
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate emp ticket service item binding.
   *
   * @param inflater the inflater
   * @return the emp ticket service item binding
   */
  @NonNull
  public static EmpTicketServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate emp ticket service item binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the emp ticket service item binding
   */
  @NonNull
  public static EmpTicketServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params from it, but always with false, so
    // attachment happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.emp_ticket_service_item, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException; when it is false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind emp ticket service item binding.
   *
   * @param rootView the root view
   * @return the emp ticket service item binding
   */
  @NonNull
  public static EmpTicketServiceItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup it still names the missing
    // view when control leaves the labelled block.
    int id;
    // Each lookup either succeeds and falls through to the next one or breaks out of this block;
    // only reaching the end constructs the binding, so a returned binding never carries a null
    // view.
    missingId: {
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

      // No lookup here: the root itself is cardView2, and the cast throws ClassCastException if
      // the layout's root is not a CardView.
      CardView cardView2 = (CardView) rootView;

      id = R.id.clientVisitLl;
      LinearLayoutCompat clientVisitLl = ViewBindings.findChildViewById(rootView, id);
      if (clientVisitLl == null) {
        break missingId;
      }

      id = R.id.clientVisitTv;
      AppCompatTextView clientVisitTv = ViewBindings.findChildViewById(rootView, id);
      if (clientVisitTv == null) {
        break missingId;
      }

      // This id is snake case while the field is camel case, as with ticket_no_tv and tid_no_tv
      // below; renaming the id in the layout requires the matching R.id name here.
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

      id = R.id.installationTypeTv;
      AppCompatTextView installationTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (installationTypeTv == null) {
        break missingId;
      }

      id = R.id.merchantDetailsLl;
      LinearLayoutCompat merchantDetailsLl = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailsLl == null) {
        break missingId;
      }

      id = R.id.merchantNameTv;
      AppCompatTextView merchantNameTv = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameTv == null) {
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

      id = R.id.visitStartedAtTv;
      AppCompatTextView visitStartedAtTv = ViewBindings.findChildViewById(rootView, id);
      if (visitStartedAtTv == null) {
        break missingId;
      }

      return new EmpTicketServiceItemBinding((CardView) rootView, MIDNumberTv, TATStatus,
          acquireItemCodeTv, allocatedLl, cardView2, clientVisitLl, clientVisitTv, contactNoTv,
          customerAddressTv, installationTypeTv, merchantDetailsLl, merchantNameTv, ticketDate,
          ticketNoTv, tidNoTv, typeTitle, visitStartedAtTv);
    }
    // Reached only through a break, when id holds the first id that was not found in lookup order.
    // For example, if ticketDate is absent, the message names that id even if visitStartedAtTv is
    // also absent, because the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
