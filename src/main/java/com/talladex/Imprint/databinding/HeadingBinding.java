/*
 * Wraps the heading layout, whose root is a Toolbar. bind requires a text view and an image view
 * by id, stores them with the root, and throws a NullPointerException naming the first absent id.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class HeadingBinding implements ViewBinding {
  /**
   * getRoot returns this Toolbar. The cast in bind runs only after both lookups pass, so a root
   * that is not a Toolbar fails after the children are found.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final ImageView imMenuBack;

  private HeadingBinding(@NonNull Toolbar rootView, @NonNull TextView headingTv,
      @NonNull ImageView imMenuBack) {
    this.rootView = rootView;
    this.headingTv = headingTv;
    this.imMenuBack = imMenuBack;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent shapes the root's layout parameters without attaching it. A true
    // attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.heading_tv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.im_menu_back;
      ImageView imMenuBack = ViewBindings.findChildViewById(rootView, id);
      if (imMenuBack == null) {
        break missingId;
      }

      return new HeadingBinding((Toolbar) rootView, headingTv, imMenuBack);
    }
    // For example, if heading_tv exists but im_menu_back does not, id is R.id.im_menu_back when
    // the break is taken, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
