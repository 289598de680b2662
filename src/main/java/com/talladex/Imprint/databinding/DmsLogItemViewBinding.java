/*
 * Binds the dms_log_item_view layout, whose LinearLayout root holds four text views, to typed
 * fields. inflate builds the tree from the layout and passes its root to bind. bind finds
 * commentTv, updateTv, updatedByTv and versionTv by ID, in that order, and returns a binding only
 * if all four are present; otherwise it throws a NullPointerException naming the first missing ID.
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

public final class DmsLogItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView updateTv;

  @NonNull
  public final TextView updatedByTv;

  @NonNull
  public final TextView versionTv;

  /**
   * Private, so bind is the only way to obtain an instance, and every stored reference has already
   * been checked for null.
   */
  private DmsLogItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView commentTv,
      @NonNull TextView updateTv, @NonNull TextView updatedByTv, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.commentTv = commentTv;
    this.updateTv = updateTv;
    this.updatedByTv = updatedByTv;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmsLogItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmsLogItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens in the next step, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dms_log_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmsLogItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The ID is stored before each lookup, so after a break id names the view that failed; for
    // example, a missing updatedByTv leaves id equal to R.id.updatedByTv, and commentTv and
    // updateTv are discarded.
    missingId: {
      id = R.id.commentTv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.updateTv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      id = R.id.updatedByTv;
      TextView updatedByTv = ViewBindings.findChildViewById(rootView, id);
      if (updatedByTv == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      return new DmsLogItemViewBinding((LinearLayout) rootView, commentTv, updateTv, updatedByTv,
          versionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
