/*
 * Binds one layout whose root is a RelativeLayout, holding a FrameLayout container and a
 * StepperIndicator. Either inflate method creates the tree and calls bind. bind looks up both ids
 * in order, then builds the instance or throws naming the first one absent.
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

public final class ActivityMainNewCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final FrameLayout containerCustomerFragment;
  
  @NonNull
  public final StepperIndicator stepIndicator;
  
  private ActivityMainNewCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerCustomerFragment, @NonNull StepperIndicator stepIndicator) {
    this.rootView = rootView;
    this.containerCustomerFragment = containerCustomerFragment;
    this.stepIndicator = stepIndicator;
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static ActivityMainNewCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ActivityMainNewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_new_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static ActivityMainNewCustomerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A break from either check skips the return and reaches the throw with id set to the id that
    // failed.
    missingId: {
      id = R.id.container_customer_fragment;
      FrameLayout containerCustomerFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerCustomerFragment == null) {
        break missingId;
      }
      // If the container lookup succeeded but this one returns null, id now holds
      // R.id.step_indicator, and that name goes into the exception message.
      id = R.id.step_indicator;
      StepperIndicator stepIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicator == null) {
        break missingId;
      }
      // The root is cast only here, after both lookups. A root that is not a RelativeLayout
      // therefore throws a ClassCastException rather than the missing-view error.
      return new ActivityMainNewCustomerBinding((RelativeLayout) rootView,
          containerCustomerFragment, stepIndicator);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the view
    // without the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
