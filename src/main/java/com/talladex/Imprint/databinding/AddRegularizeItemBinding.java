/*
 * Binds the views of the add_regularize_item layout, rooted in a CardView, to public final fields.
 * The inflate methods inflate that layout and pass its root to bind, which looks up each required
 * child by id in turn and stops with an exception at the first missing one. A binding that is
 * returned therefore holds all nine views.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The private constructor and final fields mean every instance comes from bind and points at a
 * fixed set of views.
 */
public final class AddRegularizeItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout dateSelectorLl;

  @NonNull
  public final TextInputEditText editReasonEt;

  @NonNull
  public final TextInputEditText editSignOutTime;

  @NonNull
  public final TextInputEditText editSignTime;

  @NonNull
  public final AppCompatTextView regularizeDateTv;

  @NonNull
  public final AppCompatImageView removeRegularizeTv;

  @NonNull
  public final TextInputLayout textInputEndTime;

  @NonNull
  public final TextInputLayout textInputReasonTiL;

  @NonNull
  public final TextInputLayout textInputStartTime;

  /**
   * Only stores the arguments; bind is the sole caller and has already rejected nulls.
   */
  private AddRegularizeItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout dateSelectorLl, @NonNull TextInputEditText editReasonEt,
      @NonNull TextInputEditText editSignOutTime, @NonNull TextInputEditText editSignTime,
      @NonNull AppCompatTextView regularizeDateTv, @NonNull AppCompatImageView removeRegularizeTv,
      @NonNull TextInputLayout textInputEndTime, @NonNull TextInputLayout textInputReasonTiL,
      @NonNull TextInputLayout textInputStartTime) {
    this.rootView = rootView;
    this.dateSelectorLl = dateSelectorLl;
    this.editReasonEt = editReasonEt;
    this.editSignOutTime = editSignOutTime;
    this.editSignTime = editSignTime;
    this.regularizeDateTv = regularizeDateTv;
    this.removeRegularizeTv = removeRegularizeTv;
    this.textInputEndTime = textInputEndTime;
    this.textInputReasonTiL = textInputReasonTiL;
    this.textInputStartTime = textInputStartTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRegularizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRegularizeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the CardView root rather than the parent;
    // attaching, when asked, is done by addView below.
    View root = inflater.inflate(R.layout.add_regularize_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere as well, but it must be a CardView holding every required id
   * among its descendants.
   */
  @NonNull
  public static AddRegularizeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.dateSelectorLl;
      LinearLayout dateSelectorLl = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorLl == null) {
        break missingId;
      }

      id = R.id.editReasonEt;
      TextInputEditText editReasonEt = ViewBindings.findChildViewById(rootView, id);
      if (editReasonEt == null) {
        break missingId;
      }

      id = R.id.editSignOutTime;
      TextInputEditText editSignOutTime = ViewBindings.findChildViewById(rootView, id);
      if (editSignOutTime == null) {
        break missingId;
      }

      id = R.id.editSignTime;
      TextInputEditText editSignTime = ViewBindings.findChildViewById(rootView, id);
      if (editSignTime == null) {
        break missingId;
      }

      id = R.id.regularizeDateTv;
      AppCompatTextView regularizeDateTv = ViewBindings.findChildViewById(rootView, id);
      if (regularizeDateTv == null) {
        break missingId;
      }

      id = R.id.removeRegularizeTv;
      // Declared as AppCompatImageView, so the layout's view with this id must be that class or a
      // subclass, or this assignment throws ClassCastException.
      AppCompatImageView removeRegularizeTv = ViewBindings.findChildViewById(rootView, id);
      if (removeRegularizeTv == null) {
        break missingId;
      }

      id = R.id.textInputEndTime;
      TextInputLayout textInputEndTime = ViewBindings.findChildViewById(rootView, id);
      if (textInputEndTime == null) {
        break missingId;
      }

      id = R.id.textInputReasonTiL;
      TextInputLayout textInputReasonTiL = ViewBindings.findChildViewById(rootView, id);
      if (textInputReasonTiL == null) {
        break missingId;
      }

      id = R.id.textInputStartTime;
      TextInputLayout textInputStartTime = ViewBindings.findChildViewById(rootView, id);
      if (textInputStartTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast comes last, so a missing view
      // is reported ahead of a wrong root type.
      return new AddRegularizeItemBinding((CardView) rootView, dateSelectorLl, editReasonEt,
          editSignOutTime, editSignTime, regularizeDateTv, removeRegularizeTv, textInputEndTime,
          textInputReasonTiL, textInputStartTime);
    }
    // getResourceName gives the missing id's full package, type and entry name, so the exception
    // message names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
