/*
 * Binds the lead_scanner_response_bottom_dialog layout to nineteen typed child views plus its
 * RelativeLayout root. The children are mostly text views, with one image view and several linear
 * and relative layouts. inflate reads the layout and passes its root to bind, and bind can also be
 * called directly on a root inflated elsewhere. bind fetches each child by id in declaration
 * order; the first one not found stops the search and raises a NullPointerException naming it. The
 * fields are final, so a binding keeps pointing at the same views.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class LeadScannerResponseBottomDialogBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to RelativeLayout only after every child
   * lookup succeeds.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names keep each id's spelling and case, so ScannedAddress maps to R.id.ScannedAddress,
   * while the underscored address_box becomes addressBox.
   */
  @NonNull
  public final TextView ScannedAddress;

  @NonNull
  public final TextView ScannedCompany;

  @NonNull
  public final TextView ScannedContact;

  @NonNull
  public final TextView ScannedEmail;

  @NonNull
  public final TextView ScannedName;

  /**
   * Bound as an ImageView. A view of an incompatible type at R.id.Scannedimage fails with a
   * ClassCastException at the assignment in bind, not at the null check.
   */
  @NonNull
  public final ImageView Scannedimage;

  @NonNull
  public final TextView addlead;

  @NonNull
  public final LinearLayout addressBox;

  @NonNull
  public final TextView crossCloseBtn;

  @NonNull
  public final LinearLayout emailBox;

  @NonNull
  public final LinearLayout horiLine;

  @NonNull
  public final LinearLayout mainBox;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  /**
   * titleBox is a RelativeLayout and titleBox1 is a TextView; they are separate ids, title_box and
   * title_box1.
   */
  @NonNull
  public final RelativeLayout titleBox;

  @NonNull
  public final TextView titleBox1;

  /**
   * Private; bind is the only caller and passes arguments in field order. Several arguments share
   * a type, so a swap would compile unnoticed.
   */
  private LeadScannerResponseBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ScannedAddress, @NonNull TextView ScannedCompany,
      @NonNull TextView ScannedContact, @NonNull TextView ScannedEmail,
      @NonNull TextView ScannedName, @NonNull ImageView Scannedimage, @NonNull TextView addlead,
      @NonNull LinearLayout addressBox, @NonNull TextView crossCloseBtn,
      @NonNull LinearLayout emailBox, @NonNull LinearLayout horiLine,
      @NonNull LinearLayout mainBox, @NonNull TextView textView24, @NonNull TextView textView25,
      @NonNull TextView textView26, @NonNull TextView textView27, @NonNull TextView textView28,
      @NonNull RelativeLayout titleBox, @NonNull TextView titleBox1) {
    this.rootView = rootView;
    this.ScannedAddress = ScannedAddress;
    this.ScannedCompany = ScannedCompany;
    this.ScannedContact = ScannedContact;
    this.ScannedEmail = ScannedEmail;
    this.ScannedName = ScannedName;
    this.Scannedimage = Scannedimage;
    this.addlead = addlead;
    this.addressBox = addressBox;
    this.crossCloseBtn = crossCloseBtn;
    this.emailBox = emailBox;
    this.horiLine = horiLine;
    this.mainBox = mainBox;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.titleBox = titleBox;
    this.titleBox1 = titleBox1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadScannerResponseBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, this method calls parent.addView itself after inflating detached,
   * so a null parent with true fails at that call.
   */
  @NonNull
  public static LeadScannerResponseBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lead_scanner_response_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadScannerResponseBottomDialogBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress. On any break it identifies the first absent child for the
    // exception.
    int id;
    // The labelled block replaces nineteen separate throws: each null result jumps straight to the
    // shared error path after the block.
    missingId: {
      id = R.id.ScannedAddress;
      TextView ScannedAddress = ViewBindings.findChildViewById(rootView, id);
      if (ScannedAddress == null) {
        break missingId;
      }

      id = R.id.ScannedCompany;
      TextView ScannedCompany = ViewBindings.findChildViewById(rootView, id);
      if (ScannedCompany == null) {
        break missingId;
      }

      id = R.id.ScannedContact;
      TextView ScannedContact = ViewBindings.findChildViewById(rootView, id);
      if (ScannedContact == null) {
        break missingId;
      }

      id = R.id.ScannedEmail;
      TextView ScannedEmail = ViewBindings.findChildViewById(rootView, id);
      if (ScannedEmail == null) {
        break missingId;
      }

      id = R.id.ScannedName;
      TextView ScannedName = ViewBindings.findChildViewById(rootView, id);
      if (ScannedName == null) {
        break missingId;
      }

      id = R.id.Scannedimage;
      ImageView Scannedimage = ViewBindings.findChildViewById(rootView, id);
      if (Scannedimage == null) {
        break missingId;
      }

      id = R.id.addlead;
      TextView addlead = ViewBindings.findChildViewById(rootView, id);
      if (addlead == null) {
        break missingId;
      }

      id = R.id.address_box;
      LinearLayout addressBox = ViewBindings.findChildViewById(rootView, id);
      if (addressBox == null) {
        break missingId;
      }

      id = R.id.cross_close_btn;
      TextView crossCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossCloseBtn == null) {
        break missingId;
      }

      id = R.id.email_box;
      LinearLayout emailBox = ViewBindings.findChildViewById(rootView, id);
      if (emailBox == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase. Each field follows its id, camel-casing only the
      // underscored parts.
      id = R.id.horiLine;
      LinearLayout horiLine = ViewBindings.findChildViewById(rootView, id);
      if (horiLine == null) {
        break missingId;
      }

      id = R.id.main_box;
      LinearLayout mainBox = ViewBindings.findChildViewById(rootView, id);
      if (mainBox == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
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

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.title_box;
      RelativeLayout titleBox = ViewBindings.findChildViewById(rootView, id);
      if (titleBox == null) {
        break missingId;
      }

      id = R.id.title_box1;
      TextView titleBox1 = ViewBindings.findChildViewById(rootView, id);
      if (titleBox1 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned views.
      return new LeadScannerResponseBottomDialogBinding((RelativeLayout) rootView, ScannedAddress,
          ScannedCompany, ScannedContact, ScannedEmail, ScannedName, Scannedimage, addlead,
          addressBox, crossCloseBtn, emailBox, horiLine, mainBox, textView24, textView25, textView26,
          textView27, textView28, titleBox, titleBox1);
    }
    // Example: with main_box absent but the eleven ids before it present, id equals R.id.main_box,
    // and the message ends with its resource name in package:id/main_box form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
