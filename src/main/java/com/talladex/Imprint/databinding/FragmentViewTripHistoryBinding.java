/*
 * Wraps fragment_view_trip_history, whose root is a LinearLayout. The binding holds thirteen child
 * references: seven text views, three linear layouts, two image views and one fragment container
 * view. bind searches them in field order, stops at the first missing one, and otherwise passes
 * them all with the cast root to the private constructor. The inflate overloads feed bind, so a
 * binding either holds every view or is never created.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentViewTripHistoryBinding implements ViewBinding {
  /**
   * This is the root of the tree, and getRoot returns it. bind casts the root to LinearLayout only
   * after all thirteen lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final AppCompatTextView endLocation;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final LinearLayout fromLinearlayout;

  @NonNull
  public final ImageView imageFrom;

  /**
   * This field is typed as FragmentContainerView. In bind, a view with this id of any other type
   * throws a ClassCastException at the lookup.
   */
  @NonNull
  public final FragmentContainerView imageName;

  @NonNull
  public final ImageView imageTo;

  @NonNull
  public final AppCompatTextView startLocation;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final LinearLayout starttimeLinearlayout;

  @NonNull
  public final LinearLayout toLinearlayout;

  @NonNull
  public final AppCompatTextView viewHistoryDurationTv;

  /**
   * The parameters follow field declaration order, which matches the lookup order in bind. Several
   * parameters share a type, so a swapped pair would compile; keep positions aligned with the call
   * in bind.
   */
  private FragmentViewTripHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView distance,
      @NonNull AppCompatTextView endLocation, @NonNull AppCompatTextView endTime,
      @NonNull LinearLayout fromLinearlayout, @NonNull ImageView imageFrom,
      @NonNull FragmentContainerView imageName, @NonNull ImageView imageTo,
      @NonNull AppCompatTextView startLocation, @NonNull AppCompatTextView startTime,
      @NonNull LinearLayout starttimeLinearlayout, @NonNull LinearLayout toLinearlayout,
      @NonNull AppCompatTextView viewHistoryDurationTv) {
    this.rootView = rootView;
    this.date = date;
    this.distance = distance;
    this.endLocation = endLocation;
    this.endTime = endTime;
    this.fromLinearlayout = fromLinearlayout;
    this.imageFrom = imageFrom;
    this.imageName = imageName;
    this.imageTo = imageTo;
    this.startLocation = startLocation;
    this.startTime = startTime;
    this.starttimeLinearlayout = starttimeLinearlayout;
    this.toLinearlayout = toLinearlayout;
    this.viewHistoryDurationTv = viewHistoryDurationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters for the root at this point. The explicit
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_view_trip_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewTripHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.date;
      // The lookup's result type comes from the assignment, so a differently typed view with this
      // id throws a ClassCastException instead of being reported as missing.
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.distance;
      AppCompatTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      // R.id names such as end_location must match the layout's ids exactly as written, while the
      // fields use the camel-case form.
      id = R.id.end_location;
      AppCompatTextView endLocation = ViewBindings.findChildViewById(rootView, id);
      if (endLocation == null) {
        break missingId;
      }

      id = R.id.endTime;
      AppCompatTextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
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

      id = R.id.image_name;
      FragmentContainerView imageName = ViewBindings.findChildViewById(rootView, id);
      if (imageName == null) {
        break missingId;
      }

      id = R.id.image_to;
      ImageView imageTo = ViewBindings.findChildViewById(rootView, id);
      if (imageTo == null) {
        break missingId;
      }

      id = R.id.start_location;
      AppCompatTextView startLocation = ViewBindings.findChildViewById(rootView, id);
      if (startLocation == null) {
        break missingId;
      }

      id = R.id.startTime;
      AppCompatTextView startTime = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.viewHistoryDurationTv;
      AppCompatTextView viewHistoryDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (viewHistoryDurationTv == null) {
        break missingId;
      }

      // This return is reached only when all thirteen lookups returned a view. The cast then
      // rejects any root that is not a LinearLayout.
      return new FragmentViewTripHistoryBinding((LinearLayout) rootView, date, distance,
          endLocation, endTime, fromLinearlayout, imageFrom, imageName, imageTo, startLocation,
          startTime, starttimeLinearlayout, toLinearlayout, viewHistoryDurationTv);
    }
    // For example, suppose date through image_to are found but start_location is absent. Then id
    // is R.id.start_location, the last four lookups never run, and the exception message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
