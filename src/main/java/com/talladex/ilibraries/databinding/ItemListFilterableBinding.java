/*
 * Binds the item_list_filterable layout, a LinearLayout row with a CircleImageView avatar and two
 * TextViews, info and label. The inflate overloads create the row and pass its root to bind. bind
 * finds avatar, info and label by id in that order and throws a NullPointerException naming the
 * first one not found.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.ilibraries.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemListFilterableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView comes from the circleimageview library; the view under R.id.avatar must be of
   * that type or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView label;

  private ItemListFilterableBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView info, @NonNull TextView label) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.info = info;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFilterableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is returned detached; pass a parent with attachToParent
    // false to get its layout params without adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFilterableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_filterable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFilterableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new ItemListFilterableBinding((LinearLayout) rootView, avatar, info, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
