/*
 * Binds the meet_particiapant_item layout: a LinearLayout root holding one ImageView
 * (deleteParticipant) and six TextViews whose field names match their ids. bind searches the seven
 * ids in a fixed order and builds the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. Both inflate overloads create the tree from
 * the layout resource and delegate to bind, so every entry point ends in the same checks.
 */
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

public final class MeetParticiapantItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteParticipant;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final TextView textView82;

  @NonNull
  public final TextView textView9;

  private MeetParticiapantItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteParticipant, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView8, @NonNull TextView textView81,
      @NonNull TextView textView82, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.deleteParticipant = deleteParticipant;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView8 = textView8;
    this.textView81 = textView81;
    this.textView82 = textView82;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetParticiapantItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetParticiapantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and addView attaches afterwards; attachToParent true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.meet_particiapant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetParticiapantItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.deleteParticipant;
      // findChildViewById is generic, so its result is cast to ImageView on assignment; a view
      // with this id of another type throws ClassCastException rather than the missing-id
      // exception.
      ImageView deleteParticipant = ViewBindings.findChildViewById(rootView, id);
      if (deleteParticipant == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // textView81 and textView82 are ids separate from textView8, and each is looked up and
      // null-checked on its own.
      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = ViewBindings.findChildViewById(rootView, id);
      if (textView82 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new MeetParticiapantItemBinding((LinearLayout) rootView, deleteParticipant, textView11,
          textView12, textView8, textView81, textView82, textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
