/*
 * Binds the follow_up_fragment layout, a RelativeLayout containing a CardView, a TextView, a
 * RecyclerView and three CheckBoxes, to typed final fields. inflate creates the tree and bind
 * looks up the six ids in order. bind throws on the first id that is missing and otherwise passes
 * every view to the private constructor. getRoot returns the top RelativeLayout that holds them
 * all.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FollowUpFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView createNewFollowUp;

  @NonNull
  public final TextView createnewtop;

  /**
   * The RecyclerView is bound here only; any adapter or layout manager must be set on it by the
   * caller.
   */
  @NonNull
  public final RecyclerView fuhistoryRecycle;

  @NonNull
  public final CheckBox lostCheckbox;

  @NonNull
  public final CheckBox nextlevelCheckbox;

  @NonNull
  public final CheckBox scheduleCheckbox;

  /**
   * Only bind calls this, after checking that each of the six views exists.
   */
  private FollowUpFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView createNewFollowUp, @NonNull TextView createnewtop,
      @NonNull RecyclerView fuhistoryRecycle, @NonNull CheckBox lostCheckbox,
      @NonNull CheckBox nextlevelCheckbox, @NonNull CheckBox scheduleCheckbox) {
    this.rootView = rootView;
    this.createNewFollowUp = createNewFollowUp;
    this.createnewtop = createnewtop;
    this.fuhistoryRecycle = fuhistoryRecycle;
    this.lostCheckbox = lostCheckbox;
    this.nextlevelCheckbox = nextlevelCheckbox;
    this.scheduleCheckbox = scheduleCheckbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false, so the root keeps its default layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the result is the layout root; a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.follow_up_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowUpFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, skips the return, and keeps id pointing at the
    // missing view.
    missingId: {
      id = R.id.create_new_follow_up;
      CardView createNewFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (createNewFollowUp == null) {
        break missingId;
      }

      id = R.id.createnewtop;
      TextView createnewtop = ViewBindings.findChildViewById(rootView, id);
      if (createnewtop == null) {
        break missingId;
      }

      id = R.id.fuhistory_recycle;
      RecyclerView fuhistoryRecycle = ViewBindings.findChildViewById(rootView, id);
      if (fuhistoryRecycle == null) {
        break missingId;
      }

      id = R.id.lost_checkbox;
      CheckBox lostCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (lostCheckbox == null) {
        break missingId;
      }

      id = R.id.nextlevel_checkbox;
      CheckBox nextlevelCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (nextlevelCheckbox == null) {
        break missingId;
      }

      id = R.id.schedule_checkbox;
      CheckBox scheduleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCheckbox == null) {
        break missingId;
      }

      // Casting requires the view given to bind to be a RelativeLayout.
      return new FollowUpFragmentBinding((RelativeLayout) rootView, createNewFollowUp, createnewtop,
          fuhistoryRecycle, lostCheckbox, nextlevelCheckbox, scheduleCheckbox);
    }
    // Example: without schedule_checkbox, the five lookups before it succeed and the exception
    // names R.id.schedule_checkbox by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
