/*
 * Holds typed references to the eight TextViews of the lost_item layout under a CardView root, so
 * callers reach them as fields instead of repeated id lookups. The inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by id and either returns a fully filled
 * binding or throws, naming the first id it could not find. All fields are final and set once in
 * the private constructor, which only bind calls, so every instance has all nine views non-null.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class LostItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView businessDesc;

  @NonNull
  public final TextView cmtBusiness;

  @NonNull
  public final TextView loatdateDesc;

  @NonNull
  public final TextView lostBy;

  @NonNull
  public final TextView lostDate;

  @NonNull
  public final TextView lostbyDesc;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView reasonDesc;

  private LostItemBinding(@NonNull CardView rootView, @NonNull TextView businessDesc,
      @NonNull TextView cmtBusiness, @NonNull TextView loatdateDesc, @NonNull TextView lostBy,
      @NonNull TextView lostDate, @NonNull TextView lostbyDesc, @NonNull TextView reason,
      @NonNull TextView reasonDesc) {
    this.rootView = rootView;
    this.businessDesc = businessDesc;
    this.cmtBusiness = cmtBusiness;
    this.loatdateDesc = loatdateDesc;
    this.lostBy = lostBy;
    this.lostDate = lostDate;
    this.lostbyDesc = lostbyDesc;
    this.reason = reason;
    this.reasonDesc = reasonDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LostItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false and adds the view by hand, so parent only supplies
    // layout params; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.lost_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LostItemBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Lookups run in this fixed order and the first null breaks out, so when several views are
    // missing only the earliest is reported. For example, if lost_date is absent, the first four
    // lookups succeed, the fifth breaks with id = R.id.lost_date, and the message ends in
    // id/lost_date.
    missingId: {
      id = R.id.business_desc;
      TextView businessDesc = ViewBindings.findChildViewById(rootView, id);
      if (businessDesc == null) {
        break missingId;
      }

      id = R.id.cmt_business;
      TextView cmtBusiness = ViewBindings.findChildViewById(rootView, id);
      if (cmtBusiness == null) {
        break missingId;
      }

      id = R.id.loatdate_desc;
      TextView loatdateDesc = ViewBindings.findChildViewById(rootView, id);
      if (loatdateDesc == null) {
        break missingId;
      }

      id = R.id.lost_by;
      TextView lostBy = ViewBindings.findChildViewById(rootView, id);
      if (lostBy == null) {
        break missingId;
      }

      id = R.id.lost_date;
      TextView lostDate = ViewBindings.findChildViewById(rootView, id);
      if (lostDate == null) {
        break missingId;
      }

      id = R.id.lostby_desc;
      TextView lostbyDesc = ViewBindings.findChildViewById(rootView, id);
      if (lostbyDesc == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.reason_desc;
      TextView reasonDesc = ViewBindings.findChildViewById(rootView, id);
      if (reasonDesc == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // layout root is not a CardView.
      return new LostItemBinding((CardView) rootView, businessDesc, cmtBusiness, loatdateDesc,
          lostBy, lostDate, lostbyDesc, reason, reasonDesc);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
