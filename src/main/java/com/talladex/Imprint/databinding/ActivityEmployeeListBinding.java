/*
 * Wraps the employee list layout in an object that holds typed references to its views. inflate
 * builds the view tree from R.layout.activity_employee_list and passes the root to bind. bind
 * finds the search box, recycler view, select button and top layout by id and stores them in final
 * fields. If any of the four views is absent, no object is returned and an exception names that
 * view.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityEmployeeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText employeeSearchBox;

  @NonNull
  public final RecyclerView empolyeeRecycle;

  @NonNull
  public final Button selectBtn;

  @NonNull
  public final LinearLayout topLy;

  /**
   * Private, so instances come only from bind, which passes a view here only after finding it;
   * each public field is non-null from then on.
   */
  private ActivityEmployeeListBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText employeeSearchBox, @NonNull RecyclerView empolyeeRecycle,
      @NonNull Button selectBtn, @NonNull LinearLayout topLy) {
    this.rootView = rootView;
    this.employeeSearchBox = employeeSearchBox;
    this.empolyeeRecycle = empolyeeRecycle;
    this.selectBtn = selectBtn;
    this.topLy = topLy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so the parent only supplies layout params;
    // attaching is done below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_employee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found; if the
    // search box exists but R.id.empolyee_recycle does not, the error names empolyee_recycle.
    missingId: {
      id = R.id.employee_search_box;
      EditText employeeSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (employeeSearchBox == null) {
        break missingId;
      }

      id = R.id.empolyee_recycle;
      RecyclerView empolyeeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (empolyeeRecycle == null) {
        break missingId;
      }

      id = R.id.select_btn;
      Button selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.top_ly;
      LinearLayout topLy = ViewBindings.findChildViewById(rootView, id);
      if (topLy == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityEmployeeListBinding((RelativeLayout) rootView, employeeSearchBox,
          empolyeeRecycle, selectBtn, topLy);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
