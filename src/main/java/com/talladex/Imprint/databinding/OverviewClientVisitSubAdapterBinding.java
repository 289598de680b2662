/*
 * Wraps one inflated overview_client_visit_sub_adapter layout, rooted in a LinearLayout, in an
 * object that holds typed references to four child views. The root is exposed both through getRoot
 * and as custDetailsSbLl. inflate builds the tree and delegates to bind, which checks the ids in
 * order and throws on the first one absent.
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

public final class OverviewClientVisitSubAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView custAddressAdaTv;

  @NonNull
  public final LinearLayout custDetailsSbLl;

  @NonNull
  public final TextView custNameAdaTvDetail;

  @NonNull
  public final View viewLineBoarder;

  @NonNull
  public final TextView visitStartedTime;

  private OverviewClientVisitSubAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView custAddressAdaTv, @NonNull LinearLayout custDetailsSbLl,
      @NonNull TextView custNameAdaTvDetail, @NonNull View viewLineBoarder,
      @NonNull TextView visitStartedTime) {
    this.rootView = rootView;
    this.custAddressAdaTv = custAddressAdaTv;
    this.custDetailsSbLl = custDetailsSbLl;
    this.custNameAdaTvDetail = custNameAdaTvDetail;
    this.viewLineBoarder = viewLineBoarder;
    this.visitStartedTime = visitStartedTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewClientVisitSubAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewClientVisitSubAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the root itself, and the parent only supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.overview_client_visit_sub_adapter, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewClientVisitSubAdapterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error after a break names the missing one.
    int id;
    missingId: {
      id = R.id.cust_address_ada_tv;
      TextView custAddressAdaTv = ViewBindings.findChildViewById(rootView, id);
      if (custAddressAdaTv == null) {
        break missingId;
      }

      // Filled by casting the root, not by lookup. A root that is not a LinearLayout throws
      // ClassCastException here, but only after cust_address_ada_tv has been found.
      LinearLayout custDetailsSbLl = (LinearLayout) rootView;

      id = R.id.cust_name_ada_tv_detail;
      TextView custNameAdaTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (custNameAdaTvDetail == null) {
        break missingId;
      }

      id = R.id.view_line_boarder;
      // Declared as plain View, so any view type carrying this id is accepted.
      View viewLineBoarder = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBoarder == null) {
        break missingId;
      }

      id = R.id.visit_started_time;
      TextView visitStartedTime = ViewBindings.findChildViewById(rootView, id);
      if (visitStartedTime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root is passed twice, as rootView and as
      // custDetailsSbLl.
      return new OverviewClientVisitSubAdapterBinding((LinearLayout) rootView, custAddressAdaTv,
          custDetailsSbLl, custNameAdaTvDetail, viewLineBoarder, visitStartedTime);
    }
    // getResourceName gives the readable "package:id/name" form of the failing id for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
