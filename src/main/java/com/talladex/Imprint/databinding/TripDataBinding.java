/*
 * Provides typed references to the trip_data layout, a LinearLayout root with fifteen public view
 * fields. bind resolves fourteen of them by id in a fixed order and fills
 * tripHistoryRowRootLinearlayout with the root itself. Any absent id stops the process with a
 * NullPointerException naming it. Both inflate overloads inflate without attaching, optionally add
 * the root to a parent, and then call bind, so an instance always reflects a fully resolved
 * layout.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class TripDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView endLocation;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout fromLinearlayout;

  @NonNull
  public final AppCompatImageView imageFrom;

  @NonNull
  public final AppCompatImageView imageTo;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final TextView startLocation;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout starttimeLinearlayout;

  @NonNull
  public final LinearLayout toLinearlayout;

  @NonNull
  public final LinearLayout tripHistoryRowRootLinearlayout;

  private TripDataBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView distance, @NonNull TextView duration, @NonNull TextView endLocation,
      @NonNull TextView endTime, @NonNull LinearLayout fromLinearlayout,
      @NonNull AppCompatImageView imageFrom, @NonNull AppCompatImageView imageTo,
      @NonNull LinearLayout linear, @NonNull LinearLayout linear2,
      @NonNull TextView startLocation, @NonNull TextView startTime,
      @NonNull LinearLayout starttimeLinearlayout, @NonNull LinearLayout toLinearlayout,
      @NonNull LinearLayout tripHistoryRowRootLinearlayout) {
    this.rootView = rootView;
    this.date = date;
    this.distance = distance;
    this.duration = duration;
    this.endLocation = endLocation;
    this.endTime = endTime;
    this.fromLinearlayout = fromLinearlayout;
    this.imageFrom = imageFrom;
    this.imageTo = imageTo;
    this.linear = linear;
    this.linear2 = linear2;
    this.startLocation = startLocation;
    this.startTime = startTime;
    this.starttimeLinearlayout = starttimeLinearlayout;
    this.toLinearlayout = toLinearlayout;
    this.tripHistoryRowRootLinearlayout = tripHistoryRowRootLinearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.trip_data, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripDataBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.date;
      // Searches beneath rootView, not rootView itself, so the root's own id is never matched by
      // these lookups.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.end_location;
      TextView endLocation = ViewBindings.findChildViewById(rootView, id);
      if (endLocation == null) {
        break missingId;
      }

      // Mixed-case ids such as endTime and startTime are referenced exactly as declared in R.
      // Renaming one in the layout requires changing this reference to match.
      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.from_linearlayout;
      LinearLayout fromLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (fromLinearlayout == null) {
        break missingId;
      }

      id = R.id.image_from;
      AppCompatImageView imageFrom = ViewBindings.findChildViewById(rootView, id);
      if (imageFrom == null) {
        break missingId;
      }

      id = R.id.image_to;
      AppCompatImageView imageTo = ViewBindings.findChildViewById(rootView, id);
      if (imageTo == null) {
        break missingId;
      }

      // linear and linear2 are distinct ids, and each must be present on its own for bind to
      // succeed.
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.start_location;
      TextView startLocation = ViewBindings.findChildViewById(rootView, id);
      if (startLocation == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.starttime_linearlayout;
      LinearLayout starttimeLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (starttimeLinearlayout == null) {
        break missingId;
      }

      id = R.id.to_linearlayout;
      LinearLayout toLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (toLinearlayout == null) {
        break missingId;
      }

      // Taken from the root by a cast after every lookup, so a non-LinearLayout root throws
      // ClassCastException only once all fourteen ids resolve.
      LinearLayout tripHistoryRowRootLinearlayout = (LinearLayout) rootView;

      // The root is passed twice, as the private rootView and as tripHistoryRowRootLinearlayout.
      return new TripDataBinding((LinearLayout) rootView, date, distance, duration, endLocation,
          endTime, fromLinearlayout, imageFrom, imageTo, linear, linear2, startLocation, startTime,
          starttimeLinearlayout, toLinearlayout, tripHistoryRowRootLinearlayout);
    }
    // Example: if date, distance and duration exist but end_location does not, the fourth check
    // breaks out with id equal to R.id.end_location. The message then names end_location, and
    // endTime onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
