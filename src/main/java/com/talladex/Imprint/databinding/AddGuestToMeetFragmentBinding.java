/*
 * Binds the add_guest_to_meet_fragment layout to typed references: its NestedScrollView root and
 * twelve views under it. These are two buttons, a check box, three text fields with three
 * TextInputLayout containers, two text views and one plain View. inflate always hands the new tree
 * to bind. bind looks the views up by id in declaration order, stops at the first id it cannot
 * find and throws a NullPointerException naming it. The private constructor is called only when
 * all twelve are present, so every public field is non-null for the life of the binding.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.textfield.TextInputLayout;

public final class AddGuestToMeetFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton button5;

  @NonNull
  public final AppCompatButton button6;

  @NonNull
  public final CheckBox checkInvite;

  @NonNull
  public final AppCompatEditText editText1;

  @NonNull
  public final AppCompatEditText editText2;

  @NonNull
  public final AppCompatEditText editText3;

  /**
   * Held apart from editText1. bind checks only that each id exists, not whether the edit text
   * sits inside this container.
   */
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

  /**
   * Typed as plain View, so any view class under R.id.view passes the lookup and no cast can fail
   * for this field.
   */
  @NonNull
  public final View view;

  /**
   * Only stores the references; bind calls it after proving each one non-null.
   */
  private AddGuestToMeetFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton button5, @NonNull AppCompatButton button6,
      @NonNull CheckBox checkInvite, @NonNull AppCompatEditText editText1,
      @NonNull AppCompatEditText editText2, @NonNull AppCompatEditText editText3,
      @NonNull TextInputLayout textInput1, @NonNull TextInputLayout textInput2,
      @NonNull TextInputLayout textInput3, @NonNull AppCompatTextView textView33,
      @NonNull AppCompatTextView textView34, @NonNull View view) {
    this.rootView = rootView;
    this.button5 = button5;
    this.button6 = button6;
    this.checkInvite = checkInvite;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.textInput1 = textInput1;
    this.textInput2 = textInput2;
    this.textInput3 = textInput3;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.view = view;
  }

  /**
   * Returns the NestedScrollView that bind cast from its argument.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGuestToMeetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGuestToMeetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent null, as the one-argument overload passes it, the root gets no layout params
    // derived from a parent.
    View root = inflater.inflate(R.layout.add_guest_to_meet_fragment, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGuestToMeetFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, when every view except check_invite exists, the break leaves id as
    // R.id.check_invite and the lookups from editText1 onward never run.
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

      id = R.id.check_invite;
      CheckBox checkInvite = ViewBindings.findChildViewById(rootView, id);
      if (checkInvite == null) {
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

      // The id is literally named view. Because this lookup comes last, its absence is reported
      // only when all eleven earlier views were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The top view of the layout must be a NestedScrollView, or this cast throws
      // ClassCastException after every lookup has succeeded.
      return new AddGuestToMeetFragmentBinding((NestedScrollView) rootView, button5, button6,
          checkInvite, editText1, editText2, editText3, textInput1, textInput2, textInput3,
          textView33, textView34, view);
    }
    // getResourceName gives the full package:type/entry form of the failing id, for example a name
    // ending in id/check_invite.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported at once, so no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
