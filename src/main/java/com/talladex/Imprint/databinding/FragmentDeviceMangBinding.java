/*
 * Inflates or wraps the device-management layout and exposes eight views: seven children found by
 * id, plus relative4, which is the RelativeLayout root itself. Both inflate overloads route
 * through bind, which checks the children in a fixed order and throws on the first one absent, so
 * a returned binding has no null field. getRoot and relative4 return the same object.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentDeviceMangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView barCodeScannerIv;

  @NonNull
  public final RecyclerView devicesRecycle;

  @NonNull
  public final AppCompatEditText employeeSearchBox;

  @NonNull
  public final AppCompatImageView filterIv;

  @NonNull
  public final AppCompatTextView notFoundTv;

  @NonNull
  public final RelativeLayout relative4;

  @NonNull
  public final LinearLayout searchbar;

  @NonNull
  public final Button selectBtn;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private FragmentDeviceMangBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView barCodeScannerIv, @NonNull RecyclerView devicesRecycle,
      @NonNull AppCompatEditText employeeSearchBox, @NonNull AppCompatImageView filterIv,
      @NonNull AppCompatTextView notFoundTv, @NonNull RelativeLayout relative4,
      @NonNull LinearLayout searchbar, @NonNull Button selectBtn) {
    this.rootView = rootView;
    this.barCodeScannerIv = barCodeScannerIv;
    this.devicesRecycle = devicesRecycle;
    this.employeeSearchBox = employeeSearchBox;
    this.filterIv = filterIv;
    this.notFoundTv = notFoundTv;
    this.relative4 = relative4;
    this.searchbar = searchbar;
    this.selectBtn = selectBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceMangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceMangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root rather than the parent; a
    // non-null parent only lends layout parameters.
    View root = inflater.inflate(R.layout.fragment_device_mang, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceMangBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that failed; for
    // instance, if barCodeScannerIv and devices_recycle resolve but employee_search_box does not,
    // the message names employee_search_box.
    missingId: {
      id = R.id.barCodeScannerIv;
      // findChildViewById searches the root's descendants and returns null when no view carries
      // the id.
      AppCompatImageView barCodeScannerIv = ViewBindings.findChildViewById(rootView,
          R.id.barCodeScannerIv);
      if (barCodeScannerIv == null) {
        break missingId;
      }

      id = R.id.devices_recycle;
      RecyclerView devicesRecycle = ViewBindings.findChildViewById(rootView, R.id.devices_recycle);
      if (devicesRecycle == null) {
        break missingId;
      }

      id = R.id.employee_search_box;
      AppCompatEditText employeeSearchBox = ViewBindings.findChildViewById(rootView,
          R.id.employee_search_box);
      if (employeeSearchBox == null) {
        break missingId;
      }

      id = R.id.filterIv;
      AppCompatImageView filterIv = ViewBindings.findChildViewById(rootView, R.id.filterIv);
      if (filterIv == null) {
        break missingId;
      }

      id = R.id.not_found_tv;
      AppCompatTextView notFoundTv = ViewBindings.findChildViewById(rootView, R.id.not_found_tv);
      if (notFoundTv == null) {
        break missingId;
      }

      // No lookup or null check, since the root itself is reused; a root that is not a
      // RelativeLayout throws ClassCastException here, before searchbar and select_btn are
      // checked.
      RelativeLayout relative4 = (RelativeLayout) rootView;

      id = R.id.searchbar;
      LinearLayout searchbar = ViewBindings.findChildViewById(rootView, R.id.searchbar);
      if (searchbar == null) {
        break missingId;
      }

      id = R.id.select_btn;
      Button selectBtn = ViewBindings.findChildViewById(rootView, R.id.select_btn);
      if (selectBtn == null) {
        break missingId;
      }

      // rootView and relative4 are passed as the same object.
      return new FragmentDeviceMangBinding((RelativeLayout) rootView, barCodeScannerIv,
          devicesRecycle, employeeSearchBox, filterIv, notFoundTv, relative4, searchbar, selectBtn);
    }
    // Only reached by a break; the resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
