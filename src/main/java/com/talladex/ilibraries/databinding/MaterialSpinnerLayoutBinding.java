/*
 * Binds the material_spinner_layout layout, a LinearLayout root holding a Spinner, into typed
 * fields. inflate builds the layout and hands it to bind, which looks up the spinner by id and
 * throws a NullPointerException carrying the resource name if it is absent.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.ilibraries.R;

public final class MaterialSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinnerView;

  @NonNull
  public final LinearLayout username;

  private MaterialSpinnerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner spinnerView, @NonNull LinearLayout username) {
    this.rootView = rootView;
    this.spinnerView = spinnerView;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view to it is a separate step below.
    View root = inflater.inflate(R.layout.material_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialSpinnerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spinnerView;
      Spinner spinnerView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      // No lookup is made for username: the root itself is cast, so rootView and username refer to
      // the same LinearLayout object. A root of any other type throws ClassCastException here
      // rather than reaching the missing-id error.
      LinearLayout username = (LinearLayout) rootView;

      return new MaterialSpinnerLayoutBinding((LinearLayout) rootView, spinnerView, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
