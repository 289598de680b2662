/*
 * Binds the fragment_customer_detail layout, a FrameLayout root holding eight TextViews, to typed
 * fields. inflate builds the view tree and hands its root to bind. bind fetches each TextView by
 * id in a fixed sequence and builds the binding only once all eight are found. Otherwise it throws
 * an exception naming the first missing id.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

/**
 * Instances exist only through bind, because the constructor is private, so each field refers to a
 * child that was present when bind ran.
 */
public final class FragmentCustomerDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
  public final TextView tvJobCustNavigate;

  private FragmentCustomerDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCustAddress, @NonNull TextView tvCustBranch,
      @NonNull TextView tvCustEmail, @NonNull TextView tvCustMobileNo,
      @NonNull TextView tvCustName, @NonNull TextView tvCustRole, @NonNull TextView tvCustStatus,
      @NonNull TextView tvJobCustNavigate) {
    this.rootView = rootView;
    this.tvCustAddress = tvCustAddress;
    this.tvCustBranch = tvCustBranch;
    this.tvCustEmail = tvCustEmail;
    this.tvCustMobileNo = tvCustMobileNo;
    this.tvCustName = tvCustName;
    this.tvCustRole = tvCustRole;
    this.tvCustStatus = tvCustStatus;
    this.tvJobCustNavigate = tvJobCustNavigate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation instead of through the inflater, so bind receives
    // the layout's own FrameLayout in both cases rather than the parent.
    View root = inflater.inflate(R.layout.fragment_customer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Example: with tv_cust_address and tv_cust_branch present but tv_cust_email absent, control
      // passes two checks, breaks at the third, and the message names tv_cust_email.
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

      // Last of the eight lookups; any earlier absence has already left the block, so reaching
      // here means the first seven all succeeded.
      id = R.id.tv_job_cust_navigate;
      TextView tvJobCustNavigate = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCustNavigate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a root of any other type throws
      // ClassCastException here even when all eight children exist.
      return new FragmentCustomerDetailBinding((FrameLayout) rootView, tvCustAddress, tvCustBranch,
          tvCustEmail, tvCustMobileNo, tvCustName, tvCustRole, tvCustStatus, tvJobCustNavigate);
    }
    // Reached only through a break, since the block otherwise returns; id is the value set just
    // before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
