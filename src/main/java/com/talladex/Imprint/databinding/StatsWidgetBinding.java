/*
 * Binds the stats widget layout, whose root is a RelativeLayout, to four TextViews found by ID.
 * inflate builds the tree from R.layout.stats_widget and then calls bind; bind can also wrap an
 * existing tree. The lookups run in a fixed order, and the first ID that finds no view is thrown
 * in a NullPointerException, so a returned binding has all four fields set.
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

public final class StatsWidgetBinding implements ViewBinding {
  /**
   * The root RelativeLayout, set by the cast in bind and returned as-is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the first of four TextViews, which bind fills in field order and which the constructor
   * receives in that same order.
   */
  @NonNull
  public final TextView activityType;

  @NonNull
  public final TextView appwidgetDistance;

  @NonNull
  public final TextView appwidgetDuration;

  @NonNull
  public final TextView appwidgetTypeTitle;

  private StatsWidgetBinding(@NonNull RelativeLayout rootView, @NonNull TextView activityType,
      @NonNull TextView appwidgetDistance, @NonNull TextView appwidgetDuration,
      @NonNull TextView appwidgetTypeTitle) {
    this.rootView = rootView;
    this.activityType = activityType;
    this.appwidgetDistance = appwidgetDistance;
    this.appwidgetDuration = appwidgetDuration;
    this.appwidgetTypeTitle = appwidgetTypeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the widget tree is built detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes layout params during inflation; the addView below
    // attaches the view only if attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.stats_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its ID for the error below.
    int id;
    // Lookup order is activityType, appwidgetDistance, appwidgetDuration, then appwidgetTypeTitle,
    // and it decides which ID is reported when several are missing.
    missingId: {
      id = R.id.activityType;
      TextView activityType = ViewBindings.findChildViewById(rootView, id);
      if (activityType == null) {
        break missingId;
      }

      id = R.id.appwidgetDistance;
      TextView appwidgetDistance = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetDistance == null) {
        break missingId;
      }

      id = R.id.appwidgetDuration;
      TextView appwidgetDuration = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetDuration == null) {
        break missingId;
      }

      id = R.id.appwidgetTypeTitle;
      TextView appwidgetTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetTypeTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once all four TextViews are found, so a wrong root
      // type throws ClassCastException at this point.
      return new StatsWidgetBinding((RelativeLayout) rootView, activityType, appwidgetDistance,
          appwidgetDuration, appwidgetTypeTitle);
    }
    // Example: if only appwidgetDuration is absent, id holds R.id.appwidgetDuration when the block
    // breaks, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
