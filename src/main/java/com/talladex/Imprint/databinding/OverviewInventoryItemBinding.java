/*
 * Wraps one inflated overview_inventory_item layout, rooted in a CardView, in an object that holds
 * typed references to four AppCompatTextView children. The root is exposed both through getRoot
 * and as leaveSummaryLl. inflate builds the tree and passes it to bind, which resolves the ids in
 * a fixed order and throws on the first one not found.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class OverviewInventoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView conditionTitleTv;

  @NonNull
  public final CardView leaveSummaryLl;

  @NonNull
  public final AppCompatTextView totalDeviceSIMTv;

  @NonNull
  public final AppCompatTextView totalDeviceTv;

  @NonNull
  public final AppCompatTextView totalSimTv;

  private OverviewInventoryItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView conditionTitleTv, @NonNull CardView leaveSummaryLl,
      @NonNull AppCompatTextView totalDeviceSIMTv, @NonNull AppCompatTextView totalDeviceTv,
      @NonNull AppCompatTextView totalSimTv) {
    this.rootView = rootView;
    this.conditionTitleTv = conditionTitleTv;
    this.leaveSummaryLl = leaveSummaryLl;
    this.totalDeviceSIMTv = totalDeviceSIMTv;
    this.totalDeviceTv = totalDeviceTv;
    this.totalSimTv = totalSimTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewInventoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewInventoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root itself reaches bind; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.overview_inventory_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewInventoryItemBinding bind(@NonNull View rootView) {
    // Records the id under lookup so the exception can name the one that was missing.
    int id;
    missingId: {
      id = R.id.conditionTitleTv;
      AppCompatTextView conditionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (conditionTitleTv == null) {
        break missingId;
      }

      // Taken from the root by cast, after conditionTitleTv is found; a root that is not a
      // CardView fails here with ClassCastException.
      CardView leaveSummaryLl = (CardView) rootView;

      id = R.id.totalDeviceSIMTv;
      AppCompatTextView totalDeviceSIMTv = ViewBindings.findChildViewById(rootView, id);
      if (totalDeviceSIMTv == null) {
        break missingId;
      }

      id = R.id.totalDeviceTv;
      AppCompatTextView totalDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalDeviceTv == null) {
        break missingId;
      }

      id = R.id.totalSimTv;
      AppCompatTextView totalSimTv = ViewBindings.findChildViewById(rootView, id);
      if (totalSimTv == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null views.
      return new OverviewInventoryItemBinding((CardView) rootView, conditionTitleTv, leaveSummaryLl,
          totalDeviceSIMTv, totalDeviceTv, totalSimTv);
    }
    // Only the first missing id is named. For example, if totalDeviceTv and totalSimTv are both
    // absent, the message gives totalDeviceTv's "package:id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
