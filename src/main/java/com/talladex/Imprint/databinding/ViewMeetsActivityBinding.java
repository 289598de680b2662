/*
 * Binds the views of the view_meets_activity layout to typed fields so callers reach them without
 * repeated lookups. Callers either use an inflate overload, which builds the hierarchy and ends in
 * bind, or pass an already inflated root straight to bind. bind finds each required child by ID
 * and builds an instance only when all of them are present. The root must be a LinearLayout, and
 * it also serves as mainCallLogLayout.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public final class ViewMeetsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callLogNotFound;

  @NonNull
  public final ImageView customerImSearch;

  @NonNull
  public final LinearLayout linCustomerSearch;

  @NonNull
  public final LinearLayout mainCallLogLayout;

  @NonNull
  public final AppCompatEditText searchEt2;

  @NonNull
  public final ShimmerRecyclerView shimmerRecentCalls;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is why each
   * field can be non-null.
   */
  private ViewMeetsActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView callLogNotFound,
      @NonNull ImageView customerImSearch, @NonNull LinearLayout linCustomerSearch,
      @NonNull LinearLayout mainCallLogLayout, @NonNull AppCompatEditText searchEt2,
      @NonNull ShimmerRecyclerView shimmerRecentCalls) {
    this.rootView = rootView;
    this.callLogNotFound = callLogNotFound;
    this.customerImSearch = customerImSearch;
    this.linCustomerSearch = linCustomerSearch;
    this.mainCallLogLayout = mainCallLogLayout;
    this.searchEt2 = searchEt2;
    this.shimmerRecentCalls = shimmerRecentCalls;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMeetsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching, so the root's
    // layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMeetsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams type applies to the root's layout attributes.
    // Attaching is left to addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_meets_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMeetsActivityBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.callLogNotFound;
      TextView callLogNotFound = ViewBindings.findChildViewById(rootView, id);
      if (callLogNotFound == null) {
        break missingId;
      }

      id = R.id.customer_im_search;
      ImageView customerImSearch = ViewBindings.findChildViewById(rootView, id);
      if (customerImSearch == null) {
        break missingId;
      }

      id = R.id.lin_customer_search;
      LinearLayout linCustomerSearch = ViewBindings.findChildViewById(rootView, id);
      if (linCustomerSearch == null) {
        break missingId;
      }

      // No lookup happens here because this field is the root itself, so id keeps the previous ID.
      // A root of another type fails this cast with ClassCastException, not with the missing-view
      // message.
      LinearLayout mainCallLogLayout = (LinearLayout) rootView;

      id = R.id.searchEt2;
      AppCompatEditText searchEt2 = ViewBindings.findChildViewById(rootView, id);
      if (searchEt2 == null) {
        break missingId;
      }

      id = R.id.shimmerRecentCalls;
      ShimmerRecyclerView shimmerRecentCalls = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRecentCalls == null) {
        break missingId;
      }

      return new ViewMeetsActivityBinding((LinearLayout) rootView, callLogNotFound,
          customerImSearch, linCustomerSearch, mainCallLogLayout, searchEt2, shimmerRecentCalls);
    }
    // Reached only through a break, so id holds the first ID in lookup order that gave no view.
    // For example, if callLogNotFound is found but customer_im_search is not, the message names
    // customer_im_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
