/*
 * Binds the activity_add_participant_member layout, rooted at a RelativeLayout, to five children:
 * a Button, a search EditText with its ImageView, their LinearLayout and a RecyclerView. Both
 * inflate overloads end in bind, which checks each ID in turn. It either returns a complete
 * binding or throws a NullPointerException naming the first missing ID, so code using the fields
 * never sees null.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityAddParticipantMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addMembers;

  @NonNull
  public final EditText customerEtSearch;

  @NonNull
  public final ImageView customerImSearch;

  @NonNull
  public final LinearLayout linCustomerSearch;

  /**
   * A RecyclerView shows no items until a LayoutManager and an adapter are set on it; this class
   * sets neither.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; only bind calls it, after checking every argument for null.
   */
  private ActivityAddParticipantMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addMembers, @NonNull EditText customerEtSearch,
      @NonNull ImageView customerImSearch, @NonNull LinearLayout linCustomerSearch,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addMembers = addMembers;
    this.customerEtSearch = customerEtSearch;
    this.customerImSearch = customerImSearch;
    this.linCustomerSearch = linCustomerSearch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddParticipantMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is inflated without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddParticipantMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view this layout's root. The addView below
    // attaches it when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_participant_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddParticipantMemberBinding bind(@NonNull View rootView) {
    int id;
    // Example: if customer_im_search is missing, add_members and customer_et_search are found
    // first. id then stays at customer_im_search when the block breaks, and the message names it.
    missingId: {
      id = R.id.add_members;
      Button addMembers = ViewBindings.findChildViewById(rootView, id);
      if (addMembers == null) {
        break missingId;
      }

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

      id = R.id.lin_customer_search;
      LinearLayout linCustomerSearch = ViewBindings.findChildViewById(rootView, id);
      if (linCustomerSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since the lookup covers only descendants; a
      // root of another class throws ClassCastException.
      return new ActivityAddParticipantMemberBinding((RelativeLayout) rootView, addMembers,
          customerEtSearch, customerImSearch, linCustomerSearch, recyclerView);
    }
    // Resolves the int ID to a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
