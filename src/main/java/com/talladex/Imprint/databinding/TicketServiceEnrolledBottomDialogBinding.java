/*
 * Holds typed references to the views of the ticket_service_enrolled_bottom_dialog layout: a
 * RelativeLayout root, cancel, submit and cross-close text views, a title text view and title
 * LinearLayout, a LinearLayoutCompat and a plain View. inflate builds the layout and hands the
 * root to bind, which can also be called on a root inflated elsewhere. bind checks the seven child
 * ids in order and either returns a binding whose fields are all non-null or throws naming the
 * first missing id.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class TicketServiceEnrolledBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final TextView crossCloseBtn;

  @NonNull
  public final LinearLayoutCompat enrollLl;

  @NonNull
  public final View line11;

  @NonNull
  public final TextView submitbtn;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView titleTv;

  /**
   * Private so the only way to get an instance is through bind, after all seven lookups have
   * succeeded.
   */
  private TicketServiceEnrolledBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelbtn, @NonNull TextView crossCloseBtn,
      @NonNull LinearLayoutCompat enrollLl, @NonNull View line11, @NonNull TextView submitbtn,
      @NonNull LinearLayout titleLl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelbtn = cancelbtn;
    this.crossCloseBtn = crossCloseBtn;
    this.enrollLl = enrollLl;
    this.line11 = line11;
    this.submitbtn = submitbtn;
    this.titleLl = titleLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketServiceEnrolledBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketServiceEnrolledBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent is used only to build matching layout params; the view
    // is added below when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ticket_service_enrolled_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketServiceEnrolledBottomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block to the error path; the success path
    // returns from inside it.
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

      id = R.id.enroll_ll;
      // The assignment casts the found view to LinearLayoutCompat, so a view of another class
      // under enroll_ll throws ClassCastException instead of the missing-view error.
      LinearLayoutCompat enrollLl = ViewBindings.findChildViewById(rootView, id);
      if (enrollLl == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.submitbtn;
      TextView submitbtn = ViewBindings.findChildViewById(rootView, id);
      if (submitbtn == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; another root type
      // makes bind throw ClassCastException.
      return new TicketServiceEnrolledBottomDialogBinding((RelativeLayout) rootView, cancelbtn,
          crossCloseBtn, enrollLl, line11, submitbtn, titleLl, titleTv);
    }
    // id names the first failed lookup: if enroll_ll and titleTv are both missing, the block
    // breaks at enroll_ll and the message names only that id, as package:id/enroll_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
