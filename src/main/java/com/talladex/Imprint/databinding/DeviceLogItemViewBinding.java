/*
 * Binds the device_log_item_view layout, a LinearLayout root holding two TextViews, so callers set
 * their text through fields instead of lookups. inflate builds the tree and delegates to bind.
 * bind finds commentTv and then updatedByTv, and throws with the name of the first one that is
 * absent.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class DeviceLogItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView updatedByTv;

  private DeviceLogItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView commentTv,
      @NonNull TextView updatedByTv) {
    this.rootView = rootView;
    this.commentTv = commentTv;
    this.updatedByTv = updatedByTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceLogItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the inflated root's layout params. The single attachment is the addView
   * below, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DeviceLogItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_log_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceLogItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup leaves the labeled block with id still set to that ID, so the throw after the
    // block names the failing view. For example, a missing updatedByTv is reported even though
    // commentTv was found.
    missingId: {
      id = R.id.commentTv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.updatedByTv;
      TextView updatedByTv = ViewBindings.findChildViewById(rootView, id);
      if (updatedByTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new DeviceLogItemViewBinding((LinearLayout) rootView, commentTv, updatedByTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
