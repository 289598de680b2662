/*
 * Binds the fragment_job_form_detail layout: inflate builds the view tree and passes its root to
 * bind, which looks up four required child views by id and keeps them, with the root, in an
 * immutable holder. Binding fails with an exception naming the first id not found, and the root
 * must be a FrameLayout.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentJobFormDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imJobsSubmit;

  @NonNull
  public final RecyclerView listJobForms;

  @NonNull
  public final TextView tvJobDescription;

  @NonNull
  public final TextView tvJobTypeName;

  private FragmentJobFormDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imJobsSubmit, @NonNull RecyclerView listJobForms,
      @NonNull TextView tvJobDescription, @NonNull TextView tvJobTypeName) {
    this.rootView = rootView;
    this.imJobsSubmit = imJobsSubmit;
    this.listJobForms = listJobForms;
    this.tvJobDescription = tvJobDescription;
    this.tvJobTypeName = tvJobTypeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobFormDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the branch below, so bind receives the new root rather than the
    // parent that inflating with attach would return; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_job_form_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobFormDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.im_jobs_submit;
      ImageView imJobsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (imJobsSubmit == null) {
        break missingId;
      }

      id = R.id.list_job_forms;
      RecyclerView listJobForms = ViewBindings.findChildViewById(rootView, id);
      if (listJobForms == null) {
        break missingId;
      }

      id = R.id.tv_job_description;
      TextView tvJobDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvJobDescription == null) {
        break missingId;
      }

      id = R.id.tv_job_type_name;
      TextView tvJobTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTypeName == null) {
        break missingId;
      }

      // Reached only if every lookup found its view; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new FragmentJobFormDetailBinding((FrameLayout) rootView, imJobsSubmit, listJobForms,
          tvJobDescription, tvJobTypeName);
    }
    // Reached only through a break, so id still holds the failed lookup: with tv_job_description
    // missing, tv_job_type_name is never tried and the message names tv_job_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
