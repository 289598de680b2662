/*
 * Holds the daily-status row layout as fields: four text views and the root RelativeLayout.
 * inflate builds the layout, optionally adds it to a parent, and passes it to bind. bind can also
 * be called directly on an existing view. It looks up each child in order and returns a fully
 * populated binding, or throws naming the first child it could not find.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class SubDialyStausDataLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dailyStatusProgress;

  @NonNull
  public final TextView dailyStatusTv;

  @NonNull
  public final TextView dailyTaskProject;

  @NonNull
  public final TextView dailyTaskTitle;

  /**
   * This is not a separate child: bind stores the root RelativeLayout here, so it is identical to
   * what getRoot returns.
   */
  @NonNull
  public final RelativeLayout lastItemDailyStatusView;

  private SubDialyStausDataLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dailyStatusProgress, @NonNull TextView dailyStatusTv,
      @NonNull TextView dailyTaskProject, @NonNull TextView dailyTaskTitle,
      @NonNull RelativeLayout lastItemDailyStatusView) {
    this.rootView = rootView;
    this.dailyStatusProgress = dailyStatusProgress;
    this.dailyStatusTv = dailyStatusTv;
    this.dailyTaskProject = dailyTaskProject;
    this.dailyTaskTitle = dailyTaskTitle;
    this.lastItemDailyStatusView = lastItemDailyStatusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubDialyStausDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubDialyStausDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up the parent's layout params
    // without being attached yet. Attaching happens only through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sub_dialy_staus_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubDialyStausDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is reassigned before each lookup. When a lookup returns null, the break
    // carries that id to the exception below. For example, if dailyTaskProject is absent, the two
    // earlier lookups succeed and the message names dailyTaskProject.
    missingId: {
      id = R.id.dailyStatusProgress;
      TextView dailyStatusProgress = ViewBindings.findChildViewById(rootView, id);
      if (dailyStatusProgress == null) {
        break missingId;
      }

      id = R.id.dailyStatusTv;
      TextView dailyStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyStatusTv == null) {
        break missingId;
      }

      id = R.id.dailyTaskProject;
      TextView dailyTaskProject = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskProject == null) {
        break missingId;
      }

      id = R.id.dailyTaskTitle;
      TextView dailyTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskTitle == null) {
        break missingId;
      }

      // This cast comes after all four child lookups. A root of another type therefore fails with
      // ClassCastException only once those children have been found.
      RelativeLayout lastItemDailyStatusView = (RelativeLayout) rootView;

      return new SubDialyStausDataLayoutBinding((RelativeLayout) rootView, dailyStatusProgress,
          dailyStatusTv, dailyTaskProject, dailyTaskTitle, lastItemDailyStatusView);
    }
    // Reached only through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
