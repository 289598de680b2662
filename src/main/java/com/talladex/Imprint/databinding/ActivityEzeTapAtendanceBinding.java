/*
 * Wraps the R.layout.activity_eze_tap_atendance layout, whose top view is a CoordinatorLayout, in
 * an object with typed references to its views. bind finds the two AppCompatButtons and the
 * FragmentContainerView under the root by id. The coordinatorLayout field is filled from the root
 * itself. inflate builds the tree and hands it to bind, and getRoot gives back the same
 * CoordinatorLayout.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityEzeTapAtendanceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton IAmAbsentBtn;

  @NonNull
  public final AppCompatButton IAmPresentBtn;

  /**
   * The same object as rootView: bind casts the root instead of searching for a child, so no id is
   * checked for this field.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FragmentContainerView mapFragment;

  private ActivityEzeTapAtendanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton IAmAbsentBtn, @NonNull AppCompatButton IAmPresentBtn,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FragmentContainerView mapFragment) {
    this.rootView = rootView;
    this.IAmAbsentBtn = IAmAbsentBtn;
    this.IAmPresentBtn = IAmPresentBtn;
    this.coordinatorLayout = coordinatorLayout;
    this.mapFragment = mapFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEzeTapAtendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEzeTapAtendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_eze_tap_atendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEzeTapAtendanceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown, and a break leaves id on the first view not found, e.g.
    // R.id.IAmPresentBtn when only the absent button exists.
    missingId: {
      id = R.id.IAmAbsentBtn;
      AppCompatButton IAmAbsentBtn = ViewBindings.findChildViewById(rootView, id);
      if (IAmAbsentBtn == null) {
        break missingId;
      }

      id = R.id.IAmPresentBtn;
      AppCompatButton IAmPresentBtn = ViewBindings.findChildViewById(rootView, id);
      if (IAmPresentBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a CoordinatorLayout; this
      // happens before the map fragment container is looked up.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.map_fragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      return new ActivityEzeTapAtendanceBinding((CoordinatorLayout) rootView, IAmAbsentBtn,
          IAmPresentBtn, coordinatorLayout, mapFragment);
    }
    // Turns the failing numeric id into a resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
