/*
 * Binds the document_select_layout layout, a FrameLayout root holding a ListView and a TextView,
 * to typed fields. inflate creates the view tree and hands the root to bind. bind looks up
 * listView and then searchEmptyView, and throws a NullPointerException naming whichever is missing
 * first.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class DocumentSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView searchEmptyView;

  private DocumentSelectLayoutBinding(@NonNull FrameLayout rootView, @NonNull ListView listView,
      @NonNull TextView searchEmptyView) {
    this.rootView = rootView;
    this.listView = listView;
    this.searchEmptyView = searchEmptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so its layout parameters come from parent; when
    // attachToParent is true it is then added to parent, which therefore must be non-null.
    View root = inflater.inflate(R.layout.document_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentSelectLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.searchEmptyView;
      TextView searchEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed; a root of another type
      // throws ClassCastException here.
      return new DocumentSelectLayoutBinding((FrameLayout) rootView, listView, searchEmptyView);
    }
    // If both views are missing, only listView is reported, because its check breaks first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
