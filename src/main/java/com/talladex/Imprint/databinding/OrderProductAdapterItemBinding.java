/*
 * Gives typed access to the views of the order_product_adapter_item layout, rooted in a CardView.
 * Either inflate overload inflates the layout and passes its root on to bind, which can also be
 * used on a root inflated elsewhere. bind performs 24 id lookups in a fixed sequence and abandons
 * the whole binding at the first missing view, reporting that view's resource name. When all are
 * present it builds an instance whose final fields keep the references. Four fields are looked up
 * as AppCompatTextView, the rest as LinearLayout or TextView.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class OrderProductAdapterItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout actionViewsLl;

  /**
   * Holds the root CardView itself, the same object getRoot returns, since bind assigns it from
   * the root with no lookup.
   */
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

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  /**
   * textView75 to textView78 are declared as AppCompatTextView, so the layout must hold views of
   * that class, or a subclass, under those ids for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView textView75;

  @NonNull
  public final AppCompatTextView textView76;

  @NonNull
  public final AppCompatTextView textView77;

  @NonNull
  public final AppCompatTextView textView78;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textView97;

  /**
   * Reached only from bind once every lookup returned non-null; the references are stored
   * unchecked and never reassigned, as every field is final.
   */
  private OrderProductAdapterItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout actionViewsLl, @NonNull CardView productDetailsCv,
      @NonNull TextView textView26, @NonNull TextView textView27, @NonNull TextView textView31,
      @NonNull TextView textView37, @NonNull TextView textView38, @NonNull TextView textView39,
      @NonNull TextView textView49, @NonNull TextView textView50, @NonNull TextView textView51,
      @NonNull TextView textView70, @NonNull TextView textView72, @NonNull TextView textView73,
      @NonNull TextView textView74, @NonNull AppCompatTextView textView75,
      @NonNull AppCompatTextView textView76, @NonNull AppCompatTextView textView77,
      @NonNull AppCompatTextView textView78, @NonNull TextView textView92,
      @NonNull TextView textView93, @NonNull TextView textView94, @NonNull TextView textView95,
      @NonNull TextView textView96, @NonNull TextView textView97) {
    this.rootView = rootView;
    this.actionViewsLl = actionViewsLl;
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
    this.textView70 = textView70;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.textView78 = textView78;
    this.textView92 = textView92;
    this.textView93 = textView93;
    this.textView94 = textView94;
    this.textView95 = textView95;
    this.textView96 = textView96;
    this.textView97 = textView97;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderProductAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderProductAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still using parent to build the root's layout
    // params. attachToParent true requires a non-null parent, because the next step calls addView
    // on it.
    View root = inflater.inflate(R.layout.order_product_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderProductAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the ids' string order, the same order as the fields; when several views are
      // absent, the earliest in this sequence is the one reported.
      id = R.id.actionViewsLl;
      LinearLayout actionViewsLl = ViewBindings.findChildViewById(rootView, id);
      if (actionViewsLl == null) {
        break missingId;
      }

      // The root is taken as this card without a lookup, so a root of another class throws
      // ClassCastException here instead of the missing-view message.
      CardView productDetailsCv = (CardView) rootView;

      id = R.id.textView26;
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

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView75;
      // The generic lookup casts its result to AppCompatTextView on assignment, so a view of
      // another class with this id throws ClassCastException rather than reaching the null check.
      AppCompatTextView textView75 = ViewBindings.findChildViewById(rootView, id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.textView76;
      AppCompatTextView textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView77;
      AppCompatTextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView78;
      AppCompatTextView textView78 = ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      // If textView92 and textView96 were both absent, the block would end here at textView92 and
      // textView96 would never be looked up, so only textView92 appears in the message.
      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = ViewBindings.findChildViewById(rootView, id);
      if (textView96 == null) {
        break missingId;
      }

      // Last of the 24 lookups; getting past it means every constructor argument is non-null.
      id = R.id.textView97;
      TextView textView97 = ViewBindings.findChildViewById(rootView, id);
      if (textView97 == null) {
        break missingId;
      }

      // The root goes in twice, cast to CardView as rootView and again as productDetailsCv,
      // matching the constructor's parameter order.
      return new OrderProductAdapterItemBinding((CardView) rootView, actionViewsLl, productDetailsCv,
          textView26, textView27, textView31, textView37, textView38, textView39, textView49,
          textView50, textView51, textView70, textView72, textView73, textView74, textView75,
          textView76, textView77, textView78, textView92, textView93, textView94, textView95,
          textView96, textView97);
    }
    // Only reached by a break, so id still holds the failed lookup; getResourceName gives its
    // package:type/name form for the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
