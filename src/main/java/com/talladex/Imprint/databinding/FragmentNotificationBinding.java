/*
 * Maps the notification layout onto three typed child views. inflate loads
 * R.layout.fragment_notification and hands its root to bind, which finds
 * notification_lin_recycler, notification_recycler_view and notification_tv_notify_not_available
 * in that order and builds the binding only if all three exist. A missing view ends in a
 * NullPointerException naming it; a root that is not a FrameLayout ends in a ClassCastException.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout notificationLinRecycler;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  @NonNull
  public final TextView notificationTvNotifyNotAvailable;

  private FragmentNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout notificationLinRecycler,
      @NonNull RecyclerView notificationRecyclerView,
      @NonNull TextView notificationTvNotifyNotAvailable) {
    this.rootView = rootView;
    this.notificationLinRecycler = notificationLinRecycler;
    this.notificationRecyclerView = notificationRecyclerView;
    this.notificationTvNotifyNotAvailable = notificationTvNotifyNotAvailable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than here, so root stays the inflated layout
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every break jumps past the return to the name lookup after this block, with id set to the
    // view that was not found.
    missingId: {
      id = R.id.notification_lin_recycler;
      LinearLayout notificationLinRecycler = ViewBindings.findChildViewById(rootView, id);
      if (notificationLinRecycler == null) {
        break missingId;
      }

      id = R.id.notification_recycler_view;
      RecyclerView notificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecyclerView == null) {
        break missingId;
      }

      id = R.id.notification_tv_notify_not_available;
      TextView notificationTvNotifyNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (notificationTvNotifyNotAvailable == null) {
        break missingId;
      }

      return new FragmentNotificationBinding((FrameLayout) rootView, notificationLinRecycler,
          notificationRecyclerView, notificationTvNotifyNotAvailable);
    }
    // If notification_lin_recycler exists but notification_recycler_view does not, the third
    // lookup never runs and the message names notification_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
