/*
 * Gives typed access to the four TextViews of the notes_row layout under a RelativeLayout root.
 * inflate builds the layout and passes it to bind. bind finds each TextView by ID, in the order
 * content, date, id and title, and the first one it cannot find is named in a
 * NullPointerException.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class NotesRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noteContent;

  @NonNull
  public final TextView noteDate;

  @NonNull
  public final TextView noteId;

  @NonNull
  public final TextView noteTitle;

  private NotesRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView noteContent,
      @NonNull TextView noteDate, @NonNull TextView noteId, @NonNull TextView noteTitle) {
    this.rootView = rootView;
    this.noteContent = noteContent;
    this.noteDate = noteDate;
    this.noteId = noteId;
    this.noteTitle = noteTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below, and a null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.notes_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.note_content;
      TextView noteContent = ViewBindings.findChildViewById(rootView, id);
      if (noteContent == null) {
        break missingId;
      }

      id = R.id.note_date;
      TextView noteDate = ViewBindings.findChildViewById(rootView, id);
      if (noteDate == null) {
        break missingId;
      }

      id = R.id.note_id;
      TextView noteId = ViewBindings.findChildViewById(rootView, id);
      if (noteId == null) {
        break missingId;
      }

      id = R.id.note_title;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all four lookups succeed, and it throws
      // ClassCastException if the root is some other type.
      return new NotesRowBinding((RelativeLayout) rootView, noteContent, noteDate, noteId,
          noteTitle);
    }
    // id holds the ID whose lookup failed; for example, a missing note_date leaves R.id.note_date
    // here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
