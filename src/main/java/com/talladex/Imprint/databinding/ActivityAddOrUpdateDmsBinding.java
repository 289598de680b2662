/*
 * Binds the activity_add_or_update_dms layout, whose top element must be a ScrollView, to seven
 * typed fields. inflate builds the view tree and delegates to bind, which finds each required
 * child by ID in field order and either constructs the binding or throws a NullPointerException
 * naming the first absent ID. A returned instance therefore never holds a null field.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityAddOrUpdateDmsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout addCompanyView;

  @NonNull
  public final LinearLayout applyReasonLl;

  @NonNull
  public final AppCompatEditText dmsCommentEt;

  @NonNull
  public final AppCompatEditText documentNameEt;

  @NonNull
  public final AppCompatTextView textView79;

  @NonNull
  public final AppCompatButton uploadDmsButton;

  @NonNull
  public final TextView uploadDmsTitle;

  private ActivityAddOrUpdateDmsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout addCompanyView, @NonNull LinearLayout applyReasonLl,
      @NonNull AppCompatEditText dmsCommentEt, @NonNull AppCompatEditText documentNameEt,
      @NonNull AppCompatTextView textView79, @NonNull AppCompatButton uploadDmsButton,
      @NonNull TextView uploadDmsTitle) {
    this.rootView = rootView;
    this.addCompanyView = addCompanyView;
    this.applyReasonLl = applyReasonLl;
    this.dmsCommentEt = dmsCommentEt;
    this.documentNameEt = documentNameEt;
    this.textView79 = textView79;
    this.uploadDmsButton = uploadDmsButton;
    this.uploadDmsTitle = uploadDmsTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOrUpdateDmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent and no attach, so the root gets no layout params from a container at
    // inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrUpdateDmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced false so the inflater returns this layout's root rather than parent. The
    // addView below attaches it when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_add_or_update_dms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOrUpdateDmsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the throw with id still holding the ID just searched. For
    // example, if dms_comment_et is absent, the first two checks pass and the message names
    // dms_comment_et.
    missingId: {
      id = R.id.add_company_view;
      LinearLayout addCompanyView = ViewBindings.findChildViewById(rootView, id);
      if (addCompanyView == null) {
        break missingId;
      }

      id = R.id.apply_reason_ll;
      LinearLayout applyReasonLl = ViewBindings.findChildViewById(rootView, id);
      if (applyReasonLl == null) {
        break missingId;
      }

      id = R.id.dms_comment_et;
      AppCompatEditText dmsCommentEt = ViewBindings.findChildViewById(rootView, id);
      if (dmsCommentEt == null) {
        break missingId;
      }

      id = R.id.document_name_et;
      AppCompatEditText documentNameEt = ViewBindings.findChildViewById(rootView, id);
      if (documentNameEt == null) {
        break missingId;
      }

      id = R.id.textView79;
      AppCompatTextView textView79 = ViewBindings.findChildViewById(rootView, id);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.upload_dms_button;
      AppCompatButton uploadDmsButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadDmsButton == null) {
        break missingId;
      }

      id = R.id.upload_dms_title;
      TextView uploadDmsTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadDmsTitle == null) {
        break missingId;
      }

      // The ScrollView is cast rather than searched for, since findChildViewById looks only below
      // the root; any other root type throws ClassCastException here.
      return new ActivityAddOrUpdateDmsBinding((ScrollView) rootView, addCompanyView, applyReasonLl,
          dmsCommentEt, documentNameEt, textView79, uploadDmsButton, uploadDmsTitle);
    }
    // Converts the int ID to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
