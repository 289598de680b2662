/*
 * Finds the views of the R.layout.payment_detail_layout layout once and keeps typed references to
 * them, so callers can use fields instead of repeated lookups. Callers get an instance either from
 * inflate, which builds the view tree and hands its root to bind, or from bind directly with a
 * view that already exists. bind checks every required id before the private constructor runs, so
 * a finished instance never holds a null field. If any required id is absent, bind throws instead
 * of returning a partial object.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

/**
 * The constructor is private, so bind is the only way to get an instance; inflate also goes
 * through bind.
 */
public final class PaymentDetailLayoutBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout. paymentDetailsCv points to the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addOrderTv;

  @NonNull
  public final LinearLayout documentLl;

  @NonNull
  public final AppCompatImageView downfile;

  @NonNull
  public final TextView orderDetailsTv;

  @NonNull
  public final LinearLayout payemntLayout;

  @NonNull
  public final TextView payment;

  /**
   * This field is not looked up by id. It is the root view itself, so changes made through it also
   * show on the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout paymentDetailsCv;

  @NonNull
  public final TextView textAccNo;

  @NonNull
  public final TextView textBankName;

  @NonNull
  public final TextView textBillingName;

  @NonNull
  public final TextView textComment;

  @NonNull
  public final TextView textCreatedby;

  @NonNull
  public final TextView textGstNumber;

  @NonNull
  public final TextView textIfscNo;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPanNo;

  @NonNull
  public final TextView textPaymentMethod;

  @NonNull
  public final TextView textPaymentTerm;

  @NonNull
  public final TextView textRevenue;

  @NonNull
  public final TextView webUploadDoc;

  /**
   * The constructor only stores the references it is given and does no checks of its own. It
   * relies on bind having already rejected nulls.
   */
  private PaymentDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addOrderTv, @NonNull LinearLayout documentLl,
      @NonNull AppCompatImageView downfile, @NonNull TextView orderDetailsTv,
      @NonNull LinearLayout payemntLayout, @NonNull TextView payment,
      @NonNull LinearLayout paymentDetailsCv, @NonNull TextView textAccNo,
      @NonNull TextView textBankName, @NonNull TextView textBillingName,
      @NonNull TextView textComment, @NonNull TextView textCreatedby,
      @NonNull TextView textGstNumber, @NonNull TextView textIfscNo, @NonNull TextView textName,
      @NonNull TextView textPanNo, @NonNull TextView textPaymentMethod,
      @NonNull TextView textPaymentTerm, @NonNull TextView textRevenue,
      @NonNull TextView webUploadDoc) {
    this.rootView = rootView;
    this.addOrderTv = addOrderTv;
    this.documentLl = documentLl;
    this.downfile = downfile;
    this.orderDetailsTv = orderDetailsTv;
    this.payemntLayout = payemntLayout;
    this.payment = payment;
    this.paymentDetailsCv = paymentDetailsCv;
    this.textAccNo = textAccNo;
    this.textBankName = textBankName;
    this.textBillingName = textBillingName;
    this.textComment = textComment;
    this.textCreatedby = textCreatedby;
    this.textGstNumber = textGstNumber;
    this.textIfscNo = textIfscNo;
    this.textName = textName;
    this.textPanNo = textPanNo;
    this.textPaymentMethod = textPaymentMethod;
    this.textPaymentTerm = textPaymentTerm;
    this.textRevenue = textRevenue;
    this.webUploadDoc = webUploadDoc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout_* attributes are not applied until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. attachToRoot is false so
    // that the call returns the layout's own root rather than the parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.payment_detail_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDetailLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the lookup with its id.
    int id;
    // id always holds the last id tried. For example, if add_order_tv is found but document_ll is
    // not, the break leaves id equal to R.id.document_ll, and the exception below names that id.
    missingId: {
      id = R.id.add_order_tv;
      // The result is cast to the declared type when it is assigned. A view found under this id
      // but of another class throws ClassCastException, not the missing-view error.
      TextView addOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (addOrderTv == null) {
        break missingId;
      }

      id = R.id.document_ll;
      LinearLayout documentLl = ViewBindings.findChildViewById(rootView, id);
      if (documentLl == null) {
        break missingId;
      }

      id = R.id.downfile;
      AppCompatImageView downfile = ViewBindings.findChildViewById(rootView, id);
      if (downfile == null) {
        break missingId;
      }

      id = R.id.order_details_tv;
      TextView orderDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsTv == null) {
        break missingId;
      }

      id = R.id.payemnt_layout;
      LinearLayout payemntLayout = ViewBindings.findChildViewById(rootView, id);
      if (payemntLayout == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      // This cast runs before the lookups that follow it. A root that is not a LinearLayout fails
      // here with ClassCastException, even if later ids are missing too.
      LinearLayout paymentDetailsCv = (LinearLayout) rootView;

      id = R.id.text_acc_no;
      TextView textAccNo = ViewBindings.findChildViewById(rootView, id);
      if (textAccNo == null) {
        break missingId;
      }

      id = R.id.text_bank_name;
      TextView textBankName = ViewBindings.findChildViewById(rootView, id);
      if (textBankName == null) {
        break missingId;
      }

      id = R.id.text_billing_name;
      TextView textBillingName = ViewBindings.findChildViewById(rootView, id);
      if (textBillingName == null) {
        break missingId;
      }

      id = R.id.text_comment;
      TextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.text_createdby;
      TextView textCreatedby = ViewBindings.findChildViewById(rootView, id);
      if (textCreatedby == null) {
        break missingId;
      }

      id = R.id.text_gst_number;
      TextView textGstNumber = ViewBindings.findChildViewById(rootView, id);
      if (textGstNumber == null) {
        break missingId;
      }

      id = R.id.text_ifsc_no;
      TextView textIfscNo = ViewBindings.findChildViewById(rootView, id);
      if (textIfscNo == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_pan_no;
      TextView textPanNo = ViewBindings.findChildViewById(rootView, id);
      if (textPanNo == null) {
        break missingId;
      }

      id = R.id.text_payment_method;
      TextView textPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentMethod == null) {
        break missingId;
      }

      id = R.id.text_payment_term;
      TextView textPaymentTerm = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentTerm == null) {
        break missingId;
      }

      id = R.id.text_revenue;
      TextView textRevenue = ViewBindings.findChildViewById(rootView, id);
      if (textRevenue == null) {
        break missingId;
      }

      id = R.id.web_upload_doc;
      TextView webUploadDoc = ViewBindings.findChildViewById(rootView, id);
      if (webUploadDoc == null) {
        break missingId;
      }

      // Code only reaches this point when all nineteen lookups found a view.
      return new PaymentDetailLayoutBinding((LinearLayout) rootView, addOrderTv, documentLl,
          downfile, orderDetailsTv, payemntLayout, payment, paymentDetailsCv, textAccNo,
          textBankName, textBillingName, textComment, textCreatedby, textGstNumber, textIfscNo,
          textName, textPanNo, textPaymentMethod, textPaymentTerm, textRevenue, webUploadDoc);
    }
    // The local variable has the same name as the label. Java keeps labels and variables in
    // separate namespaces, so the two do not clash. getResourceName gives the full
    // package:type/entry name, which makes the message point to the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, makes a layout that does not match fail as soon
    // as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
