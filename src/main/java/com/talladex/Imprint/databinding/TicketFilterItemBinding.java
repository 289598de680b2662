/*
 * Gives typed access to a LinearLayout holding a title text view and a RecyclerView. Both inflate
 * overloads end in bind, which finds filterRecycle first and filterTitleTv second. If one is
 * missing, bind throws a NullPointerException naming the first absent id. Only when both exist is
 * the root cast and the binding built.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class TicketFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView filterRecycle;

  @NonNull
  public final AppCompatTextView filterTitleTv;

  /**
   * Private, so a binding exists only after bind has found both children.
   */
  private TicketFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView filterRecycle, @NonNull AppCompatTextView filterTitleTv) {
    this.rootView = rootView;
    this.filterRecycle = filterRecycle;
    this.filterTitleTv = filterTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the add below is explicit. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.ticket_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketFilterItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found.
    missingId: {
      id = R.id.filterRecycle;
      // The generic return is cast on assignment, so a view with this id that is not a
      // RecyclerView throws ClassCastException.
      RecyclerView filterRecycle = ViewBindings.findChildViewById(rootView, id);
      if (filterRecycle == null) {
        break missingId;
      }

      id = R.id.filterTitleTv;
      AppCompatTextView filterTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleTv == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a missing child is reported before a wrong
      // root type would be.
      return new TicketFilterItemBinding((LinearLayout) rootView, filterRecycle, filterTitleTv);
    }
    // For example, a missing title view gives a message ending in ":id/filterTitleTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
