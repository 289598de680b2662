/*
 * Inflates or wraps the delegated-collection layout and holds its five required child views as
 * final fields beside the RelativeLayout root returned by getRoot. Both inflate overloads end in
 * bind, which finds each child by id and either returns a fully filled instance or throws, so no
 * field of a returned binding is null.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentDelegatedCollectionFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dateLl;

  @NonNull
  public final TextView emptyCollections;

  @NonNull
  public final Button endDateTimeBtn;

  @NonNull
  public final RecyclerView receivedCollectionRv;

  @NonNull
  public final Button startDateTimeBtn;

  private FragmentDelegatedCollectionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dateLl, @NonNull TextView emptyCollections,
      @NonNull Button endDateTimeBtn, @NonNull RecyclerView receivedCollectionRv,
      @NonNull Button startDateTimeBtn) {
    this.rootView = rootView;
    this.dateLl = dateLl;
    this.emptyCollections = emptyCollections;
    this.endDateTimeBtn = endDateTimeBtn;
    this.receivedCollectionRv = receivedCollectionRv;
    this.startDateTimeBtn = startDateTimeBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDelegatedCollectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDelegatedCollectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new layout root instead of the parent,
    // which bind needs; a given parent only supplies layout parameters, and attaching happens by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_delegated_collection_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDelegatedCollectionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id naming the first view
    // not found: if date_ll is present but emptyCollections is not, id ends as
    // R.id.emptyCollections.
    missingId: {
      id = R.id.date_ll;
      LinearLayout dateLl = ViewBindings.findChildViewById(rootView, R.id.date_ll);
      if (dateLl == null) {
        break missingId;
      }

      id = R.id.emptyCollections;
      TextView emptyCollections = ViewBindings.findChildViewById(rootView, R.id.emptyCollections);
      if (emptyCollections == null) {
        break missingId;
      }

      id = R.id.endDateTimeBtn;
      Button endDateTimeBtn = ViewBindings.findChildViewById(rootView, R.id.endDateTimeBtn);
      if (endDateTimeBtn == null) {
        break missingId;
      }

      id = R.id.received_collection_rv;
      RecyclerView receivedCollectionRv = ViewBindings.findChildViewById(rootView,
          R.id.received_collection_rv);
      if (receivedCollectionRv == null) {
        break missingId;
      }

      id = R.id.startDateTimeBtn;
      Button startDateTimeBtn = ViewBindings.findChildViewById(rootView, R.id.startDateTimeBtn);
      if (startDateTimeBtn == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new FragmentDelegatedCollectionFragmentBinding((RelativeLayout) rootView, dateLl,
          emptyCollections, endDateTimeBtn, receivedCollectionRv, startDateTimeBtn);
    }
    // Turns the failed id into its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
