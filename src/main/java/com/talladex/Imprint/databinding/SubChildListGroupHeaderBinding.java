/*
 * Holds the views of the group-header row layout as fields: two image views, two text views and
 * the root RelativeLayout. Callers get an instance from inflate, which builds the layout and hands
 * it to bind, or from bind on a view that is already inflated. bind checks that each required
 * child exists and throws as soon as one is absent, so a returned binding always has every field
 * set.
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

public final class SubChildListGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView childIndicatorIcon;

  @NonNull
  public final ImageView groupHeaderIv;

  /**
   * This is the same object as rootView; bind assigns the root itself here rather than looking up
   * a child.
   */
  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final TextView lblListHeader;

  @NonNull
  public final TextView notificationCountIv;

  private SubChildListGroupHeaderBinding(@NonNull RelativeLayout rootView,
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
  public static SubChildListGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubChildListGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so parent only supplies
    // layout params and the explicit addView below does the attach. When attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.sub_child_list_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubChildListGroupHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the view that was
    // missing. Lookups run top to bottom, so only the first absent view is reported.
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

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException before
      // the remaining lookups run.
      RelativeLayout headerView = (RelativeLayout) rootView;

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

      return new SubChildListGroupHeaderBinding((RelativeLayout) rootView, childIndicatorIcon,
          groupHeaderIv, headerView, lblListHeader, notificationCountIv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
