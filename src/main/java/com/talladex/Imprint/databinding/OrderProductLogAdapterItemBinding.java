/*
 * Wraps one inflated order_product_log_adapter_item layout, whose root is a CardView, in an object
 * that holds typed references to its nine TextViews, so callers need not look them up again. Both
 * inflate overloads build the view tree and pass it to bind, and bind can also be called directly
 * on a tree inflated elsewhere. bind resolves each child id in a fixed order and calls the private
 * constructor only when every lookup succeeds. All fields are final and set once, so an instance
 * stays tied to the tree it was bound to.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class OrderProductLogAdapterItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView productDetailsCv;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  private OrderProductLogAdapterItemBinding(@NonNull CardView rootView,
      @NonNull CardView productDetailsCv, @NonNull TextView textView26,
      @NonNull TextView textView27, @NonNull TextView textView31, @NonNull TextView textView37,
      @NonNull TextView textView38, @NonNull TextView textView39, @NonNull TextView textView49,
      @NonNull TextView textView50, @NonNull TextView textView51) {
    this.rootView = rootView;
    this.productDetailsCv = productDetailsCv;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView31 = textView31;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderProductLogAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached, so the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderProductLogAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the root itself rather than the parent;
    // the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.order_product_log_adapter_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderProductLogAdapterItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break the error message names exactly the id
    // that was not found.
    int id;
    missingId: {
      // The root itself fills productDetailsCv rather than a child lookup; a root that is not a
      // CardView fails here with ClassCastException before any id is checked.
      CardView productDetailsCv = (CardView) rootView;

      id = R.id.textView26;
      // Each lookup searches below rootView, and the first null result leaves the block, so only
      // the first missing id in this order is reported. For example, if textView27 and textView49
      // are both absent, the message names textView27.
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null, so every field of the new instance is
      // set.
      return new OrderProductLogAdapterItemBinding((CardView) rootView, productDetailsCv, textView26,
          textView27, textView31, textView37, textView38, textView39, textView49, textView50,
          textView51);
    }
    // getResourceName turns the int id into its readable "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
