/*
 * Binds a layout rooted at a RelativeLayout to six typed fields: a TextView, three CheckBoxes and
 * two RelativeLayouts. The inflate overloads create the view hierarchy and pass it to bind. bind
 * finds each child by id in order and builds the instance only when all six are present. Otherwise
 * it throws with the first missing id's resource name.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class CreatingmeetingFragBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createnewtop;

  @NonNull
  public final CheckBox lostCheckbox;

  @NonNull
  public final CheckBox nextlevelCheckbox;

  @NonNull
  public final RelativeLayout nextlevelLayout;

  @NonNull
  public final CheckBox scheduleCheckbox;

  @NonNull
  public final RelativeLayout scheduleLayout;

  /**
   * Only bind calls this, after confirming that each view exists, so every public field is
   * non-null from construction on.
   */
  private CreatingmeetingFragBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createnewtop, @NonNull CheckBox lostCheckbox,
      @NonNull CheckBox nextlevelCheckbox, @NonNull RelativeLayout nextlevelLayout,
      @NonNull CheckBox scheduleCheckbox, @NonNull RelativeLayout scheduleLayout) {
    this.rootView = rootView;
    this.createnewtop = createnewtop;
    this.lostCheckbox = lostCheckbox;
    this.nextlevelCheckbox = nextlevelCheckbox;
    this.nextlevelLayout = nextlevelLayout;
    this.scheduleCheckbox = scheduleCheckbox;
    this.scheduleLayout = scheduleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatingmeetingFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller is responsible for putting getRoot() into
    // a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatingmeetingFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root itself and the
    // parent only supplies layout parameters. Attaching, if asked for, is done by addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.creatingmeeting_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatingmeetingFragBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Checked in this order. For a root missing both lost_checkbox and schedule_layout, the
      // checks stop at lost_checkbox, and that is the id reported.
      id = R.id.createnewtop;
      TextView createnewtop = ViewBindings.findChildViewById(rootView, id);
      if (createnewtop == null) {
        break missingId;
      }

      id = R.id.lost_checkbox;
      CheckBox lostCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (lostCheckbox == null) {
        break missingId;
      }

      id = R.id.nextlevel_checkbox;
      CheckBox nextlevelCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (nextlevelCheckbox == null) {
        break missingId;
      }

      id = R.id.nextlevel_layout;
      RelativeLayout nextlevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextlevelLayout == null) {
        break missingId;
      }

      id = R.id.schedule_checkbox;
      CheckBox scheduleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCheckbox == null) {
        break missingId;
      }

      id = R.id.schedule_layout;
      RelativeLayout scheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all six views are found. A root of another
      // type therefore surfaces as a ClassCastException here, not as the missing-view error.
      return new CreatingmeetingFragBinding((RelativeLayout) rootView, createnewtop, lostCheckbox,
          nextlevelCheckbox, nextlevelLayout, scheduleCheckbox, scheduleLayout);
    }
    // id still holds the lookup that returned null, and getResourceName expands it to a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
