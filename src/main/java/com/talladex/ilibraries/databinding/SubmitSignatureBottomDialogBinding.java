/*
 * Binds the submit_signature_bottom_dialog layout, whose root is a CardView. The card holds a
 * SignaturePad drawing view, its FrameLayout container, a refresh image, a title row and two text
 * views. inflate creates the tree and passes its root to bind, which finds all six children by id
 * and returns a binding only if every one is present. Callers reach the widgets through the public
 * fields and attach the card through getRoot.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.ilibraries.R;
import com.github.gcacace.signaturepad.views.SignaturePad;

public final class SubmitSignatureBottomDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView refreshSignaturePad;

  @NonNull
  public final FrameLayout signatureFl;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextView signatureTv;

  @NonNull
  public final TextView submitSignatureBtn;

  @NonNull
  public final LinearLayout titleLl;

  private SubmitSignatureBottomDialogBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView refreshSignaturePad, @NonNull FrameLayout signatureFl,
      @NonNull SignaturePad signaturePad, @NonNull TextView signatureTv,
      @NonNull TextView submitSignatureBtn, @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.refreshSignaturePad = refreshSignaturePad;
    this.signatureFl = signatureFl;
    this.signaturePad = signaturePad;
    this.signatureTv = signatureTv;
    this.submitSignatureBtn = submitSignatureBtn;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitSignatureBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitSignatureBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the CardView itself rather than parent, so bind can cast it. Parent
    // still provides the layout params for the card.
    View root = inflater.inflate(R.layout.submit_signature_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitSignatureBottomDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, which reports its id.
    int id;
    missingId: {
      // Each lookup writes its id into id before testing the result, so the shared error below
      // knows which one failed. For example, a layout lacking signature_pad stops at the third
      // lookup and reports signature_pad, and the last three are never searched.
      AppCompatImageView refreshSignaturePad = ViewBindings.findChildViewById(rootView, id = R.id.refreshSignaturePad);
      if (refreshSignaturePad == null) {
        break missingId;
      }

      FrameLayout signatureFl = ViewBindings.findChildViewById(rootView, id = R.id.signature_fl);
      if (signatureFl == null) {
        break missingId;
      }

      // The generic lookup result is cast to SignaturePad on assignment. A view with this id but
      // of another class throws ClassCastException here.
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id = R.id.signature_pad);
      if (signaturePad == null) {
        break missingId;
      }

      TextView signatureTv = ViewBindings.findChildViewById(rootView, id = R.id.signatureTv);
      if (signatureTv == null) {
        break missingId;
      }

      TextView submitSignatureBtn = ViewBindings.findChildViewById(rootView, id = R.id.submitSignatureBtn);
      if (submitSignatureBtn == null) {
        break missingId;
      }

      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id = R.id.title_ll);
      if (titleLl == null) {
        break missingId;
      }

      // The CardView cast happens only after all children are found, so a missing child is
      // reported before a wrong root type.
      return new SubmitSignatureBottomDialogBinding((CardView) rootView, refreshSignaturePad,
          signatureFl, signaturePad, signatureTv, submitSignatureBtn, titleLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
