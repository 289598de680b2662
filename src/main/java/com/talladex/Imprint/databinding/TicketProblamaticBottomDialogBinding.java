/*
 * Holds typed references to the views of the ticket_problamatic_bottom_dialog layout: a
 * RelativeLayout root, cancel, submit and cross-close text views, a hint, a plain View, an
 * AutoCompleteTextView, a TextInputLayout and a title LinearLayout. Callers get an instance either
 * from inflate, which builds the layout and hands its root to bind, or by calling bind on a root
 * they already inflated. bind looks up every id and either returns a fully populated binding or
 * throws, so no field of a returned instance is null. An instance keeps no other state, and
 * getRoot returns the root given to bind.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.textfield.TextInputLayout;

public final class TicketProblamaticBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final TextView crossCloseBtn;

  @NonNull
  public final AppCompatTextView hintOne;

  @NonNull
  public final View line11;

  @NonNull
  public final AutoCompleteTextView reasonTextIpEt;

  @NonNull
  public final TextView submitbtn;

  @NonNull
  public final TextInputLayout textInputL;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private TicketProblamaticBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelbtn, @NonNull TextView crossCloseBtn,
      @NonNull AppCompatTextView hintOne, @NonNull View line11,
      @NonNull AutoCompleteTextView reasonTextIpEt, @NonNull TextView submitbtn,
      @NonNull TextInputLayout textInputL, @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.cancelbtn = cancelbtn;
    this.crossCloseBtn = crossCloseBtn;
    this.hintOne = hintOne;
    this.line11 = line11;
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
  public static TicketProblamaticBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketProblamaticBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // parent's type without adding the view; attaching happens below only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.ticket_problamatic_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketProblamaticBottomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below; the success
    // path returns from inside it, so control reaches the code after the block only through a
    // break.
    missingId: {
      id = R.id.cancelbtn;
      TextView cancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelbtn == null) {
        break missingId;
      }

      id = R.id.cross_close_btn;
      TextView crossCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossCloseBtn == null) {
        break missingId;
      }

      id = R.id.hintOne;
      AppCompatTextView hintOne = ViewBindings.findChildViewById(rootView, id);
      if (hintOne == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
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
      TextInputLayout textInputL = ViewBindings.findChildViewById(rootView, id);
      if (textInputL == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; a root of any other
      // type makes bind throw ClassCastException.
      return new TicketProblamaticBottomDialogBinding((RelativeLayout) rootView, cancelbtn,
          crossCloseBtn, hintOne, line11, reasonTextIpEt, submitbtn, textInputL, titleLl);
    }
    // id still holds the first id whose lookup failed: if both hintOne and submitbtn are missing,
    // the block breaks at hintOne, and only that name appears in the message, in the form
    // package:id/hintOne.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
