/*
 * Binds the interested_fragment layout, whose LinearLayout root holds a TabLayout and a ViewPager.
 * The inflate overloads and direct callers all go through bind, which resolves the two children by
 * id and throws naming the first one missing. The root itself is exposed twice, through getRoot
 * and as the interestedLy field.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talladex.Imprint.R;
import com.google.android.material.tabs.TabLayout;

public final class InterestedFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout interestedLy;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewPager;

  private InterestedFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout interestedLy, @NonNull TabLayout tablayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.interestedLy = interestedLy;
    this.tablayout = tablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.interested_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestedFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root carries the id for this field, and findChildViewById searches only below the
      // root. The root is therefore taken by cast rather than looked up, and this cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout interestedLy = (LinearLayout) rootView;
      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot() and interestedLy are always the same object.
      return new InterestedFragmentBinding((LinearLayout) rootView, interestedLy, tablayout,
          viewPager);
    }
    // Reached when tablayout or viewPager is absent. id holds whichever was checked last, and
    // getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
