/*
 * Binds the views of the overview_reimbursemet_adapter layout, whose root is a LinearLayout, to
 * typed fields. inflate builds the tree from the layout and passes it to bind, and bind can also
 * be called on a tree built elsewhere. bind resolves each required child before the private
 * constructor runs, so no field of a built instance is null.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class OverviewReimbursemetAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allData;

  /**
   * Holds the root LinearLayout itself, the same object getRoot returns, not a child found by ID.
   */
  @NonNull
  public final LinearLayout custDetailsSbLl;

  @NonNull
  public final LinearLayout llReimbursement;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvReimbursementAmount;

  @NonNull
  public final TextView tvReimbursementComment;

  @NonNull
  public final TextView tvReimbursementStatus;

  @NonNull
  public final TextView tvReimbursementType;

  @NonNull
  public final View viewLineBoarder;

  private OverviewReimbursemetAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allData, @NonNull LinearLayout custDetailsSbLl,
      @NonNull LinearLayout llReimbursement, @NonNull LinearLayout llStatus,
      @NonNull TextView tvReimbursementAmount, @NonNull TextView tvReimbursementComment,
      @NonNull TextView tvReimbursementStatus, @NonNull TextView tvReimbursementType,
      @NonNull View viewLineBoarder) {
    this.rootView = rootView;
    this.allData = allData;
    this.custDetailsSbLl = custDetailsSbLl;
    this.llReimbursement = llReimbursement;
    this.llStatus = llStatus;
    this.tvReimbursementAmount = tvReimbursementAmount;
    this.tvReimbursementComment = tvReimbursementComment;
    this.tvReimbursementStatus = tvReimbursementStatus;
    this.tvReimbursementType = tvReimbursementType;
    this.viewLineBoarder = viewLineBoarder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewReimbursemetAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not fitted to any ViewGroup and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewReimbursemetAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root suitable layout params, while attaching is left
    // to addView so bind always sees the same tree. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.overview_reimbursemet_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewReimbursemetAdapterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    // Each null lookup breaks out at once, so the first absent ID in this order is the one
    // reported. Example: with ll_status and tv_reimbursement_type both missing, the message names
    // ll_status.
    missingId: {
      id = R.id.allData;
      TextView allData = ViewBindings.findChildViewById(rootView, id);
      if (allData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs after the
      // allData lookup, so a missing allData is reported first.
      LinearLayout custDetailsSbLl = (LinearLayout) rootView;

      id = R.id.ll_reimbursement;
      LinearLayout llReimbursement = ViewBindings.findChildViewById(rootView, id);
      if (llReimbursement == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_reimbursement_amount;
      TextView tvReimbursementAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReimbursementAmount == null) {
        break missingId;
      }

      id = R.id.tv_reimbursement_comment;
      TextView tvReimbursementComment = ViewBindings.findChildViewById(rootView, id);
      if (tvReimbursementComment == null) {
        break missingId;
      }

      id = R.id.tv_reimbursement_status;
      TextView tvReimbursementStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReimbursementStatus == null) {
        break missingId;
      }

      id = R.id.tv_reimbursement_type;
      TextView tvReimbursementType = ViewBindings.findChildViewById(rootView, id);
      if (tvReimbursementType == null) {
        break missingId;
      }

      id = R.id.view_line_boarder;
      View viewLineBoarder = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBoarder == null) {
        break missingId;
      }

      // Reached only once all eight child lookups have succeeded.
      return new OverviewReimbursemetAdapterBinding((LinearLayout) rootView, allData, custDetailsSbLl,
          llReimbursement, llStatus, tvReimbursementAmount, tvReimbursementComment,
          tvReimbursementStatus, tvReimbursementType, viewLineBoarder);
    }
    // id holds the last ID tried, the missing one, and its resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
