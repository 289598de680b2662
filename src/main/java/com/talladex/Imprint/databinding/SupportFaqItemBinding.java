/*
 * Binds the CardView root of the support_faq_item layout and its three required children, two text
 * views and one image view, to final fields. The inflate overloads build the tree and pass it to
 * bind, which finds each child by id in turn and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class SupportFaqItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView answerTv;

  @NonNull
  public final AppCompatImageView showHideIcon;

  @NonNull
  public final AppCompatTextView textView106;

  private SupportFaqItemBinding(@NonNull CardView rootView, @NonNull AppCompatTextView answerTv,
      @NonNull AppCompatImageView showHideIcon, @NonNull AppCompatTextView textView106) {
    this.rootView = rootView;
    this.answerTv = answerTv;
    this.showHideIcon = showHideIcon;
    this.textView106 = textView106;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately means the returned root is the layout itself,
    // never parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.support_faq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportFaqItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If show_hide_icon is missing, id still holds R.id.show_hide_icon when the break runs, and
    // textView106 is never looked up.
    missingId: {
      id = R.id.answerTv;
      AppCompatTextView answerTv = ViewBindings.findChildViewById(rootView, id);
      if (answerTv == null) {
        break missingId;
      }

      id = R.id.show_hide_icon;
      AppCompatImageView showHideIcon = ViewBindings.findChildViewById(rootView, id);
      if (showHideIcon == null) {
        break missingId;
      }

      id = R.id.textView106;
      AppCompatTextView textView106 = ViewBindings.findChildViewById(rootView, id);
      if (textView106 == null) {
        break missingId;
      }

      // The CardView cast runs last, so a root of another type fails with ClassCastException only
      // after all three children were found.
      return new SupportFaqItemBinding((CardView) rootView, answerTv, showHideIcon, textView106);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
