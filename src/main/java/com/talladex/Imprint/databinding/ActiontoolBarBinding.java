/*
 * Wraps the toolbar layout's root view, which must be a Toolbar, in a binding with no child view
 * fields. Both inflate paths end in bind, which rejects a null view and then casts it, and getRoot
 * returns that same Toolbar.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.talladex.Imprint.R;

public final class ActiontoolBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  private ActiontoolBarBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiontoolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiontoolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout params from
    // parent, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.actiontool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiontoolBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActiontoolBarBinding((Toolbar) rootView);
  }
}
