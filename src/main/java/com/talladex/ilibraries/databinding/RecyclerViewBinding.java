/*
 * Holds the views of the recycler_view layout: a LinearLayout root and the dateRecyclerView list
 * inside it. inflate builds the tree and hands it to bind, which finds the list by id and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.ilibraries.R;

public final class RecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dateRecyclerView;

  private RecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dateRecyclerView) {
    this.rootView = rootView;
    this.dateRecyclerView = dateRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated LinearLayout and not parent. Parent
    // only supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, which reports its id.
    int id;
    missingId: {
      RecyclerView dateRecyclerView = ViewBindings.findChildViewById(rootView, id = R.id.dateRecyclerView);
      if (dateRecyclerView == null) {
        break missingId;
      }

      return new RecyclerViewBinding((LinearLayout) rootView, dateRecyclerView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // id's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
