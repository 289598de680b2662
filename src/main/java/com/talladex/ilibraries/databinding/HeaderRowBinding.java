/*
 * Binds the header_row layout, whose root is a single TextView exposed both as the root and as
 * header. There are no children to look up, so bind only rejects null and casts.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talladex.ilibraries.R;

public final class HeaderRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView; bind passes one cast view for both.
   */
  @NonNull
  public final TextView header;

  private HeaderRowBinding(@NonNull TextView rootView, @NonNull TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRowBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without this check a binding holding null
    // views would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    TextView header = (TextView) rootView;

    return new HeaderRowBinding((TextView) rootView, header);
  }
}
