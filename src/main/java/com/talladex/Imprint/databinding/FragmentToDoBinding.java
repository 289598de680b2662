/*
 * Wraps the fragment_to_do layout. inflate creates the tree and passes its root to bind. bind
 * requires one text view by id and keeps it next to the root, or fails with a NullPointerException
 * naming the id when the view is absent.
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

public final class FragmentToDoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView todoTextView;

  private FragmentToDoBinding(@NonNull RelativeLayout rootView, @NonNull TextView todoTextView) {
    this.rootView = rootView;
    this.todoTextView = todoTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching is left to the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_to_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToDoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.todo_textView;
      TextView todoTextView = ViewBindings.findChildViewById(rootView, id);
      if (todoTextView == null) {
        break missingId;
      }

      // The cast makes a root that is not a RelativeLayout fail with a ClassCastException, even
      // after the text view was found.
      return new FragmentToDoBinding((RelativeLayout) rootView, todoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
