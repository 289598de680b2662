/*
 * Wraps the inflated activity_my_team_view_page_emp_detail layout as a set of typed, final view
 * references, so callers never look ids up themselves. Control always ends in bind: the inflate
 * overloads build the view tree, optionally add it to a parent, then hand the root to bind. bind
 * resolves the nine required children by id and passes them all to the private constructor. When
 * any child is absent, no binding is returned and a NullPointerException names the first missing
 * id.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talladex.Imprint.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances hold references only; nothing here changes the views, so all state lives in the view
 * tree.
 */
public final class ActivityMyTeamViewPageEmpDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed ConstraintLayout because bind casts the layout root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final AppCompatImageView datePicker;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final Toolbar linearLayout;

  @NonNull
  public final TabLayout myTeamTabLayout;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ViewPager2 viewPager3;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null; each
   * field is set exactly once here.
   */
  private ActivityMyTeamViewPageEmpDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout dateLayout, @NonNull AppCompatImageView datePicker,
      @NonNull AppCompatEditText editText, @NonNull Toolbar linearLayout,
      @NonNull TabLayout myTeamTabLayout, @NonNull RecyclerView recycle, @NonNull TextView textView,
      @NonNull TextView textView1, @NonNull ViewPager2 viewPager3) {
    // Arguments are positional and textView and textView1 share a type, so swapping them at the
    // call site in bind would still compile but bind the wrong views.
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.datePicker = datePicker;
    this.editText = editText;
    this.linearLayout = linearLayout;
    this.myTeamTabLayout = myTeamTabLayout;
    this.recycle = recycle;
    this.textView = textView;
    this.textView1 = textView1;
    this.viewPager3 = viewPager3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamViewPageEmpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamViewPageEmpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params; attaching is done by hand
    // below, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_my_team_view_page_emp_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamViewPageEmpDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in field order and stop at the first failure, so that id decides which name the
    // error reports.
    missingId: {
      id = R.id.dateLayout;
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_picker;
      AppCompatImageView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      Toolbar linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.my_team_TabLayout;
      TabLayout myTeamTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (myTeamTabLayout == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.viewPager3;
      ViewPager2 viewPager3 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager3 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root fails here with
      // ClassCastException, not the missing-view error.
      return new ActivityMyTeamViewPageEmpDetailBinding((ConstraintLayout) rootView, dateLayout,
          datePicker, editText, linearLayout, myTeamTabLayout, recycle, textView, textView1,
          viewPager3);
    }
    // Reached only by a break: if dateLayout and date_picker resolve but editText does not, id
    // still equals R.id.editText and its name, of the form package:id/editText, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
