/*
 * Binds the tool_bar_title_view layout, whose root is a RelativeLayout, to ten typed fields. The
 * inflate overloads lead into bind, which resolves nine descendants by id, one of them a
 * CircleNetworkImageView. bind also takes the root itself as toolBarTitleView, and the private
 * constructor stores them all. A failed lookup aborts with a NullPointerException naming the id,
 * so a partly filled binding is never produced.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.CircleNetworkImageView;

public final class ToolBarTitleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout badgeView;

  @NonNull
  public final LinearLayout centerView;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivToDo;

  @NonNull
  public final TextView managerNameToolbarTextview;

  @NonNull
  public final TextView noOfNotifications;

  @NonNull
  public final LinearLayout toolBarTitle;

  @NonNull
  public final RelativeLayout toolBarTitleView;

  @NonNull
  public final TextView userNameToolbarTextview;

  @NonNull
  public final CircleNetworkImageView userprofilepic;

  private ToolBarTitleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout badgeView, @NonNull LinearLayout centerView,
      @NonNull ImageView ivNotification, @NonNull ImageView ivToDo,
      @NonNull TextView managerNameToolbarTextview, @NonNull TextView noOfNotifications,
      @NonNull LinearLayout toolBarTitle, @NonNull RelativeLayout toolBarTitleView,
      @NonNull TextView userNameToolbarTextview,
      @NonNull CircleNetworkImageView userprofilepic) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.centerView = centerView;
    this.ivNotification = ivNotification;
    this.ivToDo = ivToDo;
    this.managerNameToolbarTextview = managerNameToolbarTextview;
    this.noOfNotifications = noOfNotifications;
    this.toolBarTitle = toolBarTitle;
    this.toolBarTitleView = toolBarTitleView;
    this.userNameToolbarTextview = userNameToolbarTextview;
    this.userprofilepic = userprofilepic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the View returned is always the RelativeLayout root that
    // bind casts.
    View root = inflater.inflate(R.layout.tool_bar_title_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarTitleViewBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.badge_view;
      RelativeLayout badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.center_view;
      LinearLayout centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_to_do;
      ImageView ivToDo = ViewBindings.findChildViewById(rootView, id);
      if (ivToDo == null) {
        break missingId;
      }

      id = R.id.manager_name_toolbar_textview;
      TextView managerNameToolbarTextview = ViewBindings.findChildViewById(rootView, id);
      if (managerNameToolbarTextview == null) {
        break missingId;
      }

      id = R.id.no_of_notifications;
      TextView noOfNotifications = ViewBindings.findChildViewById(rootView, id);
      if (noOfNotifications == null) {
        break missingId;
      }

      id = R.id.tool_bar_title;
      LinearLayout toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // This cast sits after seven lookups. A root of the wrong type surfaces as
      // ClassCastException only when badge_view through tool_bar_title all exist; otherwise the
      // missing-view exception comes first.
      RelativeLayout toolBarTitleView = (RelativeLayout) rootView;

      id = R.id.user_name_toolbar_textview;
      TextView userNameToolbarTextview = ViewBindings.findChildViewById(rootView, id);
      if (userNameToolbarTextview == null) {
        break missingId;
      }

      id = R.id.userprofilepic;
      CircleNetworkImageView userprofilepic = ViewBindings.findChildViewById(rootView, id);
      if (userprofilepic == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as toolBarTitleView.
      return new ToolBarTitleViewBinding((RelativeLayout) rootView, badgeView, centerView,
          ivNotification, ivToDo, managerNameToolbarTextview, noOfNotifications, toolBarTitle,
          toolBarTitleView, userNameToolbarTextview, userprofilepic);
    }
    // Example: with iv_to_do absent, badge_view, center_view and iv_notification resolve, then id
    // stays R.id.iv_to_do and the message names that entry. Later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
