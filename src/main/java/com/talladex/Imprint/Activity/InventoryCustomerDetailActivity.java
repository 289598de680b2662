/*
 * Shows one inventory device, received as a serializable DeviceModel.Device under the intent extra
 * "device_data", and lets the user act on it. onCreate fills the device fields and shows the
 * optional comment rows and the customer block only when they have data, then wires each action.
 * The allocate button either opens the customer selection screen through launcher or opens a
 * de-allocation bottom sheet. The status and SIM buttons open their own bottom sheets, and the log
 * button opens a chart screen. Every action that reports success sets result code 125 and
 * finishes, so the calling screen receives that code.
 */
package com.talladex.Imprint.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.talladex.Imprint.Dialog.AllocateCustBottomSheet;
import com.talladex.Imprint.Dialog.ChangenDeviceStatusBottomSheet;
import com.talladex.Imprint.Dialog.DialogUtils;
import com.talladex.Imprint.Dialog.UpdateSimBottomSheet;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.DeviceModel;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.ilibraries.BaseActivity;
import com.google.android.gms.maps.model.LatLng;

public class InventoryCustomerDetailActivity extends BaseActivity {

    AppCompatTextView modelNameTv, deviceTypeTv, updateStatusTv, procurement_date;
    AppCompatTextView workingStatusTv,show_device_log,allocateDeviceTv,updateSIMTv;
    AppCompatTextView simNumberTv,device_description_tv;
    AppCompatTextView device_latest_comment_tv,device_special_comment_tv;
    AppCompatTextView contactNumberTv,cust_mail_ada_tv_detail,cust_address_ada_tv,cust_name_ada_tv_detail,cust_number_ada_tv_detail;
    ImageView cust_location_navigate;
    DeviceModel.Device selectedDevice;
    AppCompatTextView deviceSerialTv;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_inventory_customer_detail;
    }

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Callers must supply the device under "device_data", because every line below
        // dereferences selectedDevice without a null check.
        selectedDevice = (DeviceModel.Device) getIntent().getSerializableExtra("device_data");
        LinearLayoutCompat customerDetailLayout = findViewById(R.id.custLL);
        updateStatusTv = findViewById(R.id.update_status_tv);
        allocateDeviceTv = findViewById(R.id.allocate_device_tv);
        modelNameTv = findViewById(R.id.model_name_tv);
        procurement_date = findViewById(R.id.procurement_date);
        deviceTypeTv = findViewById(R.id.deviceTypeTv);
        workingStatusTv = findViewById(R.id.workingStatusTv);
        cust_mail_ada_tv_detail = findViewById(R.id.cust_mail_ada_tv_detail);
        cust_name_ada_tv_detail = findViewById(R.id.cust_name_ada_tv_detail);
        cust_number_ada_tv_detail = findViewById(R.id.cust_number_ada_tv_detail);
        cust_address_ada_tv = findViewById(R.id.cust_address_ada_tv);
        show_device_log = findViewById(R.id.show_device_log);
        deviceSerialTv = findViewById(R.id.deviceSerialTv);
        contactNumberTv = findViewById(R.id.contactNumberTv);
        cust_location_navigate = findViewById(R.id.cust_location_navigate);
        device_description_tv = findViewById(R.id.device_description_tv);
        device_latest_comment_tv = findViewById(R.id.device_latest_comment_tv);
        device_special_comment_tv = findViewById(R.id.device_special_comment_tv);
        simNumberTv = findViewById(R.id.simNumberTv);
        updateSIMTv = findViewById(R.id.updateSIMTv);


        modelNameTv.setText(Commonutils.isValidOrNAString(selectedDevice.getDeviceModel()));
        // The status object is checked for null before its getter is called, because
        // getDeviceStatus() itself may return null; the device type gets the same two-level guard
        // below.
        workingStatusTv.setText(selectedDevice.getDeviceStatus() == null ? "NA" : Commonutils.isValidOrNAString(selectedDevice.getDeviceStatus().getStatus()));
        if (selectedDevice.getDeviceType() != null) {
            deviceTypeTv.setText(Commonutils.isValidOrNAString(selectedDevice.getDeviceType().getDecription()));
        } else {
            deviceTypeTv.setText("NA");
        }
        procurement_date.setText(DateTimeFormats.getDateMonthYear(selectedDevice.getPurchaseDate()));
        deviceSerialTv.setText(Commonutils.isValidOrNAString(selectedDevice.getSerial()));
        contactNumberTv.setText(Commonutils.isValidOrNAString(selectedDevice.getPhoneNumber()));
        simNumberTv.setText(Commonutils.isValidOrNAString(selectedDevice.getSimNumber()));
        // Each of these three rows is made visible only when its text passes isValidStringForDef;
        // otherwise the row keeps the visibility set in the layout.
        if (Commonutils.isValidStringForDef(selectedDevice.getDescription())) {
            findViewById(R.id.deviceDescLl).setVisibility(View.VISIBLE);
            device_description_tv.setText(Commonutils.isValidOrNAString(selectedDevice.getDescription()));
        }
        if (Commonutils.isValidStringForDef(selectedDevice.getLatestComment())) {
            findViewById(R.id.deviceLatestCommentLl).setVisibility(View.VISIBLE);
            device_latest_comment_tv.setText(Commonutils.isValidOrNAString(selectedDevice.getLatestComment()));
        }
        if (Commonutils.isValidStringForDef(selectedDevice.getSpecialComment())) {
            findViewById(R.id.deviceSpecialCommentLl).setVisibility(View.VISIBLE);
            device_special_comment_tv.setText(Commonutils.isValidOrNAString(selectedDevice.getSpecialComment()));
        }



        // The label is chosen with isValidObject, while the customer block below is shown on a
        // plain null check. The click handler re-runs this same isValidObject check when tapped,
        // so the label and the action follow the same rule.
        if (Commonutils.isValidObject(selectedDevice.getCustomerInfo())) {
            allocateDeviceTv.setText(getString(R.string.deallocate));

        } else {
            allocateDeviceTv.setText(getString(R.string.allocate));

        }
        if (selectedDevice.getCustomerInfo() != null) {
            customerDetailLayout.setVisibility(View.VISIBLE);
            DeviceModel.Device.CustomerInfo customerInfo = selectedDevice.getCustomerInfo();
            // Unlike the other customer fields, the name is set as-is, without the NA helper.
            cust_name_ada_tv_detail.setText(customerInfo.getCustomerName());
            cust_mail_ada_tv_detail.setText(Commonutils.isValidOrNAString(customerInfo.getEmail()));
            cust_mail_ada_tv_detail.setAutoLinkMask(Linkify.EMAIL_ADDRESSES);
            if (Commonutils.isValidStringForDef(customerInfo.getContactNo())) {
                // The contact number is parsed as HTML before display, and only this branch turns
                // on phone-number auto-linking.
                cust_number_ada_tv_detail.setText(Html.fromHtml(customerInfo.getContactNo()));
                cust_number_ada_tv_detail.setAutoLinkMask(Linkify.PHONE_NUMBERS);
            } else {
                cust_number_ada_tv_detail.setText("Contact Number: NA");
            }

            cust_address_ada_tv.setText(Commonutils.isValidOrNAString(customerInfo.getAddress()));

            // The navigate icon is hidden unless isValidLatLng accepts the coordinate strings.
            // When it is shown, the strings are parsed with Double.parseDouble only when the icon
            // is tapped, not here.
            if (!Commonutils.isValidLatLng(customerInfo.getLatitude(), customerInfo.getLongitude())) {
                cust_location_navigate.setVisibility(View.GONE);
            } else {
                cust_location_navigate.setVisibility(View.VISIBLE);
                cust_location_navigate.setOnClickListener(view -> {
                    DialogUtils.getDialogManager().navigateLocationDialog(InventoryCustomerDetailActivity.this, new LatLng(Double.parseDouble(customerInfo.getLatitude()),
                            Double.parseDouble(customerInfo.getLongitude())));
                });
            }

        }


        allocateDeviceTv.setTag(selectedDevice);
        allocateDeviceTv.setOnClickListener(view -> {
            if (!Commonutils.isValidObject(selectedDevice.getCustomerInfo())) {
                // With no customer attached, the selection screen gets the same "device_data"
                // extra. Its result comes back through launcher, not through this listener.
                launcher.launch(new Intent(getApplicationContext(),SelectInventoryCustomersActvity.class).putExtra("device_data",selectedDevice));
            } else {
                showDeAllocationDialog(selectedDevice);
            }

        });


        updateStatusTv.setOnClickListener(view -> showUpdateStatusDialog(selectedDevice));

        updateSIMTv.setOnClickListener(view -> showUpdateSimDialog(selectedDevice));

        // The log screen receives the device through a Bundle under the same "device_data" key
        // used for this screen's input.
        show_device_log.setOnClickListener(view -> {
            Bundle it = new Bundle();
            it.putSerializable("device_data",selectedDevice);
            startActivity(new Intent(InventoryCustomerDetailActivity.this,DeviceLogChartActivity.class).putExtras(it));
        });


    }


    /**
     * This is created as a field initializer, so the launcher exists before onCreate runs and
     * before any click can call launch. The callback receives an ActivityResult. Only result code
     * 125 is passed on and closes this screen; any other code, or a cancelled selection screen,
     * leaves it open.
     */
    ActivityResultLauncher<Intent> launcher = new LauncherManger().registerForStartActivityResult(this, new ObjectViewClickListener() {
        @Override
        public void sendObject(Object o) {
            if (o != null) {
                ActivityResult result = (ActivityResult) o;
                if(result.getResultCode()==125) {
                    setResult(125);
                    finish();//finishing activity
                }
            }
        }
    });

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar's Up/Home item is handled here; it closes the screen like a back
        // press.
        switch (item.getItemId()) {
            case android.R.id.home:
                backPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each of the three bottom sheets reports back through a callback object. Only a Boolean true
     * sets result 125 and finishes. A false value, or any non-Boolean object, leaves the screen
     * open with no result set.
     */
    private void showUpdateStatusDialog(DeviceModel.Device selectedDevice) {
        ChangenDeviceStatusBottomSheet dialog = ChangenDeviceStatusBottomSheet.newInstance(obj -> {
            if (obj instanceof Boolean) {
                if ((Boolean) obj) {
                    setResult(125);
                    finish();
                }
            }
        }, selectedDevice,false);
        dialog.setCancelable(true);
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }


    @Override
    protected void onPause() {
        super.onPause();


    }


    /**
     * Reached only when the device already has customer info, as chosen by the allocate button's
     * listener.
     */
    private void showDeAllocationDialog(DeviceModel.Device selectedDevice) {
        AllocateCustBottomSheet dialog = AllocateCustBottomSheet.newInstance(obj -> {
            if (obj instanceof Boolean) {
                if ((Boolean) obj) {
                    setResult(125);
                    finish();
                }
            }
        }, selectedDevice,false);
        dialog.setCancelable(true);
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * Uses the same success contract as the status sheet: on true, result 125 goes back to the
     * caller and this screen finishes.
     */
    private void showUpdateSimDialog(DeviceModel.Device selectedDevice) {
        UpdateSimBottomSheet dialog = UpdateSimBottomSheet.newInstance(obj -> {
            if (obj instanceof Boolean) {
                if ((Boolean) obj) {
                    setResult(125);
                    finish();//finish activity
                }
            }
        }, selectedDevice,false);

        dialog.setCancelable(true);
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }


}
