/*
 * Wraps the calendar1_date_cell_view layout, whose root is an ExampleCellView and which exposes no
 * child views. bind only null-checks and casts the root, so there is no id lookup and no
 * missing-view error.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talladex.Imprint.ExampleCellView;
import com.talladex.Imprint.R;

public final class Calendar1DateCellViewBinding implements ViewBinding {
  @NonNull
  private final ExampleCellView rootView;

  private Calendar1DateCellViewBinding(@NonNull ExampleCellView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ExampleCellView getRoot() {
    return rootView;
  }

  @NonNull
  public static Calendar1DateCellViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Calendar1DateCellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar1_date_cell_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Calendar1DateCellViewBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only failure before the cast; a null root
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an ExampleCellView.
    return new Calendar1DateCellViewBinding((ExampleCellView) rootView);
  }
}
