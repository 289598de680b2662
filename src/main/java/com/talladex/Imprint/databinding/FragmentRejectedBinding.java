/*
 * Binds the rejected-items layout, a RelativeLayout root with an empty-state text, a list and a
 * month label, to typed fields. inflate builds the tree, and bind looks up emptyListview,
 * rejectedList and tripMonth in that order, throwing on the first one missing.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentRejectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyListview;

  @NonNull
  public final ListView rejectedList;

  @NonNull
  public final TextView tripMonth;

  private FragmentRejectedBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyListview,
      @NonNull ListView rejectedList, @NonNull TextView tripMonth) {
    this.rootView = rootView;
    this.emptyListview = emptyListview;
    this.rejectedList = rejectedList;
    this.tripMonth = tripMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView does the attaching rather than inflate, so parent only provides layout params; it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rejected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRejectedBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup under way, so after a break the message names the view that
    // was not found; for example, a missing rejectedList is reported and tripMonth is never looked
    // up.
    missingId: {
      id = R.id.emptyListview;
      TextView emptyListview = ViewBindings.findChildViewById(rootView, id);
      if (emptyListview == null) {
        break missingId;
      }

      id = R.id.rejectedList;
      ListView rejectedList = ViewBindings.findChildViewById(rootView, id);
      if (rejectedList == null) {
        break missingId;
      }

      id = R.id.tripMonth;
      TextView tripMonth = ViewBindings.findChildViewById(rootView, id);
      if (tripMonth == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new FragmentRejectedBinding((RelativeLayout) rootView, emptyListview, rejectedList,
          tripMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
