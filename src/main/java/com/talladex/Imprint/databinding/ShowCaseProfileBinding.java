/*
 * Binds the profile layout, whose root is a LinearLayout, to four row containers and a profile
 * ImageView, all resolved by ID. Either inflate builds the tree from R.layout.show_case_profile
 * and passes it to bind, or bind is called directly on an existing view. bind throws a
 * NullPointerException naming the first ID it cannot find, so a returned binding always has all
 * five children set.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ShowCaseProfileBinding implements ViewBinding {
  /**
   * The root LinearLayout; it is set by casting the view given to bind and is returned unchanged
   * by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout profileAboutusLinearlayout;

  @NonNull
  public final LinearLayout profileChangepasswordLinearlayout;

  @NonNull
  public final LinearLayout profileLogOutLinearlayout;

  @NonNull
  public final LinearLayout profileTodoLinearlayout;

  @NonNull
  public final ImageView userprofiledp;

  /**
   * The constructor is only reachable from bind, and it stores the views it receives without any
   * further checks.
   */
  private ShowCaseProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout profileAboutusLinearlayout,
      @NonNull LinearLayout profileChangepasswordLinearlayout,
      @NonNull LinearLayout profileLogOutLinearlayout,
      @NonNull LinearLayout profileTodoLinearlayout, @NonNull ImageView userprofiledp) {
    this.rootView = rootView;
    this.profileAboutusLinearlayout = profileAboutusLinearlayout;
    this.profileChangepasswordLinearlayout = profileChangepasswordLinearlayout;
    this.profileLogOutLinearlayout = profileLogOutLinearlayout;
    this.profileTodoLinearlayout = profileTodoLinearlayout;
    this.userprofiledp = userprofiledp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowCaseProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated profile tree stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowCaseProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it is attached after this line, and only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.show_case_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowCaseProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its ID for the error below.
    int id;
    // Checks five children in fixed order; the first absent one decides the ID in the error.
    missingId: {
      id = R.id.profile_aboutus_linearlayout;
      LinearLayout profileAboutusLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (profileAboutusLinearlayout == null) {
        break missingId;
      }

      id = R.id.profile_changepassword_linearlayout;
      LinearLayout profileChangepasswordLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (profileChangepasswordLinearlayout == null) {
        break missingId;
      }

      id = R.id.profile_logOut_linearlayout;
      LinearLayout profileLogOutLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLogOutLinearlayout == null) {
        break missingId;
      }

      id = R.id.profile_todo_linearlayout;
      LinearLayout profileTodoLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (profileTodoLinearlayout == null) {
        break missingId;
      }

      id = R.id.userprofiledp;
      ImageView userprofiledp = ViewBindings.findChildViewById(rootView, id);
      if (userprofiledp == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all children are found, so a root of another type
      // fails here with ClassCastException.
      return new ShowCaseProfileBinding((LinearLayout) rootView, profileAboutusLinearlayout,
          profileChangepasswordLinearlayout, profileLogOutLinearlayout, profileTodoLinearlayout,
          userprofiledp);
    }
    // Example: without a view carrying userprofiledp, id still equals R.id.userprofiledp, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
