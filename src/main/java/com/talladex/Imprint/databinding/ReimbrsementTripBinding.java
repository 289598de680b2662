/*
 * Holds typed references to the views of a trip row laid out in a CardView: a checkbox, text
 * fields for date, distance, duration, start and end times and locations, two images, and several
 * LinearLayout containers. Each inflate path produces a view with the root detached from any
 * parent unless attaching is requested, then delegates to bind. bind resolves fifteen children by
 * id in a fixed order and stops at the first missing one with a NullPointerException that names
 * it. One field is the root itself rather than a child, so the binding reaches the card both
 * through getRoot and through a public field.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ReimbrsementTripBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatCheckBox checkTrip;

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

  /**
   * The same CardView object that getRoot returns, because bind casts the root for it instead of
   * looking up a child.
   */
  @NonNull
  public final CardView tripHistoryRowRootLinearlayout;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * tripHistoryRowRootLinearlayout.
   */
  private ReimbrsementTripBinding(@NonNull CardView rootView,
      @NonNull AppCompatCheckBox checkTrip, @NonNull TextView date, @NonNull TextView distance,
      @NonNull TextView duration, @NonNull TextView endLocation, @NonNull TextView endTime,
      @NonNull LinearLayout fromLinearlayout, @NonNull AppCompatImageView imageFrom,
      @NonNull AppCompatImageView imageTo, @NonNull LinearLayout linear,
      @NonNull LinearLayout linear2, @NonNull TextView startLocation, @NonNull TextView startTime,
      @NonNull LinearLayout starttimeLinearlayout, @NonNull LinearLayout toLinearlayout,
      @NonNull CardView tripHistoryRowRootLinearlayout) {
    this.rootView = rootView;
    this.checkTrip = checkTrip;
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReimbrsementTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReimbrsementTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always the card itself; when given, parent
    // only contributes layout params here.
    View root = inflater.inflate(R.layout.reimbrsement_trip, parent, false);
    // Adding the view after inflation keeps the same result whether or not it is attached; a true
    // flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReimbrsementTripBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Fifteen lookups run in a fixed order, so if both start_location and to_linearlayout are
    // missing, the exception names start_location, the first one checked.
    missingId: {
      id = R.id.checkTrip;
      AppCompatCheckBox checkTrip = ViewBindings.findChildViewById(rootView, id);
      if (checkTrip == null) {
        break missingId;
      }

      id = R.id.date;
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

      // Not looked up by id, so no missing-view check applies; a root that is not a CardView
      // throws ClassCastException here.
      CardView tripHistoryRowRootLinearlayout = (CardView) rootView;

      // Every argument has passed its null check or is the root itself, which matches the @NonNull
      // fields.
      return new ReimbrsementTripBinding((CardView) rootView, checkTrip, date, distance, duration,
          endLocation, endTime, fromLinearlayout, imageFrom, imageTo, linear, linear2, startLocation,
          startTime, starttimeLinearlayout, toLinearlayout, tripHistoryRowRootLinearlayout);
    }
    // Only the break paths reach here, with id left at the failed lookup; getResourceName converts
    // it to the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
