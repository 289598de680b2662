/*
 * Binds the return_ordered_product_dialog_view layout. inflate inflates the layout and passes its
 * root to bind, which finds eight views by id under that root. The binding is built only when all
 * eight are present, so every field is non-null. The root must be a RelativeLayout, and a missing
 * id stops the lookups and raises a NullPointerException naming that id.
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

public final class ReturnOrderedProductDialogViewBinding implements ViewBinding {
  /**
   * Root of the bound layout, typed as RelativeLayout to match the cast in bind and returned
   * unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton button5;

  @NonNull
  public final AppCompatButton button6;

  @NonNull
  public final AppCompatEditText editText2;

  @NonNull
  public final TextInputLayout textInput2;

  @NonNull
  public final AppCompatTextView textView33;

  @NonNull
  public final AppCompatTextView textView34;

  @NonNull
  public final AppCompatTextView textView90;

  /**
   * Typed as plain View, so a view of any type under this id binds without a cast failure, but
   * callers get only View methods.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances exist only after bind has found all eight views.
   */
  private ReturnOrderedProductDialogViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton button5, @NonNull AppCompatButton button6,
      @NonNull AppCompatEditText editText2, @NonNull TextInputLayout textInput2,
      @NonNull AppCompatTextView textView33, @NonNull AppCompatTextView textView34,
      @NonNull AppCompatTextView textView90, @NonNull View view) {
    this.rootView = rootView;
    this.button5 = button5;
    this.button6 = button6;
    this.editText2 = editText2;
    this.textInput2 = textInput2;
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

  @NonNull
  public static ReturnOrderedProductDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnOrderedProductDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here. Attaching happens below, and
    // attachToParent set to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.return_ordered_product_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnOrderedProductDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from button5 through view in this order. The first null breaks out with id set
    // to that view's id, so only the earliest missing view is reported.
    missingId: {
      id = R.id.button5;
      AppCompatButton button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      AppCompatButton button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.editText2;
      AppCompatEditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.textInput2;
      // The declared type is TextInputLayout, so a view of another type under this id throws
      // ClassCastException at this assignment.
      TextInputLayout textInput2 = ViewBindings.findChildViewById(rootView, id);
      if (textInput2 == null) {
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

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ReturnOrderedProductDialogViewBinding((RelativeLayout) rootView, button5, button6,
          editText2, textInput2, textView33, textView34, textView90, view);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
