/*
 * Binds the activity_tsm_churn_form layout, a LinearLayout root holding one WebView, exposed as
 * churnFormWebView. inflate builds the layout, and bind checks the single lookup before building
 * the binding.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityTsmChurnFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView churnFormWebView;

  private ActivityTsmChurnFormBinding(@NonNull LinearLayout rootView,
      @NonNull WebView churnFormWebView) {
    this.rootView = rootView;
    this.churnFormWebView = churnFormWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTsmChurnFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTsmChurnFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the LinearLayout root itself is returned for bind. Attaching
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_tsm_churn_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTsmChurnFormBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.churn_form_web_view;
      WebView churnFormWebView = ViewBindings.findChildViewById(rootView, id);
      if (churnFormWebView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout, before any binding
      // exists.
      return new ActivityTsmChurnFormBinding((LinearLayout) rootView, churnFormWebView);
    }
    // id can only be churn_form_web_view's id here, since it is the one lookup made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
