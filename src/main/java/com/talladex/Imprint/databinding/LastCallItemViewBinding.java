/*
 * Binds the last_call_item_view layout, a CardView holding one image view and two text views.
 * inflate builds the tree and defers to bind, which finds the three children by id in order. It
 * fails on the first absent one with a NullPointerException that names it. The binding keeps the
 * root twice: as rootView behind getRoot, and as the public custDetailsSbCv field.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class LastCallItemViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView custDetailsSbCv;

  @NonNull
  public final AppCompatImageView imageView13;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private LastCallItemViewBinding(@NonNull CardView rootView, @NonNull CardView custDetailsSbCv,
      @NonNull AppCompatImageView imageView13, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.custDetailsSbCv = custDetailsSbCv;
    this.imageView13 = imageView13;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LastCallItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastCallItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.last_call_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastCallItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // custDetailsSbCv is the root card itself, not a child, so no lookup is done for it and it
      // can never be the missing view. A root that is not a CardView throws ClassCastException
      // here.
      CardView custDetailsSbCv = (CardView) rootView;

      id = R.id.imageView13;
      AppCompatImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new LastCallItemViewBinding((CardView) rootView, custDetailsSbCv, imageView13, text1,
          text2);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // a missing text1 gives a resource name of the form package:id/text1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
