/*
 * Gives typed access to the billing_detail_layout form: a LinearLayout root with two TextViews and
 * four EditTexts. Both inflate overloads end in bind. bind finds each child by ID in a fixed order
 * and throws, naming the first ID it cannot find. billingDetailLayout is not looked up. It is the
 * root itself, so getRoot and that field return the same LinearLayout.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class BillingDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billingDetail;

  @NonNull
  public final LinearLayout billingDetailLayout;

  @NonNull
  public final EditText billingGstNo;

  @NonNull
  public final EditText billingName;

  @NonNull
  public final EditText billingPanNo;

  @NonNull
  public final EditText billingUploadDoc;

  @NonNull
  public final TextView documentDetail;

  /**
   * bind passes the same LinearLayout as rootView and billingDetailLayout.
   */
  private BillingDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billingDetail, @NonNull LinearLayout billingDetailLayout,
      @NonNull EditText billingGstNo, @NonNull EditText billingName, @NonNull EditText billingPanNo,
      @NonNull EditText billingUploadDoc, @NonNull TextView documentDetail) {
    this.rootView = rootView;
    this.billingDetail = billingDetail;
    this.billingDetailLayout = billingDetailLayout;
    this.billingGstNo = billingGstNo;
    this.billingName = billingName;
    this.billingPanNo = billingPanNo;
    this.billingUploadDoc = billingUploadDoc;
    this.documentDetail = documentDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout root. Attachment happens in
    // the next step only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.billing_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the current lookup, so the error path knows which child was missing.
    missingId: {
      id = R.id.billing_detail;
      TextView billingDetail = ViewBindings.findChildViewById(rootView, id);
      if (billingDetail == null) {
        break missingId;
      }

      // No lookup and no update of id. A root that is not a LinearLayout throws ClassCastException
      // here, before the later checks run.
      LinearLayout billingDetailLayout = (LinearLayout) rootView;

      id = R.id.billing_gst_no;
      EditText billingGstNo = ViewBindings.findChildViewById(rootView, id);
      if (billingGstNo == null) {
        break missingId;
      }

      id = R.id.billing_name;
      EditText billingName = ViewBindings.findChildViewById(rootView, id);
      if (billingName == null) {
        break missingId;
      }

      id = R.id.billing_pan_no;
      EditText billingPanNo = ViewBindings.findChildViewById(rootView, id);
      if (billingPanNo == null) {
        break missingId;
      }

      id = R.id.billing_upload_doc;
      // billing_upload_doc is typed as an EditText, so the view with that ID must be an EditText
      // or one of its subclasses.
      EditText billingUploadDoc = ViewBindings.findChildViewById(rootView, id);
      if (billingUploadDoc == null) {
        break missingId;
      }

      id = R.id.document_detail;
      TextView documentDetail = ViewBindings.findChildViewById(rootView, id);
      if (documentDetail == null) {
        break missingId;
      }

      // Reached only when all five looked-up children are non-null.
      return new BillingDetailLayoutBinding((LinearLayout) rootView, billingDetail,
          billingDetailLayout, billingGstNo, billingName, billingPanNo, billingUploadDoc,
          documentDetail);
    }
    // For example, a layout without document_detail fails at the last check, and this line
    // resolves that ID's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
