package com.talladex.Imprint.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Adapter.BankDetailAdapter;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.BankDetailModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Searchable list of banks for a lead payment; the picked bank comes back as "SELECTED_BANK".
 * The list is loaded once and kept in the session ("leadBankDetails").
 */
public class BankNameListActivity extends BaseActivity implements AsyncTaskCompleteListener, ObjectViewClickListener {

    private final List<BankDetailModel> banks = new ArrayList<>();
    private BankDetailAdapter adapter;
    private ProgressDialog progressDialog;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_bank_list;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Select Bank");
        RecyclerView recyclerView = findViewById(R.id.bank_recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BankDetailAdapter(this, new ArrayList<>(), this);
        recyclerView.setAdapter(adapter);
        ((EditText) findViewById(R.id.bank_search_box)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        if (SessionManager.isKeyAvailable(Const.SessionKeys.LEAD_BANK_DETAILS)) {
            banks.addAll((List<BankDetailModel>) SessionManager.RetrieveData(Const.SessionKeys.LEAD_BANK_DETAILS));
            adapter.updateList(new ArrayList<>(banks));
        } else {
            getBanks();
        }
    }

    private void filter(String text) {
        String query = text.trim().toLowerCase(Locale.getDefault());
        ArrayList<BankDetailModel> filtered = new ArrayList<>();
        for (BankDetailModel bank : banks) {
            if (query.isEmpty() || (bank.getBankName() != null && bank.getBankName().toLowerCase(Locale.getDefault()).contains(query))) {
                filtered.add(bank);
            }
        }
        adapter.updateList(filtered);
    }

    private void getBanks() {
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        java.util.HashMap<String, String> headers = new java.util.HashMap<>();
        params.put("url", Const.URLs.GET_LEAD_BANK_DETAILS);
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        progressDialog = Commonutils.progressdialog_show(this, getString(R.string.pleaseWait));
        new HttpRequester(this, Const.GET, params, headers, Const.ServiceCode.GET_LEAD_BANK_DETAILS, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbId) {
        Commonutils.progressdialog_hide(this, progressDialog);
        try {
            // The banks come as an array, either alone or as the first array in the reply.
            JSONArray array = null;
            if (response.trim().startsWith("[")) {
                array = new JSONArray(response);
            } else {
                JSONObject object = new JSONObject(response);
                for (Iterator<String> keys = object.keys(); keys.hasNext() && array == null; ) {
                    array = object.optJSONArray(keys.next());
                }
            }
            if (array != null) {
                List<BankDetailModel> list = new Gson().fromJson(array.toString(), new TypeToken<List<BankDetailModel>>() {
                }.getType());
                banks.clear();
                banks.addAll(list);
                SessionManager.SaveData(Const.SessionKeys.LEAD_BANK_DETAILS, new ArrayList<>(banks));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (banks.isEmpty()) {
            Commonutils.showToast("Banks are not found", getApplicationContext());
        }
        adapter.updateList(new ArrayList<>(banks));
    }

    @Override
    public void onError(int serviceCode, String dbId, VolleyError error) {
        Commonutils.progressdialog_hide(this, progressDialog);
        Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), this);
    }

    @Override
    public void sendObject(Object object) {
        if (object instanceof BankDetailModel) {
            setResult(RESULT_OK, new Intent().putExtra("SELECTED_BANK", (BankDetailModel) object));
            finish();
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
