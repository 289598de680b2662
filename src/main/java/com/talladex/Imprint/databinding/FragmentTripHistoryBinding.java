/*
 * Wraps fragment_trip_history. bind looks up a linear layout, a list view and two text views in a
 * fixed order and builds the binding only when all four exist. The inflate overloads create the
 * tree and route its root through bind, so both entry points share the same checks and the same
 * failure message.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

/**
 * Every reference is final and assigned once in the private constructor. A binding therefore keeps
 * pointing at the views of the tree it was built from.
 */
public final class FragmentTripHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addReimbursementExtFloat;

  @NonNull
  public final ListView allTripData;

  @NonNull
  public final TextView emptyTripData;

  @NonNull
  public final TextView tripMonth;

  private FragmentTripHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addReimbursementExtFloat, @NonNull ListView allTripData,
      @NonNull TextView emptyTripData, @NonNull TextView tripMonth) {
    this.rootView = rootView;
    this.addReimbursementExtFloat = addReimbursementExtFloat;
    this.allTripData = allTripData;
    this.emptyTripData = emptyTripData;
    this.tripMonth = tripMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout parameters here. Attaching needs attachToParent
    // to be true and a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trip_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addReimbursementExtFloat;
      // The view type comes from the assignment target. A view with this id that is not a
      // LinearLayout throws a ClassCastException instead of producing the missing-view message.
      LinearLayout addReimbursementExtFloat = ViewBindings.findChildViewById(rootView, id);
      if (addReimbursementExtFloat == null) {
        break missingId;
      }

      id = R.id.allTripData;
      ListView allTripData = ViewBindings.findChildViewById(rootView, id);
      if (allTripData == null) {
        break missingId;
      }

      id = R.id.emptyTripData;
      TextView emptyTripData = ViewBindings.findChildViewById(rootView, id);
      if (emptyTripData == null) {
        break missingId;
      }

      id = R.id.tripMonth;
      TextView tripMonth = ViewBindings.findChildViewById(rootView, id);
      if (tripMonth == null) {
        break missingId;
      }

      return new FragmentTripHistoryBinding((RelativeLayout) rootView, addReimbursementExtFloat,
          allTripData, emptyTripData, tripMonth);
    }
    // For example, suppose the first two lookups succeed and emptyTripData is absent. Then id is
    // R.id.emptyTripData, tripMonth is never searched, and the message ends with that id's
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
