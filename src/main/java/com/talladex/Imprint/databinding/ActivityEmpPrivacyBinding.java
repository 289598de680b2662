/*
 * Binds the activity_emp_privacy layout, whose only required child is a SwitchCompat. inflate
 * builds the tree and bind looks up that switch, then casts the root to RelativeLayout. If the
 * switch is missing, binding fails with a NullPointerException naming its ID.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityEmpPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat sendCallLogs;

  private ActivityEmpPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat sendCallLogs) {
    this.rootView = rootView;
    this.sendCallLogs = sendCallLogs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller places the root.
   */
  @NonNull
  public static ActivityEmpPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmpPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_emp_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmpPrivacyBinding bind(@NonNull View rootView) {
    // The current ID is kept so the exception can name the missing view.
    int id;
    // With a single lookup, the break can only fire for sendCallLogs, so the exception always
    // names that ID.
    missingId: {
      id = R.id.sendCallLogs;
      SwitchCompat sendCallLogs = ViewBindings.findChildViewById(rootView, id);
      if (sendCallLogs == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new ActivityEmpPrivacyBinding((RelativeLayout) rootView, sendCallLogs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
