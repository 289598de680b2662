/*
 * Binds the fragment_job_list layout, whose root must be a FrameLayout. inflate builds the tree
 * without letting the inflater attach it, optionally adds it to the parent afterwards, then hands
 * the root to bind. bind looks up ten required child views in a fixed order and stores them in
 * public final fields. The first id that cannot be found aborts binding with an exception naming
 * it; once built, the holder only hands out the same references.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentJobListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addJobBtn;

  @NonNull
  public final RecyclerView recyclerJobList;

  @NonNull
  public final LinearLayout tabViewLl;

  @NonNull
  public final TextView tvNewJobs;

  @NonNull
  public final TextView tvNoJobs;

  @NonNull
  public final TextView tvPendingJobs;

  @NonNull
  public final TextView tvSubmittedJobs;

  /**
   * Declared as plain View, so any widget carrying this id satisfies bind, while the typed fields
   * above fail with ClassCastException if their id sits on a widget of another class.
   */
  @NonNull
  public final View viewBgLeft;

  @NonNull
  public final View viewBgMiddle;

  @NonNull
  public final View viewBgRight;

  private FragmentJobListBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton addJobBtn, @NonNull RecyclerView recyclerJobList,
      @NonNull LinearLayout tabViewLl, @NonNull TextView tvNewJobs, @NonNull TextView tvNoJobs,
      @NonNull TextView tvPendingJobs, @NonNull TextView tvSubmittedJobs,
      @NonNull View viewBgLeft, @NonNull View viewBgMiddle, @NonNull View viewBgRight) {
    this.rootView = rootView;
    this.addJobBtn = addJobBtn;
    this.recyclerJobList = recyclerJobList;
    this.tabViewLl = tabViewLl;
    this.tvNewJobs = tvNewJobs;
    this.tvNoJobs = tvNoJobs;
    this.tvPendingJobs = tvPendingJobs;
    this.tvSubmittedJobs = tvSubmittedJobs;
    this.viewBgLeft = viewBgLeft;
    this.viewBgMiddle = viewBgMiddle;
    this.viewBgRight = viewBgRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root belongs to no
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build the root's layout parameters from it,
    // but attaching is done by hand so that the inflater returns the new root and not the parent.
    View root = inflater.inflate(R.layout.fragment_job_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break out of this block skips the constructor and lands on the error path below with id
    // unchanged.
    missingId: {
      id = R.id.add_job_btn;
      FloatingActionButton addJobBtn = ViewBindings.findChildViewById(rootView, id);
      if (addJobBtn == null) {
        break missingId;
      }

      id = R.id.recycler_job_list;
      RecyclerView recyclerJobList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJobList == null) {
        break missingId;
      }

      id = R.id.tab_view_ll;
      LinearLayout tabViewLl = ViewBindings.findChildViewById(rootView, id);
      if (tabViewLl == null) {
        break missingId;
      }

      id = R.id.tv_new_jobs;
      TextView tvNewJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvNewJobs == null) {
        break missingId;
      }

      id = R.id.tv_no_jobs;
      TextView tvNoJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvNoJobs == null) {
        break missingId;
      }

      id = R.id.tv_pending_jobs;
      TextView tvPendingJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingJobs == null) {
        break missingId;
      }

      id = R.id.tv_submitted_jobs;
      TextView tvSubmittedJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmittedJobs == null) {
        break missingId;
      }

      id = R.id.view_bg_left;
      View viewBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewBgLeft == null) {
        break missingId;
      }

      id = R.id.view_bg_middle;
      View viewBgMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewBgMiddle == null) {
        break missingId;
      }

      id = R.id.view_bg_right;
      View viewBgRight = ViewBindings.findChildViewById(rootView, id);
      if (viewBgRight == null) {
        break missingId;
      }

      // Only reached when all ten views exist; the cast to FrameLayout assumes the layout's root
      // is one.
      return new FragmentJobListBinding((FrameLayout) rootView, addJobBtn, recyclerJobList,
          tabViewLl, tvNewJobs, tvNoJobs, tvPendingJobs, tvSubmittedJobs, viewBgLeft, viewBgMiddle,
          viewBgRight);
    }
    // For example, a layout lacking both tv_no_jobs and view_bg_right reports only tv_no_jobs,
    // because the lookups stop at the first miss in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
