/*
 * Gives an image-picking screen typed access to an ImageView and a Button under a RelativeLayout
 * root. The inflate overloads build the tree from the layout resource and hand it to bind. bind
 * looks up the two children in order and returns an immutable binding, or throws naming the first
 * id it could not find.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityCaptureCropImageActitivtyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ProfilePicIV;

  @NonNull
  public final Button SelectImageBtn;

  private ActivityCaptureCropImageActitivtyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ProfilePicIV, @NonNull Button SelectImageBtn) {
    this.rootView = rootView;
    this.ProfilePicIV = ProfilePicIV;
    this.SelectImageBtn = SelectImageBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureCropImageActitivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureCropImageActitivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching separately lets parent supply layout params without the
    // inflater adding the view. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_capture_crop_image_actitivty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureCropImageActitivtyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ProfilePicIV;
      ImageView ProfilePicIV = ViewBindings.findChildViewById(rootView, id);
      if (ProfilePicIV == null) {
        break missingId;
      }

      // The button is checked only after ProfilePicIV is found. If both are missing, the message
      // names ProfilePicIV.
      id = R.id.SelectImageBtn;
      Button SelectImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (SelectImageBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though both
      // children were found.
      return new ActivityCaptureCropImageActitivtyBinding((RelativeLayout) rootView, ProfilePicIV,
          SelectImageBtn);
    }
    // For a missing SelectImageBtn, id still holds R.id.SelectImageBtn, and the message ends with
    // a name of the form package:id/SelectImageBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
