/*
 * Binds the stepper layout, whose root is a RelativeLayout, to five typed child fields. The
 * inflate overloads create the view tree and pass it to bind. bind checks each child id in a fixed
 * order and throws a NullPointerException naming the first one that is absent. A binding is
 * returned only when all five children were found, and getRoot then returns the cast root held in
 * rootView.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class VerticalStepperOneBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatImageView buttonNext;

  public final AppCompatImageView cancel;

  public final LinearLayout linearView;

  public final RecyclerView recyclerProduct;

  public final TextView textView98;

  private VerticalStepperOneBinding(RelativeLayout rootView,
      AppCompatImageView buttonNext, AppCompatImageView cancel,
      LinearLayout linearView, RecyclerView recyclerProduct,
      TextView textView98) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.cancel = cancel;
    this.linearView = linearView;
    this.recyclerProduct = recyclerProduct;
    this.textView98 = textView98;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VerticalStepperOneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent together with false lets the inflater fit the root's layout params to that
   * parent without adding it. addView attaches it only on request, so parent may be null only when
   * attachToParent is false.
   */
  public static VerticalStepperOneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vertical_stepper_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VerticalStepperOneBinding bind(View rootView) {
    int id;
    // id is overwritten before each lookup. If both button_next and cancel were absent, the break
    // after button_next leaves id at that value, so only button_next is reported.
    missingId: {
      id = R.id.button_next;
      AppCompatImageView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.linearView;
      LinearLayout linearView = ViewBindings.findChildViewById(rootView, id);
      if (linearView == null) {
        break missingId;
      }

      id = R.id.recyclerProduct;
      RecyclerView recyclerProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProduct == null) {
        break missingId;
      }

      id = R.id.textView98;
      // findChildViewById's generic result is cast to TextView here, so a view of an unrelated
      // class with this id throws ClassCastException instead of taking the break.
      TextView textView98 = ViewBindings.findChildViewById(rootView, id);
      if (textView98 == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if bind is given a view that is not a
      // RelativeLayout or a subclass of it.
      return new VerticalStepperOneBinding((RelativeLayout) rootView, buttonNext, cancel,
          linearView, recyclerProduct, textView98);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
