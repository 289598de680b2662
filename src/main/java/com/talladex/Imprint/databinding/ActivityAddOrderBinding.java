/*
 * Binds the activity_add_order layout to its RelativeLayout root, a FrameLayout container and a
 * third-party StepperIndicator. inflate feeds the new root to bind, which looks both children up
 * by ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.badoualy.stepperindicator.StepperIndicator;

public final class ActivityAddOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind checks only that this FrameLayout exists; nothing inside it is looked up, so its contents
   * can differ without affecting this class.
   */
  @NonNull
  public final FrameLayout containerCustomerFragment;

  @NonNull
  public final StepperIndicator stepIndicator;

  private ActivityAddOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerCustomerFragment, @NonNull StepperIndicator stepIndicator) {
    this.rootView = rootView;
    this.containerCustomerFragment = containerCustomerFragment;
    this.stepIndicator = stepIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced false so the returned view is this layout's root. parent, when given,
    // supplies layout params, and the addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_add_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOrderBinding bind(@NonNull View rootView) {
    int id;
    // The container is checked first, then the indicator. The first lookup that returns null
    // leaves its ID in id and breaks to the throw.
    missingId: {
      id = R.id.container_customer_fragment;
      FrameLayout containerCustomerFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerCustomerFragment == null) {
        break missingId;
      }

      id = R.id.step_indicator;
      StepperIndicator stepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }

      // The root is cast, not looked up, because the lookup searches only descendants; any
      // non-RelativeLayout root throws ClassCastException.
      return new ActivityAddOrderBinding((RelativeLayout) rootView, containerCustomerFragment,
          stepIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
