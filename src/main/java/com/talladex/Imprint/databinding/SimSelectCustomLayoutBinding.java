/*
 * Binds a layout with a LinearLayout root that holds a RadioGroup and two RadioButtons, all looked
 * up by ID. inflate builds the tree from R.layout.sim_select_custom_layout and then calls bind;
 * bind can also wrap an existing view. If any of the three children is absent, bind throws a
 * NullPointerException naming it instead of returning a partial binding.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class SimSelectCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton simOneRadio;

  /**
   * The group is found by its own ID, like the buttons, and bind does not check which container
   * either button sits in.
   */
  @NonNull
  public final RadioGroup simRadioGroup;

  @NonNull
  public final RadioButton simTwoRadio;

  private SimSelectCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton simOneRadio, @NonNull RadioGroup simRadioGroup,
      @NonNull RadioButton simTwoRadio) {
    this.rootView = rootView;
    this.simOneRadio = simOneRadio;
    this.simRadioGroup = simRadioGroup;
    this.simTwoRadio = simTwoRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimSelectCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is left detached, which suits callers that place it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimSelectCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached; the parent only lends layout params, and
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.sim_select_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimSelectCustomLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its ID for the error below.
    int id;
    // The order is first radio button, then group, then second radio button, and the first missing
    // one of these sets id for the error.
    missingId: {
      id = R.id.sim_one_radio;
      RadioButton simOneRadio = ViewBindings.findChildViewById(rootView, id);
      if (simOneRadio == null) {
        break missingId;
      }

      id = R.id.simRadioGroup;
      RadioGroup simRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (simRadioGroup == null) {
        break missingId;
      }

      id = R.id.sim_two_radio;
      RadioButton simTwoRadio = ViewBindings.findChildViewById(rootView, id);
      if (simTwoRadio == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found; any other root
      // type throws ClassCastException.
      return new SimSelectCustomLayoutBinding((LinearLayout) rootView, simOneRadio, simRadioGroup,
          simTwoRadio);
    }
    // For a missing sim_two_radio, the message ends with the package-qualified resource name of
    // R.id.sim_two_radio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
