/*
 * Binds the login layout activity_user_login. Its CoordinatorLayout root holds a sign-in button,
 * username and password fields, a remember checkbox, a progress bar and several text and image
 * views. inflate creates the tree, and bind looks up eleven children by id in a fixed order and
 * takes the root itself as coordinatorLayout. It calls the private constructor only once all are
 * found, and the public fields then stay fixed for the life of the binding.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityUserLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to coordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final TextView clearUserPass;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final ImageView imShowHidePassword;

  /**
   * inputPassword and inputUsername are EditTexts bound from input_password and input_username.
   * Field names camel-case the underscored ids, as imShowHidePassword, privacyPolicy,
   * progressBarCyclic and rememberCheckbox also do.
   */
  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final EditText inputUsername;

  @NonNull
  public final TextView loginFaceIdFingerIv;

  @NonNull
  public final FrameLayout loginfaceOr;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ProgressBar progressBarCyclic;

  @NonNull
  public final CheckBox rememberCheckbox;

  /**
   * Private. bind is its only caller and passes the root twice, as rootView and as
   * coordinatorLayout.
   */
  private ActivityUserLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnSignIn,
      @NonNull TextView clearUserPass, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView forgetPassword, @NonNull ImageView imShowHidePassword,
      @NonNull EditText inputPassword, @NonNull EditText inputUsername,
      @NonNull TextView loginFaceIdFingerIv, @NonNull FrameLayout loginfaceOr,
      @NonNull TextView privacyPolicy, @NonNull ProgressBar progressBarCyclic,
      @NonNull CheckBox rememberCheckbox) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.clearUserPass = clearUserPass;
    this.coordinatorLayout = coordinatorLayout;
    this.forgetPassword = forgetPassword;
    this.imShowHidePassword = imShowHidePassword;
    this.inputPassword = inputPassword;
    this.inputUsername = inputUsername;
    this.loginFaceIdFingerIv = loginFaceIdFingerIv;
    this.loginfaceOr = loginfaceOr;
    this.privacyPolicy = privacyPolicy;
    this.progressBarCyclic = progressBarCyclic;
    this.rememberCheckbox = rememberCheckbox;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. attachToRoot false makes inflate return
    // the layout root for bind, and attaching happens just below, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, which decides which id the error names when several views
      // are absent: the earliest in this sequence wins.
      id = R.id.btnSignIn;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.clearUserPass;
      TextView clearUserPass = ViewBindings.findChildViewById(rootView, id);
      if (clearUserPass == null) {
        break missingId;
      }

      // No lookup here, so id still holds clearUserPass's value. A root that is not a
      // CoordinatorLayout throws a ClassCastException here rather than the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.forgetPassword;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.im_show_hide_password;
      ImageView imShowHidePassword = ViewBindings.findChildViewById(rootView, id);
      if (imShowHidePassword == null) {
        break missingId;
      }

      id = R.id.input_password;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_username;
      EditText inputUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputUsername == null) {
        break missingId;
      }

      id = R.id.loginFaceIdFingerIv;
      TextView loginFaceIdFingerIv = ViewBindings.findChildViewById(rootView, id);
      if (loginFaceIdFingerIv == null) {
        break missingId;
      }

      id = R.id.loginfaceOr;
      FrameLayout loginfaceOr = ViewBindings.findChildViewById(rootView, id);
      if (loginfaceOr == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.progressBar_cyclic;
      ProgressBar progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCyclic == null) {
        break missingId;
      }

      id = R.id.remember_checkbox;
      CheckBox rememberCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rememberCheckbox == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ActivityUserLoginBinding((CoordinatorLayout) rootView, btnSignIn, clearUserPass,
          coordinatorLayout, forgetPassword, imShowHidePassword, inputPassword, inputUsername,
          loginFaceIdFingerIv, loginfaceOr, privacyPolicy, progressBarCyclic, rememberCheckbox);
    }
    // getResourceName turns the int id into its full resource name. Example: with input_password
    // and privacy_policy both absent, the first four lookups pass, input_password is the first
    // null, and the message ends in id/input_password.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding escapes to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
