/*
 * Gives typed access to the views of the activity_mangers_and_hrs layout: a search box with its
 * icon, the list container and its RecyclerView, an empty-state panel with its text, and a
 * progress bar. Instances come only from bind, which both inflate methods call after inflating.
 * bind looks up eight child ids in turn and refuses to build a binding unless all are present. The
 * fields are final and set once, so the references stay fixed for the life of the binding object.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityMangersAndHrsBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts the supplied root to that type; getRoot hands back
   * this same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText customerEtSearch;

  @NonNull
  public final ImageView customerImSearch;

  @NonNull
  public final LinearLayout customerLinRecyclerView;

  @NonNull
  public final LinearLayout customerLlNotAvailable;

  @NonNull
  public final RecyclerView customerRecyclerView;

  @NonNull
  public final LinearLayout linCustomerSearch;

  @NonNull
  public final TextView managersHrsNotAvailableTv;

  @NonNull
  public final ProgressBar progressBarCyclic;

  private ActivityMangersAndHrsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText customerEtSearch, @NonNull ImageView customerImSearch,
      @NonNull LinearLayout customerLinRecyclerView, @NonNull LinearLayout customerLlNotAvailable,
      @NonNull RecyclerView customerRecyclerView, @NonNull LinearLayout linCustomerSearch,
      @NonNull TextView managersHrsNotAvailableTv, @NonNull ProgressBar progressBarCyclic) {
    this.rootView = rootView;
    this.customerEtSearch = customerEtSearch;
    this.customerImSearch = customerImSearch;
    this.customerLinRecyclerView = customerLinRecyclerView;
    this.customerLlNotAvailable = customerLlNotAvailable;
    this.customerRecyclerView = customerRecyclerView;
    this.linCustomerSearch = linCustomerSearch;
    this.managersHrsNotAvailableTv = managersHrsNotAvailableTv;
    this.progressBarCyclic = progressBarCyclic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMangersAndHrsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the root themselves, for example as an activity's
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMangersAndHrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the decision to attach in this method. With a
    // parent, the root still gets layout params suited to that container. With attachToParent true
    // and a null parent, the addView call cannot succeed.
    View root = inflater.inflate(R.layout.activity_mangers_and_hrs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMangersAndHrsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id variable records the lookup in progress, so on break it names the missing view. For
    // instance, if the first four ids resolve and customer_recycler_view does not, id equals
    // R.id.customer_recycler_view when control leaves the block.
    missingId: {
      id = R.id.customer_et_search;
      EditText customerEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (customerEtSearch == null) {
        break missingId;
      }

      id = R.id.customer_im_search;
      ImageView customerImSearch = ViewBindings.findChildViewById(rootView, id);
      if (customerImSearch == null) {
        break missingId;
      }

      id = R.id.customer_lin_recycler_view;
      LinearLayout customerLinRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customerLinRecyclerView == null) {
        break missingId;
      }

      id = R.id.customer_ll_not_available;
      LinearLayout customerLlNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (customerLlNotAvailable == null) {
        break missingId;
      }

      id = R.id.customer_recycler_view;
      // findChildViewById searches the root's descendants, and the result is assigned as a
      // RecyclerView, so the view under this id must be of that class.
      RecyclerView customerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customerRecyclerView == null) {
        break missingId;
      }

      id = R.id.lin_customer_search;
      LinearLayout linCustomerSearch = ViewBindings.findChildViewById(rootView, id);
      if (linCustomerSearch == null) {
        break missingId;
      }

      id = R.id.managers_hrs_not_available_tv;
      TextView managersHrsNotAvailableTv = ViewBindings.findChildViewById(rootView, id);
      if (managersHrsNotAvailableTv == null) {
        break missingId;
      }

      id = R.id.progressBar_cyclic;
      ProgressBar progressBarCyclic = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCyclic == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views, which keeps the constructor's
      // @NonNull parameters true.
      return new ActivityMangersAndHrsBinding((RelativeLayout) rootView, customerEtSearch,
          customerImSearch, customerLinRecyclerView, customerLlNotAvailable, customerRecyclerView,
          linCustomerSearch, managersHrsNotAvailableTv, progressBarCyclic);
    }
    // Only reached after a break. The resource name is used rather than the raw integer so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
