/*
 * Wraps one inflated overview_job_list_adapter layout, rooted in a LinearLayout, in an object that
 * holds typed references to nine looked-up child views plus the root. Both inflate overloads build
 * the view tree and hand it to bind, and bind can also wrap a tree inflated elsewhere. bind
 * resolves the ids one at a time in a fixed order and stops at the first one missing. It calls the
 * private constructor only after every lookup succeeds, so each public field of a returned
 * instance is non-null and never reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class OverviewJobListAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clientVisitStatus;

  @NonNull
  public final ImageView imCust;

  @NonNull
  public final ImageView imSync;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linJobDetail;

  @NonNull
  public final LinearLayout linJobName;

  @NonNull
  public final TextView tvCustName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvJobName;

  private OverviewJobListAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clientVisitStatus, @NonNull ImageView imCust, @NonNull ImageView imSync,
      @NonNull LinearLayout linAddress, @NonNull LinearLayout linJobDetail,
      @NonNull LinearLayout linJobName, @NonNull TextView tvCustName, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvJobName) {
    this.rootView = rootView;
    this.clientVisitStatus = clientVisitStatus;
    this.imCust = imCust;
    this.imSync = imSync;
    this.linAddress = linAddress;
    this.linJobDetail = linJobDetail;
    this.linJobName = linJobName;
    this.tvCustName = tvCustName;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvJobName = tvJobName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewJobListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewJobListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root, which bind needs; the
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.overview_job_list_adapter, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewJobListAdapterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so the failure message names the exact id that
    // was missing.
    int id;
    missingId: {
      id = R.id.client_visit_status;
      // The lookup searches below rootView, and its generic result is cast on assignment. A view
      // of another type under this id throws ClassCastException instead of being reported as
      // missing.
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

      // Filled by casting the root rather than by lookup. Because it comes after four lookups, a
      // root that is not a LinearLayout is detected here only if those four succeed.
      LinearLayout linJobDetail = (LinearLayout) rootView;

      id = R.id.lin_job_name;
      LinearLayout linJobName = ViewBindings.findChildViewById(rootView, id);
      if (linJobName == null) {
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

      // Reached only when all nine lookups succeed. The root is cast again and is the same object
      // as linJobDetail.
      return new OverviewJobListAdapterBinding((LinearLayout) rootView, clientVisitStatus, imCust,
          imSync, linAddress, linJobDetail, linJobName, tvCustName, tvDate, tvDescription,
          tvJobName);
    }
    // getResourceName turns the failing id into "package:id/name". For example, if lin_job_name
    // and tv_date are both absent, only lin_job_name is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
