/*
 * Binds the fragment_my_teams layout, a LinearLayout root with a search ImageView, an EditText, a
 * nested LinearLayout and a RecyclerView, to typed fields. Both inflate overloads go through bind.
 * bind resolves the four ids in order and throws on the first one that is absent. Only when all
 * four are found does the private constructor store them, so no public field is ever null.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentMyTeamsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView customerImSearch;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout linCustomerSearch;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentMyTeamsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customerImSearch, @NonNull EditText editText,
      @NonNull LinearLayout linCustomerSearch, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.customerImSearch = customerImSearch;
    this.editText = editText;
    this.linCustomerSearch = linCustomerSearch;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a root not yet attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTeamsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides the reported id: if customer_im_search and recyclerview are both
      // missing, only customer_im_search is named.
      id = R.id.customer_im_search;
      ImageView customerImSearch = ViewBindings.findChildViewById(rootView, id);
      if (customerImSearch == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.lin_customer_search;
      LinearLayout linCustomerSearch = ViewBindings.findChildViewById(rootView, id);
      if (linCustomerSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMyTeamsBinding((LinearLayout) rootView, customerImSearch, editText,
          linCustomerSearch, recyclerview);
    }
    // getResourceName maps the failing id to its full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
