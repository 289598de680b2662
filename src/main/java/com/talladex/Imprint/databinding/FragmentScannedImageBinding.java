/*
 * Gives typed access to the scanned-image screen's layout: a RecyclerView, three TextViews and two
 * plain Views under a LinearLayout root. Both inflate overloads build the tree and end in bind,
 * which looks up each child by id in declaration order and calls the private constructor only when
 * all six are found. A returned binding therefore holds no null view, and a single absent view
 * stops binding with an exception that names it.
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

public final class FragmentScannedImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerScannedDocs;

  @NonNull
  public final TextView tvNoScanDocuments;

  @NonNull
  public final TextView tvSubmittedScannedDocs;

  @NonNull
  public final TextView tvVerifiedScannedDocs;

  /**
   * Typed as plain View, so bind accepts any widget class that carries this id; the same holds for
   * viewBgRight.
   */
  @NonNull
  public final View viewBgLeft;

  @NonNull
  public final View viewBgRight;

  /**
   * Private; bind calls it only after every argument has passed its null check.
   */
  private FragmentScannedImageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerScannedDocs, @NonNull TextView tvNoScanDocuments,
      @NonNull TextView tvSubmittedScannedDocs, @NonNull TextView tvVerifiedScannedDocs,
      @NonNull View viewBgLeft, @NonNull View viewBgRight) {
    this.rootView = rootView;
    this.recyclerScannedDocs = recyclerScannedDocs;
    this.tvNoScanDocuments = tvNoScanDocuments;
    this.tvSubmittedScannedDocs = tvSubmittedScannedDocs;
    this.tvVerifiedScannedDocs = tvVerifiedScannedDocs;
    this.viewBgLeft = viewBgLeft;
    this.viewBgRight = viewBgRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScannedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScannedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the view is added
    // explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scanned_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScannedImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out with id left at that view's id; for example, a missing
    // tv_verified_scanned_docs leaves id equal to R.id.tv_verified_scanned_docs, and the two
    // view_bg lookups are skipped.
    missingId: {
      id = R.id.recycler_scanned_docs;
      RecyclerView recyclerScannedDocs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScannedDocs == null) {
        break missingId;
      }

      id = R.id.tv_no_scan_documents;
      TextView tvNoScanDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvNoScanDocuments == null) {
        break missingId;
      }

      id = R.id.tv_submitted_scanned_docs;
      TextView tvSubmittedScannedDocs = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmittedScannedDocs == null) {
        break missingId;
      }

      id = R.id.tv_verified_scanned_docs;
      TextView tvVerifiedScannedDocs = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedScannedDocs == null) {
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

      // The cast to LinearLayout throws ClassCastException if bind was handed a root of another
      // type.
      return new FragmentScannedImageBinding((LinearLayout) rootView, recyclerScannedDocs,
          tvNoScanDocuments, tvSubmittedScannedDocs, tvVerifiedScannedDocs, viewBgLeft, viewBgRight);
    }
    // Resolves the last id tried into its resource name, so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
