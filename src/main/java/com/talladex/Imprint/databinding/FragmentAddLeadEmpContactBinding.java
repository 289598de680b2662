/*
 * Wraps the fragment_add_lead_emp_contact layout, rooted at a NestedScrollView, with typed fields
 * for a floating action button, a LinearLayout and a text view. inflate builds the tree and calls
 * bind, which looks up the three ids in order and throws NullPointerException naming the first one
 * it cannot find; otherwise the private constructor stores them.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentAddLeadEmpContactBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FloatingActionButton addPointContact;

  @NonNull
  public final LinearLayout leadContactLayout;

  @NonNull
  public final AppCompatTextView pointOfContact;

  private FragmentAddLeadEmpContactBinding(@NonNull NestedScrollView rootView,
      @NonNull FloatingActionButton addPointContact, @NonNull LinearLayout leadContactLayout,
      @NonNull AppCompatTextView pointOfContact) {
    this.rootView = rootView;
    this.addPointContact = addPointContact;
    this.leadContactLayout = leadContactLayout;
    this.pointOfContact = pointOfContact;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddLeadEmpContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddLeadEmpContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_lead_emp_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddLeadEmpContactBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.add_point_contact;
      // The generic lookup casts to FloatingActionButton on assignment, so the view under
      // add_point_contact must be that class or a subclass.
      FloatingActionButton addPointContact = ViewBindings.findChildViewById(rootView, id);
      if (addPointContact == null) {
        break missingId;
      }

      id = R.id.lead_contact_layout;
      LinearLayout leadContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (leadContactLayout == null) {
        break missingId;
      }

      id = R.id.point_of_contact;
      AppCompatTextView pointOfContact = ViewBindings.findChildViewById(rootView, id);
      if (pointOfContact == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views, so every field of the new
      // binding is filled.
      return new FragmentAddLeadEmpContactBinding((NestedScrollView) rootView, addPointContact,
          leadContactLayout, pointOfContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
