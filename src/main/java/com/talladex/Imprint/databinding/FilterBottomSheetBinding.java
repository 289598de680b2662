package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

/**
 * The type Filter bottom sheet binding.
 */
public final class FilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Add filter ll.
   */
  @NonNull
  public final LinearLayout addFilterLl;

  /**
   * The Apply btn.
   */
  @NonNull
  public final TextView applyBtn;

  /**
   * The Cross close btn.
   */
  @NonNull
  public final TextView crossCloseBtn;

  /**
   * The Ticket title ll.
   */
  @NonNull
  public final LinearLayout ticketTitleLl;

  /**
   * The View 9.
   */
  @NonNull
  public final View view9;

  private FilterBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addFilterLl, @NonNull TextView applyBtn,
      @NonNull TextView crossCloseBtn, @NonNull LinearLayout ticketTitleLl, @NonNull View view9) {
    this.rootView = rootView;
    this.addFilterLl = addFilterLl;
    this.applyBtn = applyBtn;
    this.crossCloseBtn = crossCloseBtn;
    this.ticketTitleLl = ticketTitleLl;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate filter bottom sheet binding.
   *
   * @param inflater the inflater
   * @return the filter bottom sheet binding
   */
  @NonNull
  public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate filter bottom sheet binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the filter bottom sheet binding
   */
  @NonNull
  public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root, expected to be a RelativeLayout, reaches bind.
    View root = inflater.inflate(R.layout.filter_bottom_sheet, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind filter bottom sheet binding.
   *
   * @param rootView the root view
   * @return the filter bottom sheet binding
   */
  @NonNull
  public static FilterBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view; id then names that view for
    // the message.
    missingId: {
      id = R.id.addFilterLl;
      LinearLayout addFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (addFilterLl == null) {
        break missingId;
      }

      id = R.id.applyBtn;
      TextView applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.cross_close_btn;
      TextView crossCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossCloseBtn == null) {
        break missingId;
      }

      id = R.id.ticket_title_ll;
      LinearLayout ticketTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (ticketTitleLl == null) {
        break missingId;
      }

      id = R.id.view9;
      // view9 is looked up as a plain View, so any view type with this id satisfies the binding.
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Casting the root requires the layout's root to be a RelativeLayout.
      return new FilterBottomSheetBinding((RelativeLayout) rootView, addFilterLl, applyBtn,
          crossCloseBtn, ticketTitleLl, view9);
    }
    // Only the first missing id is reported; with both applyBtn and view9 absent, the message
    // names applyBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
