/*
 * Gives typed access to the views of the order_mang_adapter_item layout, whose root is a CardView.
 * The two inflate overloads inflate that layout and hand the root to bind, which callers may also
 * call on a root they inflated elsewhere. bind runs 28 id lookups one after another and gives up
 * at the first null, so an instance is built only when every view is present. Its final fields
 * then hold those references for the life of the binding.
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

public final class OrderMangAdapterItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout actionViewsLl;

  /**
   * cancelOrder and paidOrder are typed as AppCompatTextView, matching the type their lookups cast
   * to in bind.
   */
  @NonNull
  public final AppCompatTextView cancelOrder;

  /**
   * Set from the root itself in bind, so this field and getRoot return the same CardView.
   */
  @NonNull
  public final CardView orderDetailsSbCv;

  @NonNull
  public final AppCompatTextView paidOrder;

  /**
   * The TextView fields mirror layout ids one to one. They follow the ids' string order, which
   * puts textView100 and textView101 ahead of textView26.
   */
  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView101;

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

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView99;

  /**
   * Private, so instances come only from bind after all lookups returned non-null; it stores the
   * references as given without checking them again.
   */
  private OrderMangAdapterItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout actionViewsLl, @NonNull AppCompatTextView cancelOrder,
      @NonNull CardView orderDetailsSbCv, @NonNull AppCompatTextView paidOrder,
      @NonNull TextView textView100, @NonNull TextView textView101, @NonNull TextView textView26,
      @NonNull TextView textView27, @NonNull TextView textView31, @NonNull TextView textView37,
      @NonNull TextView textView38, @NonNull TextView textView39, @NonNull TextView textView49,
      @NonNull TextView textView50, @NonNull TextView textView51, @NonNull TextView textView70,
      @NonNull TextView textView72, @NonNull TextView textView73, @NonNull TextView textView74,
      @NonNull TextView textView83, @NonNull TextView textView84, @NonNull TextView textView85,
      @NonNull TextView textView86, @NonNull TextView textView87, @NonNull TextView textView88,
      @NonNull TextView textView89, @NonNull TextView textView90, @NonNull TextView textView91,
      @NonNull TextView textView99) {
    this.rootView = rootView;
    this.actionViewsLl = actionViewsLl;
    this.cancelOrder = cancelOrder;
    this.orderDetailsSbCv = orderDetailsSbCv;
    this.paidOrder = paidOrder;
    this.textView100 = textView100;
    this.textView101 = textView101;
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
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.textView88 = textView88;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.textView91 = textView91;
    this.textView99 = textView99;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMangAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root is not attached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMangAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting it derive layout params from
    // parent. Attaching is done below on request, and attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.order_mang_adapter_item, parent, false);
    if (attachToParent) {
      // Attaching after inflation means bind always receives the inflated root, not parent,
      // whichever value attachToParent has.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMangAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in the same string order as the fields, and this order decides which id is
      // reported when several are absent.
      id = R.id.actionViewsLl;
      LinearLayout actionViewsLl = ViewBindings.findChildViewById(rootView, id);
      if (actionViewsLl == null) {
        break missingId;
      }

      id = R.id.cancel_order;
      // findChildViewById is generic, so the result is cast to AppCompatTextView on assignment. A
      // view of another class under this id throws ClassCastException instead of reaching the null
      // check.
      AppCompatTextView cancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrder == null) {
        break missingId;
      }

      // No lookup: the root is taken as this card, so a root that is not a CardView fails this
      // cast with ClassCastException.
      CardView orderDetailsSbCv = (CardView) rootView;

      id = R.id.paid_order;
      AppCompatTextView paidOrder = ViewBindings.findChildViewById(rootView, id);
      if (paidOrder == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = ViewBindings.findChildViewById(rootView, id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView101;
      TextView textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      // If textView27 and textView90 were both absent, the block would break here, since
      // textView27 comes earlier, and the message would name only that id.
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

      // A null from any lookup ends the block at once, leaving every later id unchecked.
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

      id = R.id.textView83;
      TextView textView83 = ViewBindings.findChildViewById(rootView, id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = ViewBindings.findChildViewById(rootView, id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textView85;
      TextView textView85 = ViewBindings.findChildViewById(rootView, id);
      if (textView85 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = ViewBindings.findChildViewById(rootView, id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = ViewBindings.findChildViewById(rootView, id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = ViewBindings.findChildViewById(rootView, id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      // Last of the 28 lookups; passing this check means every field the constructor needs is
      // non-null.
      id = R.id.textView99;
      TextView textView99 = ViewBindings.findChildViewById(rootView, id);
      if (textView99 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the root passed both as rootView
      // and as orderDetailsSbCv after being cast once more.
      return new OrderMangAdapterItemBinding((CardView) rootView, actionViewsLl, cancelOrder,
          orderDetailsSbCv, paidOrder, textView100, textView101, textView26, textView27, textView31,
          textView37, textView38, textView39, textView49, textView50, textView51, textView70,
          textView72, textView73, textView74, textView83, textView84, textView85, textView86,
          textView87, textView88, textView89, textView90, textView91, textView99);
    }
    // Only a break reaches this point, so id names the lookup that failed. getResourceName renders
    // it as package:type/name for the message, and the NullPointerException carries it to the
    // caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
