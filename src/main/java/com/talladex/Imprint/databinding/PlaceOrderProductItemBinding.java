/*
 * Binds the R.layout.place_order_product_item layout, whose root is a CardView, to nineteen typed
 * fields. Eighteen of them are children found by id, and custDetailsSbCv is the root itself. Both
 * inflate methods build the tree and pass its root to bind. bind fills the fields in a fixed order
 * and throws with the first id that has no view. Because the fields are final and set only in the
 * private constructor, each instance stays tied to the one tree it was built from.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class PlaceOrderProductItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * This field is the same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final CardView custDetailsSbCv;

  /**
   * The view with this id must be an AppCompatEditText or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText editTextView1;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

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
  public final TextView textView86;

  /**
   * This field is declared as a LinearLayout, so the view under id textView88 must be a
   * LinearLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout textView88;

  /**
   * The constructor only stores references. Every argument comes from bind after its null check,
   * or from the root cast.
   */
  private PlaceOrderProductItemBinding(@NonNull CardView rootView, @NonNull CheckBox checkbox,
      @NonNull CardView custDetailsSbCv, @NonNull AppCompatEditText editTextView1,
      @NonNull ImageView imageView13, @NonNull ImageView imageView14, @NonNull TextView textView26,
      @NonNull TextView textView27, @NonNull TextView textView31, @NonNull TextView textView37,
      @NonNull TextView textView38, @NonNull TextView textView39, @NonNull TextView textView49,
      @NonNull TextView textView50, @NonNull TextView textView51, @NonNull TextView textView70,
      @NonNull TextView textView72, @NonNull TextView textView73, @NonNull TextView textView86,
      @NonNull LinearLayout textView88) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.custDetailsSbCv = custDetailsSbCv;
    this.editTextView1 = editTextView1;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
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
    this.textView86 = textView86;
    this.textView88 = textView88;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceOrderProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceOrderProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs. The
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.place_order_product_item, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceOrderProductItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the lookup with its id.
    int id;
    missingId: {
      id = R.id.checkbox;
      // If this lookup fails, the break leaves id equal to R.id.checkbox, and no later lookup
      // runs.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root is cast after checkbox is checked but before editTextView1. A root that is not a
      // CardView throws ClassCastException here, even if later ids are missing.
      CardView custDetailsSbCv = (CardView) rootView;

      id = R.id.editTextView1;
      AppCompatEditText editTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextView1 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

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

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.textView88;
      // A view found under this id that is not a LinearLayout fails at this assignment with
      // ClassCastException, not with the missing-view exception.
      LinearLayout textView88 = ViewBindings.findChildViewById(rootView, id);
      if (textView88 == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field. This is the same object as
      // custDetailsSbCv, so both casts succeed or fail together.
      return new PlaceOrderProductItemBinding((CardView) rootView, checkbox, custDetailsSbCv,
          editTextView1, imageView13, imageView14, textView26, textView27, textView31, textView37,
          textView38, textView39, textView49, textView50, textView51, textView70, textView72,
          textView73, textView86, textView88);
    }
    // For example, if textView86 is the first id without a view, id is R.id.textView86 here, and
    // the full resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes a NullPointerException with a message, so binding never returns an
    // object with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
