/*
 * Binds the fragment_collection_otp_validate layout, whose root is a CardView, and exposes its
 * eleven child views as public final fields. Callers either inflate through one of the two
 * overloads or pass an existing tree to bind, and both paths end in bind. bind checks the children
 * one at a time in a fixed sequence and throws on the first absent id, so no caller ever holds a
 * partly filled binding. Every field is assigned once in the constructor, which ties each instance
 * to exactly one inflated view tree.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentCollectionOtpValidateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView collectionAnotherTv;

  @NonNull
  public final TextView collectionCrossCloseBtn;

  @NonNull
  public final TextView collectionGetOtpTv;

  /**
   * Typed as AppCompatEditText, so the view carrying this id must be that class or a subclass; a
   * plain EditText would make bind's assignment throw ClassCastException.
   */
  @NonNull
  public final AppCompatEditText collectionMobileNoTextIpEt;

  @NonNull
  public final TextView collectionSubmitOTPBtn;

  @NonNull
  public final TextView collectionTextView102;

  @NonNull
  public final TextView collectionTextView103;

  @NonNull
  public final LinearLayoutCompat otpLl;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView validatetitleTv;

  /**
   * Kept as a plain View, so any widget type with the view10 id satisfies its lookup.
   */
  @NonNull
  public final View view10;

  private FragmentCollectionOtpValidateBinding(@NonNull CardView rootView,
      @NonNull TextView collectionAnotherTv, @NonNull TextView collectionCrossCloseBtn,
      @NonNull TextView collectionGetOtpTv, @NonNull AppCompatEditText collectionMobileNoTextIpEt,
      @NonNull TextView collectionSubmitOTPBtn, @NonNull TextView collectionTextView102,
      @NonNull TextView collectionTextView103, @NonNull LinearLayoutCompat otpLl,
      @NonNull LinearLayout titleLl, @NonNull TextView validatetitleTv, @NonNull View view10) {
    this.rootView = rootView;
    this.collectionAnotherTv = collectionAnotherTv;
    this.collectionCrossCloseBtn = collectionCrossCloseBtn;
    this.collectionGetOtpTv = collectionGetOtpTv;
    this.collectionMobileNoTextIpEt = collectionMobileNoTextIpEt;
    this.collectionSubmitOTPBtn = collectionSubmitOTPBtn;
    this.collectionTextView102 = collectionTextView102;
    this.collectionTextView103 = collectionTextView103;
    this.otpLl = otpLl;
    this.titleLl = titleLl;
    this.validatetitleTv = validatetitleTv;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionOtpValidateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached;
    // the caller must add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionOtpValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and handled just below, because an inflater asked to attach
    // returns the parent instead of the layout root, which bind would then search and cast.
    View root = inflater.inflate(R.layout.fragment_collection_otp_validate, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; @Nullable only covers the false
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionOtpValidateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in the order written, so if this id and a later one are both absent, only this
      // one is reported.
      id = R.id.collection_anotherTv;
      TextView collectionAnotherTv = ViewBindings.findChildViewById(rootView, id);
      if (collectionAnotherTv == null) {
        break missingId;
      }

      id = R.id.collection_cross_close_btn;
      TextView collectionCrossCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectionCrossCloseBtn == null) {
        break missingId;
      }

      id = R.id.collection_getOtpTv;
      TextView collectionGetOtpTv = ViewBindings.findChildViewById(rootView, id);
      if (collectionGetOtpTv == null) {
        break missingId;
      }

      id = R.id.collection_mobileNoTextIpEt;
      AppCompatEditText collectionMobileNoTextIpEt = ViewBindings.findChildViewById(rootView, id);
      if (collectionMobileNoTextIpEt == null) {
        break missingId;
      }

      id = R.id.collection_submitOTPBtn;
      TextView collectionSubmitOTPBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectionSubmitOTPBtn == null) {
        break missingId;
      }

      id = R.id.collection_textView102;
      TextView collectionTextView102 = ViewBindings.findChildViewById(rootView, id);
      if (collectionTextView102 == null) {
        break missingId;
      }

      id = R.id.collection_textView103;
      TextView collectionTextView103 = ViewBindings.findChildViewById(rootView, id);
      if (collectionTextView103 == null) {
        break missingId;
      }

      id = R.id.otp_ll;
      LinearLayoutCompat otpLl = ViewBindings.findChildViewById(rootView, id);
      if (otpLl == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.validatetitleTv;
      TextView validatetitleTv = ViewBindings.findChildViewById(rootView, id);
      if (validatetitleTv == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the cast still throws
      // ClassCastException if the given root is not a CardView.
      return new FragmentCollectionOtpValidateBinding((CardView) rootView, collectionAnotherTv,
          collectionCrossCloseBtn, collectionGetOtpTv, collectionMobileNoTextIpEt,
          collectionSubmitOTPBtn, collectionTextView102, collectionTextView103, otpLl, titleLl,
          validatetitleTv, view10);
    }
    // The break always follows the assignment of id, so id names the lookup that failed;
    // getResourceName gives the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
