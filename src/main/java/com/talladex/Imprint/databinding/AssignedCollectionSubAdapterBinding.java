/*
 * Wraps a card layout whose root is a CardView and exposes eleven descendant views plus the root
 * as final fields. Both inflate overloads create the tree and pass it to bind. bind looks up the
 * children by ID in a fixed order: three image views, then text and layout views. It either
 * constructs the binding or throws, naming the first ID that was absent. The fields are assigned
 * once in the constructor, so they always point into the view tree that was given to bind.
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

public final class AssignedCollectionSubAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The three image fields keep the capitalised names of their layout IDs (R.id.ImageView1 to
   * R.id.ImageView3), so these field names start with an upper-case letter.
   */
  @NonNull
  public final ImageView ImageView1;

  @NonNull
  public final ImageView ImageView2;

  @NonNull
  public final ImageView ImageView3;

  @NonNull
  public final TextView collectedByTvDetail;

  @NonNull
  public final TextView collectionReceivedStatus;

  @NonNull
  public final TextView custAmountAdaTvDetail;

  /**
   * Assigned the root CardView in bind rather than a looked-up child, so it is the same instance
   * that getRoot returns.
   */
  @NonNull
  public final CardView custDetailsSbCv;

  @NonNull
  public final TextView custNameAdaTvDetail;

  @NonNull
  public final TextView custStartLocation;

  @NonNull
  public final LinearLayout llVisitStartedLayout;

  @NonNull
  public final LinearLayout noticeAdaLinMainLayout;

  @NonNull
  public final TextView visitStartedTime;

  /**
   * Private, so bindings are created only by bind, after each child lookup has returned non-null;
   * the constructor performs no checks of its own.
   */
  private AssignedCollectionSubAdapterBinding(@NonNull CardView rootView,
      @NonNull ImageView ImageView1, @NonNull ImageView ImageView2, @NonNull ImageView ImageView3,
      @NonNull TextView collectedByTvDetail, @NonNull TextView collectionReceivedStatus,
      @NonNull TextView custAmountAdaTvDetail, @NonNull CardView custDetailsSbCv,
      @NonNull TextView custNameAdaTvDetail, @NonNull TextView custStartLocation,
      @NonNull LinearLayout llVisitStartedLayout, @NonNull LinearLayout noticeAdaLinMainLayout,
      @NonNull TextView visitStartedTime) {
    this.rootView = rootView;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.ImageView3 = ImageView3;
    this.collectedByTvDetail = collectedByTvDetail;
    this.collectionReceivedStatus = collectionReceivedStatus;
    this.custAmountAdaTvDetail = custAmountAdaTvDetail;
    this.custDetailsSbCv = custDetailsSbCv;
    this.custNameAdaTvDetail = custNameAdaTvDetail;
    this.custStartLocation = custStartLocation;
    this.llVisitStartedLayout = llVisitStartedLayout;
    this.noticeAdaLinMainLayout = noticeAdaLinMainLayout;
    this.visitStartedTime = visitStartedTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignedCollectionSubAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignedCollectionSubAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the card root instead of the parent; the
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.assigned_collection_sub_adapter, parent, false);
    // parent is dereferenced when this is true, so a null parent is allowed only with
    // attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignedCollectionSubAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Because id is updated before each lookup, a break reports exactly the view that failed. For
    // example, if ImageView1 is found but ImageView2 is not, the exception names R.id.ImageView2
    // and ImageView3 is never searched.
    missingId: {
      id = R.id.ImageView1;
      ImageView ImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView1 == null) {
        break missingId;
      }

      id = R.id.ImageView2;
      ImageView ImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView2 == null) {
        break missingId;
      }

      id = R.id.ImageView3;
      ImageView ImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView3 == null) {
        break missingId;
      }

      id = R.id.collected_by_tv_detail;
      TextView collectedByTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (collectedByTvDetail == null) {
        break missingId;
      }

      id = R.id.collection_received_status;
      TextView collectionReceivedStatus = ViewBindings.findChildViewById(rootView, id);
      if (collectionReceivedStatus == null) {
        break missingId;
      }

      id = R.id.cust_amount_ada_tv_detail;
      TextView custAmountAdaTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (custAmountAdaTvDetail == null) {
        break missingId;
      }

      // The root is reused here, so there is no lookup or null check, and id still holds
      // R.id.cust_amount_ada_tv_detail; the cast throws ClassCastException if the root is not a
      // CardView.
      CardView custDetailsSbCv = (CardView) rootView;

      id = R.id.cust_name_ada_tv_detail;
      TextView custNameAdaTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (custNameAdaTvDetail == null) {
        break missingId;
      }

      id = R.id.cust_start_location;
      TextView custStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (custStartLocation == null) {
        break missingId;
      }

      id = R.id.ll_visit_started_layout;
      LinearLayout llVisitStartedLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVisitStartedLayout == null) {
        break missingId;
      }

      id = R.id.notice_ada_lin_main_layout;
      LinearLayout noticeAdaLinMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeAdaLinMainLayout == null) {
        break missingId;
      }

      id = R.id.visit_started_time;
      TextView visitStartedTime = ViewBindings.findChildViewById(rootView, id);
      if (visitStartedTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the cast root and custDetailsSbCv are the
      // same object.
      return new AssignedCollectionSubAdapterBinding((CardView) rootView, ImageView1, ImageView2,
          ImageView3, collectedByTvDetail, collectionReceivedStatus, custAmountAdaTvDetail,
          custDetailsSbCv, custNameAdaTvDetail, custStartLocation, llVisitStartedLayout,
          noticeAdaLinMainLayout, visitStartedTime);
    }
    // Resolves the numeric ID of the first missing view to its full resource name so that the
    // exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
