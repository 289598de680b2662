/*
 * Inflates or wraps the form-history layout, whose root is a CardView, and binds nine required
 * children: two ImageViews, four LinearLayouts and three TextViews. The inflate overloads hand the
 * inflated view to bind, which finds every child by id in a fixed order and either returns a fully
 * populated binding or throws on the first absent one; getRoot returns the CardView typed as such.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentFormHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imDownload;

  @NonNull
  public final ImageView imSync;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linDate;

  @NonNull
  public final LinearLayout linFormDetail;

  @NonNull
  public final LinearLayout linFormName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFormName;

  /**
   * Private; bind is the only caller and reaches it only after all nine lookups succeed.
   */
  private FragmentFormHistoryBinding(@NonNull CardView rootView, @NonNull ImageView imDownload,
      @NonNull ImageView imSync, @NonNull LinearLayout linAddress, @NonNull LinearLayout linDate,
      @NonNull LinearLayout linFormDetail, @NonNull LinearLayout linFormName,
      @NonNull TextView tvAddress, @NonNull TextView tvDate, @NonNull TextView tvFormName) {
    this.rootView = rootView;
    this.imDownload = imDownload;
    this.imSync = imSync;
    this.linAddress = linAddress;
    this.linDate = linDate;
    this.linFormDetail = linFormDetail;
    this.linFormName = linFormName;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvFormName = tvFormName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the CardView gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the CardView itself rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.fragment_form_history, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned ahead of each lookup, so on a break it holds the first id that failed: with
    // im_download and im_sync found but lin_address missing, the message names lin_address.
    missingId: {
      id = R.id.im_download;
      // Returns null when no descendant of the root carries the id; the root itself is not
      // searched.
      ImageView imDownload = ViewBindings.findChildViewById(rootView, R.id.im_download);
      if (imDownload == null) {
        break missingId;
      }

      id = R.id.im_sync;
      ImageView imSync = ViewBindings.findChildViewById(rootView, R.id.im_sync);
      if (imSync == null) {
        break missingId;
      }

      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, R.id.lin_address);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.lin_date;
      LinearLayout linDate = ViewBindings.findChildViewById(rootView, R.id.lin_date);
      if (linDate == null) {
        break missingId;
      }

      id = R.id.lin_form_detail;
      LinearLayout linFormDetail = ViewBindings.findChildViewById(rootView, R.id.lin_form_detail);
      if (linFormDetail == null) {
        break missingId;
      }

      id = R.id.lin_form_name;
      LinearLayout linFormName = ViewBindings.findChildViewById(rootView, R.id.lin_form_name);
      if (linFormName == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_form_name;
      TextView tvFormName = ViewBindings.findChildViewById(rootView, R.id.tv_form_name);
      if (tvFormName == null) {
        break missingId;
      }

      // The root is cast to CardView here; a layout whose root is another type throws
      // ClassCastException.
      return new FragmentFormHistoryBinding((CardView) rootView, imDownload, imSync, linAddress,
          linDate, linFormDetail, linFormName, tvAddress, tvDate, tvFormName);
    }
    // Only reached through a break; the failed id's resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
