/*
 * Binds the select_form layout, whose root is a RelativeLayout, to ten typed children. These
 * include an androidx Toolbar, a spinner from the materialspinner library, a radio group with two
 * radio buttons, a nested scroll view, two image views and two linear layouts. Inflation is
 * detached, then bind resolves the ids in a fixed order. The first missing id makes bind throw
 * with that id's name; otherwise it builds the instance.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class SelectFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView cancel;

  /**
   * Stored only as a reference, so children a caller adds at runtime are not tracked by this
   * binding.
   */
  @NonNull
  public final LinearLayout formElementsContainer;

  @NonNull
  public final MaterialSpinner formList;

  @NonNull
  public final LinearLayout quotationLl;

  /**
   * Each radio button is looked up from the root independently of radioGroup. bind does not check
   * that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton radioButtonNo;

  @NonNull
  public final RadioButton radioButtonYes;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final NestedScrollView scrollViewForm;

  @NonNull
  public final AppCompatImageView submit;

  /**
   * This is the androidx.appcompat Toolbar, not the framework one. If the layout declared the
   * framework class, the lookup would throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only path to an instance, and it calls this only with all ten views
   * found.
   */
  private SelectFormBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView cancel,
      @NonNull LinearLayout formElementsContainer, @NonNull MaterialSpinner formList,
      @NonNull LinearLayout quotationLl, @NonNull RadioButton radioButtonNo,
      @NonNull RadioButton radioButtonYes, @NonNull RadioGroup radioGroup,
      @NonNull NestedScrollView scrollViewForm, @NonNull AppCompatImageView submit,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.formElementsContainer = formElementsContainer;
    this.formList = formList;
    this.quotationLl = quotationLl;
    this.radioButtonNo = radioButtonNo;
    this.radioButtonYes = radioButtonYes;
    this.radioGroup = radioGroup;
    this.scrollViewForm = scrollViewForm;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the inflater returns the layout root; with attach it would return the
    // parent.
    View root = inflater.inflate(R.layout.select_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFormBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block, bypassing the constructor and leaving id at
    // the missing view.
    missingId: {
      id = R.id.cancel;
      AppCompatImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.form_elements_container;
      LinearLayout formElementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (formElementsContainer == null) {
        break missingId;
      }

      id = R.id.form_list;
      // Assigned from a generic lookup, so a view of another class under form_list throws
      // ClassCastException here.
      MaterialSpinner formList = ViewBindings.findChildViewById(rootView, id);
      if (formList == null) {
        break missingId;
      }

      id = R.id.quotationLl;
      LinearLayout quotationLl = ViewBindings.findChildViewById(rootView, id);
      if (quotationLl == null) {
        break missingId;
      }

      id = R.id.radio_button_no;
      RadioButton radioButtonNo = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonNo == null) {
        break missingId;
      }

      id = R.id.radio_button_yes;
      RadioButton radioButtonYes = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonYes == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.scroll_view_form;
      NestedScrollView scrollViewForm = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewForm == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatImageView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeed. The cast requires the layout root to be a
      // RelativeLayout.
      return new SelectFormBinding((RelativeLayout) rootView, cancel, formElementsContainer,
          formList, quotationLl, radioButtonNo, radioButtonYes, radioGroup, scrollViewForm, submit,
          toolbar);
    }
    // Converts the failing numeric id to its resource name for the message. For example, a layout
    // lacking only the toolbar reports id/toolbar after nine successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
