/*
 * Binds the views of the overview_tsm_type_item layout, whose root is a CardView, to typed fields.
 * The layout holds five groups, each a LinearLayout paired with a LinearProgressIndicator, plus
 * seven AppCompatTextView fields. inflate builds the tree and hands it to bind, which can also
 * bind a tree that already exists. bind resolves all seventeen children by ID before the private
 * constructor runs, so every field of a built instance refers to a real view.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class OverviewTsmTypeItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout closedLl;

  @NonNull
  public final LinearProgressIndicator closedProgress;

  /**
   * Holds the root CardView itself, the same object getRoot returns; bind fills it by casting the
   * root, not by a child lookup.
   */
  @NonNull
  public final CardView cvTimestamp;

  @NonNull
  public final LinearLayout openLl;

  @NonNull
  public final LinearProgressIndicator openProgress;

  @NonNull
  public final LinearLayout pendingLl;

  @NonNull
  public final LinearProgressIndicator pendingPro;

  @NonNull
  public final LinearLayout problamaticLl;

  @NonNull
  public final LinearProgressIndicator problamaticPro;

  @NonNull
  public final LinearLayout revisitLl;

  @NonNull
  public final LinearProgressIndicator revisitPro;

  @NonNull
  public final AppCompatTextView ticketTypeTv;

  @NonNull
  public final AppCompatTextView totalClosedTv;

  @NonNull
  public final AppCompatTextView totalOpens;

  @NonNull
  public final AppCompatTextView totalPendingsTv;

  @NonNull
  public final AppCompatTextView totalProblamaticTv;

  @NonNull
  public final AppCompatTextView totalRevisitTv;

  @NonNull
  public final AppCompatTextView totalTicketsTv;

  /**
   * Arguments follow the field order; a swap between two parameters of the same type would compile
   * and bind the wrong views.
   */
  private OverviewTsmTypeItemBinding(@NonNull CardView rootView, @NonNull LinearLayout closedLl,
      @NonNull LinearProgressIndicator closedProgress, @NonNull CardView cvTimestamp,
      @NonNull LinearLayout openLl, @NonNull LinearProgressIndicator openProgress,
      @NonNull LinearLayout pendingLl, @NonNull LinearProgressIndicator pendingPro,
      @NonNull LinearLayout problamaticLl, @NonNull LinearProgressIndicator problamaticPro,
      @NonNull LinearLayout revisitLl, @NonNull LinearProgressIndicator revisitPro,
      @NonNull AppCompatTextView ticketTypeTv, @NonNull AppCompatTextView totalClosedTv,
      @NonNull AppCompatTextView totalOpens, @NonNull AppCompatTextView totalPendingsTv,
      @NonNull AppCompatTextView totalProblamaticTv, @NonNull AppCompatTextView totalRevisitTv,
      @NonNull AppCompatTextView totalTicketsTv) {
    this.rootView = rootView;
    this.closedLl = closedLl;
    this.closedProgress = closedProgress;
    this.cvTimestamp = cvTimestamp;
    this.openLl = openLl;
    this.openProgress = openProgress;
    this.pendingLl = pendingLl;
    this.pendingPro = pendingPro;
    this.problamaticLl = problamaticLl;
    this.problamaticPro = problamaticPro;
    this.revisitLl = revisitLl;
    this.revisitPro = revisitPro;
    this.ticketTypeTv = ticketTypeTv;
    this.totalClosedTv = totalClosedTv;
    this.totalOpens = totalOpens;
    this.totalPendingsTv = totalPendingsTv;
    this.totalProblamaticTv = totalProblamaticTv;
    this.totalRevisitTv = totalRevisitTv;
    this.totalTicketsTv = totalTicketsTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewTsmTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not fitted to any ViewGroup and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewTsmTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView so bind always
    // gets the same tree. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.overview_tsm_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewTsmTypeItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    // The seventeen lookups run in the order written and the first null breaks out with its ID in
    // id, so later missing views are not reported. Example: if pending_pro and totalRevisitTv are
    // both absent, the message names pending_pro.
    missingId: {
      id = R.id.closedLl;
      LinearLayout closedLl = ViewBindings.findChildViewById(rootView, id);
      if (closedLl == null) {
        break missingId;
      }

      id = R.id.closed_progress;
      LinearProgressIndicator closedProgress = ViewBindings.findChildViewById(rootView, id);
      if (closedProgress == null) {
        break missingId;
      }

      // The cast sits between the closed_progress and openLl lookups: a missing closedLl or
      // closed_progress is reported before a wrong root type, while a root that is not a CardView
      // throws ClassCastException here before openLl or any later ID is checked.
      CardView cvTimestamp = (CardView) rootView;

      id = R.id.openLl;
      LinearLayout openLl = ViewBindings.findChildViewById(rootView, id);
      if (openLl == null) {
        break missingId;
      }

      id = R.id.open_progress;
      LinearProgressIndicator openProgress = ViewBindings.findChildViewById(rootView, id);
      if (openProgress == null) {
        break missingId;
      }

      id = R.id.pendingLl;
      LinearLayout pendingLl = ViewBindings.findChildViewById(rootView, id);
      if (pendingLl == null) {
        break missingId;
      }

      id = R.id.pending_pro;
      LinearProgressIndicator pendingPro = ViewBindings.findChildViewById(rootView, id);
      if (pendingPro == null) {
        break missingId;
      }

      id = R.id.problamaticLl;
      LinearLayout problamaticLl = ViewBindings.findChildViewById(rootView, id);
      if (problamaticLl == null) {
        break missingId;
      }

      id = R.id.problamatic_pro;
      LinearProgressIndicator problamaticPro = ViewBindings.findChildViewById(rootView, id);
      if (problamaticPro == null) {
        break missingId;
      }

      id = R.id.revisitLl;
      LinearLayout revisitLl = ViewBindings.findChildViewById(rootView, id);
      if (revisitLl == null) {
        break missingId;
      }

      id = R.id.revisit_pro;
      LinearProgressIndicator revisitPro = ViewBindings.findChildViewById(rootView, id);
      if (revisitPro == null) {
        break missingId;
      }

      // From here on the lookups find the AppCompatTextView children; a view found under one of
      // these IDs but of another type fails at the assignment, not with the missing-view message.
      id = R.id.ticketTypeTv;
      AppCompatTextView ticketTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypeTv == null) {
        break missingId;
      }

      id = R.id.totalClosedTv;
      AppCompatTextView totalClosedTv = ViewBindings.findChildViewById(rootView, id);
      if (totalClosedTv == null) {
        break missingId;
      }

      id = R.id.totalOpens;
      AppCompatTextView totalOpens = ViewBindings.findChildViewById(rootView, id);
      if (totalOpens == null) {
        break missingId;
      }

      id = R.id.totalPendingsTv;
      AppCompatTextView totalPendingsTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPendingsTv == null) {
        break missingId;
      }

      id = R.id.totalProblamaticTv;
      AppCompatTextView totalProblamaticTv = ViewBindings.findChildViewById(rootView, id);
      if (totalProblamaticTv == null) {
        break missingId;
      }

      id = R.id.totalRevisitTv;
      AppCompatTextView totalRevisitTv = ViewBindings.findChildViewById(rootView, id);
      if (totalRevisitTv == null) {
        break missingId;
      }

      id = R.id.totalTicketsTv;
      AppCompatTextView totalTicketsTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTicketsTv == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already stored in cvTimestamp.
      return new OverviewTsmTypeItemBinding((CardView) rootView, closedLl, closedProgress, cvTimestamp,
          openLl, openProgress, pendingLl, pendingPro, problamaticLl, problamaticPro, revisitLl,
          revisitPro, ticketTypeTv, totalClosedTv, totalOpens, totalPendingsTv, totalProblamaticTv,
          totalRevisitTv, totalTicketsTv);
    }
    // id still holds the ID assigned just before the break, so the message names the missing
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
