package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

/**
 * The type Explisit listview binding.
 */
public final class ExplisitListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Second level exp list view.
   */
  @NonNull
  public final ExpandableListView secondLevelExpListView;

  /**
   * The Slider menu.
   */
  @NonNull
  public final LinearLayout sliderMenu;

  private ExplisitListviewBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView secondLevelExpListView, @NonNull LinearLayout sliderMenu) {
    this.rootView = rootView;
    this.secondLevelExpListView = secondLevelExpListView;
    this.sliderMenu = sliderMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate explisit listview binding.
   *
   * @param inflater the inflater
   * @return the explisit listview binding
   */
  @NonNull
  public static ExplisitListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate explisit listview binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the explisit listview binding
   */
  @NonNull
  public static ExplisitListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; bind must receive the layout root for the casts to hold.
    View root = inflater.inflate(R.layout.explisit_listview, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind explisit listview binding.
   *
   * @param rootView the root view
   * @return the explisit listview binding
   */
  @NonNull
  public static ExplisitListviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is looked up, so a missing secondLevelExpListView is the only error bind
      // can report.
      id = R.id.secondLevelExpListView;
      ExpandableListView secondLevelExpListView = ViewBindings.findChildViewById(rootView, id);
      if (secondLevelExpListView == null) {
        break missingId;
      }

      // sliderMenu is the root itself, so sliderMenu and getRoot() return the same view.
      LinearLayout sliderMenu = (LinearLayout) rootView;

      return new ExplisitListviewBinding((LinearLayout) rootView, secondLevelExpListView, sliderMenu);
    }
    // id still holds the expandable list's id here, as it is the sole lookup.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
