/*
 * Wraps the nothing_selected layout, whose whole content is a single TextView root. inflate builds
 * it and passes it to bind, which needs no id lookups because the one exposed view is the root
 * itself.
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

public final class NothingSelectedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView noneSelectedText;

  private NothingSelectedBinding(@NonNull TextView rootView, @NonNull TextView noneSelectedText) {
    this.rootView = rootView;
    this.noneSelectedText = noneSelectedText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NothingSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NothingSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nothing_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NothingSelectedBinding bind(@NonNull View rootView) {
    // With no child to look up, a null argument is caught explicitly here and reported under the
    // name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView; a root that is not a TextView throws ClassCastException.
    TextView noneSelectedText = (TextView) rootView;

    return new NothingSelectedBinding((TextView) rootView, noneSelectedText);
  }
}
