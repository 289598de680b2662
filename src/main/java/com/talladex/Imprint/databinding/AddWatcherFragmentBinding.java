/*
 * Binds the six views of the add_watcher_fragment layout, whose root is a RelativeLayout, to
 * public final fields. inflate produces the layout and passes its root to bind, which looks each
 * child up by id in order and throws on the first one missing, so a returned binding never holds a
 * null view.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class AddWatcherFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addpocBtn;

  @NonNull
  public final RecyclerView assignRecycle;

  @NonNull
  public final EditText inputsearchemployee;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final RadioButton topLy;

  @NonNull
  public final TextView watcherMsg;

  /**
   * Stores the views bind found; it is private, so no binding exists without every view present.
   */
  private AddWatcherFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addpocBtn,
      @NonNull RecyclerView assignRecycle, @NonNull EditText inputsearchemployee,
      @NonNull LinearLayout top, @NonNull RadioButton topLy, @NonNull TextView watcherMsg) {
    this.rootView = rootView;
    this.addpocBtn = addpocBtn;
    this.assignRecycle = assignRecycle;
    this.inputsearchemployee = inputsearchemployee;
    this.top = top;
    this.topLy = topLy;
    this.watcherMsg = watcherMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWatcherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWatcherFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the RelativeLayout root is what bind receives; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.add_watcher_fragment, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWatcherFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.addpoc_btn;
      ImageView addpocBtn = ViewBindings.findChildViewById(rootView, id);
      if (addpocBtn == null) {
        break missingId;
      }

      id = R.id.assign_recycle;
      // Must be a RecyclerView or a subclass under this id; a view of another class throws
      // ClassCastException at this assignment.
      RecyclerView assignRecycle = ViewBindings.findChildViewById(rootView, id);
      if (assignRecycle == null) {
        break missingId;
      }

      id = R.id.inputsearchemployee;
      EditText inputsearchemployee = ViewBindings.findChildViewById(rootView, id);
      if (inputsearchemployee == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_ly;
      RadioButton topLy = ViewBindings.findChildViewById(rootView, id);
      if (topLy == null) {
        break missingId;
      }

      id = R.id.watcher_msg;
      TextView watcherMsg = ViewBindings.findChildViewById(rootView, id);
      if (watcherMsg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup passed, so a missing view is
      // reported before a wrong root type.
      return new AddWatcherFragmentBinding((RelativeLayout) rootView, addpocBtn, assignRecycle,
          inputsearchemployee, top, topLy, watcherMsg);
    }
    // The full resource name of the missing id makes the message identify the view rather than
    // show a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
