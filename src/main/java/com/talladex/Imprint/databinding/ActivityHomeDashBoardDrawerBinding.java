/*
 * Wraps the R.layout.activity_home_dash_board_drawer layout, whose top view is a DrawerLayout, in
 * an object holding typed references to its views. bind casts the root to fill the drawerLayout
 * field, then finds the ExpandableListView and the LinearLayout under it by id. inflate builds the
 * view tree and delegates to bind. Both drawerLayout and getRoot give the same DrawerLayout.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityHomeDashBoardDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView; no id lookup backs it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ExpandableListView sliderList;

  @NonNull
  public final LinearLayout sliderMenu;

  private ActivityHomeDashBoardDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ExpandableListView sliderList,
      @NonNull LinearLayout sliderMenu) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.sliderList = sliderList;
    this.sliderMenu = sliderMenu;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeDashBoardDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeDashBoardDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added to it by hand
    // below.
    View root = inflater.inflate(R.layout.activity_home_dash_board_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeDashBoardDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Needs no null check, but throws ClassCastException if the top view is not a DrawerLayout.
      // id is not yet set here, which is allowed because no break can happen before the next
      // assignment.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.slider_list;
      ExpandableListView sliderList = ViewBindings.findChildViewById(rootView, id);
      if (sliderList == null) {
        break missingId;
      }

      id = R.id.slider_menu;
      LinearLayout sliderMenu = ViewBindings.findChildViewById(rootView, id);
      if (sliderMenu == null) {
        break missingId;
      }

      return new ActivityHomeDashBoardDrawerBinding((DrawerLayout) rootView, drawerLayout,
          sliderList, sliderMenu);
    }
    // id holds either R.id.slider_list or R.id.slider_menu, whichever lookup failed first, and is
    // reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
