/*
 * Binds the ticket_service_support_faq layout, rooted in a ConstraintLayout, to eleven typed
 * fields: a TextView, seven Buttons numbered 0 to 6, a HorizontalScrollView, a LinearLayout and a
 * ShimmerFrameLayout. inflate creates the tree and hands its root to bind. bind looks up each id
 * in order and throws a NullPointerException naming the first absent one; the private constructor
 * runs only after every lookup succeeds. The buttons are separate fields rather than an array, so
 * code that handles all of them must name each of the seven.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class TicketServiceSupportFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView preset;

  /**
   * Field presetButtonN comes from id preset_buttonN, so adding another button means a new field,
   * a constructor argument and a lookup in bind.
   */
  @NonNull
  public final Button presetButton0;

  @NonNull
  public final Button presetButton1;

  @NonNull
  public final Button presetButton2;

  @NonNull
  public final Button presetButton3;

  @NonNull
  public final Button presetButton4;

  @NonNull
  public final Button presetButton5;

  @NonNull
  public final Button presetButton6;

  @NonNull
  public final HorizontalScrollView presetScrollView;

  @NonNull
  public final LinearLayout settingsContainer;

  /**
   * Declared as ShimmerFrameLayout, so the layout must use that class or a subclass for
   * shimmer_view_container; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Private; bind supplies the arguments in the same order as its lookups.
   */
  private TicketServiceSupportFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView preset, @NonNull Button presetButton0, @NonNull Button presetButton1,
      @NonNull Button presetButton2, @NonNull Button presetButton3, @NonNull Button presetButton4,
      @NonNull Button presetButton5, @NonNull Button presetButton6,
      @NonNull HorizontalScrollView presetScrollView, @NonNull LinearLayout settingsContainer,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.preset = preset;
    this.presetButton0 = presetButton0;
    this.presetButton1 = presetButton1;
    this.presetButton2 = presetButton2;
    this.presetButton3 = presetButton3;
    this.presetButton4 = presetButton4;
    this.presetButton5 = presetButton5;
    this.presetButton6 = presetButton6;
    this.presetScrollView = presetScrollView;
    this.settingsContainer = settingsContainer;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketServiceSupportFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketServiceSupportFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ticket_service_support_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketServiceSupportFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Falling out of this block happens only through a break, so the code after it runs only when
    // a lookup failed.
    missingId: {
      id = R.id.preset;
      TextView preset = ViewBindings.findChildViewById(rootView, id);
      if (preset == null) {
        break missingId;
      }

      // Buttons are checked in index order. A layout missing both preset_button3 and
      // preset_button5 reports preset_button3, after preset and preset_button0 to preset_button2
      // have been found.
      id = R.id.preset_button0;
      Button presetButton0 = ViewBindings.findChildViewById(rootView, id);
      if (presetButton0 == null) {
        break missingId;
      }

      id = R.id.preset_button1;
      Button presetButton1 = ViewBindings.findChildViewById(rootView, id);
      if (presetButton1 == null) {
        break missingId;
      }

      id = R.id.preset_button2;
      Button presetButton2 = ViewBindings.findChildViewById(rootView, id);
      if (presetButton2 == null) {
        break missingId;
      }

      id = R.id.preset_button3;
      Button presetButton3 = ViewBindings.findChildViewById(rootView, id);
      if (presetButton3 == null) {
        break missingId;
      }

      id = R.id.preset_button4;
      Button presetButton4 = ViewBindings.findChildViewById(rootView, id);
      if (presetButton4 == null) {
        break missingId;
      }

      id = R.id.preset_button5;
      Button presetButton5 = ViewBindings.findChildViewById(rootView, id);
      if (presetButton5 == null) {
        break missingId;
      }

      id = R.id.preset_button6;
      Button presetButton6 = ViewBindings.findChildViewById(rootView, id);
      if (presetButton6 == null) {
        break missingId;
      }

      id = R.id.preset_scroll_view;
      HorizontalScrollView presetScrollView = ViewBindings.findChildViewById(rootView, id);
      if (presetScrollView == null) {
        break missingId;
      }

      id = R.id.settings_container;
      LinearLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Every child exists by this point; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new TicketServiceSupportFaqBinding((ConstraintLayout) rootView, preset, presetButton0,
          presetButton1, presetButton2, presetButton3, presetButton4, presetButton5, presetButton6,
          presetScrollView, settingsContainer, shimmerViewContainer);
    }
    // id still holds the id of the lookup that failed, which becomes the resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
