/*
 * Gives typed access to the views of the job_and_client_vist_details layout, whose RelativeLayout
 * root holds nineteen children found by id: LinearLayouts, ImageViews, TextViews and one
 * RecyclerView. Both inflate overloads build the tree and hand its root to bind, which checks each
 * id once in declaration order. bind builds the binding only if all nineteen are found. Callers
 * then read the public final fields directly; none is ever null or reassigned, and the binding
 * sets no text, listeners or adapters of its own.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class JobAndClientVistDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout customerDetailsView;

  @NonNull
  public final LinearLayout expandCustomerView;

  @NonNull
  public final ImageView imJobsSubmit;

  @NonNull
  public final ImageView imNavigateAddress;

  @NonNull
  public final LinearLayout jobClientVisitLl;

  /**
   * Only the view is found here; this class gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView listJobForms;

  @NonNull
  public final LinearLayout llVisitStartedLayout;

  @NonNull
  public final TextView tvCustAddress;

  @NonNull
  public final TextView tvCustBranch;

  @NonNull
  public final TextView tvCustEmail;

  @NonNull
  public final TextView tvCustMobileNo;

  @NonNull
  public final TextView tvCustName;

  @NonNull
  public final TextView tvCustRole;

  @NonNull
  public final TextView tvCustStatus;

  @NonNull
  public final TextView tvJobDescription;

  @NonNull
  public final TextView tvJobTypeName;

  @NonNull
  public final TextView tvStartClientVisit;

  @NonNull
  public final TextView tvVisitStartTime;

  @NonNull
  public final LinearLayout visitStartViewLl;

  /**
   * Private, so a binding exists only when bind has found all nineteen children; the argument
   * order must match the order in which bind passes them.
   */
  private JobAndClientVistDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout customerDetailsView, @NonNull LinearLayout expandCustomerView,
      @NonNull ImageView imJobsSubmit, @NonNull ImageView imNavigateAddress,
      @NonNull LinearLayout jobClientVisitLl, @NonNull RecyclerView listJobForms,
      @NonNull LinearLayout llVisitStartedLayout, @NonNull TextView tvCustAddress,
      @NonNull TextView tvCustBranch, @NonNull TextView tvCustEmail,
      @NonNull TextView tvCustMobileNo, @NonNull TextView tvCustName, @NonNull TextView tvCustRole,
      @NonNull TextView tvCustStatus, @NonNull TextView tvJobDescription,
      @NonNull TextView tvJobTypeName, @NonNull TextView tvStartClientVisit,
      @NonNull TextView tvVisitStartTime, @NonNull LinearLayout visitStartViewLl) {
    this.rootView = rootView;
    this.customerDetailsView = customerDetailsView;
    this.expandCustomerView = expandCustomerView;
    this.imJobsSubmit = imJobsSubmit;
    this.imNavigateAddress = imNavigateAddress;
    this.jobClientVisitLl = jobClientVisitLl;
    this.listJobForms = listJobForms;
    this.llVisitStartedLayout = llVisitStartedLayout;
    this.tvCustAddress = tvCustAddress;
    this.tvCustBranch = tvCustBranch;
    this.tvCustEmail = tvCustEmail;
    this.tvCustMobileNo = tvCustMobileNo;
    this.tvCustName = tvCustName;
    this.tvCustRole = tvCustRole;
    this.tvCustStatus = tvCustStatus;
    this.tvJobDescription = tvJobDescription;
    this.tvJobTypeName = tvJobTypeName;
    this.tvStartClientVisit = tvStartClientVisit;
    this.tvVisitStartTime = tvVisitStartTime;
    this.visitStartViewLl = visitStartViewLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind, the top of the tree that holds every public
    // field.
    return rootView;
  }

  @NonNull
  public static JobAndClientVistDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the root gets no container layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobAndClientVistDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container
    // without adding it; the next line adds it when asked and throws if parent is null.
    View root = inflater.inflate(R.layout.job_and_client_vist_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the root was just attached, so a missing id throws after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static JobAndClientVistDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null ends the search; later ids are not
      // checked, so one failure can hide others.
      id = R.id.customer_details_view;
      LinearLayout customerDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsView == null) {
        break missingId;
      }

      id = R.id.expand_customer_view;
      LinearLayout expandCustomerView = ViewBindings.findChildViewById(rootView, id);
      if (expandCustomerView == null) {
        break missingId;
      }

      id = R.id.im_jobs_submit;
      ImageView imJobsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (imJobsSubmit == null) {
        break missingId;
      }

      id = R.id.im_navigate_address;
      ImageView imNavigateAddress = ViewBindings.findChildViewById(rootView, id);
      if (imNavigateAddress == null) {
        break missingId;
      }

      id = R.id.job_client_visit_ll;
      LinearLayout jobClientVisitLl = ViewBindings.findChildViewById(rootView, id);
      if (jobClientVisitLl == null) {
        break missingId;
      }

      // Example: if the first six views are found but list_job_forms is not, id holds
      // R.id.list_job_forms when the block is left, and the thirteen later ids are never looked
      // up.
      id = R.id.list_job_forms;
      RecyclerView listJobForms = ViewBindings.findChildViewById(rootView, id);
      if (listJobForms == null) {
        break missingId;
      }

      id = R.id.ll_visit_started_layout;
      LinearLayout llVisitStartedLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVisitStartedLayout == null) {
        break missingId;
      }

      id = R.id.tv_cust_address;
      TextView tvCustAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCustAddress == null) {
        break missingId;
      }

      id = R.id.tv_cust_branch;
      TextView tvCustBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvCustBranch == null) {
        break missingId;
      }

      id = R.id.tv_cust_email;
      TextView tvCustEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCustEmail == null) {
        break missingId;
      }

      id = R.id.tv_cust_mobile_no;
      TextView tvCustMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCustMobileNo == null) {
        break missingId;
      }

      id = R.id.tv_cust_name;
      TextView tvCustName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustName == null) {
        break missingId;
      }

      id = R.id.tv_cust_role;
      TextView tvCustRole = ViewBindings.findChildViewById(rootView, id);
      if (tvCustRole == null) {
        break missingId;
      }

      id = R.id.tv_cust_status;
      TextView tvCustStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCustStatus == null) {
        break missingId;
      }

      id = R.id.tv_job_description;
      TextView tvJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDescription == null) {
        break missingId;
      }

      id = R.id.tv_job_type_name;
      TextView tvJobTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTypeName == null) {
        break missingId;
      }

      id = R.id.tv_start_client_visit;
      TextView tvStartClientVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvStartClientVisit == null) {
        break missingId;
      }

      id = R.id.tv_visit_start_time;
      TextView tvVisitStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitStartTime == null) {
        break missingId;
      }

      // Last lookup; passing it is the only way to reach the constructor call below.
      id = R.id.visit_start_view_ll;
      LinearLayout visitStartViewLl = ViewBindings.findChildViewById(rootView, id);
      if (visitStartViewLl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even though all
      // nineteen children were found.
      return new JobAndClientVistDetailsBinding((RelativeLayout) rootView, customerDetailsView,
          expandCustomerView, imJobsSubmit, imNavigateAddress, jobClientVisitLl, listJobForms,
          llVisitStartedLayout, tvCustAddress, tvCustBranch, tvCustEmail, tvCustMobileNo, tvCustName,
          tvCustRole, tvCustStatus, tvJobDescription, tvJobTypeName, tvStartClientVisit,
          tvVisitStartTime, visitStartViewLl);
    }
    // getResourceName turns the int id into its package:type/entry name, for example
    // package:id/list_job_forms in the case above, which becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
