/*
 * Wraps the R.layout.activity_imprint_policy layout in an object holding its RelativeLayout root
 * and the WebView found under it. inflate builds the view tree and passes the root to bind, which
 * returns the object or throws if the WebView is absent.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityImprintPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Content is not loaded here; whoever holds the binding loads a page into it.
   */
  @NonNull
  public final WebView policyWebView;

  private ActivityImprintPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView policyWebView) {
    this.rootView = rootView;
    this.policyWebView = policyWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImprintPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImprintPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_imprint_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImprintPolicyBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break always leaves id at R.id.policy_web_view.
    missingId: {
      id = R.id.policy_web_view;
      WebView policyWebView = ViewBindings.findChildViewById(rootView, id);
      if (policyWebView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityImprintPolicyBinding((RelativeLayout) rootView, policyWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
