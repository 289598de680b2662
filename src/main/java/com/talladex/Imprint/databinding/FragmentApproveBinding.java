/*
 * Binds the fragment_approve layout, with a RelativeLayout root, to a ListView and two TextViews.
 * Inflation goes through the inflate overloads into bind, or a prepared view goes straight to
 * bind. bind checks approvedList, emptyListview and tripMonth in that order and builds the holder
 * only when all three exist. Otherwise it throws a NullPointerException naming the first missing
 * id.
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

/**
 * A view binding for {link R.layout#fragment_approve}
 */
public final class FragmentApproveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView approvedList;

  @NonNull
  public final TextView emptyListview;

  @NonNull
  public final TextView tripMonth;

  private FragmentApproveBinding(@NonNull RelativeLayout rootView, @NonNull ListView approvedList,
      @NonNull TextView emptyListview, @NonNull TextView tripMonth) {
    this.rootView = rootView;
    this.approvedList = approvedList;
    this.emptyListview = emptyListview;
    this.tripMonth = tripMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root, not the parent, is bound; attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApproveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the exception path name the view that was absent; if
      // only tripMonth is missing, the first two checks pass and tripMonth is reported.
      id = R.id.approvedList;
      ListView approvedList = ViewBindings.findChildViewById(rootView, id);
      if (approvedList == null) {
        break missingId;
      }

      id = R.id.emptyListview;
      TextView emptyListview = ViewBindings.findChildViewById(rootView, id);
      if (emptyListview == null) {
        break missingId;
      }

      id = R.id.tripMonth;
      TextView tripMonth = ViewBindings.findChildViewById(rootView, id);
      if (tripMonth == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new FragmentApproveBinding((RelativeLayout) rootView, approvedList, emptyListview,
          tripMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
