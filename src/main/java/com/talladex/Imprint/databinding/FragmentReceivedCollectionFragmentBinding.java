/*
 * Binds the received-collection screen's layout to typed fields. Under a RelativeLayout root it
 * holds an add button, a date row with start and end date buttons, an empty-state text, a
 * RecyclerView and a branch spinner. inflate builds the view tree and passes it to bind, which
 * resolves each child in a fixed order and constructs the binding only when all seven are found. A
 * missing child ends binding with a NullPointerException naming its resource, so callers get
 * either a fully populated instance or none.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class FragmentReceivedCollectionFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addNewCollection;

  @NonNull
  public final LinearLayout dateLl;

  @NonNull
  public final TextView emptyCollections;

  @NonNull
  public final Button endDateTimeBtn;

  @NonNull
  public final RecyclerView receivedCollectionRv;

  @NonNull
  public final MaterialSpinner spinnerBranch;

  @NonNull
  public final Button startDateTimeBtn;

  /**
   * Private so that instances are created only by bind, after each argument has been checked
   * against null.
   */
  private FragmentReceivedCollectionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addNewCollection, @NonNull LinearLayout dateLl,
      @NonNull TextView emptyCollections, @NonNull Button endDateTimeBtn,
      @NonNull RecyclerView receivedCollectionRv, @NonNull MaterialSpinner spinnerBranch,
      @NonNull Button startDateTimeBtn) {
    this.rootView = rootView;
    this.addNewCollection = addNewCollection;
    this.dateLl = dateLl;
    this.emptyCollections = emptyCollections;
    this.endDateTimeBtn = endDateTimeBtn;
    this.receivedCollectionRv = receivedCollectionRv;
    this.spinnerBranch = spinnerBranch;
    this.startDateTimeBtn = startDateTimeBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivedCollectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivedCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps attaching under this
    // method's control; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_received_collection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivedCollectionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id so the error path below can report it; the order of
    // lookups decides which view is named when several are absent.
    missingId: {
      id = R.id.add_new_collection;
      FloatingActionButton addNewCollection = ViewBindings.findChildViewById(rootView, id);
      if (addNewCollection == null) {
        break missingId;
      }

      id = R.id.date_ll;
      LinearLayout dateLl = ViewBindings.findChildViewById(rootView, id);
      if (dateLl == null) {
        break missingId;
      }

      id = R.id.emptyCollections;
      TextView emptyCollections = ViewBindings.findChildViewById(rootView, id);
      if (emptyCollections == null) {
        break missingId;
      }

      id = R.id.endDateTimeBtn;
      Button endDateTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (endDateTimeBtn == null) {
        break missingId;
      }

      id = R.id.received_collection_rv;
      RecyclerView receivedCollectionRv = ViewBindings.findChildViewById(rootView, id);
      if (receivedCollectionRv == null) {
        break missingId;
      }

      // Example: if every view up to receivedCollectionRv is found but spinnerBranch is not, id
      // holds R.id.spinnerBranch and startDateTimeBtn is never looked up.
      id = R.id.spinnerBranch;
      MaterialSpinner spinnerBranch = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBranch == null) {
        break missingId;
      }

      id = R.id.startDateTimeBtn;
      Button startDateTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (startDateTimeBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new FragmentReceivedCollectionFragmentBinding((RelativeLayout) rootView,
          addNewCollection, dateLl, emptyCollections, endDateTimeBtn, receivedCollectionRv,
          spinnerBranch, startDateTimeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
