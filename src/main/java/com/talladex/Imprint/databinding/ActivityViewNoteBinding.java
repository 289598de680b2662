/*
 * Binds the views of the activity_view_note layout to typed fields. inflate builds the view tree
 * from that layout and hands the root to bind, which looks up each required child by id and throws
 * if any is absent. The result holds a RelativeLayout root, a ScrollView and five TextViews, and
 * its references never change after construction. Calling bind on an already inflated view skips
 * inflation but applies the same checks.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityViewNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView editNoteButton;

  @NonNull
  public final TextView noteContent;

  @NonNull
  public final TextView noteCreatedAtDate;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final TextView noteUpdatedAtDate;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private ActivityViewNoteBinding(@NonNull RelativeLayout rootView, @NonNull TextView editNoteButton,
      @NonNull TextView noteContent, @NonNull TextView noteCreatedAtDate,
      @NonNull TextView noteTitle, @NonNull TextView noteUpdatedAtDate,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.editNoteButton = editNoteButton;
    this.noteContent = noteContent;
    this.noteCreatedAtDate = noteCreatedAtDate;
    this.noteTitle = noteTitle;
    this.noteUpdatedAtDate = noteUpdatedAtDate;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false keeps the inflater from attaching the root while a non-null parent still
   * supplies layout parameters. The add below runs only when attachToParent is true, so that case
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityViewNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewNoteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in a fixed order, edit_note_button first and scroll_view last, so when several
    // views are missing only the earliest one is named in the error.
    missingId: {
      id = R.id.edit_note_button;
      TextView editNoteButton = ViewBindings.findChildViewById(rootView, id);
      if (editNoteButton == null) {
        break missingId;
      }

      id = R.id.note_content;
      TextView noteContent = ViewBindings.findChildViewById(rootView, id);
      if (noteContent == null) {
        break missingId;
      }

      id = R.id.note_created_at_date;
      TextView noteCreatedAtDate = ViewBindings.findChildViewById(rootView, id);
      if (noteCreatedAtDate == null) {
        break missingId;
      }

      id = R.id.note_title;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.note_updated_at_date;
      TextView noteUpdatedAtDate = ViewBindings.findChildViewById(rootView, id);
      if (noteUpdatedAtDate == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityViewNoteBinding((RelativeLayout) rootView, editNoteButton, noteContent,
          noteCreatedAtDate, noteTitle, noteUpdatedAtDate, scrollView);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so a
    // missing title yields a name ending in id/note_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
