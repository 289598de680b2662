/*
 * Binds the reimbursement container layout, a LinearLayout root holding a tab bar and a frame for
 * child content, to typed fields; inflate builds the tree, and bind requires both children,
 * checking the frame first, before it constructs the instance.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentReimbursementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TabLayout tabsnew;

  private FragmentReimbursementBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull TabLayout tabsnew) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.tabsnew = tabsnew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReimbursementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReimbursementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reimbursement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReimbursementBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress; if frame_container is present but tabsnew is not, the
    // exception names tabsnew.
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.tabsnew;
      TabLayout tabsnew = ViewBindings.findChildViewById(rootView, id);
      if (tabsnew == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new FragmentReimbursementBinding((LinearLayout) rootView, frameContainer, tabsnew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
