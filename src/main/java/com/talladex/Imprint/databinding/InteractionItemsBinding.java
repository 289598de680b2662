/*
 * Binds the interaction_items layout, a CardView-rooted card, to twenty-two typed child-view
 * fields. Inflation and direct binding both run through bind, which performs one descendant lookup
 * per field in alphabetical order of the field names. If any lookup fails, bind throws and names
 * the first missing id. Each call repeats all twenty-two tree searches, so keeping the returned
 * object is cheaper than binding the same view again. The binding holds no state of its own beyond
 * these references.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class InteractionItemsBinding implements ViewBinding {
  /**
   * The root is typed as CardView because bind casts the inflated view to that class, and getRoot
   * returns it without a further cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * These fields are public and final, so callers write to the views directly. A field can never
   * be reassigned to another view after bind has built the object.
   */
  @NonNull
  public final TextView agent;

  @NonNull
  public final TextView agentSemicolon;

  @NonNull
  public final TextView agentValue;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentSemicolon;

  @NonNull
  public final TextView commentValue;

  /**
   * Declared as ConstraintLayout, so the view carrying constraint_ll in the layout must be that
   * class or a subclass, or the lookup cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout constraintLl;

  @NonNull
  public final TextView contactValue;

  @NonNull
  public final TextView contactedOn;

  @NonNull
  public final TextView contactedSemicolon;

  @NonNull
  public final TextView followUpDate;

  @NonNull
  public final TextView followUpStatus;

  @NonNull
  public final TextView followupDateSemicolon;

  @NonNull
  public final TextView followupDateValue;

  @NonNull
  public final TextView followupSemicolon;

  /**
   * A LinearLayout, not a TextView like most fields. Code that hides or shows it through
   * visibility affects all of its children at once.
   */
  @NonNull
  public final LinearLayout lostLayout;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final TextView timeLostBy;

  @NonNull
  public final TextView timeLostOn;

  @NonNull
  public final TextView updateBy;

  @NonNull
  public final TextView updateSemicolon;

  @NonNull
  public final TextView updateValue;

  /**
   * The parameter order must match the argument order in bind's constructor call. All twenty-three
   * parameters have compatible types, but many are TextViews, so swapping two would still compile
   * and silently wire the wrong view to a field.
   */
  private InteractionItemsBinding(@NonNull CardView rootView, @NonNull TextView agent,
      @NonNull TextView agentSemicolon, @NonNull TextView agentValue, @NonNull TextView comment,
      @NonNull TextView commentSemicolon, @NonNull TextView commentValue,
      @NonNull ConstraintLayout constraintLl, @NonNull TextView contactValue,
      @NonNull TextView contactedOn, @NonNull TextView contactedSemicolon,
      @NonNull TextView followUpDate, @NonNull TextView followUpStatus,
      @NonNull TextView followupDateSemicolon, @NonNull TextView followupDateValue,
      @NonNull TextView followupSemicolon, @NonNull LinearLayout lostLayout,
      @NonNull TextView statusValue, @NonNull TextView timeLostBy, @NonNull TextView timeLostOn,
      @NonNull TextView updateBy, @NonNull TextView updateSemicolon, @NonNull TextView updateValue) {
    this.rootView = rootView;
    this.agent = agent;
    this.agentSemicolon = agentSemicolon;
    this.agentValue = agentValue;
    this.comment = comment;
    this.commentSemicolon = commentSemicolon;
    this.commentValue = commentValue;
    this.constraintLl = constraintLl;
    this.contactValue = contactValue;
    this.contactedOn = contactedOn;
    this.contactedSemicolon = contactedSemicolon;
    this.followUpDate = followUpDate;
    this.followUpStatus = followUpStatus;
    this.followupDateSemicolon = followupDateSemicolon;
    this.followupDateValue = followupDateValue;
    this.followupSemicolon = followupSemicolon;
    this.lostLayout = lostLayout;
    this.statusValue = statusValue;
    this.timeLostBy = timeLostBy;
    this.timeLostOn = timeLostOn;
    this.updateBy = updateBy;
    this.updateSemicolon = updateSemicolon;
    this.updateValue = updateValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card's own layout_width and layout_height are not applied
    // until a container adds it with its own LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the CardView root, which bind needs. Passing
    // the parent still lets the inflater build LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.interaction_items, parent, false);
    // A true flag with a null parent would throw on this call, so attaching requires a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractionItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns every failed lookup into a single exit path. Because id is assigned
    // just before each search, it holds the failing id when break jumps out. If agent is present
    // but agent_semicolon is absent, for example, id equals R.id.agent_semicolon at the throw.
    missingId: {
      id = R.id.agent;
      // findChildViewById walks the root's descendants, not the root itself. A view found under
      // this id but of another class raises ClassCastException at this assignment.
      TextView agent = ViewBindings.findChildViewById(rootView, id);
      if (agent == null) {
        break missingId;
      }

      id = R.id.agent_semicolon;
      TextView agentSemicolon = ViewBindings.findChildViewById(rootView, id);
      if (agentSemicolon == null) {
        break missingId;
      }

      id = R.id.agent_value;
      TextView agentValue = ViewBindings.findChildViewById(rootView, id);
      if (agentValue == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.comment_semicolon;
      TextView commentSemicolon = ViewBindings.findChildViewById(rootView, id);
      if (commentSemicolon == null) {
        break missingId;
      }

      id = R.id.comment_value;
      TextView commentValue = ViewBindings.findChildViewById(rootView, id);
      if (commentValue == null) {
        break missingId;
      }

      id = R.id.constraint_ll;
      ConstraintLayout constraintLl = ViewBindings.findChildViewById(rootView, id);
      if (constraintLl == null) {
        break missingId;
      }

      id = R.id.contact_value;
      TextView contactValue = ViewBindings.findChildViewById(rootView, id);
      if (contactValue == null) {
        break missingId;
      }

      id = R.id.contacted_on;
      TextView contactedOn = ViewBindings.findChildViewById(rootView, id);
      if (contactedOn == null) {
        break missingId;
      }

      id = R.id.contacted_semicolon;
      TextView contactedSemicolon = ViewBindings.findChildViewById(rootView, id);
      if (contactedSemicolon == null) {
        break missingId;
      }

      id = R.id.follow_up_date;
      TextView followUpDate = ViewBindings.findChildViewById(rootView, id);
      if (followUpDate == null) {
        break missingId;
      }

      id = R.id.follow_up_status;
      TextView followUpStatus = ViewBindings.findChildViewById(rootView, id);
      if (followUpStatus == null) {
        break missingId;
      }

      id = R.id.followup_date_semicolon;
      TextView followupDateSemicolon = ViewBindings.findChildViewById(rootView, id);
      if (followupDateSemicolon == null) {
        break missingId;
      }

      id = R.id.followup_date_value;
      TextView followupDateValue = ViewBindings.findChildViewById(rootView, id);
      if (followupDateValue == null) {
        break missingId;
      }

      id = R.id.followup_semicolon;
      TextView followupSemicolon = ViewBindings.findChildViewById(rootView, id);
      if (followupSemicolon == null) {
        break missingId;
      }

      id = R.id.lost_layout;
      LinearLayout lostLayout = ViewBindings.findChildViewById(rootView, id);
      if (lostLayout == null) {
        break missingId;
      }

      id = R.id.status_value;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.time_lost_by;
      TextView timeLostBy = ViewBindings.findChildViewById(rootView, id);
      if (timeLostBy == null) {
        break missingId;
      }

      id = R.id.time_lost_on;
      TextView timeLostOn = ViewBindings.findChildViewById(rootView, id);
      if (timeLostOn == null) {
        break missingId;
      }

      id = R.id.update_by;
      TextView updateBy = ViewBindings.findChildViewById(rootView, id);
      if (updateBy == null) {
        break missingId;
      }

      id = R.id.update_semicolon;
      TextView updateSemicolon = ViewBindings.findChildViewById(rootView, id);
      if (updateSemicolon == null) {
        break missingId;
      }

      id = R.id.update_value;
      TextView updateValue = ViewBindings.findChildViewById(rootView, id);
      if (updateValue == null) {
        break missingId;
      }

      // The CardView cast comes last, after every lookup has passed. A layout with all twenty-two
      // children but a different root class fails here with ClassCastException, not with the
      // missing-id message.
      return new InteractionItemsBinding((CardView) rootView, agent, agentSemicolon, agentValue,
          comment, commentSemicolon, commentValue, constraintLl, contactValue, contactedOn,
          contactedSemicolon, followUpDate, followUpStatus, followupDateSemicolon, followupDateValue,
          followupSemicolon, lostLayout, statusValue, timeLostBy, timeLostOn, updateBy,
          updateSemicolon, updateValue);
    }
    // Reached only after a break. The id is converted to its resource name so the exception shows
    // a readable name, not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
