/*
 * Binds the fragment_call_log layout, whose root is a LinearLayout, to typed fields for a
 * not-found message, search icon and row, an AppCompatEditText and a ShimmerRecyclerView. The
 * inflate overloads inflate the layout unattached, optionally add it to a parent and call bind.
 * bind finds five children by id and builds the holder only if all exist. mainCallLogLayout is not
 * looked up but taken from the root itself. A missing child is reported by resource name in a
 * NullPointerException.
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

/**
 * A view binding for {link R.layout#fragment_call_log}
 */
public final class FragmentCallLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callLogNotFound;

  @NonNull
  public final ImageView customerImSearch;

  @NonNull
  public final LinearLayout linCustomerSearch;

  /**
   * Refers to the same object as rootView and getRoot, because bind passes the root for both. It
   * is never looked up by id, so it can never be the view named in the missing-view exception.
   */
  @NonNull
  public final LinearLayout mainCallLogLayout;

  @NonNull
  public final AppCompatEditText searchEt2;

  /**
   * A ShimmerRecyclerView from an outside view library, found by id like the platform views.
   */
  @NonNull
  public final ShimmerRecyclerView shimmerRecentCalls;

  private FragmentCallLogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callLogNotFound, @NonNull ImageView customerImSearch,
      @NonNull LinearLayout linCustomerSearch, @NonNull LinearLayout mainCallLogLayout,
      @NonNull AppCompatEditText searchEt2, @NonNull ShimmerRecyclerView shimmerRecentCalls) {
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
  public static FragmentCallLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflated LinearLayout, not the parent, reaches bind;
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_call_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so a break leaves it naming the view that was absent. If
      // only searchEt2 is missing, the first three checks pass, the root is taken as
      // mainCallLogLayout, and searchEt2 is reported.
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

      // The root view itself is the main call log layout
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

      // rootView is cast again here; if it is not a LinearLayout, the earlier cast for
      // mainCallLogLayout has already thrown ClassCastException.
      return new FragmentCallLogBinding((LinearLayout) rootView, callLogNotFound, customerImSearch,
          linCustomerSearch, mainCallLogLayout, searchEt2, shimmerRecentCalls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
