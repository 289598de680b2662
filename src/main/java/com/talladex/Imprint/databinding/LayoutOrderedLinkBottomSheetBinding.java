/*
 * Binds the layout_ordered_link_bottom_sheet layout, whose LinearLayout root holds three buttons,
 * a text view and an image view. inflate creates the tree from the resource and passes it to bind.
 * bind resolves the five children by id, checking each before the next, and builds the binding
 * only once all are found. The resulting object exposes them as final public fields, plus getRoot
 * for the host to display.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class LayoutOrderedLinkBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton copyButton;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final AppCompatButton openLink;

  @NonNull
  public final AppCompatImageView removeDialogIv;

  @NonNull
  public final AppCompatButton shareLinkTv;

  private LayoutOrderedLinkBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton copyButton, @NonNull TextView linkTv,
      @NonNull AppCompatButton openLink, @NonNull AppCompatImageView removeDialogIv,
      @NonNull AppCompatButton shareLinkTv) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.linkTv = linkTv;
    this.openLink = openLink;
    this.removeDialogIv = removeDialogIv;
    this.shareLinkTv = shareLinkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderedLinkBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderedLinkBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout params from it. The explicit addView below does
    // the attaching, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ordered_link_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderedLinkBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in declaration order: copyButton, linkTv, openLink, removeDialogIv,
      // shareLinkTv. If both linkTv and openLink are absent, only linkTv is reported, because the
      // block is left at the first null.
      id = R.id.copyButton;
      AppCompatButton copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.linkTv;
      TextView linkTv = ViewBindings.findChildViewById(rootView, id);
      if (linkTv == null) {
        break missingId;
      }

      id = R.id.openLink;
      AppCompatButton openLink = ViewBindings.findChildViewById(rootView, id);
      if (openLink == null) {
        break missingId;
      }

      id = R.id.removeDialogIv;
      AppCompatImageView removeDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (removeDialogIv == null) {
        break missingId;
      }

      id = R.id.shareLinkTv;
      AppCompatButton shareLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkTv == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's outermost view is a LinearLayout; otherwise bind
      // throws ClassCastException after every child was found.
      return new LayoutOrderedLinkBottomSheetBinding((LinearLayout) rootView, copyButton, linkTv,
          openLink, removeDialogIv, shareLinkTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
