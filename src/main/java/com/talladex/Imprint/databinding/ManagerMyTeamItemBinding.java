/*
 * Binds the manager_my_team_item layout: a CardView root with four TextViews looked up by id. bind
 * checks employee_name, hours, login_time and symbol in that order. It either returns a binding
 * with all four set or throws naming the first missing id. The two inflate overloads differ only
 * in whether a parent is given.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ManagerMyTeamItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final TextView hours;

  @NonNull
  public final TextView loginTime;

  @NonNull
  public final TextView symbol;

  private ManagerMyTeamItemBinding(@NonNull CardView rootView, @NonNull TextView employeeName,
      @NonNull TextView hours, @NonNull TextView loginTime, @NonNull TextView symbol) {
    this.rootView = rootView;
    this.employeeName = employeeName;
    this.hours = hours;
    this.loginTime = loginTime;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagerMyTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are generated and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagerMyTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView is called separately; with attachToParent true and parent null it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.manager_my_team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagerMyTeamItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // For example, if only hours is absent, employee_name is found, the hours lookup returns null,
    // and id stays R.id.hours, so the exception message ends with id/hours; login_time and symbol
    // are never searched.
    missingId: {
      id = R.id.employee_name;
      TextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.login_time;
      TextView loginTime = ViewBindings.findChildViewById(rootView, id);
      if (loginTime == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a CardView.
      return new ManagerMyTeamItemBinding((CardView) rootView, employeeName, hours, loginTime,
          symbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
