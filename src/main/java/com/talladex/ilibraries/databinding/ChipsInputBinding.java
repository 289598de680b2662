/*
 * Binds the chips_input layout: a RelativeLayout root holding a RecyclerView for chips and a
 * ScrollViewMaxHeight container. inflate builds the tree and bind finds both children by id,
 * throwing a NullPointerException naming whichever is missing first.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.ilibraries.R;
import com.talladex.ilibraries.mediapicker.materialchips.views.ScrollViewMaxHeight;

public final class ChipsInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView chipsRecycler;

  /**
   * Despite its name, this is a child found by id, not the root.
   */
  @NonNull
  public final ScrollViewMaxHeight container;

  private ChipsInputBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView chipsRecycler, @NonNull ScrollViewMaxHeight container) {
    this.rootView = rootView;
    this.chipsRecycler = chipsRecycler;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipsInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chips_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipsInputBinding bind(@NonNull View rootView) {
    // id holds the view id that was not found when the block is left early
    int id;
    // id is updated before each search, so after a break it names the missing view; chips_recycler
    // is checked first and wins if both are absent.
    missingId: {
      id = R.id.chips_recycler;
      RecyclerView chipsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chipsRecycler == null) {
        break missingId;
      }

      id = R.id.container;
      ScrollViewMaxHeight container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new ChipsInputBinding((RelativeLayout) rootView, chipsRecycler, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
