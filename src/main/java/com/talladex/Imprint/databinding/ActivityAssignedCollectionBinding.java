/*
 * Gives the assigned-collection screen typed access to its widgets. The root is a
 * NestedScrollView, and the layout holds text views, linear layouts, three radio buttons with a
 * radio group, an AppCompatEditText and a submit button. Both inflate overloads build the tree and
 * hand it to bind. bind fetches 35 children by id in a fixed order, takes the root itself as a
 * 36th reference, and then builds an immutable instance. If any lookup fails it throws, naming the
 * first missing id. Callers read the public final fields directly; nothing is ever reassigned.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityAssignedCollectionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView collectedByTvDetail;

  @NonNull
  public final TextView collectedReceivedBy;

  @NonNull
  public final TextView collectedReceivedTime;

  @NonNull
  public final TextView collectionDiscardReason;

  @NonNull
  public final TextView collectionReceivedRemarks;

  @NonNull
  public final TextView collectionReceivedStatus;

  @NonNull
  public final TextView custAmountAdaTvDetail;

  /**
   * This is not looked up among the children: bind stores the root view itself here, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final NestedScrollView custDetailsSbCv;

  @NonNull
  public final TextView custStartLocation;

  @NonNull
  public final LinearLayout discardConfirmLayout;

  @NonNull
  public final LinearLayout discardLl;

  @NonNull
  public final LinearLayout llVisitStartedLayout;

  @NonNull
  public final LinearLayout navigateLocationLl;

  @NonNull
  public final LinearLayout noticeAdaLinMainLayout;

  @NonNull
  public final RadioButton radioAcknowledge;

  @NonNull
  public final RadioButton radioCollect;

  @NonNull
  public final RadioButton radioDiscard;

  /**
   * The group is fetched by its own id, separately from the three radio buttons. bind never checks
   * that those buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroup1;

  /**
   * Typed as AppCompatEditText, so the view with id reason_et must be that class or a subclass. A
   * plain EditText there would fail during bind.
   */
  @NonNull
  public final AppCompatEditText reasonEt;

  @NonNull
  public final LinearLayout receiverNameLayout;

  @NonNull
  public final LinearLayout receiverTimeLayout;

  @NonNull
  public final LinearLayout remarkLl;

  @NonNull
  public final Button submitCollectionButton;

  /**
   * Each numbered text view field is bound to the resource id with the same name. The number
   * carries no ordering meaning in this class.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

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
  public final TextView textView8;

  @NonNull
  public final TextView visitStartedTime;

  /**
   * Many parameters share the TextView type, so swapping two arguments in the call from bind would
   * still compile but bind the wrong widget to a field. The argument order in bind must match this
   * parameter list exactly.
   */
  private ActivityAssignedCollectionBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView collectedByTvDetail, @NonNull TextView collectedReceivedBy,
      @NonNull TextView collectedReceivedTime, @NonNull TextView collectionDiscardReason,
      @NonNull TextView collectionReceivedRemarks, @NonNull TextView collectionReceivedStatus,
      @NonNull TextView custAmountAdaTvDetail, @NonNull NestedScrollView custDetailsSbCv,
      @NonNull TextView custStartLocation, @NonNull LinearLayout discardConfirmLayout,
      @NonNull LinearLayout discardLl, @NonNull LinearLayout llVisitStartedLayout,
      @NonNull LinearLayout navigateLocationLl, @NonNull LinearLayout noticeAdaLinMainLayout,
      @NonNull RadioButton radioAcknowledge, @NonNull RadioButton radioCollect,
      @NonNull RadioButton radioDiscard, @NonNull RadioGroup radioGroup1,
      @NonNull AppCompatEditText reasonEt, @NonNull LinearLayout receiverNameLayout,
      @NonNull LinearLayout receiverTimeLayout, @NonNull LinearLayout remarkLl,
      @NonNull Button submitCollectionButton, @NonNull TextView textView1,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView visitStartedTime) {
    this.rootView = rootView;
    this.collectedByTvDetail = collectedByTvDetail;
    this.collectedReceivedBy = collectedReceivedBy;
    this.collectedReceivedTime = collectedReceivedTime;
    this.collectionDiscardReason = collectionDiscardReason;
    this.collectionReceivedRemarks = collectionReceivedRemarks;
    this.collectionReceivedStatus = collectionReceivedStatus;
    this.custAmountAdaTvDetail = custAmountAdaTvDetail;
    this.custDetailsSbCv = custDetailsSbCv;
    this.custStartLocation = custStartLocation;
    this.discardConfirmLayout = discardConfirmLayout;
    this.discardLl = discardLl;
    this.llVisitStartedLayout = llVisitStartedLayout;
    this.navigateLocationLl = navigateLocationLl;
    this.noticeAdaLinMainLayout = noticeAdaLinMainLayout;
    this.radioAcknowledge = radioAcknowledge;
    this.radioCollect = radioCollect;
    this.radioDiscard = radioDiscard;
    this.radioGroup1 = radioGroup1;
    this.reasonEt = reasonEt;
    this.receiverNameLayout = receiverNameLayout;
    this.receiverTimeLayout = receiverTimeLayout;
    this.remarkLl = remarkLl;
    this.submitCollectionButton = submitCollectionButton;
    this.textView1 = textView1;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.visitStartedTime = visitStartedTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // This returns the same object as custDetailsSbCv, because bind passes the root for both.
    return rootView;
  }

  @NonNull
  public static ActivityAssignedCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is given, the root's layout_* attributes from the layout file are ignored
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignedCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately keeps parent's layout params while still
    // allowing attachment. A true attachToParent with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_assigned_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssignedCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.collected_by_tv_detail;
      // Each result is assigned to a variable of a concrete widget type. A view found under the id
      // but of an incompatible class throws ClassCastException here rather than the missing-view
      // error below.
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

      // The cast comes after the first seven lookups. A root that is not a NestedScrollView
      // therefore fails with ClassCastException only if those seven ids were all found; otherwise
      // the missing-id error wins.
      NestedScrollView custDetailsSbCv = (NestedScrollView) rootView;

      id = R.id.cust_start_location;
      TextView custStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (custStartLocation == null) {
        break missingId;
      }

      id = R.id.discard_confirm_layout;
      LinearLayout discardConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (discardConfirmLayout == null) {
        break missingId;
      }

      id = R.id.discard_ll;
      LinearLayout discardLl = ViewBindings.findChildViewById(rootView, id);
      if (discardLl == null) {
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

      // The three radio buttons are checked in the order acknowledge, collect, discard. If both
      // radioCollect and radioDiscard are absent, the message names radioCollect.
      id = R.id.radioAcknowledge;
      RadioButton radioAcknowledge = ViewBindings.findChildViewById(rootView, id);
      if (radioAcknowledge == null) {
        break missingId;
      }

      id = R.id.radioCollect;
      RadioButton radioCollect = ViewBindings.findChildViewById(rootView, id);
      if (radioCollect == null) {
        break missingId;
      }

      id = R.id.radioDiscard;
      RadioButton radioDiscard = ViewBindings.findChildViewById(rootView, id);
      if (radioDiscard == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.reason_et;
      AppCompatEditText reasonEt = ViewBindings.findChildViewById(rootView, id);
      if (reasonEt == null) {
        break missingId;
      }

      id = R.id.receiverNameLayout;
      LinearLayout receiverNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverNameLayout == null) {
        break missingId;
      }

      id = R.id.receiverTimeLayout;
      LinearLayout receiverTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverTimeLayout == null) {
        break missingId;
      }

      id = R.id.remarkLl;
      LinearLayout remarkLl = ViewBindings.findChildViewById(rootView, id);
      if (remarkLl == null) {
        break missingId;
      }

      id = R.id.submit_collection_button;
      Button submitCollectionButton = ViewBindings.findChildViewById(rootView, id);
      if (submitCollectionButton == null) {
        break missingId;
      }

      // The numbered ids are checked in the order 1, 15, 16, 17, 18, 2, 3, 4, 5, 6, 7, 8. If
      // textView2 and textView15 are both missing, the exception names textView15, because it is
      // reached first.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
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

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // This is the last of the 35 lookups and runs only after all 34 earlier ones succeeded.
      id = R.id.visit_started_time;
      TextView visitStartedTime = ViewBindings.findChildViewById(rootView, id);
      if (visitStartedTime == null) {
        break missingId;
      }

      // Reaching this line means every lookup succeeded. The second cast of rootView repeats the
      // one made for custDetailsSbCv, so both arguments are the same object.
      return new ActivityAssignedCollectionBinding((NestedScrollView) rootView, collectedByTvDetail,
          collectedReceivedBy, collectedReceivedTime, collectionDiscardReason,
          collectionReceivedRemarks, collectionReceivedStatus, custAmountAdaTvDetail,
          custDetailsSbCv, custStartLocation, discardConfirmLayout, discardLl, llVisitStartedLayout,
          navigateLocationLl, noticeAdaLinMainLayout, radioAcknowledge, radioCollect, radioDiscard,
          radioGroup1, reasonEt, receiverNameLayout, receiverTimeLayout, remarkLl,
          submitCollectionButton, textView1, textView15, textView16, textView17, textView18,
          textView2, textView3, textView4, textView5, textView6, textView7, textView8,
          visitStartedTime);
    }
    // After an early break, id holds only the failed id, not any found earlier. For example, a
    // missing reason_et yields a message ending in a name of the form package:id/reason_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
