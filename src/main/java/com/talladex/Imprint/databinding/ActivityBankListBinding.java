/*
 * Gives the bank list screen typed access to its two widgets: a RecyclerView and an EditText
 * search box under a ConstraintLayout root. The inflate overloads build the tree and pass it to
 * bind. bind checks both ids in turn and either returns an immutable binding or throws, naming the
 * first missing id.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityBankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bankRecycle;

  @NonNull
  public final EditText bankSearchBox;

  private ActivityBankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bankRecycle, @NonNull EditText bankSearchBox) {
    this.rootView = rootView;
    this.bankRecycle = bankRecycle;
    this.bankSearchBox = bankSearchBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps attachment out of the inflater, so parent only provides layout params.
    // When attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.activity_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bank_recycle;
      RecyclerView bankRecycle = ViewBindings.findChildViewById(rootView, id);
      if (bankRecycle == null) {
        break missingId;
      }

      // The search box is checked only after bank_recycle is found. With both missing, the message
      // names bank_recycle.
      id = R.id.bank_search_box;
      EditText bankSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (bankSearchBox == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // after both lookups have passed.
      return new ActivityBankListBinding((ConstraintLayout) rootView, bankRecycle, bankSearchBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
