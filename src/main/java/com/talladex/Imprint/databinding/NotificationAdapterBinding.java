/*
 * Gives typed access to the views of the notification_adapter layout, one final field per view.
 * Both inflate overloads build the layout and pass its root to bind, which callers may also use
 * directly on a root they already have. bind looks up each required child by id in a fixed order
 * and stops at the first one that is absent, so a complete instance exists only when every view
 * was found. Its fields are set once in the private constructor and never change.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class NotificationAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notificationAdaImType;

  /**
   * Refers to the same LinearLayout object as rootView, because bind takes it from the root itself
   * rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout notificationAdaLlEventInfo;

  @NonNull
  public final TextView notificationAdaTvDate;

  @NonNull
  public final TextView notificationAdaTvTimeAgo;

  @NonNull
  public final TextView notificationMessageTv;

  @NonNull
  public final TextView stdImName;

  private NotificationAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView notificationAdaImType, @NonNull LinearLayout notificationAdaLlEventInfo,
      @NonNull TextView notificationAdaTvDate, @NonNull TextView notificationAdaTvTimeAgo,
      @NonNull TextView notificationMessageTv, @NonNull TextView stdImName) {
    this.rootView = rootView;
    this.notificationAdaImType = notificationAdaImType;
    this.notificationAdaLlEventInfo = notificationAdaLlEventInfo;
    this.notificationAdaTvDate = notificationAdaTvDate;
    this.notificationAdaTvTimeAgo = notificationAdaTvTimeAgo;
    this.notificationMessageTv = notificationMessageTv;
    this.stdImName = stdImName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the root
    // comes back detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the root receive layout params suited to parent without
    // being added. The add happens below only on request, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.notification_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.notification_ada_im_type;
      ImageView notificationAdaImType = ViewBindings.findChildViewById(rootView, id);
      if (notificationAdaImType == null) {
        break missingId;
      }

      // The root doubles as this container, so a root of another class fails here with
      // ClassCastException rather than with the missing-view message.
      LinearLayout notificationAdaLlEventInfo = (LinearLayout) rootView;

      id = R.id.notification_ada_tv_date;
      TextView notificationAdaTvDate = ViewBindings.findChildViewById(rootView, id);
      if (notificationAdaTvDate == null) {
        break missingId;
      }

      id = R.id.notification_ada_tv_time_ago;
      TextView notificationAdaTvTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (notificationAdaTvTimeAgo == null) {
        break missingId;
      }

      id = R.id.notification_message_tv;
      TextView notificationMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessageTv == null) {
        break missingId;
      }

      id = R.id.std_im_name;
      TextView stdImName = ViewBindings.findChildViewById(rootView, id);
      if (stdImName == null) {
        break missingId;
      }

      return new NotificationAdapterBinding((LinearLayout) rootView, notificationAdaImType,
          notificationAdaLlEventInfo, notificationAdaTvDate, notificationAdaTvTimeAgo,
          notificationMessageTv, stdImName);
    }
    // Reached only by a break, with id still holding the failed lookup; getResourceName turns it
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
