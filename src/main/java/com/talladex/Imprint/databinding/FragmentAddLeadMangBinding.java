/*
 * Binds the fragment_add_lead_mang layout, rooted at a LinearLayout, to seven typed fields: two
 * buttons, two frame layouts, a progress bar and two text views. Both inflate overloads end in
 * bind, which resolves each id in a fixed order and builds the binding only if none is missing;
 * the first absent id ends the search and is named in a NullPointerException.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentAddLeadMangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLeadNext;

  @NonNull
  public final AppCompatButton btnLeadPrev;

  @NonNull
  public final FrameLayout btnLlView;

  /**
   * Like every view field here, set once in the constructor from a lookup in bind and never null
   * afterwards.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ProgressBar pbProcessing;

  @NonNull
  public final TextView stepsTitle;

  @NonNull
  public final TextView tvScanTakePicture;

  private FragmentAddLeadMangBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLeadNext, @NonNull AppCompatButton btnLeadPrev,
      @NonNull FrameLayout btnLlView, @NonNull FrameLayout fragmentContainer,
      @NonNull ProgressBar pbProcessing, @NonNull TextView stepsTitle,
      @NonNull TextView tvScanTakePicture) {
    this.rootView = rootView;
    this.btnLeadNext = btnLeadNext;
    this.btnLeadPrev = btnLeadPrev;
    this.btnLlView = btnLlView;
    this.fragmentContainer = fragmentContainer;
    this.pbProcessing = pbProcessing;
    this.stepsTitle = stepsTitle;
    this.tvScanTakePicture = tvScanTakePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddLeadMangBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root belongs to no view tree
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddLeadMangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the inflater returns the layout's own
    // root, which bind needs; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_add_lead_mang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddLeadMangBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Ids are checked in this order, so with btnLeadNext and pbProcessing both absent the
      // message names btnLeadNext.
      id = R.id.btnLeadNext;
      AppCompatButton btnLeadNext = ViewBindings.findChildViewById(rootView, id);
      if (btnLeadNext == null) {
        break missingId;
      }

      id = R.id.btnLeadPrev;
      AppCompatButton btnLeadPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnLeadPrev == null) {
        break missingId;
      }

      id = R.id.btnLlView;
      FrameLayout btnLlView = ViewBindings.findChildViewById(rootView, id);
      if (btnLlView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The view under pbProcessing must be a ProgressBar; the generic lookup casts on assignment
      // and throws ClassCastException for another class.
      id = R.id.pbProcessing;
      ProgressBar pbProcessing = ViewBindings.findChildViewById(rootView, id);
      if (pbProcessing == null) {
        break missingId;
      }

      id = R.id.steps_title;
      TextView stepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepsTitle == null) {
        break missingId;
      }

      id = R.id.tv_scan_take_picture;
      TextView tvScanTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTakePicture == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout comes only after all seven lookups succeed.
      return new FragmentAddLeadMangBinding((LinearLayout) rootView, btnLeadNext, btnLeadPrev,
          btnLlView, fragmentContainer, pbProcessing, stepsTitle, tvScanTakePicture);
    }
    // id keeps the value from the failed step, and getResourceName gives its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
