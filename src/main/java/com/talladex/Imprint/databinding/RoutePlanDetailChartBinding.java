/*
 * Holds typed references to the views of the route_plan_detail_chart layout so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by id in a fixed order and either builds the holder or throws,
 * naming the first id it could not find. The root must be a LinearLayout, and the same root object
 * is exposed twice, through getRoot and through rootLL.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class RoutePlanDetailChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentView;

  @NonNull
  public final LinearLayout planRouteView;

  @NonNull
  public final ImageView removeDialogIv;

  /**
   * Not a separate child: bind fills it with the cast root view rather than an id lookup.
   */
  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final FrameLayout routeViewFl;

  private RoutePlanDetailChartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentView, @NonNull LinearLayout planRouteView,
      @NonNull ImageView removeDialogIv, @NonNull LinearLayout rootLL,
      @NonNull FrameLayout routeViewFl) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.planRouteView = planRouteView;
    this.removeDialogIv = removeDialogIv;
    this.rootLL = rootLL;
    this.routeViewFl = routeViewFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoutePlanDetailChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoutePlanDetailChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because with attach it would return the parent instead of
    // the layout root. Passing the parent still lets the root's layout params be built for that
    // container, and the attach step below is done separately so bind always receives the layout
    // root.
    View root = inflater.inflate(R.layout.route_plan_detail_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoutePlanDetailChartBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.commentView;
      TextView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.planRouteView;
      LinearLayout planRouteView = ViewBindings.findChildViewById(rootView, id);
      if (planRouteView == null) {
        break missingId;
      }

      id = R.id.removeDialogIv;
      ImageView removeDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (removeDialogIv == null) {
        break missingId;
      }

      // No lookup here. rootLL is the root view itself, cast to LinearLayout, so a root of another
      // type throws ClassCastException at this point.
      LinearLayout rootLL = (LinearLayout) rootView;

      id = R.id.routeViewFl;
      FrameLayout routeViewFl = ViewBindings.findChildViewById(rootView, id);
      if (routeViewFl == null) {
        break missingId;
      }

      return new RoutePlanDetailChartBinding((LinearLayout) rootView, commentView, planRouteView,
          removeDialogIv, rootLL, routeViewFl);
    }
    // Reached only after a break, when id holds the lookup that failed. For example, a layout that
    // has the first three views but lacks routeViewFl reports that id's resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
