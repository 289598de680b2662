/*
 * Gives typed, null-checked access to the twelve views of the update_ordered_product_dialog_view
 * layout: two buttons, three edit texts, three text input layouts, three text views and one plain
 * view. inflate produces the layout's root and delegates to bind. bind finds all twelve in a fixed
 * order before the private constructor stores them. If one is absent, bind throws a
 * NullPointerException naming the first missing ID rather than returning a binding.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.textfield.TextInputLayout;

public final class UpdateOrderedProductDialogViewBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot and the same object bind was given, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton button5;

  @NonNull
  public final AppCompatButton button6;

  @NonNull
  public final AppCompatEditText editText1;

  @NonNull
  public final AppCompatEditText editText2;

  @NonNull
  public final AppCompatEditText editText3;

  @NonNull
  public final TextInputLayout textInput1;

  @NonNull
  public final TextInputLayout textInput2;

  @NonNull
  public final TextInputLayout textInput3;

  @NonNull
  public final AppCompatTextView textView33;

  @NonNull
  public final AppCompatTextView textView34;

  @NonNull
  public final AppCompatTextView textView90;

  @NonNull
  public final View view;

  /**
   * Copies its arguments in order; button5 and button6, the three edit texts and the three text
   * input layouts each share a type, so a reordered call in bind would compile yet bind the wrong
   * views.
   */
  private UpdateOrderedProductDialogViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton button5, @NonNull AppCompatButton button6,
      @NonNull AppCompatEditText editText1, @NonNull AppCompatEditText editText2,
      @NonNull AppCompatEditText editText3, @NonNull TextInputLayout textInput1,
      @NonNull TextInputLayout textInput2, @NonNull TextInputLayout textInput3,
      @NonNull AppCompatTextView textView33, @NonNull AppCompatTextView textView34,
      @NonNull AppCompatTextView textView90, @NonNull View view) {
    this.rootView = rootView;
    this.button5 = button5;
    this.button6 = button6;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.textInput1 = textInput1;
    this.textInput2 = textInput2;
    this.textInput3 = textInput3;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView90 = textView90;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, leaving the root without layout parameters from a
   * container.
   */
  @NonNull
  public static UpdateOrderedProductDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateOrderedProductDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout's own root comes back; attachToParent true with a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.update_ordered_product_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches all levels under rootView, so editText1 is found even if it sits
   * inside textInput1; the root itself is not checked against any ID.
   */
  @NonNull
  public static UpdateOrderedProductDialogViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // A failed lookup leaves the block with id at the ID just searched; if both editText2 and
    // textView90 are absent, the message names editText2, which is looked up earlier.
    missingId: {
      id = R.id.button5;
      // The found view is cast to the variable's type, so a view with ID button5 that is not an
      // AppCompatButton throws ClassCastException here.
      AppCompatButton button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      AppCompatButton button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.editText1;
      AppCompatEditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      AppCompatEditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText3;
      AppCompatEditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.textInput1;
      TextInputLayout textInput1 = ViewBindings.findChildViewById(rootView, id);
      if (textInput1 == null) {
        break missingId;
      }

      id = R.id.textInput2;
      TextInputLayout textInput2 = ViewBindings.findChildViewById(rootView, id);
      if (textInput2 == null) {
        break missingId;
      }

      id = R.id.textInput3;
      TextInputLayout textInput3 = ViewBindings.findChildViewById(rootView, id);
      if (textInput3 == null) {
        break missingId;
      }

      id = R.id.textView33;
      AppCompatTextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      AppCompatTextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView90;
      AppCompatTextView textView90 = ViewBindings.findChildViewById(rootView, id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; fails with ClassCastException if the root
      // is not a RelativeLayout.
      return new UpdateOrderedProductDialogViewBinding((RelativeLayout) rootView, button5, button6,
          editText1, editText2, editText3, textInput1, textInput2, textInput3, textView33, textView34,
          textView90, view);
    }
    // getResourceName gives the package:type/entry name, so a missing view yields a message ending
    // in id/view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
