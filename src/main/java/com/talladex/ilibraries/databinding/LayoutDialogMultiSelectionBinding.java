/*
 * Binds the layout_dialog_multi_selection layout: a ConstraintLayout with a RecyclerView and two
 * Buttons, tvCancelMultiSelection and tvOK. Callers inflate the layout or pass an existing view to
 * bind, which finds recyclerMultiSelection, then tvCancelMultiSelection, then tvOK by id. A
 * missing one ends the search and its full resource name goes into a thrown NullPointerException;
 * otherwise the binding holds all four views.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.ilibraries.R;

public final class LayoutDialogMultiSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerMultiSelection;

  @NonNull
  public final Button tvCancelMultiSelection;

  /**
   * The view under R.id.tvOK must be a Button, or its assignment in bind throws
   * ClassCastException; the same holds for tvCancelMultiSelection.
   */
  @NonNull
  public final Button tvOK;

  private LayoutDialogMultiSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerMultiSelection, @NonNull Button tvCancelMultiSelection,
      @NonNull Button tvOK) {
    this.rootView = rootView;
    this.recyclerMultiSelection = recyclerMultiSelection;
    this.tvCancelMultiSelection = tvCancelMultiSelection;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogMultiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_multi_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so if a child is missing the exception
    // comes after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDialogMultiSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerMultiSelection;
      RecyclerView recyclerMultiSelection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMultiSelection == null) {
        break missingId;
      }

      id = R.id.tvCancelMultiSelection;
      Button tvCancelMultiSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelMultiSelection == null) {
        break missingId;
      }

      id = R.id.tvOK;
      Button tvOK = ViewBindings.findChildViewById(rootView, id);
      if (tvOK == null) {
        break missingId;
      }

      return new LayoutDialogMultiSelectionBinding((ConstraintLayout) rootView,
          recyclerMultiSelection, tvCancelMultiSelection, tvOK);
    }
    // getResourceName throws Resources.NotFoundException instead if id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
