/*
 * Wraps the fragment_list_from_history layout so callers reach its root LinearLayout and six child
 * views through typed final fields instead of repeated id lookups. Either inflate overload
 * inflates the layout and then hands it to bind, and bind can also be called directly on an
 * already inflated view. bind checks every required id before the private constructor runs, so a
 * binding that gets built never holds a null field.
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

public final class FragmentListFromHistoryBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerFormHistory;

  @NonNull
  public final TextView tvNoForms;

  @NonNull
  public final TextView tvPendingForms;

  @NonNull
  public final TextView tvSubmittedForms;

  @NonNull
  public final View viewBgLeft;

  @NonNull
  public final View viewBgRight;

  private FragmentListFromHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerFormHistory, @NonNull TextView tvNoForms,
      @NonNull TextView tvPendingForms, @NonNull TextView tvSubmittedForms,
      @NonNull View viewBgLeft, @NonNull View viewBgRight) {
    this.rootView = rootView;
    this.recyclerFormHistory = recyclerFormHistory;
    this.tvNoForms = tvNoForms;
    this.tvPendingForms = tvPendingForms;
    this.tvSubmittedForms = tvSubmittedForms;
    this.viewBgLeft = viewBgLeft;
    this.viewBgRight = viewBgRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListFromHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListFromHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater can still use the parent for layout params,
    // while attaching is done separately below. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_list_from_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListFromHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before it searches, so when a lookup fails, id names exactly that view.
      id = R.id.recycler_form_history;
      RecyclerView recyclerFormHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFormHistory == null) {
        break missingId;
      }

      id = R.id.tv_no_forms;
      TextView tvNoForms = ViewBindings.findChildViewById(rootView, id);
      if (tvNoForms == null) {
        break missingId;
      }

      id = R.id.tv_pending_forms;
      TextView tvPendingForms = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingForms == null) {
        break missingId;
      }

      id = R.id.tv_submitted_forms;
      TextView tvSubmittedForms = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmittedForms == null) {
        break missingId;
      }

      id = R.id.view_bg_left;
      View viewBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewBgLeft == null) {
        break missingId;
      }

      id = R.id.view_bg_right;
      View viewBgRight = ViewBindings.findChildViewById(rootView, id);
      if (viewBgRight == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentListFromHistoryBinding((LinearLayout) rootView, recyclerFormHistory,
          tvNoForms, tvPendingForms, tvSubmittedForms, viewBgLeft, viewBgRight);
    }
    // getResourceName turns the numeric id into its full name, so a missing tv_no_forms gives a
    // message ending in the package name followed by :id/tv_no_forms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
