/*
 * Binds the adapter_job_list layout to typed fields: a CardView root containing fifteen required
 * children, made up of six LinearLayouts, seven TextViews and two ImageViews. inflate builds the
 * tree from the layout and passes the root to bind. bind looks each child up by id in a fixed
 * order and stops at the first that is absent, throwing with that id's resource name. A binding is
 * only constructed once every child is found, so all public fields are non-null and fixed for the
 * object's lifetime. Callers that already hold an inflated view can call bind directly and skip
 * inflation.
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

public final class AdapterJobListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView clientVisitStatus;

  @NonNull
  public final ImageView imCust;

  @NonNull
  public final ImageView imSync;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linDate;

  @NonNull
  public final LinearLayout linDate1;

  @NonNull
  public final LinearLayout linJobDetail;

  @NonNull
  public final LinearLayout linJobName;

  @NonNull
  public final LinearLayout linPriority;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvCustName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvJobName;

  @NonNull
  public final TextView tvPriority;

  /**
   * Takes the root first and then the fifteen children in alphabetical field order, matching the
   * argument list built in bind.
   */
  private AdapterJobListBinding(@NonNull CardView rootView, @NonNull TextView clientVisitStatus,
      @NonNull ImageView imCust, @NonNull ImageView imSync, @NonNull LinearLayout linAddress,
      @NonNull LinearLayout linDate, @NonNull LinearLayout linDate1,
      @NonNull LinearLayout linJobDetail, @NonNull LinearLayout linJobName,
      @NonNull LinearLayout linPriority, @NonNull TextView tvBranch, @NonNull TextView tvCustName,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvJobName,
      @NonNull TextView tvPriority) {
    this.rootView = rootView;
    this.clientVisitStatus = clientVisitStatus;
    this.imCust = imCust;
    this.imSync = imSync;
    this.linAddress = linAddress;
    this.linDate = linDate;
    this.linDate1 = linDate1;
    this.linJobDetail = linJobDetail;
    this.linJobName = linJobName;
    this.linPriority = linPriority;
    this.tvBranch = tvBranch;
    this.tvCustName = tvCustName;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvJobName = tvJobName;
    this.tvPriority = tvPriority;
  }

  /**
   * Returns the CardView passed in by bind, the same object the layout was inflated into.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is built without a container and stays
   * detached.
   */
  @NonNull
  public static AdapterJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; parent, if given, only supplies layout
   * parameters. The explicit addView below runs only when attachToParent is true, so that case
   * requires a non-null parent.
   */
  @NonNull
  public static AdapterJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_job_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterJobListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    // Each lookup stores its id in id before searching, so whichever break fires leaves id holding
    // the view that failed. For example, if lin_date and tv_date are both absent, lin_date is
    // reported because it is checked fifth and tv_date twelfth.
    missingId: {
      id = R.id.client_visit_status;
      TextView clientVisitStatus = ViewBindings.findChildViewById(rootView, id);
      if (clientVisitStatus == null) {
        break missingId;
      }

      id = R.id.im_cust;
      ImageView imCust = ViewBindings.findChildViewById(rootView, id);
      if (imCust == null) {
        break missingId;
      }

      id = R.id.im_sync;
      ImageView imSync = ViewBindings.findChildViewById(rootView, id);
      if (imSync == null) {
        break missingId;
      }

      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.lin_date;
      LinearLayout linDate = ViewBindings.findChildViewById(rootView, id);
      if (linDate == null) {
        break missingId;
      }

      id = R.id.lin_date1;
      LinearLayout linDate1 = ViewBindings.findChildViewById(rootView, id);
      if (linDate1 == null) {
        break missingId;
      }

      id = R.id.lin_job_detail;
      LinearLayout linJobDetail = ViewBindings.findChildViewById(rootView, id);
      if (linJobDetail == null) {
        break missingId;
      }

      id = R.id.lin_job_name;
      LinearLayout linJobName = ViewBindings.findChildViewById(rootView, id);
      if (linJobName == null) {
        break missingId;
      }

      id = R.id.lin_priority;
      LinearLayout linPriority = ViewBindings.findChildViewById(rootView, id);
      if (linPriority == null) {
        break missingId;
      }

      id = R.id.tv_branch;
      TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tv_cust_name;
      TextView tvCustName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      TextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_priority;
      TextView tvPriority = ViewBindings.findChildViewById(rootView, id);
      if (tvPriority == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException when the layout's root is another view type,
      // which is distinct from the missing-view error below.
      return new AdapterJobListBinding((CardView) rootView, clientVisitStatus, imCust, imSync,
          linAddress, linDate, linDate1, linJobDetail, linJobName, linPriority, tvBranch,
          tvCustName, tvDate, tvDescription, tvJobName, tvPriority);
    }
    // getResourceName yields the full name of the id, so the message identifies the absent view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
