/*
 * Wraps the trail_expire_alert_dialog layout: a RelativeLayout root, exposed both by getRoot and
 * by the cl field, and one required Button with id okay. bind needs no labeled block because only
 * one lookup can fail.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class TrailExpireAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cl;

  @NonNull
  public final Button okay;

  private TrailExpireAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cl, @NonNull Button okay) {
    this.rootView = rootView;
    this.cl = cl;
    this.okay = okay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrailExpireAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailExpireAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trail_expire_alert_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrailExpireAlertDialogBinding bind(@NonNull View rootView) {
    // cl is the root itself. A root that is not a RelativeLayout throws ClassCastException before
    // okay is searched.
    RelativeLayout cl = (RelativeLayout) rootView;

    int id = R.id.okay;
    Button okay = ViewBindings.findChildViewById(rootView, id);
    // With only one lookup, the missing-view error is raised inline and always names R.id.okay.
    if (okay == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TrailExpireAlertDialogBinding((RelativeLayout) rootView, cl, okay);
  }
}
