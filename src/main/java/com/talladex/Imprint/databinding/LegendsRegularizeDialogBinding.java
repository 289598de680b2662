/*
 * Binds the legends_regularize_dialog layout, a RelativeLayout root holding four required children
 * of different view types, to typed fields. inflate builds the view tree and delegates to bind.
 * bind looks the children up in order and throws a NullPointerException naming the first id that
 * yields no view.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class LegendsRegularizeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final FrameLayout headingTv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Typed as a plain View, so any view class at R.id.view8 satisfies the lookup.
   */
  @NonNull
  public final View view8;

  private LegendsRegularizeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull FrameLayout headingTv,
      @NonNull AppCompatTextView titleTv, @NonNull View view8) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.headingTv = headingTv;
    this.titleTv = titleTv;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendsRegularizeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. When attachToParent is true, the root is added to parent
   * afterwards, which requires a non-null parent.
   */
  @NonNull
  public static LegendsRegularizeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.legends_regularize_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegendsRegularizeDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup leaves id at that view's id and skips the constructor call.
    missingId: {
      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.heading_tv;
      FrameLayout headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a RelativeLayout throws a
      // ClassCastException instead of the missing-view error.
      return new LegendsRegularizeDialogBinding((RelativeLayout) rootView, closeBtn, headingTv,
          titleTv, view8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
