/*
 * Binds the activity_edit_note layout to typed fields. inflate creates the tree, and bind resolves
 * five required children by ID, casts the root to ScrollView and builds the binding. Binding stops
 * at the first absent child with a NullPointerException that names its resource ID. A returned
 * binding therefore has every field set.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityEditNoteBinding implements ViewBinding {
  /**
   * The root ScrollView. It is obtained by casting the view given to bind, so it is not among the
   * five children looked up by ID.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button editnoteSavebutton;

  @NonNull
  public final EditText noteContent;

  @NonNull
  public final EditText noteTitle;

  @NonNull
  public final CardView todocommentCardview;

  @NonNull
  public final CardView todotitleCardview;

  /**
   * Private constructor, called from bind only once all five lookups have returned views.
   */
  private ActivityEditNoteBinding(@NonNull ScrollView rootView,
      @NonNull Button editnoteSavebutton, @NonNull EditText noteContent,
      @NonNull EditText noteTitle, @NonNull CardView todocommentCardview,
      @NonNull CardView todotitleCardview) {
    this.rootView = rootView;
    this.editnoteSavebutton = editnoteSavebutton;
    this.noteContent = noteContent;
    this.noteTitle = noteTitle;
    this.todocommentCardview = todocommentCardview;
    this.todotitleCardview = todotitleCardview;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Returns a free-standing tree, because the parent is null and nothing is attached.
   */
  @NonNull
  public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A given parent only supplies layout params for the root, and
    // the manual addView below attaches it, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_edit_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNoteBinding bind(@NonNull View rootView) {
    // The current ID is kept so the exception can name the first missing view.
    int id;
    // The failure path is shared by all five checks through a break from this labelled block. For
    // example, if note_title is missing, the save button and note_content are found, id is set to
    // R.id.note_title, and the two CardView lookups are skipped.
    missingId: {
      id = R.id.editnote_savebutton;
      Button editnoteSavebutton = ViewBindings.findChildViewById(rootView, id);
      if (editnoteSavebutton == null) {
        break missingId;
      }

      id = R.id.note_content;
      EditText noteContent = ViewBindings.findChildViewById(rootView, id);
      if (noteContent == null) {
        break missingId;
      }

      id = R.id.note_title;
      EditText noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.todocomment_cardview;
      // The CardView lookups type-check by assignment: a view of another class under either ID
      // raises ClassCastException instead of null.
      CardView todocommentCardview = ViewBindings.findChildViewById(rootView, id);
      if (todocommentCardview == null) {
        break missingId;
      }

      id = R.id.todotitle_cardview;
      CardView todotitleCardview = ViewBindings.findChildViewById(rootView, id);
      if (todotitleCardview == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException after the lookups
      // succeed.
      return new ActivityEditNoteBinding((ScrollView) rootView, editnoteSavebutton, noteContent,
          noteTitle, todocommentCardview, todotitleCardview);
    }
    // Maps the failing int ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
