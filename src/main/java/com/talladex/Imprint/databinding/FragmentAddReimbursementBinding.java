/*
 * Wraps the add-reimbursement layout and exposes its two buttons, amount and comment fields, and
 * date, file and type text views as non-null typed fields. Both inflate overloads end in bind,
 * which resolves each required id beneath the root and calls the private constructor only if all
 * of them are found. Otherwise bind throws a NullPointerException naming the first missing id. The
 * root also fills the coordinatorLayout field, so it must be a CoordinatorLayout.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentAddReimbursementBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button cancelReimbursement;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root, not by an id
   * lookup. It is therefore a public handle on the root alongside getRoot.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText reimbursementAmount;

  @NonNull
  public final EditText reimbursementComment;

  @NonNull
  public final TextView reimbursementDate;

  @NonNull
  public final TextView reiumbursementFileTv;

  @NonNull
  public final TextView reiumbursementTypeTextview;

  @NonNull
  public final Button submitReimbursement;

  private FragmentAddReimbursementBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button cancelReimbursement, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EditText reimbursementAmount, @NonNull EditText reimbursementComment,
      @NonNull TextView reimbursementDate, @NonNull TextView reiumbursementFileTv,
      @NonNull TextView reiumbursementTypeTextview, @NonNull Button submitReimbursement) {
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
  public static FragmentAddReimbursementBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddReimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters while attaching is done by hand. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_reimbursement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddReimbursementBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id set to the id that failed; falling through to
    // the return means every view was found.
    missingId: {
      id = R.id.cancelReimbursement;
      Button cancelReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (cancelReimbursement == null) {
        break missingId;
      }

      // This cast runs after the first lookup and before the rest. A non-CoordinatorLayout root
      // therefore throws ClassCastException here when cancelReimbursement exists, but the
      // NullPointerException below when it does not.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.reimbursementAmount;
      EditText reimbursementAmount = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementAmount == null) {
        break missingId;
      }

      id = R.id.reimbursementComment;
      EditText reimbursementComment = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementComment == null) {
        break missingId;
      }

      id = R.id.reimbursementDate;
      TextView reimbursementDate = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementDate == null) {
        break missingId;
      }

      id = R.id.reiumbursementFileTv;
      TextView reiumbursementFileTv = ViewBindings.findChildViewById(rootView, id);
      if (reiumbursementFileTv == null) {
        break missingId;
      }

      id = R.id.reiumbursementTypeTextview;
      TextView reiumbursementTypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (reiumbursementTypeTextview == null) {
        break missingId;
      }

      id = R.id.submitReimbursement;
      Button submitReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (submitReimbursement == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootView and coordinatorLayout refer to
      // the one root view.
      return new FragmentAddReimbursementBinding((CoordinatorLayout) rootView, cancelReimbursement,
          coordinatorLayout, reimbursementAmount, reimbursementComment, reimbursementDate,
          reiumbursementFileTv, reiumbursementTypeTextview, submitReimbursement);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null. The root
    // cast never changes id, so it can never be reported as missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
