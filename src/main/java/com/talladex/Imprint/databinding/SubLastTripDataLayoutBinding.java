/*
 * Holds the last-trip layout as fields: start and end location texts, distance and timeline texts,
 * from/to icons and rows, a details RelativeLayout, and the root LinearLayout. inflate creates the
 * layout from its resource, attaches it to parent only on request, and delegates to bind. bind
 * resolves nine children in a fixed order and casts the root. It returns a binding only when every
 * lookup succeeds; otherwise it throws NullPointerException carrying the resource name of the
 * first missing child.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class SubLastTripDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endLocation;

  @NonNull
  public final LinearLayout fromLinearlayout;

  @NonNull
  public final ImageView imageFrom;

  @NonNull
  public final ImageView imageTo;

  @NonNull
  public final TextView lastTripDistance;

  @NonNull
  public final TextView lastTripTimeline;

  /**
   * Refers to the root LinearLayout itself, the same object held by rootView and returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout llLastTripView;

  @NonNull
  public final RelativeLayout rlTripDetails;

  @NonNull
  public final TextView startLocation;

  @NonNull
  public final LinearLayout toLinearlayout;

  private SubLastTripDataLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endLocation, @NonNull LinearLayout fromLinearlayout,
      @NonNull ImageView imageFrom, @NonNull ImageView imageTo, @NonNull TextView lastTripDistance,
      @NonNull TextView lastTripTimeline, @NonNull LinearLayout llLastTripView,
      @NonNull RelativeLayout rlTripDetails, @NonNull TextView startLocation,
      @NonNull LinearLayout toLinearlayout) {
    this.rootView = rootView;
    this.endLocation = endLocation;
    this.fromLinearlayout = fromLinearlayout;
    this.imageFrom = imageFrom;
    this.imageTo = imageTo;
    this.lastTripDistance = lastTripDistance;
    this.lastTripTimeline = lastTripTimeline;
    this.llLastTripView = llLastTripView;
    this.rlTripDetails = rlTripDetails;
    this.startLocation = startLocation;
    this.toLinearlayout = toLinearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubLastTripDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubLastTripDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate from attaching the view while still using parent for layout
    // params. The conditional addView does the attaching, so a true attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.sub_last_trip_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubLastTripDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    // This label scopes the success path. Each null check exits it early, leaving id at the failed
    // lookup so the code after the block can report it. Reordering these lookups would change
    // which missing view gets reported when several are absent.
    missingId: {
      id = R.id.end_location;
      TextView endLocation = ViewBindings.findChildViewById(rootView, id);
      if (endLocation == null) {
        break missingId;
      }

      id = R.id.from_linearlayout;
      LinearLayout fromLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (fromLinearlayout == null) {
        break missingId;
      }

      id = R.id.image_from;
      ImageView imageFrom = ViewBindings.findChildViewById(rootView, id);
      if (imageFrom == null) {
        break missingId;
      }

      id = R.id.image_to;
      ImageView imageTo = ViewBindings.findChildViewById(rootView, id);
      if (imageTo == null) {
        break missingId;
      }

      id = R.id.last_trip_distance;
      TextView lastTripDistance = ViewBindings.findChildViewById(rootView, id);
      if (lastTripDistance == null) {
        break missingId;
      }

      id = R.id.last_trip_timeline;
      TextView lastTripTimeline = ViewBindings.findChildViewById(rootView, id);
      if (lastTripTimeline == null) {
        break missingId;
      }

      // The cast sits between the timeline and details lookups. If the root is not a LinearLayout,
      // it throws ClassCastException, and the details, start-location and to-row lookups never
      // run.
      LinearLayout llLastTripView = (LinearLayout) rootView;

      id = R.id.rl_trip_details;
      RelativeLayout rlTripDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlTripDetails == null) {
        break missingId;
      }

      id = R.id.start_location;
      TextView startLocation = ViewBindings.findChildViewById(rootView, id);
      if (startLocation == null) {
        break missingId;
      }

      id = R.id.to_linearlayout;
      LinearLayout toLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (toLinearlayout == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through llLastTripView, as a public field.
      // Arguments must follow the constructor's parameter order, because several share a type and
      // would be silently swapped otherwise. For example, endLocation and lastTripDistance are
      // both TextView.
      return new SubLastTripDataLayoutBinding((LinearLayout) rootView, endLocation, fromLinearlayout,
          imageFrom, imageTo, lastTripDistance, lastTripTimeline, llLastTripView, rlTripDetails,
          startLocation, toLinearlayout);
    }
    // Converts the integer id to a readable resource name such as package:id/start_location for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
