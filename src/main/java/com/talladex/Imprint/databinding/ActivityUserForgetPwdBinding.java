/*
 * Binds the activity_user_forget_pwd layout: a CoordinatorLayout root with two AppCompatButtons
 * and an EditText. inflate builds the view tree, and bind looks up btnClose, btnSubmit and
 * input_emailId in that order, taking the root itself as coordinatorLayout. It builds the binding
 * only if all three are found.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityUserForgetPwdBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Same object as rootView. bind assigns it from the root by a cast, not by id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText inputEmailId;

  private ActivityUserForgetPwdBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnSubmit,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EditText inputEmailId) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.coordinatorLayout = coordinatorLayout;
    this.inputEmailId = inputEmailId;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the root rather than the parent because attachToRoot is false. addView below then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserForgetPwdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // No lookup here, so id keeps btnSubmit's value. A root of another class throws a
      // ClassCastException at this cast.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // The id input_emailId maps to the field inputEmailId.
      id = R.id.input_emailId;
      EditText inputEmailId = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailId == null) {
        break missingId;
      }

      return new ActivityUserForgetPwdBinding((CoordinatorLayout) rootView, btnClose, btnSubmit,
          coordinatorLayout, inputEmailId);
    }
    // id names the lookup that returned null. If input_emailId is absent, the first two lookups
    // pass and the message ends in id/input_emailId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
