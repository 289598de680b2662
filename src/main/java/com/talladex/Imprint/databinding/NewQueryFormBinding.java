/*
 * Gives typed access to the views of the new_query_form layout: a LinearLayout root holding four
 * text input fields, two image views, two text views and a RelativeLayout. inflate builds the
 * layout and passes it to bind, and bind can also be given a root that was inflated elsewhere.
 * bind finds each child by ID in a fixed order, and the first ID it misses is named in a
 * NullPointerException. An instance is created only when every required view has been found.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.textfield.TextInputEditText;

public final class NewQueryFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView deleteQueryForm;

  @NonNull
  public final TextInputEditText modelDescEt;

  @NonNull
  public final TextInputEditText partNoEt;

  @NonNull
  public final TextInputEditText quantityEt;

  @NonNull
  public final RelativeLayout queryFormDescLl;

  @NonNull
  public final AppCompatTextView queryFormDescSizeView;

  @NonNull
  public final AppCompatImageView queryFormDescSpeech;

  /**
   * This field is not looked up: bind casts the root into it, so it is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout queryFormInputField;

  @NonNull
  public final AppCompatTextView queryFormTitle;

  @NonNull
  public final TextInputEditText remarkDiscountEt;

  private NewQueryFormBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView deleteQueryForm, @NonNull TextInputEditText modelDescEt,
      @NonNull TextInputEditText partNoEt, @NonNull TextInputEditText quantityEt,
      @NonNull RelativeLayout queryFormDescLl, @NonNull AppCompatTextView queryFormDescSizeView,
      @NonNull AppCompatImageView queryFormDescSpeech,
      @NonNull LinearLayout queryFormInputField, @NonNull AppCompatTextView queryFormTitle,
      @NonNull TextInputEditText remarkDiscountEt) {
    this.rootView = rootView;
    this.deleteQueryForm = deleteQueryForm;
    this.modelDescEt = modelDescEt;
    this.partNoEt = partNoEt;
    this.quantityEt = quantityEt;
    this.queryFormDescLl = queryFormDescLl;
    this.queryFormDescSizeView = queryFormDescSizeView;
    this.queryFormDescSpeech = queryFormDescSpeech;
    this.queryFormInputField = queryFormInputField;
    this.queryFormTitle = queryFormTitle;
    this.remarkDiscountEt = remarkDiscountEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewQueryFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewQueryFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params fit it; attaching is left to addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_query_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewQueryFormBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a failed lookup breaks out with id still naming the
    // view that was not found, and the lines after the block build the error from it.
    missingId: {
      id = R.id.delete_query_form;
      AppCompatImageView deleteQueryForm = ViewBindings.findChildViewById(rootView, id);
      if (deleteQueryForm == null) {
        break missingId;
      }

      id = R.id.model_desc_et;
      TextInputEditText modelDescEt = ViewBindings.findChildViewById(rootView, id);
      if (modelDescEt == null) {
        break missingId;
      }

      id = R.id.part_no_et;
      TextInputEditText partNoEt = ViewBindings.findChildViewById(rootView, id);
      if (partNoEt == null) {
        break missingId;
      }

      id = R.id.quantity_et;
      TextInputEditText quantityEt = ViewBindings.findChildViewById(rootView, id);
      if (quantityEt == null) {
        break missingId;
      }

      id = R.id.query_form_desc_ll;
      RelativeLayout queryFormDescLl = ViewBindings.findChildViewById(rootView, id);
      if (queryFormDescLl == null) {
        break missingId;
      }

      id = R.id.query_form_desc_size_view;
      AppCompatTextView queryFormDescSizeView = ViewBindings.findChildViewById(rootView, id);
      if (queryFormDescSizeView == null) {
        break missingId;
      }

      id = R.id.query_form_desc_speech;
      AppCompatImageView queryFormDescSpeech = ViewBindings.findChildViewById(rootView, id);
      if (queryFormDescSpeech == null) {
        break missingId;
      }

      // The root is used here in place of a lookup; the cast throws ClassCastException if bind is
      // given anything other than a LinearLayout.
      LinearLayout queryFormInputField = (LinearLayout) rootView;

      id = R.id.query_form_title;
      AppCompatTextView queryFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (queryFormTitle == null) {
        break missingId;
      }

      id = R.id.remark_discount_et;
      TextInputEditText remarkDiscountEt = ViewBindings.findChildViewById(rootView, id);
      if (remarkDiscountEt == null) {
        break missingId;
      }

      // The root is passed twice, cast as rootView and again as queryFormInputField, so both
      // fields end up holding the same view.
      return new NewQueryFormBinding((LinearLayout) rootView, deleteQueryForm, modelDescEt, partNoEt,
          quantityEt, queryFormDescLl, queryFormDescSizeView, queryFormDescSpeech,
          queryFormInputField, queryFormTitle, remarkDiscountEt);
    }
    // This line is reached only through a break. If model_desc_et is missing, id is
    // R.id.model_desc_et, and its resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
