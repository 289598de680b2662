/*
 * Binds the main_task_check_box_layout: three CheckBoxes found by id beneath a LinearLayout root,
 * plus checkBoxLl, which is that root itself. bind fetches the boxes in the order add_sub_task_cb,
 * recurring_task_cb, third_party_task_cb and throws naming the first one missing. inflate only
 * builds the tree and passes it to bind.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class MainTaskCheckBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox addSubTaskCb;

  /**
   * Same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout checkBoxLl;

  @NonNull
  public final CheckBox recurringTaskCb;

  @NonNull
  public final CheckBox thirdPartyTaskCb;

  private MainTaskCheckBoxLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox addSubTaskCb, @NonNull LinearLayout checkBoxLl,
      @NonNull CheckBox recurringTaskCb, @NonNull CheckBox thirdPartyTaskCb) {
    this.rootView = rootView;
    this.addSubTaskCb = addSubTaskCb;
    this.checkBoxLl = checkBoxLl;
    this.recurringTaskCb = recurringTaskCb;
    this.thirdPartyTaskCb = thirdPartyTaskCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTaskCheckBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTaskCheckBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.main_task_check_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTaskCheckBoxLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.add_sub_task_cb;
      CheckBox addSubTaskCb = ViewBindings.findChildViewById(rootView, id);
      if (addSubTaskCb == null) {
        break missingId;
      }

      // No lookup or null check here: findChildViewById searches below the root, so the root is
      // taken directly. This step can fail only through the cast, with ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout checkBoxLl = (LinearLayout) rootView;

      id = R.id.recurring_task_cb;
      CheckBox recurringTaskCb = ViewBindings.findChildViewById(rootView, id);
      if (recurringTaskCb == null) {
        break missingId;
      }

      id = R.id.third_party_task_cb;
      CheckBox thirdPartyTaskCb = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyTaskCb == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as checkBoxLl.
      return new MainTaskCheckBoxLayoutBinding((LinearLayout) rootView, addSubTaskCb, checkBoxLl,
          recurringTaskCb, thirdPartyTaskCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
