/*
 * Lets the user build a list of daily task entries, each filled in on AddDailyStatusActivity, and
 * submit them together. Every add or edit goes through one activity-result launcher, whose
 * callback appends to or replaces an entry in dailyStatusList and rebuilds the expandable list
 * adapter. The adapter reports delete and edit actions back through sendObject as Pair commands.
 * Submitting asks for confirmation, then onSuccess posts the TaskManagementDetail wrapper as JSON;
 * the reply comes back to onTaskCompleted or onError under ADD_DAILY_STATUS. Opening the view
 * launches the add screen at once, and cancelling it while the list is still empty leaves the
 * screen.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.AddDailyStatusActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Adapter.ExpandableAddDialyStatusAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Dialog.DialogUtils;
import com.talladex.Imprint.Interfaces.AlertDialogListener;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.IOnBackPressed;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.AddDailyStatusModel;
import com.talladex.Imprint.Model.TaskManagementDetail;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.BackPressController;
import com.talladex.ilibraries.materialshowcaseview.IShowcaseListener;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseView;
import com.talladex.ilibraries.materialshowcaseview.ShowcaseTooltip;
import com.talladex.ilibraries.materialshowcaseview.ToolConst;
import com.talladex.tracking.TrackingLogger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DailyStatusAddFragmentNew extends Fragment implements AsyncTaskCompleteListener, ObjectViewClickListener
        , AlertDialogListener, IOnBackPressed {

    /**
     * Key under which the showcase is marked single-use.
     */
    private final String ACTIVITY_ID = "add_daily_task";
    private Activity activity;
    MainDashboardActivity mainDashboardActivity;
    MaterialShowcaseView materialShowcaseView;
    /**
     * Set and cleared by the showcase listener, so onBackPressed knows whether a showcase must be
     * stopped.
     */
    boolean showCaseShowing;
    ImageView add_daily_status;
    private ProgressDialog progressDialog;
    String TAG = getClass().getSimpleName();

    /**
     * Entries in display order; adapter group positions are indexes into this list.
     */
    ArrayList<AddDailyStatusModel> dailyStatusList = new ArrayList<>();
    ExpandableAddDialyStatusAdapter expandableAddDialyStatusAdapter;
    private ExpandableListView expandableListView;
    private TextView emptyCollections;
    TextView daily_task_date;

    /**
     * Shared by the first automatic launch, the add icon and the edit action, so every result
     * lands in this one callback and is told apart by its result code.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Const.LauncherResult.ADD__DAILY_TASK && result.getData() != null) {
                        addDailyStatusModel = (AddDailyStatusModel) result.getData().getSerializableExtra("addDailyStatus");
                        setDataInExpandableList(addDailyStatusModel);
                    } else if (result.getResultCode() == Const.LauncherResult.EDIT__DAILY_TASK && result.getData() != null) {
                        addDailyStatusModel = (AddDailyStatusModel) result.getData().getSerializableExtra("editDailyStatus");
                        if (Commonutils.isValidObject(addDailyStatusModel)) {
                            // selectedPos was set in sendObject before the edit screen opened; the
                            // entry is removed and reinserted at that index so it keeps its place.
                            dailyStatusList.remove(selectedPos);
                            dailyStatusList.add(selectedPos, addDailyStatusModel);
                            setCollectionAdapter(dailyStatusList);
                        }
                    } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
                        // Cancelled with nothing added: leave this screen
                        if (!Commonutils.isValidObject(dailyStatusList)) {
                            BackPressController.getInstance().performBackPress();
                        }
                    }
                }
            });
    AddDailyStatusModel addDailyStatusModel;
    /**
     * Built only when an entry is added, from the current dailyStatusList; addYourDailyTask
     * refuses to submit while it is still unset.
     */
    TaskManagementDetail taskManagementDetail;
    AppCompatButton submitTaskBt;
    private final boolean isFromTaskManagement;
    /**
     * Index of the entry being edited, read when the edit result returns.
     */
    int selectedPos;

    public DailyStatusAddFragmentNew(AddDailyStatusModel dailyStatusModel, boolean isFromTaskManagement) {
        this.addDailyStatusModel = dailyStatusModel;
        this.isFromTaskManagement = isFromTaskManagement;
    }

    public DailyStatusAddFragmentNew(boolean isFromTaskManagement) {
        this.isFromTaskManagement = isFromTaskManagement;
    }

    /**
     * No-argument form, as the framework uses when recreating a fragment: no initial entry and
     * isFromTaskManagement false.
     */
    public DailyStatusAddFragmentNew() {
        this.isFromTaskManagement = false;
    }

    public static DailyStatusAddFragmentNew newInstance(AddDailyStatusModel dailyStatusModel, boolean isFromTaskManagement) {
        return new DailyStatusAddFragmentNew(dailyStatusModel, isFromTaskManagement);
    }

    public static DailyStatusAddFragmentNew newInstance(boolean isFromTaskManagement) {
        return new DailyStatusAddFragmentNew(isFromTaskManagement);
    }

    /**
     * Appends one entry, shows the list and submit button, and rewraps the whole list in a new
     * TaskManagementDetail, which is logged as JSON before the adapter is rebuilt.
     */
    private void setDataInExpandableList(AddDailyStatusModel addDailyStatusModel) {
        expandableListView.setVisibility(View.VISIBLE);
        emptyCollections.setVisibility(View.GONE);
        dailyStatusList.add(addDailyStatusModel);
        taskManagementDetail = new TaskManagementDetail(dailyStatusList);
        String jsonBody = new Gson().toJson(taskManagementDetail);
        TrackingLogger.getTrackingLogger().logInfoMessage("dailyStatusList", jsonBody);
        setCollectionAdapter(dailyStatusList);
        submitTaskBt.setVisibility(View.VISIBLE);

    }


    @Override
    public void onAttach(Context context) {
        // Keeps the host activity, which is later used for the adapter, the progress dialog and
        // Parse.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        } else {
            this.activity = requireActivity();
        }
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.add_dialy_status_fragment, container, false);
        // The add screen opens straight away, before onViewCreated has wired the views the result
        // callback touches.
        Intent intent = new Intent(getContext(), AddDailyStatusActivity.class);
        intent.putExtra("addDailyStatus", true);
        launcher.launch(intent);
        return v;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainDashboardActivity = (MainDashboardActivity) requireActivity();
        mainDashboardActivity.setTitleWithAddDailyStatus("Add Your Tasks");
        expandableListView = view.findViewById(R.id.expandablelistview);
        emptyCollections = view.findViewById(R.id.emptyCollections);
        daily_task_date = view.findViewById(R.id.daily_task_date);
        submitTaskBt = view.findViewById(R.id.submit_task_bt);
        initListener();


        // The add icon lives in the host activity's layout, not in this fragment's view.
        add_daily_status = requireActivity().findViewById(R.id.add_daily_status);
        add_daily_status.setOnClickListener(view1 -> {
            // At most 15 entries per submission: with 14 entries the screen still opens and can
            // make a 15th; with 15 only the toast is shown.
            if (dailyStatusList.size() < 15) {
                Intent intent = new Intent(getContext(), AddDailyStatusActivity.class);
                intent.putExtra("addDailyStatus", true);
                launcher.launch(intent);
            } else {
                Commonutils.showToast("Please add after submission, Every time can submit maximum of 15 daily tasks.", getContext());
            }
        });

        // Only opens a confirmation dialog; the request itself starts from onSuccess when the
        // dialog answers "Yes".
        submitTaskBt.setOnClickListener(view1 -> {
            DialogUtils.showAppDialog(requireActivity(), "Daily Task",
                    "Please confirm to submit your daily task"
                    , DailyStatusAddFragmentNew.this);
        });

        // The list is replaced here, so any entries held before this point are dropped; an entry
        // passed to the constructor then becomes the first item.
        dailyStatusList = new ArrayList<>();
        if (addDailyStatusModel != null) {
            setDataInExpandableList(addDailyStatusModel);
        }
        setCollectionAdapter(dailyStatusList);
    }

    private void initListener() {
        // Tapping a child toggles its detail section and swaps the arrow icon; returning false
        // leaves the click to the list's default handling.
        expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            LinearLayout linear1 = v.findViewById(R.id.linear1);
            TextView sub_task_title_ada_tv_sub = (TextView) v.findViewById(R.id.sub_task_title_ada_tv_sub);
            if (linear1.getVisibility() == View.VISIBLE) {
                linear1.setVisibility(View.GONE);
                sub_task_title_ada_tv_sub.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down_black_24dp, 0);

            } else {
                linear1.setVisibility(View.VISIBLE);
                sub_task_title_ada_tv_sub.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_up, 0);
            }
            return false;
        });

        expandableListView.setOnGroupExpandListener(groupPosition -> {

        });

        // Collapsing any group collapses every group, using the group count of the adapter field
        // when it is set.
        expandableListView.setOnGroupCollapseListener(groupPosition -> {
            if (expandableAddDialyStatusAdapter != null) {
                int groupCount = expandableAddDialyStatusAdapter.getGroupCount();
                for (int i = 0; i < groupCount; i++) {
                    expandableListView.collapseGroup(i);
                }
            }
        });
    }

    @Override
    public void onSuccess(String type) {
        // "Yes" is the dialog's confirmation; any other answer leaves the list unsent.
        if (type.equals("Yes")) {
            addYourDailyTask();
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFailure() {

    }

    private void addYourDailyTask() {
        if (!Commonutils.isValidObject(taskManagementDetail)) {
            Commonutils.showToast("Please add you daily task details", getContext());
            return;
        }
        try {
            // serializeNulls writes null fields as JSON nulls; the Gson output is turned into a
            // JSONObject because HttpRequester takes one, and a parse failure falls to the catch
            // below.
            Gson gson = new GsonBuilder().serializeNulls().setPrettyPrinting().create();
            String json = gson.toJson(taskManagementDetail);
            JSONObject jsonObject = new JSONObject(json);
            // The dialog is shown before the request and hidden by onTaskCompleted or onError.
            progressDialog = Commonutils.getProgressDialog(activity, getResources().getString(R.string.pleaseWait));

            HashMap<String, String> urlPass = new HashMap<>();
            HashMap<String, String> postDataParams = new HashMap<>();

            urlPass.put("url", "https://services.example/mobileservicesV4/tesk-Mangement/addTaskDetails");
            postDataParams.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());

            TrackingLogger.getTrackingLogger().logErrorMessage(TAG, urlPass.toString() + " " + jsonObject.toString());

            // The reply comes back to this fragment tagged with ADD_DAILY_STATUS, which both
            // callbacks check.
            new HttpRequester(requireActivity(), Const.POST, urlPass, postDataParams, jsonObject, Const.ServiceCode.ADD_DAILY_STATUS, this);

        } catch (JSONException e) {
            e.printStackTrace();
            Commonutils.showToast("Please add valid daily task details", getContext());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, ": " + response + " service code : " + serviceCode);
        switch (serviceCode) {
            case Const.ServiceCode.ADD_DAILY_STATUS:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                // Success is the server's "data" 200 with "status" true, as for a task update.
                if (new Parse(activity).parseUpdateDailyStatus(response).first) {
                    Toast.makeText(getActivity(), "Task Added successfully", Toast.LENGTH_SHORT).show();
                    // Leaves the screen only while the fragment is still attached and the
                    // dashboard reference was set in onViewCreated.
                    if (Commonutils.isAttachedFragment(DailyStatusAddFragmentNew.this) && mainDashboardActivity != null) {
                        BackPressController.getInstance().performBackPress();
                    }
                } else {
                    Commonutils.showToast("Failed to submit, Your daily task", getContext());
                }
                break;

        }
    }

    /**
     * A new adapter is built on every change rather than updating the old one; an empty list then
     * switches to the empty-state view.
     */
    private void setCollectionAdapter(List<AddDailyStatusModel> dailyStatusModel) {
        expandableListView.setVisibility(View.VISIBLE);
        emptyCollections.setVisibility(View.GONE);
        ExpandableAddDialyStatusAdapter expandableAddDialyStatusAdapter = new ExpandableAddDialyStatusAdapter(activity, dailyStatusModel, this);
        expandableAddDialyStatusAdapter.notifyDataSetChanged();
        this.expandableListView.setAdapter(expandableAddDialyStatusAdapter);
        if (!Commonutils.isValidObject(dailyStatusModel)) {
            notFoundDailyStatus();
        }
    }

    private void notFoundDailyStatus() {
        expandableListView.setVisibility(View.GONE);
        emptyCollections.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        if (serviceCode == Const.ServiceCode.ADD_DAILY_STATUS) {
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "error" + error + ", service code :" + serviceCode);
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getContext());
        }
    }

    /**
     * Loads the list saved under "today_daily_status" when that key exists, otherwise keeps the
     * current list, then redraws.
     */
    private void setLocalAdapterData() {
        if (SessionManager.isKeyAvailable("today_daily_status")) {
            this.dailyStatusList = (ArrayList<AddDailyStatusModel>) SessionManager.RetrieveData("today_daily_status");
        }
        setCollectionAdapter(dailyStatusList);
    }

    // Delete sub task, delete daily status, edit daily status
    @Override
    public void sendObject(Object obj) {
        if (obj instanceof Pair) {
            Pair pair = (Pair) obj;
            // The first element of the Pair names the action; the second carries the position or
            // positions it applies to.
            switch ((String) pair.first) {
                case ("deleteSubTask"):
                    // The adapter sends (group, child): the sub-task is removed from the entry it
                    // belongs to.
                    Pair<Integer, Integer> subTask = (Pair<Integer, Integer>) pair.second;
                    // The (int) cast selects List.remove(int index), so the sub-task at that
                    // position is removed rather than an object equal to an Integer.
                    dailyStatusList.get(subTask.first).getSubTaskStatusModelList().remove((int) subTask.second);
                    setCollectionAdapter(dailyStatusList);
                    break;

                case ("deleteDailyStatus"):
                    // The (int) cast selects removal by index; once the last entry goes, the
                    // submit button is hidden and the empty view shown.
                    dailyStatusList.remove((int) pair.second);
                    setCollectionAdapter(dailyStatusList);
                    if (dailyStatusList.size() == 0) {
                        submitTaskBt.setVisibility(View.GONE);
                        notFoundDailyStatus();
                    }
                    break;

                case ("editDailyStatus"):
                    Bundle bundle = new Bundle();
                    // The entry travels to the edit screen under "editDailyStatus", the same key
                    // the result callback reads the edited entry from.
                    bundle.putSerializable("editDailyStatus", dailyStatusList.get((int) pair.second));
                    bundle.putSerializable("editAddDailyStatus", true);
                    selectedPos = (int) pair.second;
                    Intent intent = new Intent(getContext(), AddDailyStatusActivity.class);
                    intent.putExtras(bundle);
                    launcher.launch(intent);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {

        // Stops a showcase that is still on screen, then unregisters this fragment so back presses
        // are no longer routed here.
        if (showCaseShowing) {
            materialShowcaseView.stopShowCases();
        }
        AppController.getInstance().unregisterOnBackPressed();
        return;
    }

    private void presentShowcaseSequence() {
        // Registers this fragment so back presses reach onBackPressed while the showcase runs.
        AppController.getInstance().registerOnBackPressed(this);
        ShowcaseTooltip showcaseTooltip = ShowcaseTooltip.build(getActivity())
                .corner(30)
                .textColor(Color.parseColor("#007686"))
                .text(ToolConst.Params.click_new_daily_task);


        materialShowcaseView = new MaterialShowcaseView.Builder(getActivity())
                .setTarget(add_daily_status)
                .setToolTip(showcaseTooltip)
                .setTooltipMargin(30)
                .singleUse(ACTIVITY_ID)
                .setShapePadding(20)
                .setDismissOnTouch(true)
                .setMaskColour(getResources().getColor(R.color.tooltip_mask))
                .build();

        materialShowcaseView.show(getActivity());

        // The listener is attached after show() and keeps showCaseShowing in step with the
        // showcase being displayed or dismissed.
        materialShowcaseView.addShowcaseListener(new IShowcaseListener() {
            @Override
            public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
                showCaseShowing = true;

            }

            @Override
            public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
                showCaseShowing = false;

            }
        });

    }
}
