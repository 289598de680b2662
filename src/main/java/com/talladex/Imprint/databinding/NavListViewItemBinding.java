/*
 * Gives typed access to the views of the nav_list_view_item layout: a RelativeLayout root holding
 * two ImageViews and a TextView. Code can call inflate, which creates the layout and hands it to
 * bind, or call bind directly on a root it already has. bind resolves each child by ID and stops
 * with a NullPointerException at the first one it cannot find.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class NavListViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView childIndicatorIcon;

  /**
   * This field is not looked up by ID: bind casts the root itself into it, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout linNavMenu;

  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final TextView tvNavMenuTitle;

  private NavListViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView childIndicatorIcon, @NonNull RelativeLayout linNavMenu,
      @NonNull ImageView navIcon, @NonNull TextView tvNavMenuTitle) {
    this.rootView = rootView;
    this.childIndicatorIcon = childIndicatorIcon;
    this.linNavMenu = linNavMenu;
    this.navIcon = navIcon;
    this.tvNavMenuTitle = tvNavMenuTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavListViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavListViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching happens
    // below, and when attachToParent is true the parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.nav_list_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavListViewItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.childIndicatorIcon;
      ImageView childIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (childIndicatorIcon == null) {
        break missingId;
      }

      // The root is reused here instead of being looked up, and the cast throws ClassCastException
      // if the bound view is not a RelativeLayout.
      RelativeLayout linNavMenu = (RelativeLayout) rootView;

      id = R.id.nav_icon;
      ImageView navIcon = ViewBindings.findChildViewById(rootView, id);
      if (navIcon == null) {
        break missingId;
      }

      id = R.id.tv_nav_menu_title;
      TextView tvNavMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavMenuTitle == null) {
        break missingId;
      }

      return new NavListViewItemBinding((RelativeLayout) rootView, childIndicatorIcon, linNavMenu,
          navIcon, tvNavMenuTitle);
    }
    // id still holds the last ID tried, so if nav_icon is absent the block breaks right after id =
    // R.id.nav_icon and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
