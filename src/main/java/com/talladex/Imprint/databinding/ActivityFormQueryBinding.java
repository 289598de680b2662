/*
 * Wraps the R.layout.activity_form_query layout, whose top view is a RelativeLayout, in an object
 * holding typed references to its views. inflate builds the view tree and passes the root to bind.
 * bind finds the add and save buttons, the form's LinearLayout and the ScrollView by id. If any of
 * them is absent it throws rather than return a partly filled object.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityFormQueryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Material FloatingActionButton, while the save button below is an AppCompatButton; the two
   * expose different APIs.
   */
  @NonNull
  public final FloatingActionButton addQueryFormBtn;

  /**
   * Found by its own id, so it is reached directly even when nested inside the ScrollView.
   */
  @NonNull
  public final LinearLayout queryFormLayout;

  @NonNull
  public final AppCompatButton saveQueryFormBtn;

  @NonNull
  public final ScrollView scrollView;

  private ActivityFormQueryBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addQueryFormBtn, @NonNull LinearLayout queryFormLayout,
      @NonNull AppCompatButton saveQueryFormBtn, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.addQueryFormBtn = addQueryFormBtn;
    this.queryFormLayout = queryFormLayout;
    this.saveQueryFormBtn = saveQueryFormBtn;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_form_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormQueryBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves it on the first missing view; if only
    // R.id.scrollView were absent, the three lookups before it would succeed and the error would
    // name scrollView.
    missingId: {
      id = R.id.add_query_form_btn;
      FloatingActionButton addQueryFormBtn = ViewBindings.findChildViewById(rootView, id);
      if (addQueryFormBtn == null) {
        break missingId;
      }

      id = R.id.query_form_layout;
      LinearLayout queryFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (queryFormLayout == null) {
        break missingId;
      }

      id = R.id.save_query_form_btn;
      AppCompatButton saveQueryFormBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveQueryFormBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityFormQueryBinding((RelativeLayout) rootView, addQueryFormBtn,
          queryFormLayout, saveQueryFormBtn, scrollView);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
