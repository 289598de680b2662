/*
 * Binds the views of the collected collection layout into one object with thirty-one view fields,
 * so callers reach each view through a field instead of searching by id. The two inflate methods
 * build the view tree and hand it to bind; bind can also be called directly on an existing root.
 * bind looks up thirty children by id in a fixed order, uses the root itself for custDetailsSbCv,
 * and builds the object only when every lookup succeeds. If any lookup fails it stops at that
 * point and throws an exception naming the id.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;
import com.talladex.Imprint.R;

public final class ActivityCollectedCollectionBinding implements ViewBinding {
  /**
   * Top view of the layout; it is the same object that bind also stores in custDetailsSbCv.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView collectedByTvDetail;

  @NonNull
  public final TextView collectedReceivedBy;

  @NonNull
  public final TextView collectedReceivedTime;

  @NonNull
  public final TextView collectedReferenceNo;

  @NonNull
  public final TextView collectionDiscardReason;

  @NonNull
  public final TextView collectionReceivedRemarks;

  @NonNull
  public final TextView collectionReceivedStatus;

  @NonNull
  public final TextView custAmountAdaTvDetail;

  /**
   * Not looked up by id: bind assigns the root ScrollView here, so this field and getRoot return
   * the same view.
   */
  @NonNull
  public final ScrollView custDetailsSbCv;

  @NonNull
  public final TextView custStartLocation;

  @NonNull
  public final TextView custTypeAdaTvDetail;

  @NonNull
  public final LinearLayout discardLl;

  /**
   * Volley's NetworkImageView; the view under image_name must be of that type, or the assignment
   * in bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final NetworkImageView imageName;

  @NonNull
  public final LinearLayout llVisitStartedLayout;

  @NonNull
  public final LinearLayout navigateLocationLl;

  @NonNull
  public final LinearLayout noticeAdaLinMainLayout;

  @NonNull
  public final LinearLayout remarkLl;

  /**
   * The textView fields are declared and looked up in string order of their names, so textView10
   * to textView14 come before textView2; this order decides which id is named when several are
   * missing.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView visitStartedTime;

  /**
   * Only stores references; bind has checked every looked-up view for null and supplies the root
   * twice, once as rootView and once as custDetailsSbCv.
   */
  private ActivityCollectedCollectionBinding(@NonNull ScrollView rootView,
      @NonNull TextView collectedByTvDetail, @NonNull TextView collectedReceivedBy,
      @NonNull TextView collectedReceivedTime, @NonNull TextView collectedReferenceNo,
      @NonNull TextView collectionDiscardReason, @NonNull TextView collectionReceivedRemarks,
      @NonNull TextView collectionReceivedStatus, @NonNull TextView custAmountAdaTvDetail,
      @NonNull ScrollView custDetailsSbCv, @NonNull TextView custStartLocation,
      @NonNull TextView custTypeAdaTvDetail, @NonNull LinearLayout discardLl,
      @NonNull NetworkImageView imageName, @NonNull LinearLayout llVisitStartedLayout,
      @NonNull LinearLayout navigateLocationLl, @NonNull LinearLayout noticeAdaLinMainLayout,
      @NonNull LinearLayout remarkLl, @NonNull TextView textView1, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView9, @NonNull TextView visitStartedTime) {
    this.rootView = rootView;
    this.collectedByTvDetail = collectedByTvDetail;
    this.collectedReceivedBy = collectedReceivedBy;
    this.collectedReceivedTime = collectedReceivedTime;
    this.collectedReferenceNo = collectedReferenceNo;
    this.collectionDiscardReason = collectionDiscardReason;
    this.collectionReceivedRemarks = collectionReceivedRemarks;
    this.collectionReceivedStatus = collectionReceivedStatus;
    this.custAmountAdaTvDetail = custAmountAdaTvDetail;
    this.custDetailsSbCv = custDetailsSbCv;
    this.custStartLocation = custStartLocation;
    this.custTypeAdaTvDetail = custTypeAdaTvDetail;
    this.discardLl = discardLl;
    this.imageName = imageName;
    this.llVisitStartedLayout = llVisitStartedLayout;
    this.navigateLocationLl = navigateLocationLl;
    this.noticeAdaLinMainLayout = noticeAdaLinMainLayout;
    this.remarkLl = remarkLl;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.visitStartedTime = visitStartedTime;
  }

  /**
   * Returns the root typed as ScrollView, the same object held in custDetailsSbCv.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityCollectedCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityCollectedCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than parent, while parent
    // can still supply layout params; attaching is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_collected_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all thirty required ids; the root itself must be a
   * ScrollView.
   */
  @NonNull
  public static ActivityCollectedCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the exception.
    int id;
    // Any lookup that returns null breaks out of this labeled block to the throw below; the return
    // at the end is reached only when all thirty lookups succeed. Example: if
    // collected_reference_no is absent, the first three lookups succeed, id is left holding that
    // entry, and the message names it.
    missingId: {
      id = R.id.collected_by_tv_detail;
      TextView collectedByTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (collectedByTvDetail == null) {
        break missingId;
      }

      id = R.id.collected_received_by;
      TextView collectedReceivedBy = ViewBindings.findChildViewById(rootView, id);
      if (collectedReceivedBy == null) {
        break missingId;
      }

      id = R.id.collected_received_time;
      TextView collectedReceivedTime = ViewBindings.findChildViewById(rootView, id);
      if (collectedReceivedTime == null) {
        break missingId;
      }

      id = R.id.collected_reference_no;
      TextView collectedReferenceNo = ViewBindings.findChildViewById(rootView, id);
      if (collectedReferenceNo == null) {
        break missingId;
      }

      id = R.id.collection_discard_reason;
      TextView collectionDiscardReason = ViewBindings.findChildViewById(rootView, id);
      if (collectionDiscardReason == null) {
        break missingId;
      }

      id = R.id.collection_received_remarks;
      TextView collectionReceivedRemarks = ViewBindings.findChildViewById(rootView, id);
      if (collectionReceivedRemarks == null) {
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

      // Needs no null check, because rootView is the non-null argument. The cast runs after the
      // first eight lookups, so a root that is not a ScrollView throws ClassCastException here. If
      // one of those eight ids is missing, the missing-view exception comes first instead.
      ScrollView custDetailsSbCv = (ScrollView) rootView;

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

      id = R.id.discard_ll;
      LinearLayout discardLl = ViewBindings.findChildViewById(rootView, id);
      if (discardLl == null) {
        break missingId;
      }

      id = R.id.image_name;
      NetworkImageView imageName = ViewBindings.findChildViewById(rootView, id);
      if (imageName == null) {
        break missingId;
      }

      id = R.id.ll_visit_started_layout;
      LinearLayout llVisitStartedLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVisitStartedLayout == null) {
        break missingId;
      }

      id = R.id.navigateLocationLl;
      LinearLayout navigateLocationLl = ViewBindings.findChildViewById(rootView, id);
      if (navigateLocationLl == null) {
        break missingId;
      }

      id = R.id.notice_ada_lin_main_layout;
      LinearLayout noticeAdaLinMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeAdaLinMainLayout == null) {
        break missingId;
      }

      id = R.id.remarkLl;
      LinearLayout remarkLl = ViewBindings.findChildViewById(rootView, id);
      if (remarkLl == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.visit_started_time;
      TextView visitStartedTime = ViewBindings.findChildViewById(rootView, id);
      if (visitStartedTime == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and again through custDetailsSbCv, so both fields
      // refer to the same ScrollView.
      return new ActivityCollectedCollectionBinding((ScrollView) rootView, collectedByTvDetail,
          collectedReceivedBy, collectedReceivedTime, collectedReferenceNo, collectionDiscardReason,
          collectionReceivedRemarks, collectionReceivedStatus, custAmountAdaTvDetail,
          custDetailsSbCv, custStartLocation, custTypeAdaTvDetail, discardLl, imageName,
          llVisitStartedLayout, navigateLocationLl, noticeAdaLinMainLayout, remarkLl, textView1,
          textView10, textView11, textView12, textView13, textView14, textView2, textView3,
          textView4, textView5, textView6, textView7, textView9, visitStartedTime);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
