/*
 * Wraps the meetings_times_item_view layout, whose root is a CardView, exposing a container and
 * three text views as typed fields. inflate builds the tree and passes it to bind. bind finds each
 * child by ID in order and either constructs the binding or throws, naming the first missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class MeetingsTimesItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout cardViewMeetings;

  @NonNull
  public final TextView textMonthDateView;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textWeekdayView;

  private MeetingsTimesItemViewBinding(@NonNull CardView rootView,
      @NonNull LinearLayout cardViewMeetings, @NonNull TextView textMonthDateView,
      @NonNull TextView textView25, @NonNull TextView textWeekdayView) {
    this.rootView = rootView;
    this.cardViewMeetings = cardViewMeetings;
    this.textMonthDateView = textMonthDateView;
    this.textView25 = textView25;
    this.textWeekdayView = textWeekdayView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingsTimesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingsTimesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params while
    // bind still receives the item root. A null parent is only workable with attachToParent false.
    View root = inflater.inflate(R.layout.meetings_times_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingsTimesItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported after the block.
    int id;
    missingId: {
      // Unlike in the root-as-card layouts, cardViewMeetings is found by ID here. It is a
      // LinearLayout below the CardView root, not the card itself.
      id = R.id.cardViewMeetings;
      LinearLayout cardViewMeetings = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMeetings == null) {
        break missingId;
      }

      id = R.id.textMonthDateView;
      TextView textMonthDateView = ViewBindings.findChildViewById(rootView, id);
      if (textMonthDateView == null) {
        break missingId;
      }

      // If several children are missing, only the earliest in this order is reported, e.g.
      // textView25 before textWeekdayView.
      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textWeekdayView;
      TextView textWeekdayView = ViewBindings.findChildViewById(rootView, id);
      if (textWeekdayView == null) {
        break missingId;
      }

      // The root cast is unchecked until here. A root that is not a CardView throws
      // ClassCastException only after all four children were found.
      return new MeetingsTimesItemViewBinding((CardView) rootView, cardViewMeetings,
          textMonthDateView, textView25, textWeekdayView);
    }
    // Reached only through a break, so id is the ID of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
