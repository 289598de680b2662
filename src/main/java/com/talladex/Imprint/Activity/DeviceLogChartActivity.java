package com.talladex.Imprint.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.DeviceModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BaseActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Change log of one inventory device ("device_data"): each change's comment, who made it and
 * when, newest as the server sends them.
 */
public class DeviceLogChartActivity extends BaseActivity implements AsyncTaskCompleteListener {

    private DeviceModel.Device device;
    private final List<String[]> logs = new ArrayList<>();
    private RecyclerView recyclerView;
    private ProgressDialog progressDialog;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.device_inventory_log_chart_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Device Log");
        device = (DeviceModel.Device) getIntent().getSerializableExtra("device_data");
        if (device == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.device_log_tv)).setText(Commonutils.isValidOrNAString(device.getSerial()));
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("url", Const.URLs.GET_DEVICE_CHANGE_LOG + device.getDeviceId());
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        progressDialog = Commonutils.progressdialog_show(this, getString(R.string.pleaseWait));
        new HttpRequester(this, Const.GET, params, headers, Const.ServiceCode.GET_DEVICE_CHANGE_LOG, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbId) {
        Commonutils.progressdialog_hide(this, progressDialog);
        logs.clear();
        try {
            // The entries come as an array, either alone or as the first array in the reply.
            JSONArray array = null;
            if (response.trim().startsWith("[")) {
                array = new JSONArray(response);
            } else {
                JSONObject object = new JSONObject(response);
                for (Iterator<String> keys = object.keys(); keys.hasNext() && array == null; ) {
                    array = object.optJSONArray(keys.next());
                }
            }
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject entry = array.getJSONObject(i);
                String by = entry.optString("updatedBy", entry.optString("createdBy", ""));
                String on = entry.optString("updatedOn", entry.optString("createdOn", ""));
                logs.add(new String[]{entry.optString("comment", ""), (by + " " + on).trim()});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (logs.isEmpty()) {
            Commonutils.showToast("Log details not found", getApplicationContext());
        }
        recyclerView.setAdapter(new LogAdapter());
    }

    @Override
    public void onError(int serviceCode, String dbId, VolleyError error) {
        Commonutils.progressdialog_hide(this, progressDialog);
        Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), this);
    }

    private class LogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.device_log_item_view, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String[] log = logs.get(position);
            ((TextView) holder.itemView.findViewById(R.id.commentTv)).setText(Commonutils.isValidOrNAString(log[0]));
            ((TextView) holder.itemView.findViewById(R.id.updatedByTv)).setText(Commonutils.isValidOrNAString(log[1]));
        }

        @Override
        public int getItemCount() {
            return logs.size();
        }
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
