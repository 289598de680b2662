/*
 * Wraps the kms_travelled_my_team layout: inflate builds the view tree from the layout resource
 * and hands it to bind. bind looks up one image view and one text view under the root, casts the
 * root to RelativeLayout and stores all three in final fields. Callers then reach the views
 * through the public fields and getRoot instead of repeated lookups. An instance comes only from
 * an inflate overload or from bind on an already inflated tree, and no field is null afterwards.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class KmsTravelledMyTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageView21;

  @NonNull
  public final AppCompatTextView statusCount2;

  private KmsTravelledMyTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageView21, @NonNull AppCompatTextView statusCount2) {
    this.rootView = rootView;
    this.imageView21 = imageView21;
    this.statusCount2 = statusCount2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KmsTravelledMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KmsTravelledMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets it supply layout params for the root without
    // adding it. When attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.kms_travelled_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KmsTravelledMyTeamBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.imageView21;
      AppCompatImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.status_count_2;
      AppCompatTextView statusCount2 = ViewBindings.findChildViewById(rootView, id);
      if (statusCount2 == null) {
        break missingId;
      }

      return new KmsTravelledMyTeamBinding((RelativeLayout) rootView, imageView21, statusCount2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
