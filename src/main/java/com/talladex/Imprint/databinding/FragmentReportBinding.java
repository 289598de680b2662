/*
 * Gives typed access to the report screen's layout: a Button, two AppCompatEditTexts, a RadioGroup
 * with two RadioButtons and a TextView, all under a FrameLayout root. Callers start with either
 * inflate overload, which builds the view tree and passes it to bind, or they call bind on a tree
 * they already have. bind finds every child by id in a fixed order and runs the private
 * constructor only after all seven are found, so a returned instance never holds a null view.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addDownBtn;

  @NonNull
  public final AppCompatEditText fromDateEt;

  @NonNull
  public final RadioButton radioExcel;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioPdf;

  @NonNull
  public final TextView titleReport;

  @NonNull
  public final AppCompatEditText toDateEt;

  /**
   * Private so that bind, which checks each view first, is the only way to create an instance.
   */
  private FragmentReportBinding(@NonNull FrameLayout rootView, @NonNull Button addDownBtn,
      @NonNull AppCompatEditText fromDateEt, @NonNull RadioButton radioExcel,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioPdf, @NonNull TextView titleReport,
      @NonNull AppCompatEditText toDateEt) {
    this.rootView = rootView;
    this.addDownBtn = addDownBtn;
    this.fromDateEt = fromDateEt;
    this.radioExcel = radioExcel;
    this.radioGroup = radioGroup;
    this.radioPdf = radioPdf;
    this.titleReport = titleReport;
    this.toDateEt = toDateEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container;
    // attaching is done by hand below, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out of this block with id still naming that view;
    // for example, if add_down_btn and fromDateEt are found but radio_excel is not, id is
    // R.id.radio_excel and the four later lookups never run.
    missingId: {
      id = R.id.add_down_btn;
      Button addDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (addDownBtn == null) {
        break missingId;
      }

      id = R.id.fromDateEt;
      AppCompatEditText fromDateEt = ViewBindings.findChildViewById(rootView, id);
      if (fromDateEt == null) {
        break missingId;
      }

      id = R.id.radio_excel;
      RadioButton radioExcel = ViewBindings.findChildViewById(rootView, id);
      if (radioExcel == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_pdf;
      RadioButton radioPdf = ViewBindings.findChildViewById(rootView, id);
      if (radioPdf == null) {
        break missingId;
      }

      id = R.id.title_report;
      TextView titleReport = ViewBindings.findChildViewById(rootView, id);
      if (titleReport == null) {
        break missingId;
      }

      id = R.id.toDateEt;
      AppCompatEditText toDateEt = ViewBindings.findChildViewById(rootView, id);
      if (toDateEt == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentReportBinding((FrameLayout) rootView, addDownBtn, fromDateEt, radioExcel,
          radioGroup, radioPdf, titleReport, toDateEt);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
