/*
 * Inflates or wraps the add-status layout and binds its three required children, a RecyclerView, a
 * TextView and an AppCompatButton, to final fields under a RelativeLayout root. The inflate
 * overloads feed bind, which returns a complete binding or throws on the first child it cannot
 * find.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentDialAddStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dailyStatusRv;

  @NonNull
  public final TextView emptyCollections;

  @NonNull
  public final AppCompatButton submitTaskBt;

  private FragmentDialAddStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dailyStatusRv, @NonNull TextView emptyCollections,
      @NonNull AppCompatButton submitTaskBt) {
    this.rootView = rootView;
    this.dailyStatusRv = dailyStatusRv;
    this.emptyCollections = emptyCollections;
    this.submitTaskBt = submitTaskBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialAddStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialAddStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the return value the layout root; parent, if any, only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_dial_add_status, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialAddStatusBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just searched for, so after a break it names the missing view: if
    // daily_status_rv is found but emptyCollections is not, the message names emptyCollections.
    missingId: {
      id = R.id.daily_status_rv;
      RecyclerView dailyStatusRv = ViewBindings.findChildViewById(rootView, R.id.daily_status_rv);
      if (dailyStatusRv == null) {
        break missingId;
      }

      id = R.id.emptyCollections;
      TextView emptyCollections = ViewBindings.findChildViewById(rootView, R.id.emptyCollections);
      if (emptyCollections == null) {
        break missingId;
      }

      id = R.id.submit_task_bt;
      AppCompatButton submitTaskBt = ViewBindings.findChildViewById(rootView, R.id.submit_task_bt);
      if (submitTaskBt == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root type.
      return new FragmentDialAddStatusBinding((RelativeLayout) rootView, dailyStatusRv,
          emptyCollections, submitTaskBt);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
