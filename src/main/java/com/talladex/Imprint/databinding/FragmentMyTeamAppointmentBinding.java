/*
 * Binds the fragment_my_team_appointment layout, a FrameLayout root with a TextView, a
 * RecyclerView and a ProgressBar, to typed final fields. Both inflate overloads delegate to bind.
 * bind fetches the three children in order, stops at the first missing id, and builds the binding
 * only when all three exist.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentMyTeamAppointmentBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noAppointmentYet;

  @NonNull
  public final RecyclerView recyclerviewSchedulenew;

  @NonNull
  public final ProgressBar wrapProgress;

  private FragmentMyTeamAppointmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView noAppointmentYet, @NonNull RecyclerView recyclerviewSchedulenew,
      @NonNull ProgressBar wrapProgress) {
    this.rootView = rootView;
    this.noAppointmentYet = noAppointmentYet;
    this.recyclerviewSchedulenew = recyclerviewSchedulenew;
    this.wrapProgress = wrapProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTeamAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so no parent is used and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTeamAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; attaching is a separate addView call that needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_team_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTeamAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a failed step leaves the right id for the
      // error message.
      id = R.id.no_appointment_yet;
      TextView noAppointmentYet = ViewBindings.findChildViewById(rootView, id);
      if (noAppointmentYet == null) {
        break missingId;
      }

      id = R.id.recyclerview_schedulenew;
      RecyclerView recyclerviewSchedulenew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSchedulenew == null) {
        break missingId;
      }

      id = R.id.wrap_progress;
      ProgressBar wrapProgress = ViewBindings.findChildViewById(rootView, id);
      if (wrapProgress == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentMyTeamAppointmentBinding((FrameLayout) rootView, noAppointmentYet,
          recyclerviewSchedulenew, wrapProgress);
    }
    // For example, if wrap_progress is absent, the message ends in :id/wrap_progress after the
    // package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
