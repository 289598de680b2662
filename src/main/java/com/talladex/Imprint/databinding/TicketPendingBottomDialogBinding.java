/*
 * Gives typed access to a RelativeLayout-rooted layout with three text views, a horizontal scroll
 * view, a plain view, a LinearLayoutCompat, an autocomplete field inside a TextInputLayout, and a
 * title linear layout. Both inflate overloads build the tree and pass it to bind. bind resolves
 * nine child ids in a fixed order and builds the binding only when all are found. Otherwise it
 * throws a NullPointerException naming the first missing id in that order.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.textfield.TextInputLayout;

public final class TicketPendingBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final TextView crossCloseBtn;

  @NonNull
  public final HorizontalScrollView horizontalSV;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View line11;

  @NonNull
  public final LinearLayoutCompat photoLl;

  @NonNull
  public final AutoCompleteTextView reasonTextIpEt;

  @NonNull
  public final TextView submitbtn;

  @NonNull
  public final TextInputLayout textInputL;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Private, so instances come only from bind. cancelbtn and crossCloseBtn are adjacent TextView
   * parameters, so swapping them in the call from bind would still compile but bind the wrong
   * views.
   */
  private TicketPendingBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelbtn, @NonNull TextView crossCloseBtn,
      @NonNull HorizontalScrollView horizontalSV, @NonNull View line11,
      @NonNull LinearLayoutCompat photoLl, @NonNull AutoCompleteTextView reasonTextIpEt,
      @NonNull TextView submitbtn, @NonNull TextInputLayout textInputL,
      @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.cancelbtn = cancelbtn;
    this.crossCloseBtn = crossCloseBtn;
    this.horizontalSV = horizontalSV;
    this.line11 = line11;
    this.photoLl = photoLl;
    this.reasonTextIpEt = reasonTextIpEt;
    this.submitbtn = submitbtn;
    this.textInputL = textInputL;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketPendingBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketPendingBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies the root's layout params. Attaching happens only in the branch
    // below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ticket_pending_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketPendingBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block on null, with id still holding the failed id,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.cancelbtn;
      // The generic result is cast on assignment. A view with this id whose class does not fit the
      // declared type throws ClassCastException instead of the missing-id error.
      TextView cancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelbtn == null) {
        break missingId;
      }

      id = R.id.cross_close_btn;
      TextView crossCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossCloseBtn == null) {
        break missingId;
      }

      id = R.id.horizontalSV;
      HorizontalScrollView horizontalSV = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSV == null) {
        break missingId;
      }

      id = R.id.line11;
      // No cast applies here beyond View, so this lookup fails only when the id is absent.
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.photo_ll;
      LinearLayoutCompat photoLl = ViewBindings.findChildViewById(rootView, id);
      if (photoLl == null) {
        break missingId;
      }

      id = R.id.reasonTextIpEt;
      AutoCompleteTextView reasonTextIpEt = ViewBindings.findChildViewById(rootView, id);
      if (reasonTextIpEt == null) {
        break missingId;
      }

      id = R.id.submitbtn;
      TextView submitbtn = ViewBindings.findChildViewById(rootView, id);
      if (submitbtn == null) {
        break missingId;
      }

      id = R.id.textInputL;
      // The TextInputLayout is looked up on its own id, after the field that sits in it.
      TextInputLayout textInputL = ViewBindings.findChildViewById(rootView, id);
      if (textInputL == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast last, so a wrong root type
      // surfaces only after every child was found.
      return new TicketPendingBottomDialogBinding((RelativeLayout) rootView, cancelbtn,
          crossCloseBtn, horizontalSV, line11, photoLl, reasonTextIpEt, submitbtn, textInputL,
          titleLl);
    }
    // For example, a layout without the submit view gives a message ending in ":id/submitbtn",
    // since getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
