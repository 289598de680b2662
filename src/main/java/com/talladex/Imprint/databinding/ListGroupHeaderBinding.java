/*
 * Binds the list_group_header layout to its RelativeLayout root, four children looked up by id,
 * and headerView, which is the root itself. inflate reads the layout and hands its root to bind.
 * bind resolves the children in order and throws, naming the first missing id. Because headerView
 * and getRoot return the same object, changes made through either affect one view.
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

public final class ListGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView childIndicatorIcon;

  @NonNull
  public final ImageView groupHeaderIv;

  /**
   * Same object as rootView. bind takes it from the root rather than by id, so it can never be
   * reported missing.
   */
  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final TextView lblListHeader;

  @NonNull
  public final TextView notificationCountIv;

  private ListGroupHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView childIndicatorIcon, @NonNull ImageView groupHeaderIv,
      @NonNull RelativeLayout headerView, @NonNull TextView lblListHeader,
      @NonNull TextView notificationCountIv) {
    this.rootView = rootView;
    this.childIndicatorIcon = childIndicatorIcon;
    this.groupHeaderIv = groupHeaderIv;
    this.headerView = headerView;
    this.lblListHeader = lblListHeader;
    this.notificationCountIv = notificationCountIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order: two image views, then the root as headerView, then two text views. The first absent
   * child ends the search.
   */
  @NonNull
  public static ListGroupHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.childIndicatorIcon;
      ImageView childIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (childIndicatorIcon == null) {
        break missingId;
      }

      id = R.id.groupHeaderIv;
      ImageView groupHeaderIv = ViewBindings.findChildViewById(rootView, id);
      if (groupHeaderIv == null) {
        break missingId;
      }

      // The header view is the root layout itself.
      RelativeLayout headerView = (RelativeLayout) rootView;

      // The root cast just above runs before this lookup. A root that is not a RelativeLayout
      // therefore throws a ClassCastException here, ahead of the label lookups, unlike bindings
      // where the cast comes last.
      id = R.id.lblListHeader;
      TextView lblListHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblListHeader == null) {
        break missingId;
      }

      id = R.id.notificationCountIv;
      TextView notificationCountIv = ViewBindings.findChildViewById(rootView, id);
      if (notificationCountIv == null) {
        break missingId;
      }

      return new ListGroupHeaderBinding((RelativeLayout) rootView, childIndicatorIcon,
          groupHeaderIv, headerView, lblListHeader, notificationCountIv);
    }
    // id holds whichever looked-up id failed. For example, it is R.id.lblListHeader when both
    // image views exist but the label does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
