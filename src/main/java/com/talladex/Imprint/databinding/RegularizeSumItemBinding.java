/*
 * Binds a summary-item layout whose root is a CardView, exposing four LinearLayout containers and
 * three TextViews as final fields. inflate turns the layout resource into views and hands the root
 * to bind, which resolves the seven children by id and constructs the binding. If any child is
 * absent, bind throws a NullPointerException naming it instead of returning a partial binding.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class RegularizeSumItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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
   * Only bind calls this, after confirming that none of the seven children is null.
   */
  private RegularizeSumItemBinding(@NonNull CardView rootView, @NonNull LinearLayout linAddress,
      @NonNull LinearLayout linDate, @NonNull LinearLayout linFormDetail,
      @NonNull LinearLayout linFormName, @NonNull TextView tvAddress, @NonNull TextView tvDate,
      @NonNull TextView tvFormName) {
    this.rootView = rootView;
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
  public static RegularizeSumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegularizeSumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view manually lets the method always bind the inflated
    // root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.regularize_sum_item, parent, false);
    // This branch dereferences parent, so a true flag needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegularizeSumItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Checks run in field order and stop at the first failure, so if lin_date and tv_date are both
    // absent only lin_date is reported.
    missingId: {
      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.lin_date;
      LinearLayout linDate = ViewBindings.findChildViewById(rootView, id);
      if (linDate == null) {
        break missingId;
      }

      id = R.id.lin_form_detail;
      LinearLayout linFormDetail = ViewBindings.findChildViewById(rootView, id);
      if (linFormDetail == null) {
        break missingId;
      }

      id = R.id.lin_form_name;
      LinearLayout linFormName = ViewBindings.findChildViewById(rootView, id);
      if (linFormName == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_form_name;
      TextView tvFormName = ViewBindings.findChildViewById(rootView, id);
      if (tvFormName == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException at this cast.
      return new RegularizeSumItemBinding((CardView) rootView, linAddress, linDate, linFormDetail,
          linFormName, tvAddress, tvDate, tvFormName);
    }
    // getResourceName turns the saved integer id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
