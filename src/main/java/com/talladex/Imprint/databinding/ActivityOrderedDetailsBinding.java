/*
 * Binds the activity_ordered_details layout, rooted at a NestedScrollView, to typed fields: two
 * LinearLayouts, two RecyclerViews, and text views for customer details, empty-list messages and
 * headings. inflate builds the view tree and hands its root to bind. bind resolves each of the 14
 * children by id, throws naming the first one absent, and otherwise passes them all to the private
 * constructor, which stores them unchanged. The RecyclerViews come back bare, so adapters and
 * layout managers are set elsewhere.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityOrderedDetailsBinding implements ViewBinding {
  /**
   * Private; returned by getRoot as the NestedScrollView cast in bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is the child found under its matching id in bind. None can be null once the
   * constructor runs.
   */
  @NonNull
  public final LinearLayout expandCustomerView;

  @NonNull
  public final LinearLayout jobClientVisitLl;

  @NonNull
  public final RecyclerView orderedLogRecycler;

  @NonNull
  public final RecyclerView orderedProductRecycler;

  @NonNull
  public final TextView ordersLogNotFound;

  @NonNull
  public final TextView ordersNotFound;

  @NonNull
  public final TextView tvCustAddress;

  @NonNull
  public final TextView tvCustContactNo;

  @NonNull
  public final TextView tvCustDate;

  @NonNull
  public final TextView tvCustName;

  @NonNull
  public final TextView tvCustRole;

  @NonNull
  public final TextView tvCustStatus;

  @NonNull
  public final TextView tvLogName;

  @NonNull
  public final TextView tvProductDetails;

  /**
   * Reachable only through bind; it stores the views without checking them.
   */
  private ActivityOrderedDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout expandCustomerView, @NonNull LinearLayout jobClientVisitLl,
      @NonNull RecyclerView orderedLogRecycler, @NonNull RecyclerView orderedProductRecycler,
      @NonNull TextView ordersLogNotFound, @NonNull TextView ordersNotFound,
      @NonNull TextView tvCustAddress, @NonNull TextView tvCustContactNo,
      @NonNull TextView tvCustDate, @NonNull TextView tvCustName, @NonNull TextView tvCustRole,
      @NonNull TextView tvCustStatus, @NonNull TextView tvLogName,
      @NonNull TextView tvProductDetails) {
    this.rootView = rootView;
    this.expandCustomerView = expandCustomerView;
    this.jobClientVisitLl = jobClientVisitLl;
    this.orderedLogRecycler = orderedLogRecycler;
    this.orderedProductRecycler = orderedProductRecycler;
    this.ordersLogNotFound = ordersLogNotFound;
    this.ordersNotFound = ordersNotFound;
    this.tvCustAddress = tvCustAddress;
    this.tvCustContactNo = tvCustContactNo;
    this.tvCustDate = tvCustDate;
    this.tvCustName = tvCustName;
    this.tvCustRole = tvCustRole;
    this.tvCustStatus = tvCustStatus;
    this.tvLogName = tvLogName;
    this.tvProductDetails = tvProductDetails;
  }

  /**
   * Returns the concrete NestedScrollView type rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityOrderedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static ActivityOrderedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ordered_details, parent, false);
    // The layout is attached here rather than by the inflater, because an attaching inflate
    // returns the parent instead of the layout root that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 14 children in field order. The first missing one aborts the whole bind, so a
   * partly filled binding is never built.
   */
  @NonNull
  public static ActivityOrderedDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that failed.
    // Example: if both recyclers are present but orders_log_not_found is missing, four lookups
    // pass, id becomes R.id.orders_log_not_found, and the thrown message carries that id's
    // resource name.
    missingId: {
      id = R.id.expand_customer_view;
      LinearLayout expandCustomerView = ViewBindings.findChildViewById(rootView, id);
      if (expandCustomerView == null) {
        break missingId;
      }

      id = R.id.job_client_visit_ll;
      LinearLayout jobClientVisitLl = ViewBindings.findChildViewById(rootView, id);
      if (jobClientVisitLl == null) {
        break missingId;
      }

      id = R.id.ordered_log_recycler;
      RecyclerView orderedLogRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderedLogRecycler == null) {
        break missingId;
      }

      id = R.id.ordered_product_recycler;
      RecyclerView orderedProductRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderedProductRecycler == null) {
        break missingId;
      }

      id = R.id.orders_log_not_found;
      TextView ordersLogNotFound = ViewBindings.findChildViewById(rootView, id);
      if (ordersLogNotFound == null) {
        break missingId;
      }

      id = R.id.orders_not_found;
      TextView ordersNotFound = ViewBindings.findChildViewById(rootView, id);
      if (ordersNotFound == null) {
        break missingId;
      }

      id = R.id.tv_cust_address;
      TextView tvCustAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCustAddress == null) {
        break missingId;
      }

      id = R.id.tv_cust_contact_no;
      TextView tvCustContactNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCustContactNo == null) {
        break missingId;
      }

      id = R.id.tv_cust_date;
      TextView tvCustDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCustDate == null) {
        break missingId;
      }

      id = R.id.tv_cust_name;
      TextView tvCustName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustName == null) {
        break missingId;
      }

      id = R.id.tv_cust_role;
      TextView tvCustRole = ViewBindings.findChildViewById(rootView, id);
      if (tvCustRole == null) {
        break missingId;
      }

      id = R.id.tv_cust_status;
      TextView tvCustStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCustStatus == null) {
        break missingId;
      }

      id = R.id.tv_log_name;
      TextView tvLogName = ViewBindings.findChildViewById(rootView, id);
      if (tvLogName == null) {
        break missingId;
      }

      id = R.id.tv_product_details;
      TextView tvProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetails == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is not a NestedScrollView.
      return new ActivityOrderedDetailsBinding((NestedScrollView) rootView, expandCustomerView,
          jobClientVisitLl, orderedLogRecycler, orderedProductRecycler, ordersLogNotFound,
          ordersNotFound, tvCustAddress, tvCustContactNo, tvCustDate, tvCustName, tvCustRole,
          tvCustStatus, tvLogName, tvProductDetails);
    }
    // The id is turned into its resource name for a readable message, then thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
