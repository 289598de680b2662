/*
 * Binds the query-list layout to typed fields: a RelativeLayout root holding an empty-state text,
 * a list and a month label. inflate builds the tree and hands it to bind, which checks the
 * required children in the order emptyListview, queryList, tripMonth and throws on the first one
 * absent.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentQueryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyListview;

  @NonNull
  public final ListView queryList;

  @NonNull
  public final TextView tripMonth;

  private FragmentQueryBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyListview,
      @NonNull ListView queryList, @NonNull TextView tripMonth) {
    this.rootView = rootView;
    this.emptyListview = emptyListview;
    this.queryList = queryList;
    this.tripMonth = tripMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueryBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the error path can name it; for example, a layout lacking
    // queryList throws with that id's resource name even though emptyListview was found.
    missingId: {
      id = R.id.emptyListview;
      TextView emptyListview = ViewBindings.findChildViewById(rootView, id);
      if (emptyListview == null) {
        break missingId;
      }

      id = R.id.queryList;
      ListView queryList = ViewBindings.findChildViewById(rootView, id);
      if (queryList == null) {
        break missingId;
      }

      id = R.id.tripMonth;
      TextView tripMonth = ViewBindings.findChildViewById(rootView, id);
      if (tripMonth == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new FragmentQueryBinding((RelativeLayout) rootView, emptyListview, queryList,
          tripMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
