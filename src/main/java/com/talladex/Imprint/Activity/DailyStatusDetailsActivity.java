package com.talladex.Imprint.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Adapter.ViewSubTaskDetailAdapter;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.MainTaskDetailModel;
import com.talladex.Imprint.Model.SubTaskDetailModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A task ("viewDailyStatus") with its sub-tasks. Editing the task or a sub-task opens
 * AddDailyStatusActivity; an edited task comes back to the caller with result 50 and
 * "updateDailyStatus".
 */
public class DailyStatusDetailsActivity extends BaseActivity implements AsyncTaskCompleteListener, ObjectViewClickListener {

    private static final int RESULT_TASK_UPDATED = 50;
    private MainTaskDetailModel task;
    private final List<SubTaskDetailModel> subTasks = new ArrayList<>();
    private RecyclerView subTaskRv;
    private ProgressDialog progressDialog;

    private final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Const.LauncherResult.UPDATE_DAILY_TASK && result.getData() != null && result.getData().hasExtra("updateDailyStatus")) {
                    task = (MainTaskDetailModel) result.getData().getSerializableExtra("updateDailyStatus");
                    showTask();
                    setResult(RESULT_TASK_UPDATED, new Intent().putExtra("updateDailyStatus", task));
                } else if (result.getResultCode() == Const.LauncherResult.UPDATE_SUB_TASK_DETAIL_ACTIVITY) {
                    getSubTasks();
                }
            });

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_daily_status_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Task Details");
        task = (MainTaskDetailModel) getIntent().getSerializableExtra("viewDailyStatus");
        if (task == null) {
            finish();
            return;
        }
        subTaskRv = findViewById(R.id.sub_task_rv);
        subTaskRv.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.deleteOrEditImageV).setOnClickListener(v -> editLauncher.launch(
                new Intent(this, AddDailyStatusActivity.class).putExtra("updateDailyStatus", task)));
        showTask();
        getSubTasks();
    }

    private void showTask() {
        setText(R.id.task_name_tv, task.getTaskName());
        setText(R.id.project_name, task.getProjectName());
        setText(R.id.task_desc_tv, task.getTaskDesc());
        setText(R.id.task_cmt_tv, task.getTaskComment());
        setText(R.id.task_status_tv, task.getTaskStatus());
        setText(R.id.progress_status_tv, task.getProcessStatus());
        setText(R.id.progress_per_tv, Commonutils.parseDoubleString(task.getProgressPer()) + "%");
        setText(R.id.priority_value_tv, task.getPriority());
        setText(R.id.category_value_tv, task.getCategoryType());
        setText(R.id.assign_date_tv, task.getTaskAssignDate());
        setText(R.id.closure_date_value_tv, task.getClosureDate());
        setText(R.id.assigned_by_tv, task.getEmpName());
        setText(R.id.assign_to_tv, task.getAssignTo());
        setText(R.id.hold_reason_tv, task.getHoldReason());
        // Each row is shown or hidden with its container and the values inside it.
        show(Commonutils.isValidString(task.getHoldReason()), R.id.holdReasonLl, R.id.hold_reason_tv);
        show(Commonutils.isValidString(task.getThirdPartyCompanyName()), R.id.third_party_ll, R.id.third_party_cmpy_tv,
                R.id.third_party_name_tv, R.id.third_party_cont_tv, R.id.third_party_email_tv);
        setText(R.id.third_party_cmpy_tv, task.getThirdPartyCompanyName());
        setText(R.id.third_party_name_tv, task.getThirdPartyName() == null ? null : String.valueOf(task.getThirdPartyName()));
        setText(R.id.third_party_cont_tv, task.getThirdPartyContactNo() == null ? null : String.valueOf(task.getThirdPartyContactNo()));
        setText(R.id.third_party_email_tv, task.getThirdPartyMailId() == null ? null : String.valueOf(task.getThirdPartyMailId()));
    }

    private void show(boolean visible, int... ids) {
        for (int id : ids) {
            findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void setText(int id, String value) {
        ((AppCompatTextView) findViewById(id)).setText(Commonutils.isValidOrNAString(value));
    }

    private void getSubTasks() {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        params.put("url", Const.URLs.GET_SUB_TASK_DETAIL);
        params.put("taskId", String.valueOf(task.getTaskId()));
        params.put("empId", PreferenceHelper.getInstance().getUSER_ID());
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        progressDialog = Commonutils.progressdialog_show(this, getString(R.string.pleaseWait));
        new HttpRequester(this, Const.POST, params, headers, Const.ServiceCode.GET_SUB_TASK_DETAIL, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbId) {
        Commonutils.progressdialog_hide(this, progressDialog);
        if (serviceCode == Const.ServiceCode.GET_SUB_TASK_DETAIL) {
            subTasks.clear();
            try {
                List<SubTaskDetailModel> list = new Parse(this).parseSubTaskDetailData(response);
                if (list != null) {
                    subTasks.addAll(list);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            subTaskRv.setVisibility(subTasks.isEmpty() ? View.GONE : View.VISIBLE);
            subTaskRv.setAdapter(new ViewSubTaskDetailAdapter(this, subTasks, this));
        }
    }

    @Override
    public void onError(int serviceCode, String dbId, VolleyError error) {
        Commonutils.progressdialog_hide(this, progressDialog);
        Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), this);
    }

    @Override
    public void sendObject(Object object) {
        if (object instanceof Pair && "updateSubTaskDailyStatus".equals(((Pair<?, ?>) object).first)) {
            int position = (Integer) ((Pair<?, ?>) object).second;
            if (position >= 0 && position < subTasks.size()) {
                editLauncher.launch(new Intent(this, AddDailyStatusActivity.class).putExtra("updateSubTaskDailyStatus", subTasks.get(position)));
            }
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
