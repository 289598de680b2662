/*
 * Binds the recievec_collection_sub_adapter layout, whose root is a CardView, to typed references
 * for three ImageViews, eight TextViews and two inner LinearLayouts. inflate loads the layout and
 * passes its root to bind. bind looks up thirteen ids in a fixed order and stops at the first one
 * with no matching descendant, throwing an exception that names it; otherwise it calls the private
 * constructor with every reference. custDetailsSbCv is not looked up: it is the root CardView
 * itself, so it and getRoot return the same object.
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

public final class RecievecCollectionSubAdapterBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as CardView. bind stores the same object in
   * custDetailsSbCv.
   */
  @NonNull
  private final CardView rootView;

  /**
   * These field names keep the capitalised ids ImageView1 to ImageView3, so they read like type
   * names but are instance fields.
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
  public final TextView collectedReferenceNo;

  @NonNull
  public final TextView collectionReceivedStatus;

  @NonNull
  public final TextView custAmountAdaTvDetail;

  /**
   * Not a child view: this is the root CardView, assigned in bind by casting rootView.
   */
  @NonNull
  public final CardView custDetailsSbCv;

  @NonNull
  public final TextView custNameAdaTvDetail;

  @NonNull
  public final TextView custStartLocation;

  @NonNull
  public final TextView custTypeAdaTvDetail;

  @NonNull
  public final LinearLayout llVisitStartedLayout;

  @NonNull
  public final LinearLayout noticeAdaLinMainLayout;

  @NonNull
  public final TextView visitStartedTime;

  /**
   * Private, so instances come only from bind. Every argument arrives already checked for null and
   * is stored as given.
   */
  private RecievecCollectionSubAdapterBinding(@NonNull CardView rootView,
      @NonNull ImageView ImageView1, @NonNull ImageView ImageView2, @NonNull ImageView ImageView3,
      @NonNull TextView collectedByTvDetail, @NonNull TextView collectedReferenceNo,
      @NonNull TextView collectionReceivedStatus, @NonNull TextView custAmountAdaTvDetail,
      @NonNull CardView custDetailsSbCv, @NonNull TextView custNameAdaTvDetail,
      @NonNull TextView custStartLocation, @NonNull TextView custTypeAdaTvDetail,
      @NonNull LinearLayout llVisitStartedLayout, @NonNull LinearLayout noticeAdaLinMainLayout,
      @NonNull TextView visitStartedTime) {
    this.rootView = rootView;
    this.ImageView1 = ImageView1;
    this.ImageView2 = ImageView2;
    this.ImageView3 = ImageView3;
    this.collectedByTvDetail = collectedByTvDetail;
    this.collectedReferenceNo = collectedReferenceNo;
    this.collectionReceivedStatus = collectionReceivedStatus;
    this.custAmountAdaTvDetail = custAmountAdaTvDetail;
    this.custDetailsSbCv = custDetailsSbCv;
    this.custNameAdaTvDetail = custNameAdaTvDetail;
    this.custStartLocation = custStartLocation;
    this.custTypeAdaTvDetail = custTypeAdaTvDetail;
    this.llVisitStartedLayout = llVisitStartedLayout;
    this.noticeAdaLinMainLayout = noticeAdaLinMainLayout;
    this.visitStartedTime = visitStartedTime;
  }

  /**
   * Returns the same object as custDetailsSbCv, typed as CardView so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecievecCollectionSubAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecievecCollectionSubAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the card itself rather than parent. parent is used only
    // to build the card's LayoutParams.
    View root = inflater.inflate(R.layout.recievec_collection_sub_adapter, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecievecCollectionSubAdapterBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    // Each successful lookup falls through toward the return at the end of this block. A break
    // skips that return and reaches the throw.
    missingId: {
      id = R.id.ImageView1;
      // findChildViewById returns null when no descendant has this id. The generic result is cast
      // to the declared type on assignment, so a view of another class under the id throws
      // ClassCastException instead.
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

      id = R.id.collected_reference_no;
      TextView collectedReferenceNo = ViewBindings.findChildViewById(rootView, id);
      if (collectedReferenceNo == null) {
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

      // The root itself, cast rather than looked up. A root that is not a CardView throws
      // ClassCastException here, after the seven lookups above have already succeeded.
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

      id = R.id.cust_type_ada_tv_detail;
      TextView custTypeAdaTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (custTypeAdaTvDetail == null) {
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

      // Last required id; control reaches the constructor call only when this lookup also
      // succeeds.
      id = R.id.visit_started_time;
      TextView visitStartedTime = ViewBindings.findChildViewById(rootView, id);
      if (visitStartedTime == null) {
        break missingId;
      }

      // rootView is cast to CardView a second time for the root argument, so rootView and
      // custDetailsSbCv hold one object.
      return new RecievecCollectionSubAdapterBinding((CardView) rootView, ImageView1, ImageView2,
          ImageView3, collectedByTvDetail, collectedReferenceNo, collectionReceivedStatus,
          custAmountAdaTvDetail, custDetailsSbCv, custNameAdaTvDetail, custStartLocation,
          custTypeAdaTvDetail, llVisitStartedLayout, noticeAdaLinMainLayout, visitStartedTime);
    }
    // For example, a layout lacking notice_ada_lin_main_layout passes the first eleven lookups and
    // breaks at the twelfth with id set to it. The message then ends with that entry's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The label and this String share the name missingId without conflict, because Java keeps
    // labels and local variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
