/*
 * Holds typed references to the three required children of the view_more_bottom_sheet layout,
 * whose root must be a RelativeLayout. The inflate overloads build the hierarchy and pass its root
 * to bind. bind resolves each child by ID in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ViewMoreBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView crossCloseBtn1;

  @NonNull
  public final TextView displaySpecification;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ViewMoreBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView crossCloseBtn1, @NonNull TextView displaySpecification,
      @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.crossCloseBtn1 = crossCloseBtn1;
    this.displaySpecification = displaySpecification;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets its LayoutParams apply to the root.
    // Attaching happens afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_more_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreBottomSheetBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cross_close_btn1;
      TextView crossCloseBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (crossCloseBtn1 == null) {
        break missingId;
      }

      id = R.id.display_specification;
      TextView displaySpecification = ViewBindings.findChildViewById(rootView, id);
      if (displaySpecification == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException here, even though all the lookups succeeded.
      return new ViewMoreBottomSheetBinding((RelativeLayout) rootView, crossCloseBtn1,
          displaySpecification, titleLl);
    }
    // id still holds the ID whose lookup broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
