/*
 * Gives the app-settings screen typed access to its widgets: a RelativeLayout root holding one
 * Button and three EditText fields. Both inflate overloads build the view tree from the layout
 * resource and pass it to bind. bind looks up each required child by id in a fixed order and
 * either builds an instance holding final references to all of them or throws, naming the first id
 * it could not find. Nothing changes after construction.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityAppSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button changepassword;

  @NonNull
  public final EditText confirmpassword;

  @NonNull
  public final EditText currentpass;

  @NonNull
  public final EditText newPassword;

  private ActivityAppSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button changepassword, @NonNull EditText confirmpassword,
      @NonNull EditText currentpass, @NonNull EditText newPassword) {
    this.rootView = rootView;
    this.changepassword = changepassword;
    this.confirmpassword = confirmpassword;
    this.currentpass = currentpass;
    this.newPassword = newPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_* attributes
    // against, so those attributes from the layout file are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply only layout params, and the view is then attached by
    // hand. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_app_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.changepassword;
      Button changepassword = ViewBindings.findChildViewById(rootView, id);
      if (changepassword == null) {
        break missingId;
      }

      id = R.id.confirmpassword;
      EditText confirmpassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmpassword == null) {
        break missingId;
      }

      id = R.id.currentpass;
      EditText currentpass = ViewBindings.findChildViewById(rootView, id);
      if (currentpass == null) {
        break missingId;
      }

      id = R.id.newPassword;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityAppSettingsBinding((RelativeLayout) rootView, changepassword,
          confirmpassword, currentpass, newPassword);
    }
    // If confirmpassword is absent, for example, id still holds R.id.confirmpassword, so the
    // message ends with a name of the form package:id/confirmpassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
