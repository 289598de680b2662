/*
 * Wraps the fragment_acknowledge_collection_list layout in five typed views and its RelativeLayout
 * root. inflate creates the view tree, optionally adds it to a parent, and hands it to bind. bind
 * finds each child by id, in the order date_ll, emptyCollections, endDateTimeBtn,
 * received_collection_rv, startDateTimeBtn. It throws on the first one absent, so a returned
 * binding never holds a null view.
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

public final class FragmentAcknowledgeCollectionListBinding implements ViewBinding {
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

  /**
   * Private, so every instance comes from bind with all five child views already checked.
   */
  private FragmentAcknowledgeCollectionListBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Same as inflate(inflater, null, false): the root is not attached anywhere, and its layout
   * attributes have no parent to resolve against.
   */
  @NonNull
  public static FragmentAcknowledgeCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcknowledgeCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root parent-appropriate layout parameters,
    // while leaving attachment to the addView call.
    View root = inflater.inflate(R.layout.fragment_acknowledge_collection_list, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcknowledgeCollectionListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup records its id first. If startDateTimeBtn and dateLl were both missing, the
      // break would happen at date_ll, and only that id would be reported.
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

      id = R.id.startDateTimeBtn;
      Button startDateTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (startDateTimeBtn == null) {
        break missingId;
      }

      // The cast raises ClassCastException if the root is not a RelativeLayout.
      return new FragmentAcknowledgeCollectionListBinding((RelativeLayout) rootView, dateLl,
          emptyCollections, endDateTimeBtn, receivedCollectionRv, startDateTimeBtn);
    }
    // getResourceName turns the failing numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
