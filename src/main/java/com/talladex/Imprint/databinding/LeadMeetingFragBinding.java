/*
 * Binds the lead_meeting_frag layout, a LinearLayout root with two text views and a RecyclerView,
 * to typed fields. Both inflate methods inflate the layout and hand the root to bind. bind finds
 * the three children in turn and throws, naming the first one that is absent.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class LeadMeetingFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView meeting;

  @NonNull
  public final TextView meetingMsg;

  @NonNull
  public final RecyclerView meetingRecycle;

  private LeadMeetingFragBinding(@NonNull LinearLayout rootView, @NonNull TextView meeting,
      @NonNull TextView meetingMsg, @NonNull RecyclerView meetingRecycle) {
    this.rootView = rootView;
    this.meeting = meeting;
    this.meetingMsg = meetingMsg;
    this.meetingRecycle = meetingRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadMeetingFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent adds the inflated root to parent after inflation, so parent must then be
   * non-null. With false, the caller attaches the view later.
   */
  @NonNull
  public static LeadMeetingFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lead_meeting_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadMeetingFragBinding bind(@NonNull View rootView) {
    // Set before every lookup, so when a lookup fails it still holds that view's id for the
    // message.
    int id;
    missingId: {
      id = R.id.meeting;
      TextView meeting = ViewBindings.findChildViewById(rootView, id);
      if (meeting == null) {
        break missingId;
      }

      id = R.id.meeting_msg;
      TextView meetingMsg = ViewBindings.findChildViewById(rootView, id);
      if (meetingMsg == null) {
        break missingId;
      }

      id = R.id.meeting_recycle;
      RecyclerView meetingRecycle = ViewBindings.findChildViewById(rootView, id);
      if (meetingRecycle == null) {
        break missingId;
      }

      // The cast happens only after all three children are found. A root that is not a
      // LinearLayout fails here with a ClassCastException.
      return new LeadMeetingFragBinding((LinearLayout) rootView, meeting, meetingMsg,
          meetingRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
