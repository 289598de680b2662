/*
 * Binds the layout_adapter_multi_selection layout, a ConstraintLayout holding a CheckBox, an
 * ImageView and a TextView. inflate creates the view tree and passes its root to bind, which
 * resolves checkSpinnerItem, ivSpinnerImage and tvSpinnerContent by id in that order. The first
 * missing view stops bind with a NullPointerException carrying its resource name, so every field
 * of a returned binding is set.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.ilibraries.R;

public final class LayoutAdapterMultiSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkSpinnerItem;

  @NonNull
  public final ImageView ivSpinnerImage;

  @NonNull
  public final TextView tvSpinnerContent;

  private LayoutAdapterMultiSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkSpinnerItem, @NonNull ImageView ivSpinnerImage,
      @NonNull TextView tvSpinnerContent) {
    this.rootView = rootView;
    this.checkSpinnerItem = checkSpinnerItem;
    this.ivSpinnerImage = ivSpinnerImage;
    this.tvSpinnerContent = tvSpinnerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterMultiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so this returns the inflated root rather than parent; when
    // attachToParent is true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_adapter_multi_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterMultiSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If only tvSpinnerContent is absent, the first two lookups succeed and the break leaves id
      // at R.id.tvSpinnerContent, which the message then names.
      id = R.id.checkSpinnerItem;
      CheckBox checkSpinnerItem = ViewBindings.findChildViewById(rootView, id);
      if (checkSpinnerItem == null) {
        break missingId;
      }

      id = R.id.ivSpinnerImage;
      ImageView ivSpinnerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSpinnerImage == null) {
        break missingId;
      }

      id = R.id.tvSpinnerContent;
      TextView tvSpinnerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new LayoutAdapterMultiSelectionBinding((ConstraintLayout) rootView, checkSpinnerItem,
          ivSpinnerImage, tvSpinnerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
