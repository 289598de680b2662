/*
 * Wraps the interaction_bottomsdf layout so callers reach its eleven child views as typed fields
 * instead of repeating id lookups. Both inflate methods inflate the layout and pass its root to
 * bind, and bind can also be called directly on an already inflated view. bind looks up every
 * child by id in a fixed order and throws as soon as one is absent, so a returned binding never
 * holds a null view. The object only keeps references, so any text, visibility or adapter state
 * lives in the views themselves.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class InteractionBottomsdfBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout,
   * matching the cast bind applies to the inflated root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once by the private constructor, which only bind
   * calls, so each field is non-null for the life of the binding.
   */
  @NonNull
  public final TextView companyNameBsdf;

  @NonNull
  public final TextView crossCloseBtn;

  @NonNull
  public final TextView end;

  @NonNull
  public final TextView entriesInfo;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final TextView interactionMessage;

  @NonNull
  public final RecyclerView interactionRecycle;

  @NonNull
  public final NestedScrollView nestedscrollviewLy;

  @NonNull
  public final ProgressBar progressBarCyclic;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final LinearLayout viewHeightLy;

  private InteractionBottomsdfBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView companyNameBsdf, @NonNull TextView crossCloseBtn, @NonNull TextView end,
      @NonNull TextView entriesInfo, @NonNull LinearLayout frameLayout,
      @NonNull TextView interactionMessage, @NonNull RecyclerView interactionRecycle,
      @NonNull NestedScrollView nestedscrollviewLy, @NonNull ProgressBar progressBarCyclic,
      @NonNull LinearLayout titleLl, @NonNull LinearLayout viewHeightLy) {
    this.rootView = rootView;
    this.companyNameBsdf = companyNameBsdf;
    this.crossCloseBtn = crossCloseBtn;
    this.end = end;
    this.entriesInfo = entriesInfo;
    this.frameLayout = frameLayout;
    this.interactionMessage = interactionMessage;
    this.interactionRecycle = interactionRecycle;
    this.nestedscrollviewLy = nestedscrollviewLy;
    this.progressBarCyclic = progressBarCyclic;
    this.titleLl = titleLl;
    this.viewHeightLy = viewHeightLy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractionBottomsdfBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height cannot become LayoutParams at
    // inflation time, so its size depends on the container that later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractionBottomsdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here because inflate with true would return the parent
    // instead of the layout root, and bind would then search the wrong tree. The parent is still
    // passed so the root gets LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.interaction_bottomsdf, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractionBottomsdfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and break leaves
    // the block, id still names the missing view. Checks run in a fixed order and only the first
    // absent view is reported: if both end and title_ll were missing, the message names end.
    missingId: {
      id = R.id.company_name_bsdf;
      // The lookup searches the root's descendants and casts the result to the declared type. A
      // view that has this id but is not a TextView raises ClassCastException here, not the
      // missing-view error.
      TextView companyNameBsdf = ViewBindings.findChildViewById(rootView, id);
      if (companyNameBsdf == null) {
        break missingId;
      }

      id = R.id.cross_close_btn;
      TextView crossCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossCloseBtn == null) {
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

      id = R.id.progressBar_cyclic;
      ProgressBar progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCyclic == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.view_height_ly;
      LinearLayout viewHeightLy = ViewBindings.findChildViewById(rootView, id);
      if (viewHeightLy == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed. A complete layout whose root is
      // not a RelativeLayout therefore fails with ClassCastException, not the message below.
      return new InteractionBottomsdfBinding((RelativeLayout) rootView, companyNameBsdf,
          crossCloseBtn, end, entriesInfo, frameLayout, interactionMessage, interactionRecycle,
          nestedscrollviewLy, progressBarCyclic, titleLl, viewHeightLy);
    }
    // Only reachable through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
