/*
 * Wraps the cal_view layout, exposing its RelativeLayout root and one LinearLayout child,
 * calendarView1. inflate creates the layout and passes its root to bind, which throws a
 * NullPointerException naming the id when that child cannot be found.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class CalViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout calendarView1;

  private CalViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout calendarView1) {
    this.rootView = rootView;
    this.calendarView1 = calendarView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done separately when attachToParent
    // is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.cal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      LinearLayout calendarView1 = ViewBindings.findChildViewById(rootView, R.id.calendarView1);
      if (calendarView1 == null) {
        // The id is assigned only on the failure path, since this is the sole lookup and nothing
        // else could be missing.
        id = R.id.calendarView1;
        break missingId;
      }
      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new CalViewBinding((RelativeLayout) rootView, calendarView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
