/*
 * Gives typed access to eight child views of the timeline_fragment layout under a RelativeLayout
 * root: four TextViews, two LinearLayouts, a RecyclerView and a NestedScrollView. The inflate
 * overloads produce the view tree and pass its root to bind. bind resolves each id in order,
 * throws a NullPointerException naming the first missing one, and otherwise builds the binding
 * through the private constructor. Fields take camelCase forms of the snake_case ids, such as
 * companyNameBsdf from company_name_bsdf.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class TimelineFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView companyNameBsdf;

  @NonNull
  public final TextView end;

  @NonNull
  public final TextView entriesInfo;

  /**
   * Declared as LinearLayout, so the view with id frame_layout must be a LinearLayout or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final TextView interactionMessage;

  /**
   * The RecyclerView is only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView interactionRecycle;

  @NonNull
  public final NestedScrollView nestedscrollviewLy;

  @NonNull
  public final LinearLayout viewHeightLy;

  private TimelineFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView companyNameBsdf, @NonNull TextView end, @NonNull TextView entriesInfo,
      @NonNull LinearLayout frameLayout, @NonNull TextView interactionMessage,
      @NonNull RecyclerView interactionRecycle, @NonNull NestedScrollView nestedscrollviewLy,
      @NonNull LinearLayout viewHeightLy) {
    this.rootView = rootView;
    this.companyNameBsdf = companyNameBsdf;
    this.end = end;
    this.entriesInfo = entriesInfo;
    this.frameLayout = frameLayout;
    this.interactionMessage = interactionMessage;
    this.interactionRecycle = interactionRecycle;
    this.nestedscrollviewLy = nestedscrollviewLy;
    this.viewHeightLy = viewHeightLy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; it is attached below when attachToParent is
    // true, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.timeline_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // If company_name_bsdf is present but end is missing, the exception names end, and the
      // remaining six ids are never looked up.
      id = R.id.company_name_bsdf;
      TextView companyNameBsdf = ViewBindings.findChildViewById(rootView, id);
      if (companyNameBsdf == null) {
        break missingId;
      }

      id = R.id.end;
      TextView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.entries_info;
      TextView entriesInfo = ViewBindings.findChildViewById(rootView, id);
      if (entriesInfo == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.interaction_message;
      TextView interactionMessage = ViewBindings.findChildViewById(rootView, id);
      if (interactionMessage == null) {
        break missingId;
      }

      id = R.id.interaction_recycle;
      RecyclerView interactionRecycle = ViewBindings.findChildViewById(rootView, id);
      if (interactionRecycle == null) {
        break missingId;
      }

      id = R.id.nestedscrollview_ly;
      NestedScrollView nestedscrollviewLy = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollviewLy == null) {
        break missingId;
      }

      id = R.id.view_height_ly;
      LinearLayout viewHeightLy = ViewBindings.findChildViewById(rootView, id);
      if (viewHeightLy == null) {
        break missingId;
      }

      // Reached after all eight lookups succeed; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new TimelineFragmentBinding((RelativeLayout) rootView, companyNameBsdf, end,
          entriesInfo, frameLayout, interactionMessage, interactionRecycle, nestedscrollviewLy,
          viewHeightLy);
    }
    // id is left at the failed lookup and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
