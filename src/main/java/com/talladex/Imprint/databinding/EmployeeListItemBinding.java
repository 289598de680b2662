package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

/**
 * The type Employee list item binding.
 */
public final class EmployeeListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The Checkbox select.
   */
  @NonNull
  public final CheckBox checkboxSelect;

  /**
   * The Text employee name.
   */
  @NonNull
  public final TextView textEmployeeName;

  private EmployeeListItemBinding(@NonNull CardView rootView, @NonNull CheckBox checkboxSelect,
      @NonNull TextView textEmployeeName) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.textEmployeeName = textEmployeeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate employee list item binding.
   *
   * @param inflater the inflater
   * @return the employee list item binding
   */
  @NonNull
  public static EmployeeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate employee list item binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the employee list item binding
   */
  @NonNull
  public static EmployeeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the item root itself; attaching happens below only when
    // asked.
    View root = inflater.inflate(R.layout.employee_list_item, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind employee list item binding.
   *
   * @param rootView the root view
   * @return the employee list item binding
   */
  @NonNull
  public static EmployeeListItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing checkbox stops the search before the name view is checked, and id keeps the
    // checkbox's id for the error.
    missingId: {
      id = R.id.checkbox_select;
      CheckBox checkboxSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.text_employee_name;
      TextView textEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (textEmployeeName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView.
      return new EmployeeListItemBinding((CardView) rootView, checkboxSelect, textEmployeeName);
    }
    // Reports the resource name of the first missing view, for example the entry for
    // checkbox_select if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
