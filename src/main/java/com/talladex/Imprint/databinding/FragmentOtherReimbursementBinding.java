/*
 * Binds the reimbursement-entry layout's views to typed fields, so a fragment can read the amount,
 * comment, date, file and type inputs and wire the cancel and submit buttons without repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind looks up each
 * required child by id and builds the instance through the private constructor, or throws when a
 * child is missing. Every field is final and set once, so an instance always reflects the tree it
 * was bound to.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentOtherReimbursementBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the public coordinatorLayout field refers to this same
   * object, because bind passes the root, cast, for both arguments.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton cancelReimbursement;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextInputEditText reimbursementAmount;

  @NonNull
  public final TextInputEditText reimbursementComment;

  @NonNull
  public final TextInputEditText reimbursementDate;

  @NonNull
  public final TextInputEditText reiumbursementFileTv;

  @NonNull
  public final TextInputEditText reiumbursementTypeTextview;

  @NonNull
  public final AppCompatButton submitReimbursement;

  /**
   * Private so that instances come only from bind, after every child reference has been checked
   * against null.
   */
  private FragmentOtherReimbursementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton cancelReimbursement, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextInputEditText reimbursementAmount,
      @NonNull TextInputEditText reimbursementComment,
      @NonNull TextInputEditText reimbursementDate,
      @NonNull TextInputEditText reiumbursementFileTv,
      @NonNull TextInputEditText reiumbursementTypeTextview,
      @NonNull AppCompatButton submitReimbursement) {
    this.rootView = rootView;
    this.cancelReimbursement = cancelReimbursement;
    this.coordinatorLayout = coordinatorLayout;
    this.reimbursementAmount = reimbursementAmount;
    this.reimbursementComment = reimbursementComment;
    this.reimbursementDate = reimbursementDate;
    this.reiumbursementFileTv = reiumbursementFileTv;
    this.reiumbursementTypeTextview = reiumbursementTypeTextview;
    this.submitReimbursement = submitReimbursement;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherReimbursementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so no parent container is used to build the
    // root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherReimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only shapes layout
    // params and addView below does the attaching; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_other_reimbursement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherReimbursementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id is assigned
    // before each lookup so that, after a break, it still holds the id that was not found.
    missingId: {
      id = R.id.cancelReimbursement;
      AppCompatButton cancelReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (cancelReimbursement == null) {
        break missingId;
      }

      // This view is not looked up because it is the root itself, so the cast throws
      // ClassCastException if the layout's top element is not a CoordinatorLayout.
      CoordinatorLayout coordinatorLayout =
          (CoordinatorLayout) rootView;

      id = R.id.reimbursementAmount;
      TextInputEditText reimbursementAmount = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementAmount == null) {
        break missingId;
      }

      id = R.id.reimbursementComment;
      TextInputEditText reimbursementComment = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementComment == null) {
        break missingId;
      }

      id = R.id.reimbursementDate;
      TextInputEditText reimbursementDate = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementDate == null) {
        break missingId;
      }

      id = R.id.reiumbursementFileTv;
      TextInputEditText reiumbursementFileTv = ViewBindings.findChildViewById(rootView, id);
      if (reiumbursementFileTv == null) {
        break missingId;
      }

      id = R.id.reiumbursementTypeTextview;
      TextInputEditText reiumbursementTypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (reiumbursementTypeTextview == null) {
        break missingId;
      }

      id = R.id.submitReimbursement;
      AppCompatButton submitReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (submitReimbursement == null) {
        break missingId;
      }

      return new FragmentOtherReimbursementBinding((CoordinatorLayout) rootView, cancelReimbursement,
          coordinatorLayout, reimbursementAmount, reimbursementComment, reimbursementDate,
          reiumbursementFileTv, reiumbursementTypeTextview, submitReimbursement);
    }
    // Example: if cancelReimbursement and reimbursementAmount are found but reimbursementComment
    // is not, id still holds R.id.reimbursementComment and the message names that resource;
    // checking stops at the first missing view, so later ones go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
