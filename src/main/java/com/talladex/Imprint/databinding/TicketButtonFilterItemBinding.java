/*
 * Gives typed access to a layout that is a single RadioButton, exposing it both through getRoot
 * and as radio, which are the same object. bind does no child lookups. It only rejects null and
 * casts the view, so a root of another type fails with ClassCastException.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talladex.Imprint.R;

public final class TicketButtonFilterItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton radio;

  private TicketButtonFilterItemBinding(@NonNull RadioButton rootView, @NonNull RadioButton radio) {
    this.rootView = rootView;
    this.radio = radio;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketButtonFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketButtonFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root. It must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.ticket_button_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketButtonFilterItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check makes a null view fail at once with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioButton radio = (RadioButton) rootView;

    return new TicketButtonFilterItemBinding((RadioButton) rootView, radio);
  }
}
