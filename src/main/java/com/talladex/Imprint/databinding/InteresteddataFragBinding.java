/*
 * Gives typed access to the views of the interesteddata_frag layout: a LinearLayout root, one
 * TextView and one RecyclerView. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by id once, in a fixed order, and keeps the results in final
 * fields, so callers never search the tree again. A view inflated elsewhere can also go to bind if
 * its root is a LinearLayout holding both ids; otherwise bind throws and returns no binding.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class InteresteddataFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView interestedDataMsg;

  @NonNull
  public final RecyclerView interestedRecycle;

  /**
   * Private, so every instance comes from bind with both child references already checked
   * non-null.
   */
  private InteresteddataFragBinding(@NonNull LinearLayout rootView,
      @NonNull TextView interestedDataMsg, @NonNull RecyclerView interestedRecycle) {
    this.rootView = rootView;
    this.interestedDataMsg = interestedDataMsg;
    this.interestedRecycle = interestedRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteresteddataFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteresteddataFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; the next step does
    // the attaching and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.interesteddata_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteresteddataFragBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.interested_data_msg;
      TextView interestedDataMsg = ViewBindings.findChildViewById(rootView, id);
      if (interestedDataMsg == null) {
        break missingId;
      }

      id = R.id.interested_recycle;
      RecyclerView interestedRecycle = ViewBindings.findChildViewById(rootView, id);
      if (interestedRecycle == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new InteresteddataFragBinding((LinearLayout) rootView, interestedDataMsg,
          interestedRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
