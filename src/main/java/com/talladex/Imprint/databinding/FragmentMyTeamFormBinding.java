/*
 * Binds the fragment_my_team_form layout to a LinearLayout root plus a TextView, a RecyclerView
 * and a ProgressBar. It looks up the same three ids as the appointment binding but expects a
 * LinearLayout root, so each binding accepts only its own layout's root type. Inflation goes
 * through bind, which throws on the first missing view.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentMyTeamFormBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noAppointmentYet;

  @NonNull
  public final RecyclerView recyclerviewSchedulenew;

  @NonNull
  public final ProgressBar wrapProgress;

  private FragmentMyTeamFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noAppointmentYet, @NonNull RecyclerView recyclerviewSchedulenew,
      @NonNull ProgressBar wrapProgress) {
    this.rootView = rootView;
    this.noAppointmentYet = noAppointmentYet;
    this.recyclerviewSchedulenew = recyclerviewSchedulenew;
    this.wrapProgress = wrapProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTeamFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTeamFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only when attachToParent is true, and then parent must not be null or it throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_team_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTeamFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order, so the first absent view in this sequence is the one
      // named in the error.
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

      // Casting the root to LinearLayout throws ClassCastException if the inflated layout uses any
      // other root type.
      return new FragmentMyTeamFormBinding((LinearLayout) rootView, noAppointmentYet,
          recyclerviewSchedulenew, wrapProgress);
    }
    // getResourceName turns the int id back into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
