/*
 * Holds direct references to the eleven text views of the lead_items card layout, so callers can
 * fill them without repeated lookups. A binding comes either from one of the two inflate methods,
 * which both end in bind, or from passing an already inflated root straight to bind. bind looks
 * each child up in a fixed order and throws at the first absent one, naming that view's resource.
 * Once built, the fields are final and keep pointing at the same views.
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

public final class LeadItemsBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the root it is given to CardView only after all children are
   * found, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView contact;

  @NonNull
  public final TextView contactComment;

  @NonNull
  public final TextView dateContact;

  @NonNull
  public final TextView dateFollow;

  @NonNull
  public final TextView descComment;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView eastManager;

  @NonNull
  public final TextView eastUpdate;

  @NonNull
  public final TextView followUp;

  @NonNull
  public final TextView westAgent;

  @NonNull
  public final TextView westManager;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private LeadItemsBinding(@NonNull CardView rootView, @NonNull TextView contact,
      @NonNull TextView contactComment, @NonNull TextView dateContact, @NonNull TextView dateFollow,
      @NonNull TextView descComment, @NonNull TextView description, @NonNull TextView eastManager,
      @NonNull TextView eastUpdate, @NonNull TextView followUp, @NonNull TextView westAgent,
      @NonNull TextView westManager) {
    this.rootView = rootView;
    this.contact = contact;
    this.contactComment = contactComment;
    this.dateContact = dateContact;
    this.dateFollow = dateFollow;
    this.descComment = descComment;
    this.description = description;
    this.eastManager = eastManager;
    this.eastUpdate = eastUpdate;
    this.followUp = followUp;
    this.westAgent = westAgent;
    this.westManager = westManager;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so that the parent can supply layout parameters without the
   * inflater attaching the view, then attaches it here when asked. A true flag therefore needs a
   * non-null parent.
   */
  @NonNull
  public static LeadItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lead_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadItemsBinding bind(@NonNull View rootView) {
    // Written before each lookup, so after a break it still names the first missing view.
    int id;
    // Each failed lookup breaks out of this block to the error path below. Reaching the return
    // inside the block means all eleven views were found.
    missingId: {
      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contact_comment;
      TextView contactComment = ViewBindings.findChildViewById(rootView, id);
      if (contactComment == null) {
        break missingId;
      }

      id = R.id.date_contact;
      TextView dateContact = ViewBindings.findChildViewById(rootView, id);
      if (dateContact == null) {
        break missingId;
      }

      id = R.id.date_follow;
      TextView dateFollow = ViewBindings.findChildViewById(rootView, id);
      if (dateFollow == null) {
        break missingId;
      }

      id = R.id.desc_comment;
      TextView descComment = ViewBindings.findChildViewById(rootView, id);
      if (descComment == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.east_manager;
      TextView eastManager = ViewBindings.findChildViewById(rootView, id);
      if (eastManager == null) {
        break missingId;
      }

      id = R.id.east_update;
      TextView eastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (eastUpdate == null) {
        break missingId;
      }

      id = R.id.follow_up;
      TextView followUp = ViewBindings.findChildViewById(rootView, id);
      if (followUp == null) {
        break missingId;
      }

      id = R.id.west_agent;
      TextView westAgent = ViewBindings.findChildViewById(rootView, id);
      if (westAgent == null) {
        break missingId;
      }

      id = R.id.west_manager;
      TextView westManager = ViewBindings.findChildViewById(rootView, id);
      if (westManager == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. All but the root share the
      // TextView type, so a swap would still compile.
      return new LeadItemsBinding((CardView) rootView, contact, contactComment, dateContact,
          dateFollow, descComment, description, eastManager, eastUpdate, followUp, westAgent,
          westManager);
    }
    // Example: if contact is found but contact_comment is not, id here is R.id.contact_comment.
    // getResourceName then yields a name in the package:id/contact_comment form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
