package com.talladex.Imprint.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.util.Pair;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.AssignedCollectionList;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BaseActivity;

import java.util.HashMap;

/**
 * A collection assigned to the user ("assignedCollection"): its details, and the answer to it:
 * collect it (the collection form, linked to this assignment), acknowledge it, or discard it
 * with a reason. Returns RESULT_OK once answered.
 */
public class AssignedCollectionDetailsActivity extends BaseActivity implements AsyncTaskCompleteListener {

    private AssignedCollectionList collection;
    private RadioGroup radioGroup;
    private AppCompatEditText reasonEt;
    private ProgressDialog progressDialog;

    private final ActivityResultLauncher<Intent> collectLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
            });

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_assigned_collection;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(Const.Params.FRAGMENT_COLLECTION_DETAILS);
        collection = (AssignedCollectionList) getIntent().getSerializableExtra("assignedCollection");
        if (collection == null) {
            finish();
            return;
        }
        setText(R.id.cust_amount_ada_tv_detail, collection.getAmount());
        setText(R.id.collected_by_tv_detail, collection.getCustomerName());
        setText(R.id.cust_start_location, collection.getLocation());
        setText(R.id.visit_started_time, collection.getDate());
        setText(R.id.collected_received_by, collection.getReceivedBy());
        setText(R.id.collected_received_time, collection.getReceivedTime());
        setText(R.id.collection_received_status, collection.getReceivedStatus());
        setText(R.id.collection_received_remarks, collection.getRemarks());
        setText(R.id.collection_discard_reason, collection.getDiscardReason());
        // The layout is flat, so each row's views are shown or hidden together by hand.
        show(Commonutils.isValidString(collection.getReceivedBy()), R.id.receiverNameLayout, R.id.collected_received_by);
        show(Commonutils.isValidString(collection.getReceivedTime()), R.id.receiverTimeLayout, R.id.collected_received_time);
        show(Commonutils.isValidString(collection.getRemarks()), R.id.remarkLl, R.id.collection_received_remarks);
        show(Commonutils.isValidString(collection.getDiscardReason()), R.id.discard_ll, R.id.collection_discard_reason);

        radioGroup = findViewById(R.id.radioGroup1);
        reasonEt = findViewById(R.id.reason_et);
        // Only a collection still in the assigned state can be answered.
        boolean isOpen = Const.CollectionStatus.ASSIGNED_STATUS.equals(collection.getLastStatus())
                || !Commonutils.isValidString(collection.getLastStatus());
        radioGroup.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        findViewById(R.id.submit_collection_button).setVisibility(isOpen ? View.VISIBLE : View.GONE);
        show(false, R.id.discard_confirm_layout, R.id.reason_et);
        radioGroup.setOnCheckedChangeListener((group, checkedId) ->
                show(checkedId == R.id.radioDiscard, R.id.discard_confirm_layout, R.id.reason_et));
        findViewById(R.id.submit_collection_button).setOnClickListener(v -> submit());
    }

    private void show(boolean visible, int... ids) {
        for (int id : ids) {
            findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void setText(int id, String value) {
        ((TextView) findViewById(id)).setText(Commonutils.isValidOrNAString(value));
    }

    private void submit() {
        int checked = radioGroup.getCheckedRadioButtonId();
        if (checked == R.id.radioCollect) {
            collectLauncher.launch(new Intent(this, AddOrUpdateCollectionActivity.class).putExtra("assignedCollection", collection));
        } else if (checked == R.id.radioAcknowledge) {
            update(Const.CollectionStatus.ACKNOWLEDGE_STATUS, "");
        } else if (checked == R.id.radioDiscard) {
            String reason = String.valueOf(reasonEt.getText()).trim();
            if (!Commonutils.isValidString(reason)) {
                reasonEt.setError(getString(R.string.editTextError));
                return;
            }
            update(Const.CollectionStatus.DISCARD_STATUS, reason);
        } else {
            Commonutils.showToast("Select collect, acknowledge or discard", getApplicationContext());
        }
    }

    private void update(String status, String reason) {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("url", Const.URLs.UPDATE_ASSIGNED_COLLECTION);
        params.put("collectionId", collection.getCollectionId());
        params.put("empId", PreferenceHelper.getInstance().getUSER_ID());
        params.put("status", status);
        params.put("discardReason", reason);
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        progressDialog = Commonutils.progressdialog_show(this, getString(R.string.pleaseWait));
        new HttpRequester(this, Const.POST, params, headers, Const.ServiceCode.UPDATE_ASSIGNED_COLLECTION, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbId) {
        Commonutils.progressdialog_hide(this, progressDialog);
        Pair<Boolean, String> status = new Parse(this).parseSubmitAssignedCollectionStatus(response);
        Commonutils.showToast(status.second, getApplicationContext());
        if (Boolean.TRUE.equals(status.first)) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onError(int serviceCode, String dbId, VolleyError error) {
        Commonutils.progressdialog_hide(this, progressDialog);
        Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), this);
    }

    @Override
    public void backPressed() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            backPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
