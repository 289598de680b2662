package com.talladex.Imprint.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Adapter.EmployeeListAdapter;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.EmployeeListModel;
import com.talladex.Imprint.Model.EmployeeModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BaseActivity;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Employee picker. Extras: "multipleSelection"; "isAllEmpMang" (all employees, for adding lead
 * watchers to "leadId"); "nextLevelBottomSheet" (a single pick comes back flagged NEXT_BOTTOM);
 * "otherTeamInvolved" (several picks come back as OTHER_TEAM with "employeeIdList" and
 * "employeeNameList"). A single pick comes back as "EmployeeModel".
 */
public class EmployeeListActivity extends BaseActivity implements AsyncTaskCompleteListener {

    public boolean multipleSelection;
    public boolean nextLevelBottomSheet;
    public boolean otherTeamInvolved;
    public Button selectBtn;
    private boolean isAllEmpMang;
    private String leadId;
    private EmployeeListAdapter adapter;
    private final List<EmployeeModel> employees = new ArrayList<>();
    private ProgressDialog progressDialog;
    private PreferenceHelper preferenceHelper;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_employee_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Select Employee");
        preferenceHelper = PreferenceHelper.getInstance();
        multipleSelection = getIntent().getBooleanExtra("multipleSelection", false);
        nextLevelBottomSheet = getIntent().getBooleanExtra("nextLevelBottomSheet", false);
        otherTeamInvolved = getIntent().getBooleanExtra("otherTeamInvolved", false);
        isAllEmpMang = getIntent().getBooleanExtra("isAllEmpMang", false);
        leadId = getIntent().getStringExtra("leadId");
        selectBtn = findViewById(R.id.select_btn);
        selectBtn.setVisibility(View.GONE);
        selectBtn.setOnClickListener(v -> onSelectionDone());
        RecyclerView recyclerView = findViewById(R.id.empolyee_recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EmployeeListAdapter(this, new ArrayList<>(), isAllEmpMang);
        recyclerView.setAdapter(adapter);
        ((EditText) findViewById(R.id.employee_search_box)).addTextChangedListener(new TextWatcher() {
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
        getEmployees();
    }

    private String nameOf(EmployeeModel employee) {
        return isAllEmpMang ? employee.getUsename() : employee.getName();
    }

    private void filter(String text) {
        String query = text.trim().toLowerCase(Locale.getDefault());
        ArrayList<EmployeeModel> filtered = new ArrayList<>();
        for (EmployeeModel employee : employees) {
            String name = nameOf(employee);
            if (query.isEmpty() || (name != null && name.toLowerCase(Locale.getDefault()).contains(query))) {
                filtered.add(employee);
            }
        }
        adapter.updateList(filtered);
    }

    private void getEmployees() {
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        java.util.HashMap<String, String> headers = new java.util.HashMap<>();
        params.put("url", Const.URLs.GET_ALL_EMP_FOR_LEAD);
        params.put("company_id", preferenceHelper.getCOMPANY_ID());
        params.put("emp_id", preferenceHelper.getUSER_ID());
        headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        progressDialog = Commonutils.progressdialog_show(this, getString(R.string.pleaseWait));
        new HttpRequester(this, Const.POST, params, headers, Const.ServiceCode.GET_ALL_EMP_FOR_LEAD, this);
    }

    private void onSelectionDone() {
        if (adapter.getSelectedItem().isEmpty()) {
            return;
        }
        ArrayList<Integer> ids = new ArrayList<>(adapter.getSelectedItem().keySet());
        if (isAllEmpMang && Commonutils.isValidString(leadId)) {
            java.util.HashMap<String, String> params = new java.util.HashMap<>();
            java.util.HashMap<String, String> headers = new java.util.HashMap<>();
            params.put("url", Const.URLs.ADD_WATCHERS_FOR_SINGLE_LEAD);
            params.put("leadId", leadId);
            params.put("empId", preferenceHelper.getUSER_ID());
            params.put("watchers", new Gson().toJson(ids));
            headers.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
            progressDialog = Commonutils.progressdialog_show(this, getString(R.string.pleaseWait));
            new HttpRequester(this, Const.POST, params, headers, Const.ServiceCode.ADD_WATCHERS_FOR_SINGLE_LEAD, this);
            return;
        }
        ArrayList<String> names = new ArrayList<>();
        for (Integer id : ids) {
            names.add(nameOf(adapter.getSelectedItem().get(id)));
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("OTHER_TEAM", otherTeamInvolved);
        bundle.putIntegerArrayList("employeeIdList", ids);
        bundle.putStringArrayList("employeeNameList", names);
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbId) {
        Commonutils.progressdialog_hide(this, progressDialog);
        if (serviceCode == Const.ServiceCode.GET_ALL_EMP_FOR_LEAD) {
            try {
                EmployeeListModel model = new Gson().fromJson(response, EmployeeListModel.class);
                employees.clear();
                List<EmployeeModel> list = isAllEmpMang ? model.getEmpDetails() : model.getLists();
                if (list == null || list.isEmpty()) {
                    list = isAllEmpMang ? model.getLists() : model.getEmpDetails();
                }
                if (list != null) {
                    employees.addAll(list);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (employees.isEmpty()) {
                Commonutils.showToast("Employees are not found", this);
            }
            adapter.updateList(new ArrayList<>(employees));
        } else if (serviceCode == Const.ServiceCode.ADD_WATCHERS_FOR_SINGLE_LEAD) {
            try {
                JSONObject result = new JSONObject(response);
                String message = result.optString("message", "Watchers added");
                Commonutils.showToast(message, this);
                if (result.optBoolean("sucess", result.optBoolean("success", false))) {
                    setResult(RESULT_OK, new Intent());
                    finish();
                }
            } catch (Exception e) {
                Commonutils.showToast("Unable to process, Please try again", this);
            }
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
