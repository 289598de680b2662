/*
 * Wraps one inflated layout whose root is a RelativeLayout, keeping typed references to a tab
 * strip, its tab entries, a scroll view and a fragment container. The inflate methods build the
 * tree and pass it to bind. bind resolves each id in turn and builds an instance only if all are
 * present, otherwise it throws naming the first missing id. The fields are final, so an instance
 * never changes after bind returns it.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class ActivityLeadInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final TabItem assign;
  
  /**
   * Not looked up as a child: bind stores the root itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout background;
  
  @NonNull
  public final TabItem detail;
  
  @NonNull
  public final TabItem followUp;
  
  @NonNull
  public final TabItem interested;
  
  @NonNull
  public final TabItem lost;
  
  @NonNull
  public final FragmentContainerView mainFragment;
  
  @NonNull
  public final TabItem payment;
  
  @NonNull
  public final NestedScrollView scollbar;
  
  @NonNull
  public final TabLayout tabLayout;
  
  @NonNull
  public final TabItem timeline;
  
  /**
   * Only bind calls this constructor. Seven parameters share the TabItem type, so their order here
   * must match the call in bind.
   */
  private ActivityLeadInfoBinding(@NonNull RelativeLayout rootView, @NonNull TabItem assign,
      @NonNull RelativeLayout background, @NonNull TabItem detail, @NonNull TabItem followUp,
      @NonNull TabItem interested, @NonNull TabItem lost,
      @NonNull FragmentContainerView mainFragment, @NonNull TabItem payment,
      @NonNull NestedScrollView scollbar, @NonNull TabLayout tabLayout, @NonNull TabItem timeline) {
    this.rootView = rootView;
    this.assign = assign;
    this.background = background;
    this.detail = detail;
    this.followUp = followUp;
    this.interested = interested;
    this.lost = lost;
    this.mainFragment = mainFragment;
    this.payment = payment;
    this.scollbar = scollbar;
    this.tabLayout = tabLayout;
    this.timeline = timeline;
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }
  
  @NonNull
  public static ActivityLeadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityLeadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this return the layout's own root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_lead_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static ActivityLeadInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A break anywhere inside jumps past the return to the throw, with id left on the lookup that
    // failed.
    missingId: {
      id = R.id.assign;
      TabItem assign = ViewBindings.findChildViewById(rootView, id);
      if (assign == null) {
        break missingId;
      }
      // The cast sits after the first lookup, so a root that is not a RelativeLayout fails here
      // with a ClassCastException unless the assign id is already missing.
      RelativeLayout background = (RelativeLayout) rootView;
      id = R.id.detail;
      TabItem detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }
      id = R.id.follow_up;
      TabItem followUp = ViewBindings.findChildViewById(rootView, id);
      if (followUp == null) {
        break missingId;
      }
      id = R.id.interested;
      TabItem interested = ViewBindings.findChildViewById(rootView, id);
      if (interested == null) {
        break missingId;
      }
      id = R.id.lost;
      TabItem lost = ViewBindings.findChildViewById(rootView, id);
      if (lost == null) {
        break missingId;
      }
      id = R.id.main_fragment;
      FragmentContainerView mainFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainFragment == null) {
        break missingId;
      }
      id = R.id.payment;
      TabItem payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }
      id = R.id.scollbar;
      NestedScrollView scollbar = ViewBindings.findChildViewById(rootView, id);
      if (scollbar == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.timeline;
      TabItem timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }
      // The root is cast again for rootView, so background and getRoot point to the same
      // RelativeLayout.
      return new ActivityLeadInfoBinding((RelativeLayout) rootView, assign, background, detail,
          followUp, interested, lost, mainFragment, payment, scollbar, tabLayout, timeline);
    }
    // For example, if detail is present but follow_up is not, id still holds R.id.follow_up, and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
