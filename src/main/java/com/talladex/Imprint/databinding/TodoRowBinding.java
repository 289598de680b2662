package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class TodoRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLetterLinearlayout;

  @NonNull
  public final ImageView imDeleteNote;

  @NonNull
  public final TextView todoContent;

  @NonNull
  public final TextView todoDate;

  @NonNull
  public final TextView todoFirstLetterTextview;

  @NonNull
  public final LinearLayout todoLinearlayout1;

  @NonNull
  public final TextView todoTitleTextview;

  private TodoRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstLetterLinearlayout, @NonNull ImageView imDeleteNote,
      @NonNull TextView todoContent, @NonNull TextView todoDate,
      @NonNull TextView todoFirstLetterTextview, @NonNull LinearLayout todoLinearlayout1,
      @NonNull TextView todoTitleTextview) {
    this.rootView = rootView;
    this.firstLetterLinearlayout = firstLetterLinearlayout;
    this.imDeleteNote = imDeleteNote;
    this.todoContent = todoContent;
    this.todoDate = todoDate;
    this.todoFirstLetterTextview = todoFirstLetterTextview;
    this.todoLinearlayout1 = todoLinearlayout1;
    this.todoTitleTextview = todoTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no container-derived LayoutParams; the caller adds it
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation and attachment separate. bind therefore always receives the
    // layout root itself rather than the parent, which inflate would return when attaching
    // directly.
    View root = inflater.inflate(R.layout.todo_row, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException before any
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoRowBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.first_letter_linearlayout;
      LinearLayout firstLetterLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLetterLinearlayout == null) {
        break missingId;
      }

      id = R.id.im_delete_note;
      ImageView imDeleteNote = ViewBindings.findChildViewById(rootView, id);
      if (imDeleteNote == null) {
        break missingId;
      }

      id = R.id.todo_content;
      TextView todoContent = ViewBindings.findChildViewById(rootView, id);
      if (todoContent == null) {
        break missingId;
      }

      id = R.id.todo_date;
      TextView todoDate = ViewBindings.findChildViewById(rootView, id);
      if (todoDate == null) {
        break missingId;
      }

      id = R.id.todo_first_letter_textview;
      TextView todoFirstLetterTextview = ViewBindings.findChildViewById(rootView, id);
      if (todoFirstLetterTextview == null) {
        break missingId;
      }

      id = R.id.todo_linearlayout1;
      LinearLayout todoLinearlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (todoLinearlayout1 == null) {
        break missingId;
      }

      id = R.id.todo_title_textview;
      TextView todoTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (todoTitleTextview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException after every lookup has already succeeded.
      return new TodoRowBinding((LinearLayout) rootView, firstLetterLinearlayout, imDeleteNote,
          todoContent, todoDate, todoFirstLetterTextview, todoLinearlayout1, todoTitleTextview);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the message, which is thrown as a NullPointerException rather than returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
