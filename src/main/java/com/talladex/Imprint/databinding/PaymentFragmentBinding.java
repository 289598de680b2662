/*
 * Binds the R.layout.payment_fragment layout, whose root is a RelativeLayout, to five typed
 * child-view fields. inflate builds the tree and passes its root to bind. bind finds each child by
 * id and builds the instance only when all five are present. Otherwise it throws with the name of
 * the first id it could not find.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class PaymentFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomViewFl;

  @NonNull
  public final ProgressBar horizontalProgressbar;

  @NonNull
  public final TextView next1Btn;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final TextView previousBtn;

  /**
   * Fields are set only here, from references that bind has already checked for null.
   */
  private PaymentFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomViewFl, @NonNull ProgressBar horizontalProgressbar,
      @NonNull TextView next1Btn, @NonNull TextView paymentTitle, @NonNull TextView previousBtn) {
    this.rootView = rootView;
    this.bottomViewFl = bottomViewFl;
    this.horizontalProgressbar = horizontalProgressbar;
    this.next1Btn = next1Btn;
    this.paymentTitle = paymentTitle;
    this.previousBtn = previousBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this call returns the layout's root. The parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.payment_fragment, parent, false);
    // If attachToParent is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the lookup with its id.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If both bottom_view_fl and next1_btn
      // are missing, only bottom_view_fl is named, because the first break stops the search.
      id = R.id.bottom_view_fl;
      FrameLayout bottomViewFl = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewFl == null) {
        break missingId;
      }

      id = R.id.horizontal_progressbar;
      ProgressBar horizontalProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressbar == null) {
        break missingId;
      }

      id = R.id.next1_btn;
      TextView next1Btn = ViewBindings.findChildViewById(rootView, id);
      if (next1Btn == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.previous_btn;
      TextView previousBtn = ViewBindings.findChildViewById(rootView, id);
      if (previousBtn == null) {
        break missingId;
      }

      // The root is cast here, after every lookup has passed, so a root that is not a
      // RelativeLayout throws ClassCastException only once all children are present.
      return new PaymentFragmentBinding((RelativeLayout) rootView, bottomViewFl,
          horizontalProgressbar, next1Btn, paymentTitle, previousBtn);
    }
    // Converts the numeric id left by the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
