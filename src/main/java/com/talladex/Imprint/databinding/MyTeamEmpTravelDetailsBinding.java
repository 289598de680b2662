/*
 * Wraps my_team_emp_travel_details, a ConstraintLayout tree with text views named for travel from,
 * to, time and kilometres plus their tag views, two icons, four row layouts, a parent layout, a
 * frame and two plain views. inflate builds the tree and passes it to bind, the only path to the
 * private constructor. bind resolves all eighteen children by ID in a fixed order. The first one
 * not found ends the search and its resource name goes into a NullPointerException, so a returned
 * binding never has a null field.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class MyTeamEmpTravelDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, set from the cast in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final TextView kmsTravelledTag;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout parentLinearLayout;

  @NonNull
  public final TextView travelFrom;

  @NonNull
  public final TextView travelFromTag;

  @NonNull
  public final ImageView travelImgTag;

  @NonNull
  public final TextView travelKms;

  @NonNull
  public final AppCompatImageView travelLocationIcon;

  @NonNull
  public final TextView travelTime;

  @NonNull
  public final TextView travelTimeTag;

  @NonNull
  public final TextView travelTo;

  @NonNull
  public final TextView travelToTag;

  /**
   * Typed as plain View, so any widget with ID view1 satisfies the lookup, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Takes the root plus the eighteen children in the same order bind finds them. It is private, so
   * every instance has passed bind's null checks.
   */
  private MyTeamEmpTravelDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frame1, @NonNull TextView kmsTravelledTag, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull LinearLayout parentLinearLayout, @NonNull TextView travelFrom,
      @NonNull TextView travelFromTag, @NonNull ImageView travelImgTag,
      @NonNull TextView travelKms, @NonNull AppCompatImageView travelLocationIcon,
      @NonNull TextView travelTime, @NonNull TextView travelTimeTag, @NonNull TextView travelTo,
      @NonNull TextView travelToTag, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.frame1 = frame1;
    this.kmsTravelledTag = kmsTravelledTag;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.parentLinearLayout = parentLinearLayout;
    this.travelFrom = travelFrom;
    this.travelFromTag = travelFromTag;
    this.travelImgTag = travelImgTag;
    this.travelKms = travelKms;
    this.travelLocationIcon = travelLocationIcon;
    this.travelTime = travelTime;
    this.travelTimeTag = travelTimeTag;
    this.travelTo = travelTo;
    this.travelToTag = travelToTag;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the root typed as ConstraintLayout, the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTeamEmpTravelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved against a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTeamEmpTravelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the ConstraintLayout root rather than the parent.
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.my_team_emp_travel_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTeamEmpTravelDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported after the block.
    int id;
    // On success the block returns; falling out of it only happens through a break, with id naming
    // the failed lookup.
    missingId: {
      // This is the first of eighteen lookups. Order matters only for which ID the error reports:
      // if layout_3 and view2 are both absent, the message names layout_3.
      id = R.id.frame1;
      FrameLayout frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.kms_travelled_tag;
      TextView kmsTravelledTag = ViewBindings.findChildViewById(rootView, id);
      if (kmsTravelledTag == null) {
        break missingId;
      }

      // Resource IDs use underscores (layout_1) while fields drop them (layout1).
      // parent_linearLayout likewise maps to parentLinearLayout.
      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_4;
      LinearLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.parent_linearLayout;
      LinearLayout parentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLinearLayout == null) {
        break missingId;
      }

      id = R.id.travel_from;
      TextView travelFrom = ViewBindings.findChildViewById(rootView, id);
      if (travelFrom == null) {
        break missingId;
      }

      id = R.id.travel_from_tag;
      TextView travelFromTag = ViewBindings.findChildViewById(rootView, id);
      if (travelFromTag == null) {
        break missingId;
      }

      // travelImgTag is a plain ImageView while travelLocationIcon is an AppCompatImageView. A
      // view of the wrong class under either ID throws ClassCastException from the assignment, not
      // the missing-view error.
      id = R.id.travel_img_tag;
      ImageView travelImgTag = ViewBindings.findChildViewById(rootView, id);
      if (travelImgTag == null) {
        break missingId;
      }

      id = R.id.travel_kms;
      TextView travelKms = ViewBindings.findChildViewById(rootView, id);
      if (travelKms == null) {
        break missingId;
      }

      id = R.id.travel_location_icon;
      AppCompatImageView travelLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (travelLocationIcon == null) {
        break missingId;
      }

      id = R.id.travel_time;
      TextView travelTime = ViewBindings.findChildViewById(rootView, id);
      if (travelTime == null) {
        break missingId;
      }

      id = R.id.travel_time_tag;
      TextView travelTimeTag = ViewBindings.findChildViewById(rootView, id);
      if (travelTimeTag == null) {
        break missingId;
      }

      id = R.id.travel_to;
      TextView travelTo = ViewBindings.findChildViewById(rootView, id);
      if (travelTo == null) {
        break missingId;
      }

      id = R.id.travel_to_tag;
      TextView travelToTag = ViewBindings.findChildViewById(rootView, id);
      if (travelToTag == null) {
        break missingId;
      }

      // view1 and view2 are required like the others, so the layout must contain both IDs even
      // though any view type is accepted.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Unchecked cast of the root. A root that is not a ConstraintLayout throws
      // ClassCastException only after every child lookup succeeded.
      return new MyTeamEmpTravelDetailsBinding((ConstraintLayout) rootView, frame1,
          kmsTravelledTag, layout1, layout2, layout3, layout4, parentLinearLayout, travelFrom,
          travelFromTag, travelImgTag, travelKms, travelLocationIcon, travelTime, travelTimeTag,
          travelTo, travelToTag, view1, view2);
    }
    // Reached only by break, with id set to the first missing child. If that ID has no resource
    // name, getResourceName throws Resources.NotFoundException, and that exception propagates
    // instead of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
