/*
 * Wraps the form_my_team layout, whose RelativeLayout root contains one AppCompatTextView found by
 * the id status_count_4. inflate delegates to bind, which either returns a binding holding that
 * view or throws if it is absent.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FormMyTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView statusCount4;

  private FormMyTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView statusCount4) {
    this.rootView = rootView;
    this.statusCount4 = statusCount4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMyTeamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Only one lookup guards the block, so any break here reports status_count_4. The search
      // covers descendants of the root, not the root itself.
      id = R.id.status_count_4;
      AppCompatTextView statusCount4 = ViewBindings.findChildViewById(rootView, id);
      if (statusCount4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FormMyTeamBinding((RelativeLayout) rootView, statusCount4);
    }
    // Reached only when status_count_4 is missing. The message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
