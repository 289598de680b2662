/*
 * Binds the to-do screen, whose root is a RelativeLayout, to four child views found by id: a
 * floating action button, a ListView, a CoordinatorLayout and a text view. inflate builds the
 * layout and passes the root to bind, which builds the binding only after all four lookups
 * succeed.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityToDoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ListView listView;

  /**
   * A child found by the id main_content, not the root. getRoot returns the enclosing
   * RelativeLayout.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final AppCompatTextView tvViewNote;

  private ActivityToDoBinding(@NonNull RelativeLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull ListView listView, @NonNull CoordinatorLayout mainContent,
      @NonNull AppCompatTextView tvViewNote) {
    this.rootView = rootView;
    this.fab = fab;
    this.listView = listView;
    this.mainContent = mainContent;
    this.tvViewNote = tvViewNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not the parent, comes back for bind. Attaching is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_to_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToDoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // Field names camel-case the ids, so list_view becomes listView and tv_view_note becomes
      // tvViewNote.
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.tv_view_note;
      AppCompatTextView tvViewNote = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNote == null) {
        break missingId;
      }

      return new ActivityToDoBinding((RelativeLayout) rootView, fab, listView, mainContent,
          tvViewNote);
    }
    // id names the first of fab, list_view, main_content and tv_view_note that was not found, in
    // that order. For example, a missing list view yields a message ending in id/list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
