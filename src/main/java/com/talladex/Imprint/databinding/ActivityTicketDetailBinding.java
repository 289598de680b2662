/*
 * Turns the ticket-detail layout into one object that holds a typed reference to each of its
 * views. Either inflate method creates the view tree from R.layout.activity_ticket_detail,
 * optionally adds it to a parent, and passes it to bind. bind looks up every required child by
 * resource id, one at a time in a fixed order. It stops at the first id it cannot find and throws
 * a NullPointerException naming that id. When every lookup succeeds, the results go to the private
 * constructor, and the resulting object never changes its references afterwards.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

/**
 * Holder for the views of R.layout.activity_ticket_detail. Instances can only come from bind,
 * directly or through inflate, so every public field below refers to a view that was really found
 * in the tree.
 */
public final class ActivityTicketDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView MIDNumberTv;

  @NonNull
  public final AppCompatTextView TATStatus;

  @NonNull
  public final AppCompatTextView acquireItemCodeTv;

  @NonNull
  public final LinearLayoutCompat allocatedLl;

  /**
   * The only ProgressBar in the binding; all other fields are text views, buttons or linear
   * layouts.
   */
  @NonNull
  public final ProgressBar apiKeyProgress;

  @NonNull
  public final LinearLayoutCompat clientVisitLl;

  @NonNull
  public final AppCompatTextView clientVisitTv;

  @NonNull
  public final LinearLayoutCompat closureRemarkLl;

  @NonNull
  public final AppCompatTextView closureRemarkTv;

  @NonNull
  public final AppCompatTextView contactNoTv;

  @NonNull
  public final AppCompatTextView customerAddressTv;

  @NonNull
  public final AppCompatTextView ezeTapUserLoginIdTv;

  @NonNull
  public final AppCompatTextView generateAppKeyTv;

  @NonNull
  public final AppCompatTextView installationTypeTv;

  @NonNull
  public final LinearLayoutCompat merchantDetailsLl;

  @NonNull
  public final AppCompatTextView merchantKeyTv;

  @NonNull
  public final AppCompatTextView merchantNameTv;

  @NonNull
  public final LinearLayoutCompat merchantSnapbizzKeyLl;

  /**
   * Filled by casting the root itself rather than by an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * pendingBtn, problamaticBtn, revisitBtn and tsmStartVisitTv are all declared as
   * AppCompatButton, whatever their names end in.
   */
  @NonNull
  public final AppCompatButton pendingBtn;

  @NonNull
  public final AppCompatButton problamaticBtn;

  @NonNull
  public final LinearLayoutCompat reasonStatusLl;

  @NonNull
  public final AppCompatTextView reasonTv;

  @NonNull
  public final AppCompatTextView reportType;

  @NonNull
  public final AppCompatButton revisitBtn;

  @NonNull
  public final AppCompatTextView revisitDateAtTv;

  @NonNull
  public final LinearLayoutCompat revisitDateLl;

  @NonNull
  public final AppCompatTextView revisitDateTv;

  @NonNull
  public final AppCompatTextView ticketDate;

  @NonNull
  public final AppCompatTextView ticketNoOfVisitsTv;

  @NonNull
  public final AppCompatTextView ticketNoTv;

  @NonNull
  public final LinearLayoutCompat ticketNumberLl;

  @NonNull
  public final LinearLayoutCompat ticketRevisitLl;

  @NonNull
  public final LinearLayoutCompat ticketStatusLl;

  @NonNull
  public final AppCompatTextView ticketStatusTv;

  @NonNull
  public final AppCompatTextView tidNoTv;

  @NonNull
  public final LinearLayoutCompat tsmLl;

  /**
   * Its type is AppCompatButton, not AppCompatTextView, so callers get button behaviour from this
   * field.
   */
  @NonNull
  public final AppCompatButton tsmStartVisitTv;

  @NonNull
  public final AppCompatTextView typeTitle;

  @NonNull
  public final AppCompatTextView visitStartedAtTv;

  /**
   * Private so that only bind can build an instance after all of its null checks pass. The
   * parameter order must match the argument order in bind's call exactly. Many parameters share a
   * type, so swapping two of them would still compile but wire fields to the wrong views.
   */
  private ActivityTicketDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView MIDNumberTv, @NonNull AppCompatTextView TATStatus,
      @NonNull AppCompatTextView acquireItemCodeTv, @NonNull LinearLayoutCompat allocatedLl,
      @NonNull ProgressBar apiKeyProgress, @NonNull LinearLayoutCompat clientVisitLl,
      @NonNull AppCompatTextView clientVisitTv, @NonNull LinearLayoutCompat closureRemarkLl,
      @NonNull AppCompatTextView closureRemarkTv, @NonNull AppCompatTextView contactNoTv,
      @NonNull AppCompatTextView customerAddressTv, @NonNull AppCompatTextView ezeTapUserLoginIdTv,
      @NonNull AppCompatTextView generateAppKeyTv, @NonNull AppCompatTextView installationTypeTv,
      @NonNull LinearLayoutCompat merchantDetailsLl, @NonNull AppCompatTextView merchantKeyTv,
      @NonNull AppCompatTextView merchantNameTv, @NonNull LinearLayoutCompat merchantSnapbizzKeyLl,
      @NonNull NestedScrollView nestedScrollView, @NonNull AppCompatButton pendingBtn,
      @NonNull AppCompatButton problamaticBtn, @NonNull LinearLayoutCompat reasonStatusLl,
      @NonNull AppCompatTextView reasonTv, @NonNull AppCompatTextView reportType,
      @NonNull AppCompatButton revisitBtn, @NonNull AppCompatTextView revisitDateAtTv,
      @NonNull LinearLayoutCompat revisitDateLl, @NonNull AppCompatTextView revisitDateTv,
      @NonNull AppCompatTextView ticketDate, @NonNull AppCompatTextView ticketNoOfVisitsTv,
      @NonNull AppCompatTextView ticketNoTv, @NonNull LinearLayoutCompat ticketNumberLl,
      @NonNull LinearLayoutCompat ticketRevisitLl, @NonNull LinearLayoutCompat ticketStatusLl,
      @NonNull AppCompatTextView ticketStatusTv, @NonNull AppCompatTextView tidNoTv,
      @NonNull LinearLayoutCompat tsmLl, @NonNull AppCompatButton tsmStartVisitTv,
      @NonNull AppCompatTextView typeTitle, @NonNull AppCompatTextView visitStartedAtTv) {
    // Plain one-to-one assignments; nothing is copied, wrapped or checked again here.
    this.rootView = rootView;
    this.MIDNumberTv = MIDNumberTv;
    this.TATStatus = TATStatus;
    this.acquireItemCodeTv = acquireItemCodeTv;
    this.allocatedLl = allocatedLl;
    this.apiKeyProgress = apiKeyProgress;
    this.clientVisitLl = clientVisitLl;
    this.clientVisitTv = clientVisitTv;
    this.closureRemarkLl = closureRemarkLl;
    this.closureRemarkTv = closureRemarkTv;
    this.contactNoTv = contactNoTv;
    this.customerAddressTv = customerAddressTv;
    this.ezeTapUserLoginIdTv = ezeTapUserLoginIdTv;
    this.generateAppKeyTv = generateAppKeyTv;
    this.installationTypeTv = installationTypeTv;
    this.merchantDetailsLl = merchantDetailsLl;
    this.merchantKeyTv = merchantKeyTv;
    this.merchantNameTv = merchantNameTv;
    this.merchantSnapbizzKeyLl = merchantSnapbizzKeyLl;
    this.nestedScrollView = nestedScrollView;
    this.pendingBtn = pendingBtn;
    this.problamaticBtn = problamaticBtn;
    this.reasonStatusLl = reasonStatusLl;
    this.reasonTv = reasonTv;
    this.reportType = reportType;
    this.revisitBtn = revisitBtn;
    this.revisitDateAtTv = revisitDateAtTv;
    this.revisitDateLl = revisitDateLl;
    this.revisitDateTv = revisitDateTv;
    this.ticketDate = ticketDate;
    this.ticketNoOfVisitsTv = ticketNoOfVisitsTv;
    this.ticketNoTv = ticketNoTv;
    this.ticketNumberLl = ticketNumberLl;
    this.ticketRevisitLl = ticketRevisitLl;
    this.ticketStatusLl = ticketStatusLl;
    this.ticketStatusTv = ticketStatusTv;
    this.tidNoTv = tidNoTv;
    this.tsmLl = tsmLl;
    this.tsmStartVisitTv = tsmStartVisitTv;
    this.typeTitle = typeTitle;
    this.visitStartedAtTv = visitStartedAtTv;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, typed as NestedScrollView
   * rather than View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no parent container.
   */
  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the root's layout_* attributes against a
    // parent, so the root gets default layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means LayoutInflater returns the layout's own root rather than the
    // parent. This is what bind needs, because it casts that root to NestedScrollView. Attaching
    // is instead done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_ticket_detail, parent, false);
    if (attachToParent) {
      // The view is added before binding, so a missing-view failure in bind leaves it already
      // inside the parent.
      parent.addView(root);
    }
    // Any NullPointerException or ClassCastException from bind passes straight out of inflate to
    // its caller.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a NestedScrollView. Each findChildViewById call
   * searches its descendants for the given id. The first id that comes back null decides the error
   * message, so only one missing view is reported even if several are absent.
   */
  @NonNull
  public static ActivityTicketDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labelled block instead of nested ifs: each break jumps past the return to the throw at the
    // end, with id still holding the lookup that failed. The throw runs only when a break happens,
    // because completing every lookup returns from inside the block.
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

      id = R.id.apiKeyProgress;
      ProgressBar apiKeyProgress = ViewBindings.findChildViewById(rootView, id);
      if (apiKeyProgress == null) {
        break missingId;
      }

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

      id = R.id.closureRemarkLl;
      LinearLayoutCompat closureRemarkLl = ViewBindings.findChildViewById(rootView, id);
      if (closureRemarkLl == null) {
        break missingId;
      }

      // The resource name is snake_case while the field is camelCase. The id and the variable are
      // paired only by this line, so renaming either side means updating it here.
      id = R.id.closure_remark_tv;
      AppCompatTextView closureRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (closureRemarkTv == null) {
        break missingId;
      }

      // Same pairing of a snake_case resource name with a camelCase field as above.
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

      id = R.id.merchantDetailsLl;
      LinearLayoutCompat merchantDetailsLl = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetailsLl == null) {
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

      // No lookup and no null check here; the cast throws ClassCastException if the layout's root
      // is not a NestedScrollView. It sits between lookups, so a wrong root type is reported
      // before any missing id from pendingBtn onwards.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.pendingBtn;
      AppCompatButton pendingBtn = ViewBindings.findChildViewById(rootView, id);
      if (pendingBtn == null) {
        break missingId;
      }

      id = R.id.problamaticBtn;
      AppCompatButton problamaticBtn = ViewBindings.findChildViewById(rootView, id);
      if (problamaticBtn == null) {
        break missingId;
      }

      id = R.id.reasonStatusLl;
      LinearLayoutCompat reasonStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (reasonStatusLl == null) {
        break missingId;
      }

      // Another snake_case resource id paired with a camelCase variable.
      id = R.id.reason_tv;
      AppCompatTextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.reportType;
      AppCompatTextView reportType = ViewBindings.findChildViewById(rootView, id);
      if (reportType == null) {
        break missingId;
      }

      id = R.id.revisitBtn;
      AppCompatButton revisitBtn = ViewBindings.findChildViewById(rootView, id);
      if (revisitBtn == null) {
        break missingId;
      }

      id = R.id.revisitDateAtTv;
      AppCompatTextView revisitDateAtTv = ViewBindings.findChildViewById(rootView, id);
      if (revisitDateAtTv == null) {
        break missingId;
      }

      id = R.id.revisitDateLl;
      LinearLayoutCompat revisitDateLl = ViewBindings.findChildViewById(rootView, id);
      if (revisitDateLl == null) {
        break missingId;
      }

      id = R.id.revisitDateTv;
      AppCompatTextView revisitDateTv = ViewBindings.findChildViewById(rootView, id);
      if (revisitDateTv == null) {
        break missingId;
      }

      id = R.id.ticketDate;
      AppCompatTextView ticketDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketDate == null) {
        break missingId;
      }

      id = R.id.ticketNoOfVisitsTv;
      AppCompatTextView ticketNoOfVisitsTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketNoOfVisitsTv == null) {
        break missingId;
      }

      // The resource name is ticket_no_tv while the field is ticketNoTv; they must change
      // together.
      id = R.id.ticket_no_tv;
      AppCompatTextView ticketNoTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketNoTv == null) {
        break missingId;
      }

      id = R.id.ticketNumberLl;
      LinearLayoutCompat ticketNumberLl = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumberLl == null) {
        break missingId;
      }

      id = R.id.ticketRevisitLl;
      LinearLayoutCompat ticketRevisitLl = ViewBindings.findChildViewById(rootView, id);
      if (ticketRevisitLl == null) {
        break missingId;
      }

      id = R.id.ticketStatusLl;
      LinearLayoutCompat ticketStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatusLl == null) {
        break missingId;
      }

      id = R.id.ticketStatusTv;
      AppCompatTextView ticketStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatusTv == null) {
        break missingId;
      }

      // Resource tid_no_tv feeds the field tidNoTv.
      id = R.id.tid_no_tv;
      AppCompatTextView tidNoTv = ViewBindings.findChildViewById(rootView, id);
      if (tidNoTv == null) {
        break missingId;
      }

      // tsm_ll and tsm_start_visit_tv below are the last snake_case ids; their fields are tsmLl
      // and tsmStartVisitTv.
      id = R.id.tsm_ll;
      LinearLayoutCompat tsmLl = ViewBindings.findChildViewById(rootView, id);
      if (tsmLl == null) {
        break missingId;
      }

      id = R.id.tsm_start_visit_tv;
      AppCompatButton tsmStartVisitTv = ViewBindings.findChildViewById(rootView, id);
      if (tsmStartVisitTv == null) {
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

      // rootView is cast a second time and passed as the root, while nestedScrollView holds the
      // earlier cast of the same object. The arguments follow the field order, which is the same
      // order as the lookups above.
      return new ActivityTicketDetailBinding((NestedScrollView) rootView, MIDNumberTv, TATStatus,
          acquireItemCodeTv, allocatedLl, apiKeyProgress, clientVisitLl, clientVisitTv,
          closureRemarkLl, closureRemarkTv, contactNoTv, customerAddressTv, ezeTapUserLoginIdTv,
          generateAppKeyTv, installationTypeTv, merchantDetailsLl, merchantKeyTv, merchantNameTv,
          merchantSnapbizzKeyLl, nestedScrollView, pendingBtn, problamaticBtn, reasonStatusLl,
          reasonTv, reportType, revisitBtn, revisitDateAtTv, revisitDateLl, revisitDateTv,
          ticketDate, ticketNoOfVisitsTv, ticketNoTv, ticketNumberLl, ticketRevisitLl,
          ticketStatusLl, ticketStatusTv, tidNoTv, tsmLl, tsmStartVisitTv, typeTitle,
          visitStartedAtTv);
    }
    // Reached only through a break. getResources().getResourceName turns the numeric id into a
    // readable name of the form package:id/entry. For example, if R.id.pendingBtn was missing, the
    // message ends in ":id/pendingBtn". The local String deliberately reuses the block label's
    // name; labels and variables live in separate namespaces in Java.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resolved name, so a layout that is missing a view
    // fails as soon as it is bound, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
