/*
 * Binds the week_days_title layout: a LinearLayout root with seven text views, friTitle through
 * wedTitle. bind looks them up by id in alphabetical field order and returns a binding only if all
 * seven exist. weekDaysTitles is not looked up; it is the root itself.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.ilibraries.R;

public final class WeekDaysTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView friTitle;

  @NonNull
  public final TextView monTitle;

  @NonNull
  public final TextView satTitle;

  @NonNull
  public final TextView sunTitle;

  @NonNull
  public final TextView thuTitle;

  @NonNull
  public final TextView tueTitle;

  @NonNull
  public final TextView wedTitle;

  /**
   * Same object as rootView; the root layout is assigned to both.
   */
  @NonNull
  public final LinearLayout weekDaysTitles;

  private WeekDaysTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView friTitle,
      @NonNull TextView monTitle, @NonNull TextView satTitle, @NonNull TextView sunTitle,
      @NonNull TextView thuTitle, @NonNull TextView tueTitle, @NonNull TextView wedTitle,
      @NonNull LinearLayout weekDaysTitles) {
    this.rootView = rootView;
    this.friTitle = friTitle;
    this.monTitle = monTitle;
    this.satTitle = satTitle;
    this.sunTitle = sunTitle;
    this.thuTitle = thuTitle;
    this.tueTitle = tueTitle;
    this.wedTitle = wedTitle;
    this.weekDaysTitles = weekDaysTitles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekDaysTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekDaysTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the LinearLayout root rather than parent. addView attaches
    // it afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.week_days_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekDaysTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, which reports its id.
    int id;
    missingId: {
      // Lookups go in alphabetical order, so the reported id is the earliest missing one in that
      // order. For example, if both monTitle and wedTitle are absent, the message names monTitle.
      TextView friTitle = ViewBindings.findChildViewById(rootView, id = R.id.friTitle);
      if (friTitle == null) {
        break missingId;
      }

      TextView monTitle = ViewBindings.findChildViewById(rootView, id = R.id.monTitle);
      if (monTitle == null) {
        break missingId;
      }

      TextView satTitle = ViewBindings.findChildViewById(rootView, id = R.id.satTitle);
      if (satTitle == null) {
        break missingId;
      }

      TextView sunTitle = ViewBindings.findChildViewById(rootView, id = R.id.sunTitle);
      if (sunTitle == null) {
        break missingId;
      }

      TextView thuTitle = ViewBindings.findChildViewById(rootView, id = R.id.thuTitle);
      if (thuTitle == null) {
        break missingId;
      }

      TextView tueTitle = ViewBindings.findChildViewById(rootView, id = R.id.tueTitle);
      if (tueTitle == null) {
        break missingId;
      }

      TextView wedTitle = ViewBindings.findChildViewById(rootView, id = R.id.wedTitle);
      if (wedTitle == null) {
        break missingId;
      }

      // This cast comes after all seven lookups, so a missing title view is reported before a root
      // of the wrong type. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout weekDaysTitles = (LinearLayout) rootView;

      return new WeekDaysTitleBinding((LinearLayout) rootView, friTitle, monTitle, satTitle,
          sunTitle, thuTitle, tueTitle, wedTitle, weekDaysTitles);
    }
    // id still holds the id from the failed lookup, which getResourceName turns into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
