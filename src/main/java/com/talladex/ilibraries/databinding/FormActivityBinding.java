/*
 * Binds the form_activity layout: a ScrollView root wrapping a LinearLayout that holds the form
 * elements. inflate builds the tree, and bind finds that one container by id or throws a
 * NullPointerException naming it.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.ilibraries.R;

public final class FormActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout formElementsContainer;

  private FormActivityBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout formElementsContainer) {
    this.rootView = rootView;
    this.formElementsContainer = formElementsContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; attaching with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.form_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormActivityBinding bind(@NonNull View rootView) {
    // With only one required child, no labelled block is needed; the check throws directly, in the
    // same message format as the other bindings.
    int id = R.id.form_elements_container;
    LinearLayout formElementsContainer = ViewBindings.findChildViewById(rootView, id);
    if (formElementsContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ScrollView. The cast comes after the lookup, so a missing container is
    // reported first.
    return new FormActivityBinding((ScrollView) rootView, formElementsContainer);
  }
}
