/*
 * Binds the four required children of the activity_ticket_churn_visit layout, whose root is a
 * NestedScrollView, to typed final fields. The inflate overloads inflate the layout and pass its
 * root to bind, which looks up each child by ID in order and hands them to the private
 * constructor. A missing child aborts binding with an exception that names its resource.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

/**
 * Unlike the breakfix binding, the root is not exposed as a public field here; getRoot is the only
 * way to reach it.
 */
public final class ActivityTicketChurnVisitBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView formBtn;

  @NonNull
  public final HorizontalScrollView horizontalSV;

  @NonNull
  public final LinearLayoutCompat photoLl;

  @NonNull
  public final AppCompatTextView submitBtn;

  private ActivityTicketChurnVisitBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView formBtn, @NonNull HorizontalScrollView horizontalSV,
      @NonNull LinearLayoutCompat photoLl, @NonNull AppCompatTextView submitBtn) {
    this.rootView = rootView;
    this.formBtn = formBtn;
    this.horizontalSV = horizontalSV;
    this.photoLl = photoLl;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketChurnVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketChurnVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind gets the layout's root rather than the parent. When
    // attachToParent is true, parent must be non-null, because the root is then added to it by
    // hand.
    View root = inflater.inflate(R.layout.activity_ticket_churn_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketChurnVisitBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If, say, photo_ll is absent, the break leaves id at R.id.photo_ll and the submitBtn lookup
    // is never attempted.
    missingId: {
      id = R.id.formBtn;
      AppCompatTextView formBtn = ViewBindings.findChildViewById(rootView, id);
      if (formBtn == null) {
        break missingId;
      }

      id = R.id.horizontalSV;
      HorizontalScrollView horizontalSV = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSV == null) {
        break missingId;
      }

      id = R.id.photo_ll;
      LinearLayoutCompat photoLl = ViewBindings.findChildViewById(rootView, id);
      if (photoLl == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppCompatTextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root is cast without a prior check, so a root that is not a NestedScrollView throws
      // ClassCastException here, after all four lookups succeed.
      return new ActivityTicketChurnVisitBinding((NestedScrollView) rootView, formBtn,
          horizontalSV, photoLl, submitBtn);
    }
    // Turns the remaining numeric ID into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
