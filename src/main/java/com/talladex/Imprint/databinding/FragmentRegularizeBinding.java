/*
 * Binds the regularize screen's layout to typed fields. A SwipeRefreshLayout root holds a
 * calendar, a legend image, a RecyclerView inside a scroll view, a date label and a date-selection
 * button. inflate builds the tree and passes it to bind, which resolves six children by id and
 * reuses the root itself as the seventh field. A missing child stops binding with a
 * NullPointerException naming the id that was not found.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentRegularizeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the swipeRefreshLayout field refers to this same object, so the refresh
   * container and the root are one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final AppCompatImageView legendsIv;

  @NonNull
  public final RecyclerView recyclerviewSchedulenew;

  @NonNull
  public final NestedScrollView scroolView;

  @NonNull
  public final AppCompatTextView selectDateTv;

  @NonNull
  public final AppCompatButton selecteDatesBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private so only bind creates instances, after each child reference has been confirmed
   * non-null.
   */
  private FragmentRegularizeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull AppCompatImageView legendsIv,
      @NonNull RecyclerView recyclerviewSchedulenew, @NonNull NestedScrollView scroolView,
      @NonNull AppCompatTextView selectDateTv, @NonNull AppCompatButton selecteDatesBtn,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.legendsIv = legendsIv;
    this.recyclerviewSchedulenew = recyclerviewSchedulenew;
    this.scroolView = scroolView;
    this.selectDateTv = selectDateTv;
    this.selecteDatesBtn = selecteDatesBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegularizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegularizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false and applied through addView instead, which
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_regularize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegularizeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it holding the absent view's id for the
    // error message.
    missingId: {
      id = R.id.calendar_view;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.legendsIv;
      AppCompatImageView legendsIv = ViewBindings.findChildViewById(rootView, id);
      if (legendsIv == null) {
        break missingId;
      }

      // Example: if calendar_view and legendsIv are found but recyclerview_schedulenew is not, the
      // message names recyclerview_schedulenew and the remaining lookups never run.
      id = R.id.recyclerview_schedulenew;
      RecyclerView recyclerviewSchedulenew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSchedulenew == null) {
        break missingId;
      }

      id = R.id.scroolView;
      NestedScrollView scroolView = ViewBindings.findChildViewById(rootView, id);
      if (scroolView == null) {
        break missingId;
      }

      id = R.id.selectDateTv;
      AppCompatTextView selectDateTv = ViewBindings.findChildViewById(rootView, id);
      if (selectDateTv == null) {
        break missingId;
      }

      id = R.id.selecteDatesBtn;
      AppCompatButton selecteDatesBtn = ViewBindings.findChildViewById(rootView, id);
      if (selecteDatesBtn == null) {
        break missingId;
      }

      // This view is not looked up because the root is reused, so this cast throws
      // ClassCastException if the layout's top element is not a SwipeRefreshLayout; the
      // constructor receives the root twice.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentRegularizeBinding((SwipeRefreshLayout) rootView, calendarView, legendsIv,
          recyclerviewSchedulenew, scroolView, selectDateTv, selecteDatesBtn, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
