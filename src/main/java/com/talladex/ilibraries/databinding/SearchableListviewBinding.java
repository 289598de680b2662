/*
 * Binds the searchable_listview layout: a LinearLayout root holding a search_field EditText and a
 * selection_list ListView. The inflate overloads build the tree and pass its root to bind. bind
 * resolves both children before constructing the binding, so a returned instance always has both
 * fields set.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.ilibraries.R;

public final class SearchableListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final ListView selectionList;

  private SearchableListviewBinding(@NonNull LinearLayout rootView, @NonNull EditText searchField,
      @NonNull ListView selectionList) {
    this.rootView = rootView;
    this.searchField = searchField;
    this.selectionList = selectionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchableListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchableListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root. Parent is used only for layout
    // params, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.searchable_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchableListviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, which reports its id.
    int id;
    missingId: {
      EditText searchField = ViewBindings.findChildViewById(rootView, id = R.id.search_field);
      if (searchField == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so the error reports the first missing child. For
      // example, if search_field is found but selection_list is not, the message names
      // selection_list.
      ListView selectionList = ViewBindings.findChildViewById(rootView, id = R.id.selection_list);
      if (selectionList == null) {
        break missingId;
      }

      return new SearchableListviewBinding((LinearLayout) rootView, searchField, selectionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
