/*
 * Binds the form_labeled_element layout, a LinearLayout root holding a label, an error TextView
 * and a FrameLayout container for the field itself. inflate builds the view tree and hands its
 * root to bind. bind resolves each child by id and fails fast, naming the first id it cannot find,
 * rather than returning a binding with missing views.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.ilibraries.R;

public final class FormLabeledElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fieldContainer;

  @NonNull
  public final TextView fieldError;

  @NonNull
  public final TextView fieldLabel;

  private FormLabeledElementBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fieldContainer, @NonNull TextView fieldError,
      @NonNull TextView fieldLabel) {
    this.rootView = rootView;
    this.fieldContainer = fieldContainer;
    this.fieldError = fieldError;
    this.fieldLabel = fieldLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormLabeledElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormLabeledElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root, not parent; parent,
    // when given, still supplies layout params, and attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.form_labeled_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormLabeledElementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view; for example, a missing
    // field_error leaves id at R.id.field_error. Lookups run in field order, so only the first
    // missing id is reported.
    missingId: {
      id = R.id.field_container;
      FrameLayout fieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (fieldContainer == null) {
        break missingId;
      }

      id = R.id.field_error;
      TextView fieldError = ViewBindings.findChildViewById(rootView, id);
      if (fieldError == null) {
        break missingId;
      }

      id = R.id.field_label;
      TextView fieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabel == null) {
        break missingId;
      }

      return new FormLabeledElementBinding((LinearLayout) rootView, fieldContainer, fieldError,
          fieldLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
