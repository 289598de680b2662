/*
 * Binds the emp_devices_item layout to typed fields, using the AppCompat widget types
 * LinearLayoutCompat and AppCompatTextView. inflate builds the tree and passes the root to bind.
 * bind looks up thirteen children by ID in a fixed order, casts the root to LinearLayoutCompat and
 * hands all of them to the private constructor. A missing child stops the lookups and raises a
 * NullPointerException naming its ID, so a returned binding holds no null fields.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class EmpDevicesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found under the ID allocate_device_tv; snake_case IDs in this layout map to camelCase field
   * names, as with imeiTv, modelNameTv, numberEmailTitleTv, procurementDate and viewDevTv, so code
   * must use the field names and not the IDs.
   */
  @NonNull
  public final AppCompatTextView allocateDeviceTv;

  @NonNull
  public final LinearLayoutCompat allocatedLl;

  @NonNull
  public final AppCompatTextView custNoEmil;

  @NonNull
  public final AppCompatTextView customerNameTv;

  @NonNull
  public final LinearLayoutCompat deviceNoLl;

  @NonNull
  public final AppCompatTextView deviceNoTv;

  @NonNull
  public final AppCompatTextView deviceTypeTv;

  @NonNull
  public final AppCompatTextView imeiTv;

  @NonNull
  public final AppCompatTextView modelNameTv;

  @NonNull
  public final AppCompatTextView numberEmailTitleTv;

  @NonNull
  public final AppCompatTextView procurementDate;

  @NonNull
  public final AppCompatTextView simNoTv;

  @NonNull
  public final AppCompatTextView viewDevTv;

  /**
   * Private; it is called only from bind after all thirteen references have been checked, and it
   * stores them without further checks.
   */
  private EmpDevicesItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView allocateDeviceTv, @NonNull LinearLayoutCompat allocatedLl,
      @NonNull AppCompatTextView custNoEmil, @NonNull AppCompatTextView customerNameTv,
      @NonNull LinearLayoutCompat deviceNoLl, @NonNull AppCompatTextView deviceNoTv,
      @NonNull AppCompatTextView deviceTypeTv, @NonNull AppCompatTextView imeiTv,
      @NonNull AppCompatTextView modelNameTv, @NonNull AppCompatTextView numberEmailTitleTv,
      @NonNull AppCompatTextView procurementDate, @NonNull AppCompatTextView simNoTv,
      @NonNull AppCompatTextView viewDevTv) {
    this.rootView = rootView;
    this.allocateDeviceTv = allocateDeviceTv;
    this.allocatedLl = allocatedLl;
    this.custNoEmil = custNoEmil;
    this.customerNameTv = customerNameTv;
    this.deviceNoLl = deviceNoLl;
    this.deviceNoTv = deviceNoTv;
    this.deviceTypeTv = deviceTypeTv;
    this.imeiTv = imeiTv;
    this.modelNameTv = modelNameTv;
    this.numberEmailTitleTv = numberEmailTitleTv;
    this.procurementDate = procurementDate;
    this.simNoTv = simNoTv;
    this.viewDevTv = viewDevTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached and no parent supplies its layout
   * parameters; the caller must place it in a view tree later.
   */
  @NonNull
  public static EmpDevicesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmpDevicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters; attaching is a separate step, so attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.emp_devices_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmpDevicesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Every check sets id first, so a break leaves the failed ID behind; if imei_tv is absent, the
    // seven views found before it are dropped and id holds R.id.imei_tv for the message below.
    missingId: {
      id = R.id.allocate_device_tv;
      AppCompatTextView allocateDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (allocateDeviceTv == null) {
        break missingId;
      }

      id = R.id.allocatedLl;
      LinearLayoutCompat allocatedLl = ViewBindings.findChildViewById(rootView, id);
      if (allocatedLl == null) {
        break missingId;
      }

      id = R.id.custNoEmil;
      AppCompatTextView custNoEmil = ViewBindings.findChildViewById(rootView, id);
      if (custNoEmil == null) {
        break missingId;
      }

      id = R.id.customerNameTv;
      AppCompatTextView customerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTv == null) {
        break missingId;
      }

      id = R.id.deviceNoLl;
      LinearLayoutCompat deviceNoLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceNoLl == null) {
        break missingId;
      }

      id = R.id.deviceNoTv;
      AppCompatTextView deviceNoTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNoTv == null) {
        break missingId;
      }

      id = R.id.deviceTypeTv;
      AppCompatTextView deviceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeTv == null) {
        break missingId;
      }

      id = R.id.imei_tv;
      AppCompatTextView imeiTv = ViewBindings.findChildViewById(rootView, id);
      if (imeiTv == null) {
        break missingId;
      }

      id = R.id.model_name_tv;
      AppCompatTextView modelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (modelNameTv == null) {
        break missingId;
      }

      id = R.id.number_email_title_tv;
      AppCompatTextView numberEmailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (numberEmailTitleTv == null) {
        break missingId;
      }

      id = R.id.procurement_date;
      AppCompatTextView procurementDate = ViewBindings.findChildViewById(rootView, id);
      if (procurementDate == null) {
        break missingId;
      }

      id = R.id.simNoTv;
      AppCompatTextView simNoTv = ViewBindings.findChildViewById(rootView, id);
      if (simNoTv == null) {
        break missingId;
      }

      id = R.id.view_dev_tv;
      AppCompatTextView viewDevTv = ViewBindings.findChildViewById(rootView, id);
      if (viewDevTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayoutCompat. No field besides rootView holds the root, so getRoot is
      // the only way to reach it.
      return new EmpDevicesItemBinding((LinearLayoutCompat) rootView, allocateDeviceTv, allocatedLl,
          custNoEmil, customerNameTv, deviceNoLl, deviceNoTv, deviceTypeTv, imeiTv, modelNameTv,
          numberEmailTitleTv, procurementDate, simNoTv, viewDevTv);
    }
    // getResourceName gives the package:type/entry form of the ID; if the ID is unknown to the
    // root's resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
