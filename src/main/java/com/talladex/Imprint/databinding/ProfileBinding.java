/*
 * Binds the profile layout to typed view references. inflate loads R.layout.profile and passes its
 * root to bind. bind looks up twenty-six descendants by id and hands them, with the root, to the
 * private constructor. The binding holds only final references, so every view in it was found at
 * bind time; if the layout lacks any one of the ids, bind throws instead of returning a partial
 * binding. The root must be a LinearLayout, and profileMainLayout is that same root object, not a
 * separate child.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.CircleNetworkImageView;

public final class ProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding root
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrowView;

  @NonNull
  public final FrameLayout bioConfigLl;

  @NonNull
  public final SwitchCompat bioConfigSwitch;

  @NonNull
  public final AppCompatTextView branchTv;

  @NonNull
  public final AppCompatTextView contactNumberTv;

  @NonNull
  public final CardView cvProfileView;

  @NonNull
  public final AppCompatTextView deptIdTv;

  @NonNull
  public final AppCompatTextView emailIdText;

  @NonNull
  public final AppCompatTextView emailIdTv;

  @NonNull
  public final AppCompatTextView empIdTv;

  @NonNull
  public final LinearLayout headerProfileView;

  @NonNull
  public final LinearLayout managerLl;

  @NonNull
  public final LinearLayout profileAboutusLinearlayout;

  @NonNull
  public final LinearLayout profileChangepasswordLinearlayout;

  @NonNull
  public final AppCompatTextView profileEmpNameTextview;

  @NonNull
  public final LinearLayout profileLogOutLinearlayout;

  /**
   * This is the same object as rootView. bind takes it by casting the root, not by searching for
   * an id.
   */
  @NonNull
  public final LinearLayout profileMainLayout;

  @NonNull
  public final AppCompatTextView profileManagerNameTextview;

  @NonNull
  public final LinearLayout profilePrivacyLinearlayout;

  @NonNull
  public final LinearLayout profileTodoLinearlayout;

  @NonNull
  public final LinearLayout profileView;

  @NonNull
  public final AppCompatTextView roleIdTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final LinearLayout trailLL;

  @NonNull
  public final AppCompatTextView trailPeriodExpTv;

  /**
   * Declared as the app's CircleNetworkImageView, so the layout must use that class under the
   * userprofiledp id for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleNetworkImageView userprofiledp;

  @NonNull
  public final LinearLayout yourDetailsLayout;

  /**
   * Private, so instances come only from bind, which has already rejected every null. The
   * constructor itself stores the references without checking them.
   */
  private ProfileBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView arrowView,
      @NonNull FrameLayout bioConfigLl, @NonNull SwitchCompat bioConfigSwitch,
      @NonNull AppCompatTextView branchTv, @NonNull AppCompatTextView contactNumberTv,
      @NonNull CardView cvProfileView, @NonNull AppCompatTextView deptIdTv,
      @NonNull AppCompatTextView emailIdText, @NonNull AppCompatTextView emailIdTv,
      @NonNull AppCompatTextView empIdTv, @NonNull LinearLayout headerProfileView,
      @NonNull LinearLayout managerLl, @NonNull LinearLayout profileAboutusLinearlayout,
      @NonNull LinearLayout profileChangepasswordLinearlayout,
      @NonNull AppCompatTextView profileEmpNameTextview,
      @NonNull LinearLayout profileLogOutLinearlayout, @NonNull LinearLayout profileMainLayout,
      @NonNull AppCompatTextView profileManagerNameTextview,
      @NonNull LinearLayout profilePrivacyLinearlayout,
      @NonNull LinearLayout profileTodoLinearlayout, @NonNull LinearLayout profileView,
      @NonNull AppCompatTextView roleIdTv, @NonNull AppCompatTextView titleTv,
      @NonNull LinearLayout trailLL, @NonNull AppCompatTextView trailPeriodExpTv,
      @NonNull CircleNetworkImageView userprofiledp, @NonNull LinearLayout yourDetailsLayout) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.bioConfigLl = bioConfigLl;
    this.bioConfigSwitch = bioConfigSwitch;
    this.branchTv = branchTv;
    this.contactNumberTv = contactNumberTv;
    this.cvProfileView = cvProfileView;
    this.deptIdTv = deptIdTv;
    this.emailIdText = emailIdText;
    this.emailIdTv = emailIdTv;
    this.empIdTv = empIdTv;
    this.headerProfileView = headerProfileView;
    this.managerLl = managerLl;
    this.profileAboutusLinearlayout = profileAboutusLinearlayout;
    this.profileChangepasswordLinearlayout = profileChangepasswordLinearlayout;
    this.profileEmpNameTextview = profileEmpNameTextview;
    this.profileLogOutLinearlayout = profileLogOutLinearlayout;
    this.profileMainLayout = profileMainLayout;
    this.profileManagerNameTextview = profileManagerNameTextview;
    this.profilePrivacyLinearlayout = profilePrivacyLinearlayout;
    this.profileTodoLinearlayout = profileTodoLinearlayout;
    this.profileView = profileView;
    this.roleIdTv = roleIdTv;
    this.titleTv = titleTv;
    this.trailLL = trailLL;
    this.trailPeriodExpTv = trailPeriodExpTv;
    this.userprofiledp = userprofiledp;
    this.yourDetailsLayout = yourDetailsLayout;
  }

  /**
   * Returns the same LinearLayout held in profileMainLayout, already typed, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have no container to build LayoutParams from,
   * so they take effect only once the view is added somewhere.
   */
  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams. Passing false makes the call
    // return the layout's own root rather than parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.profile, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When a lookup fails and control leaves the block, id
    // still holds the id that was missing.
    int id;
    // If every lookup succeeds, control reaches the return at the end of this block. Any break
    // skips that return and lands on the throw below.
    missingId: {
      // Lookups run in the same order as the field declarations, and that order decides which id
      // is reported when several are missing.
      id = R.id.arrowView;
      // findChildViewById returns null when no descendant of rootView has this id. The generic
      // result is cast to the declared type on assignment, so a view of another class under this
      // id throws ClassCastException instead.
      AppCompatImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.bio_config_ll;
      FrameLayout bioConfigLl = ViewBindings.findChildViewById(rootView, id);
      if (bioConfigLl == null) {
        break missingId;
      }

      id = R.id.bio_config_switch;
      SwitchCompat bioConfigSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bioConfigSwitch == null) {
        break missingId;
      }

      id = R.id.branchTv;
      AppCompatTextView branchTv = ViewBindings.findChildViewById(rootView, id);
      if (branchTv == null) {
        break missingId;
      }

      id = R.id.contactNumberTv;
      AppCompatTextView contactNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberTv == null) {
        break missingId;
      }

      id = R.id.cv_profile_view;
      CardView cvProfileView = ViewBindings.findChildViewById(rootView, id);
      if (cvProfileView == null) {
        break missingId;
      }

      id = R.id.deptIdTv;
      AppCompatTextView deptIdTv = ViewBindings.findChildViewById(rootView, id);
      if (deptIdTv == null) {
        break missingId;
      }

      id = R.id.emailIdText;
      AppCompatTextView emailIdText = ViewBindings.findChildViewById(rootView, id);
      if (emailIdText == null) {
        break missingId;
      }

      id = R.id.emailIdTv;
      AppCompatTextView emailIdTv = ViewBindings.findChildViewById(rootView, id);
      if (emailIdTv == null) {
        break missingId;
      }

      id = R.id.empIdTv;
      AppCompatTextView empIdTv = ViewBindings.findChildViewById(rootView, id);
      if (empIdTv == null) {
        break missingId;
      }

      id = R.id.header_profile_view;
      LinearLayout headerProfileView = ViewBindings.findChildViewById(rootView, id);
      if (headerProfileView == null) {
        break missingId;
      }

      id = R.id.manager_ll;
      LinearLayout managerLl = ViewBindings.findChildViewById(rootView, id);
      if (managerLl == null) {
        break missingId;
      }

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

      id = R.id.profile_emp_name_textview;
      AppCompatTextView profileEmpNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (profileEmpNameTextview == null) {
        break missingId;
      }

      id = R.id.profile_logOut_linearlayout;
      LinearLayout profileLogOutLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLogOutLinearlayout == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here, after the sixteen lookups above have already succeeded.
      LinearLayout profileMainLayout = (LinearLayout) rootView;

      id = R.id.profile_manager_name_textview;
      AppCompatTextView profileManagerNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (profileManagerNameTextview == null) {
        break missingId;
      }

      id = R.id.profile_privacy_linearlayout;
      LinearLayout profilePrivacyLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePrivacyLinearlayout == null) {
        break missingId;
      }

      id = R.id.profile_todo_linearlayout;
      LinearLayout profileTodoLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (profileTodoLinearlayout == null) {
        break missingId;
      }

      id = R.id.profile_view;
      LinearLayout profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.roleIdTv;
      AppCompatTextView roleIdTv = ViewBindings.findChildViewById(rootView, id);
      if (roleIdTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.trailLL;
      LinearLayout trailLL = ViewBindings.findChildViewById(rootView, id);
      if (trailLL == null) {
        break missingId;
      }

      id = R.id.trail_period_exp_tv;
      AppCompatTextView trailPeriodExpTv = ViewBindings.findChildViewById(rootView, id);
      if (trailPeriodExpTv == null) {
        break missingId;
      }

      id = R.id.userprofiledp;
      // The id may be present but hold a plain image view; the cast to the custom class on
      // assignment then fails, even though the null check would pass.
      CircleNetworkImageView userprofiledp = ViewBindings.findChildViewById(rootView, id);
      if (userprofiledp == null) {
        break missingId;
      }

      id = R.id.your_details_layout;
      LinearLayout yourDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (yourDetailsLayout == null) {
        break missingId;
      }

      // rootView is cast again for the constructor's first argument, so rootView and
      // profileMainLayout end up as one object.
      return new ProfileBinding((LinearLayout) rootView, arrowView, bioConfigLl, bioConfigSwitch,
          branchTv, contactNumberTv, cvProfileView, deptIdTv, emailIdText, emailIdTv, empIdTv,
          headerProfileView, managerLl, profileAboutusLinearlayout,
          profileChangepasswordLinearlayout, profileEmpNameTextview, profileLogOutLinearlayout,
          profileMainLayout, profileManagerNameTextview, profilePrivacyLinearlayout,
          profileTodoLinearlayout, profileView, roleIdTv, titleTv, trailLL, trailPeriodExpTv,
          userprofiledp, yourDetailsLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name. For example, if only bio_config_switch is absent, the arrowView and
    // bio_config_ll lookups succeed, id holds R.id.bio_config_switch when the block is left, and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, in keeping with the @NonNull return. Any view passed here
    // must contain all twenty-six ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
