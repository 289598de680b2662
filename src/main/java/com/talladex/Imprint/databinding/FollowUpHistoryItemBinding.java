/*
 * Binds the follow_up_history_item layout, whose top view is a CardView, to fourteen typed fields:
 * ten TextViews, two LinearLayouts and two RelativeLayouts. inflate builds the tree and bind looks
 * up each id in declaration order. bind stops at the first one that is absent and throws with its
 * resource name; otherwise it hands all fourteen views to the private constructor. Because inflate
 * never attaches during inflation, the same binding works whether the caller adds the root to a
 * container now, later, or never.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FollowUpHistoryItemBinding implements ViewBinding {
  /**
   * The layout's top view, returned as a CardView by getRoot so callers can use CardView methods
   * without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView agentTv;

  @NonNull
  public final LinearLayout cmpynameDate;

  @NonNull
  public final TextView cmpynameTv;

  /**
   * companyName and pendingEdit are RelativeLayout containers, and cmpynameDate and viewLl are
   * LinearLayouts; the rest are TextViews.
   */
  @NonNull
  public final RelativeLayout companyName;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView eastTv;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final TextView followupDate;

  @NonNull
  public final RelativeLayout pendingEdit;

  @NonNull
  public final TextView pendingTv;

  @NonNull
  public final TextView updatedbyTv;

  @NonNull
  public final LinearLayout viewLl;

  @NonNull
  public final TextView westTv;

  /**
   * Called only by bind once every lookup has returned a view, so each parameter is a non-null
   * child of rootView.
   */
  private FollowUpHistoryItemBinding(@NonNull CardView rootView, @NonNull TextView agentTv,
      @NonNull LinearLayout cmpynameDate, @NonNull TextView cmpynameTv,
      @NonNull RelativeLayout companyName, @NonNull TextView companyNameTv,
      @NonNull TextView dateTv, @NonNull TextView eastTv, @NonNull TextView editBtn,
      @NonNull TextView followupDate, @NonNull RelativeLayout pendingEdit,
      @NonNull TextView pendingTv, @NonNull TextView updatedbyTv, @NonNull LinearLayout viewLl,
      @NonNull TextView westTv) {
    this.rootView = rootView;
    this.agentTv = agentTv;
    this.cmpynameDate = cmpynameDate;
    this.cmpynameTv = cmpynameTv;
    this.companyName = companyName;
    this.companyNameTv = companyNameTv;
    this.dateTv = dateTv;
    this.eastTv = eastTv;
    this.editBtn = editBtn;
    this.followupDate = followupDate;
    this.pendingEdit = pendingEdit;
    this.pendingTv = pendingTv;
    this.updatedbyTv = updatedbyTv;
    this.viewLl = viewLl;
    this.westTv = westTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowUpHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowUpHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent
    // without adding it yet; the returned view is the card itself.
    View root = inflater.inflate(R.layout.follow_up_history_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowUpHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // All fourteen lookups share this block; the first null result breaks out with id left at the
    // failed id and skips the return.
    missingId: {
      id = R.id.agent_tv;
      TextView agentTv = ViewBindings.findChildViewById(rootView, id);
      if (agentTv == null) {
        break missingId;
      }

      id = R.id.cmpyname_date;
      LinearLayout cmpynameDate = ViewBindings.findChildViewById(rootView, id);
      if (cmpynameDate == null) {
        break missingId;
      }

      id = R.id.cmpyname_tv;
      TextView cmpynameTv = ViewBindings.findChildViewById(rootView, id);
      if (cmpynameTv == null) {
        break missingId;
      }

      id = R.id.company_name;
      RelativeLayout companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_name_tv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      // date_tv and followup_date are separate ids; if both are missing, date_tv is reported
      // because it is checked first.
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.east_tv;
      TextView eastTv = ViewBindings.findChildViewById(rootView, id);
      if (eastTv == null) {
        break missingId;
      }

      id = R.id.edit_btn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.followup_date;
      TextView followupDate = ViewBindings.findChildViewById(rootView, id);
      if (followupDate == null) {
        break missingId;
      }

      id = R.id.pending_edit;
      RelativeLayout pendingEdit = ViewBindings.findChildViewById(rootView, id);
      if (pendingEdit == null) {
        break missingId;
      }

      id = R.id.pending_tv;
      TextView pendingTv = ViewBindings.findChildViewById(rootView, id);
      if (pendingTv == null) {
        break missingId;
      }

      id = R.id.updatedby_tv;
      TextView updatedbyTv = ViewBindings.findChildViewById(rootView, id);
      if (updatedbyTv == null) {
        break missingId;
      }

      id = R.id.view_ll;
      LinearLayout viewLl = ViewBindings.findChildViewById(rootView, id);
      if (viewLl == null) {
        break missingId;
      }

      id = R.id.west_tv;
      TextView westTv = ViewBindings.findChildViewById(rootView, id);
      if (westTv == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new FollowUpHistoryItemBinding((CardView) rootView, agentTv, cmpynameDate, cmpynameTv,
          companyName, companyNameTv, dateTv, eastTv, editBtn, followupDate, pendingEdit,
          pendingTv, updatedbyTv, viewLl, westTv);
    }
    // Example: if only west_tv is missing, the thirteen earlier lookups succeed, id holds
    // R.id.west_tv, and the thrown message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
