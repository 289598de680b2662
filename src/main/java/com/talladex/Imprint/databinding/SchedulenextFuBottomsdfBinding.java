/*
 * Binds the schedulenext_fu_bottomsdf layout, whose root is a RelativeLayout, to nine typed child
 * fields. These are a checkbox, two TextInputLayout wrappers, two TextInputEditText inputs, three
 * TextViews and a LinearLayout. Inflation always happens detached, then bind checks each id in
 * turn. The first null lookup aborts construction and is reported by resource name, so an instance
 * exists only when every child was found.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SchedulenextFuBottomsdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First lookup in bind, so a layout with none of the children reports assign_to_own.
   */
  @NonNull
  public final CheckBox assignToOwn;

  @NonNull
  public final TextInputLayout assignToTl;

  @NonNull
  public final TextInputEditText assigntoEdit;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView crossCloseBtn;

  /**
   * Typed as a text input field, so its text is read with getText like the other inputs.
   */
  @NonNull
  public final TextInputEditText dateBtn;

  @NonNull
  public final TextInputLayout followUpTl;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Private, so every instance comes through bind with all nine children already verified
   * non-null.
   */
  private SchedulenextFuBottomsdfBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox assignToOwn, @NonNull TextInputLayout assignToTl,
      @NonNull TextInputEditText assigntoEdit, @NonNull TextView cancelBtn,
      @NonNull TextView crossCloseBtn, @NonNull TextInputEditText dateBtn,
      @NonNull TextInputLayout followUpTl, @NonNull TextView submitBtn,
      @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.assignToOwn = assignToOwn;
    this.assignToTl = assignToTl;
    this.assigntoEdit = assigntoEdit;
    this.cancelBtn = cancelBtn;
    this.crossCloseBtn = crossCloseBtn;
    this.dateBtn = dateBtn;
    this.followUpTl = followUpTl;
    this.submitBtn = submitBtn;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, which is also the view bind received.
    return rootView;
  }

  @NonNull
  public static SchedulenextFuBottomsdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulenextFuBottomsdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the layout root rather than the parent.
    // Attaching is handled separately below.
    View root = inflater.inflate(R.layout.schedulenext_fu_bottomsdf, parent, false);
    if (attachToParent) {
      // Attaching here after inflation leaves root unchanged, so bind still searches the inflated
      // tree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulenextFuBottomsdfBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Any break skips the constructor and falls through to the error report, with id set to the
    // failing lookup.
    missingId: {
      id = R.id.assign_to_own;
      CheckBox assignToOwn = ViewBindings.findChildViewById(rootView, id);
      if (assignToOwn == null) {
        break missingId;
      }

      id = R.id.assign_to_tl;
      TextInputLayout assignToTl = ViewBindings.findChildViewById(rootView, id);
      if (assignToTl == null) {
        break missingId;
      }

      id = R.id.assignto_edit;
      TextInputEditText assigntoEdit = ViewBindings.findChildViewById(rootView, id);
      if (assigntoEdit == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cross_close_btn;
      TextView crossCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossCloseBtn == null) {
        break missingId;
      }

      id = R.id.date_btn;
      TextInputEditText dateBtn = ViewBindings.findChildViewById(rootView, id);
      if (dateBtn == null) {
        break missingId;
      }

      id = R.id.follow_up_tl;
      TextInputLayout followUpTl = ViewBindings.findChildViewById(rootView, id);
      if (followUpTl == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      // The root cast happens only here, after all nine lookups succeed. A root of another type
      // throws ClassCastException instead of the missing-view error.
      return new SchedulenextFuBottomsdfBinding((RelativeLayout) rootView, assignToOwn, assignToTl,
          assigntoEdit, cancelBtn, crossCloseBtn, dateBtn, followUpTl, submitBtn, titleLl);
    }
    // Turns the failed numeric id into its resource name, for example one ending in id/date_btn
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
