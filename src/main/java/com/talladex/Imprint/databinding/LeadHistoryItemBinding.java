/*
 * Binds the lead_history_item layout, whose ConstraintLayout root holds thirteen text views.
 * Twelve of them fall by id name into four groups of three, and delete_btn stands alone. inflate
 * builds the tree from the resource and passes it to bind. bind looks up each child by id in
 * declaration order and builds the binding only once all thirteen exist. Every reference is a
 * final public field, so nothing needs to be looked up again while the tree lives.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class LeadHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assignedTo;

  @NonNull
  public final TextView assignedToSemicolon;

  @NonNull
  public final TextView assignedToValue;

  @NonNull
  public final TextView createdBy;

  @NonNull
  public final TextView createdOn;

  @NonNull
  public final TextView createdOnSemicolon;

  @NonNull
  public final TextView createdOnValue;

  /**
   * Paired by name with createdBy and createdValue, not with createdOn, which has its own
   * createdOnSemicolon and createdOnValue.
   */
  @NonNull
  public final TextView createdSemicolon;

  @NonNull
  public final TextView createdValue;

  /**
   * Typed TextView, so any view under delete_btn must be a TextView or a subclass such as Button;
   * otherwise bind throws ClassCastException.
   */
  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView trackId;

  @NonNull
  public final TextView trackSemicolon;

  @NonNull
  public final TextView trackValue;

  /**
   * Private, so instances come only from bind, which has checked that every argument was found and
   * is non-null.
   */
  private LeadHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assignedTo, @NonNull TextView assignedToSemicolon,
      @NonNull TextView assignedToValue, @NonNull TextView createdBy, @NonNull TextView createdOn,
      @NonNull TextView createdOnSemicolon, @NonNull TextView createdOnValue,
      @NonNull TextView createdSemicolon, @NonNull TextView createdValue,
      @NonNull TextView deleteBtn, @NonNull TextView trackId, @NonNull TextView trackSemicolon,
      @NonNull TextView trackValue) {
    this.rootView = rootView;
    this.assignedTo = assignedTo;
    this.assignedToSemicolon = assignedToSemicolon;
    this.assignedToValue = assignedToValue;
    this.createdBy = createdBy;
    this.createdOn = createdOn;
    this.createdOnSemicolon = createdOnSemicolon;
    this.createdOnValue = createdOnValue;
    this.createdSemicolon = createdSemicolon;
    this.createdValue = createdValue;
    this.deleteBtn = deleteBtn;
    this.trackId = trackId;
    this.trackSemicolon = trackSemicolon;
    this.trackValue = trackValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root's width and height attributes without adding it.
    // The root is added manually only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.lead_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadHistoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // The thirteen lookups run in the order listed, which is alphabetical by id, so the
    // alphabetically first missing id is the one reported. For example, if created_on and track_id
    // are both absent, created_on is named.
    missingId: {
      id = R.id.assigned_to;
      TextView assignedTo = ViewBindings.findChildViewById(rootView, id);
      if (assignedTo == null) {
        break missingId;
      }

      id = R.id.assigned_to_semicolon;
      TextView assignedToSemicolon = ViewBindings.findChildViewById(rootView, id);
      if (assignedToSemicolon == null) {
        break missingId;
      }

      id = R.id.assigned_to_value;
      TextView assignedToValue = ViewBindings.findChildViewById(rootView, id);
      if (assignedToValue == null) {
        break missingId;
      }

      id = R.id.created_by;
      TextView createdBy = ViewBindings.findChildViewById(rootView, id);
      if (createdBy == null) {
        break missingId;
      }

      id = R.id.created_on;
      TextView createdOn = ViewBindings.findChildViewById(rootView, id);
      if (createdOn == null) {
        break missingId;
      }

      id = R.id.created_on_semicolon;
      TextView createdOnSemicolon = ViewBindings.findChildViewById(rootView, id);
      if (createdOnSemicolon == null) {
        break missingId;
      }

      id = R.id.created_on_value;
      TextView createdOnValue = ViewBindings.findChildViewById(rootView, id);
      if (createdOnValue == null) {
        break missingId;
      }

      id = R.id.created_semicolon;
      TextView createdSemicolon = ViewBindings.findChildViewById(rootView, id);
      if (createdSemicolon == null) {
        break missingId;
      }

      id = R.id.created_value;
      TextView createdValue = ViewBindings.findChildViewById(rootView, id);
      if (createdValue == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.track_id;
      TextView trackId = ViewBindings.findChildViewById(rootView, id);
      if (trackId == null) {
        break missingId;
      }

      id = R.id.track_semicolon;
      TextView trackSemicolon = ViewBindings.findChildViewById(rootView, id);
      if (trackSemicolon == null) {
        break missingId;
      }

      id = R.id.track_value;
      TextView trackValue = ViewBindings.findChildViewById(rootView, id);
      if (trackValue == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a different root class throws ClassCastException
      // even after all thirteen lookups succeed.
      return new LeadHistoryItemBinding((ConstraintLayout) rootView, assignedTo,
          assignedToSemicolon, assignedToValue, createdBy, createdOn, createdOnSemicolon,
          createdOnValue, createdSemicolon, createdValue, deleteBtn, trackId, trackSemicolon,
          trackValue);
    }
    // id holds whichever lookup broke out. The NullPointerException message then reads "Missing
    // required view with ID:" followed by a name of the form package:id/track_value, when
    // track_value is the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
