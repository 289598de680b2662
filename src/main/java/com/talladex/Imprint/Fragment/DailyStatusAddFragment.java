/*
 * Collects a list of daily tasks through a dialog, shows them in a RecyclerView, and posts them to
 * a web service in one batch. Each add, edit or cancel from AddDailyStatusDialog comes back
 * through the addDailyTask callback object, and edit and delete requests from the list adapter
 * come through sendObject; all of them change the shared dailyStatusList and then refresh the
 * adapter. Submitting asks for confirmation first; a "Yes" turns the list into JSON and sends it
 * with the employee's stored details. The reply arrives in onTaskCompleted or onError, which hide
 * the progress dialog and, on success, close the fragment through BackPressController.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Adapter.AddDailyStatusRecyclerViewAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Dialog.AddDailyStatusDialog;
import com.talladex.Imprint.Dialog.DialogUtils;
import com.talladex.Imprint.Interfaces.AlertDialogListener;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.IOnBackPressed;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.AddDailyStatusModel;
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
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Listens for network replies, adapter row clicks, the confirmation dialog's answer and back
 * presses, and all four funnel into the single dailyStatusList.
 */
public class DailyStatusAddFragment extends Fragment implements AsyncTaskCompleteListener, ObjectViewClickListener, AlertDialogListener, IOnBackPressed {

    String TAG = getClass().getSimpleName();
    ImageView add_daily_status;
    TextView daily_task_date;
    AppCompatButton submitTaskBt;
    private RecyclerView dailyStatusRv;
    private TextView emptyCollections;
    private Activity activity;
    private Calendar mCalendar;
    private Calendar mCalendar2;
    MaterialShowcaseView materialShowcaseView;
    /**
     * Set and cleared by the showcase listener, and read in onBackPressed so stopShowCases is
     * called only while the tooltip is up.
     */
    boolean showCaseShowing;
    private String ACTIVITY_ID = "add_daily_task";
    /**
     * Row index of the task being edited, set in sendObject and used by updateDailyTaskData to
     * replace that row in place.
     */
    int selectedPos;

    /**
     * Created here as well as in onViewCreated because onCreateView calls showDailyDialog, which
     * reads its size before onViewCreated has run.
     */
    ArrayList<AddDailyStatusModel> dailyStatusList = new ArrayList<>();
    AddDailyStatusDialog addDailyStatusDialog;
    private ProgressDialog progressDialog;

    /**
     * Keeps the host activity for the progress dialog, the parser and the adapter; a context that
     * is not an Activity falls back to getActivity().
     */
    @Override
    public void onAttach(@NonNull Context context) {
        if (context instanceof Activity){
            this.activity = (Activity) context;
        } else {
            activity = getActivity();
        }
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dial_add_status, container, false);
        // Opens the add dialog as soon as the screen is built, so the user starts on a task form;
        // the list is still empty, so the 15-item check passes.
        showDailyDialog();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainDashboardActivity) getActivity()).setTitleWithAddDailyStatus("Add Your Tasks");
        dailyStatusRv = view.findViewById(R.id.daily_status_rv);
        emptyCollections = view.findViewById(R.id.emptyCollections);
        daily_task_date = view.findViewById(R.id.daily_task_date);
        submitTaskBt = view.findViewById(R.id.submit_task_bt);

        // The add button belongs to the activity's layout, not this fragment's view, so it is
        // looked up through getActivity().
        add_daily_status = getActivity().findViewById(R.id.add_daily_status);
        add_daily_status.setOnClickListener(view1 -> {
            showDailyDialog();
        });

        submitTaskBt.setOnClickListener(view1 -> DialogUtils.showAppDialog(getActivity(), "Daily Task", "Please confirm to submit your daily task", DailyStatusAddFragment.this));

        mCalendar2 = mCalendar = DateTimeUtility.getCalenderInstance();
        // Replacing the list here empties any tasks from an earlier view whenever the view is
        // rebuilt, and the adapter is bound to this new instance.
        dailyStatusList = new ArrayList<>();
        setCollectionAdapter(dailyStatusList);
    }

    @Override
    public void onSuccess(String status) {
        // Only the answer "Yes" from the confirmation dialog goes on to submit; any other status
        // does nothing.
        if (status.equals("Yes")) {
            addYourDailyTask();
        }
    }

    private void addYourDailyTask() {
        // Returns before the progress dialog is created, so an empty list shows a toast and never
        // leaves a spinner on screen.
        if (!Commonutils.isValidObject(dailyStatusList)) {
            Commonutils.showToast("Please add you daily task details", getContext());
            return;
        }
        progressDialog = Commonutils.getProgressDialog(activity, getResources().getString(R.string.pleaseWait));
        // The whole task list goes as one JSON string in the "dailyStatus" form field, next to the
        // employee, branch and manager ids from preferences.
        String s = new Gson().toJson(dailyStatusList);
        HashMap<String, String> params = new HashMap<String, String>();
        HashMap<String, String> headers = new HashMap<String, String>();
        params.put("url", "https://api.example/mobileservicesV4/tesk-Mangement/addTaskDetails");
        params.put("empId", PreferenceHelper.getInstance().getUSER_ID());
        params.put("branchId", PreferenceHelper.getInstance().getBranch_ID());
        params.put("empName", PreferenceHelper.getInstance().getEmpName());
        params.put("managerId", PreferenceHelper.getInstance().getMANAGER_ID());
        params.put("dailyStatus", s);
        headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        TrackingLogger.getTrackingLogger().logErrorMessage(TAG, params.toString());
        // The fragment is passed as the listener, and the reply is matched by ADD_DAILY_STATUS in
        // onTaskCompleted and onError, which also hide the progress dialog opened above.
        HttpRequester mHttpRequester = new HttpRequester(getActivity(), Const.POST, params, headers, Const.ServiceCode.ADD_DAILY_STATUS, this);
    }

    private void showDailyDialog() {
        // Caps one submission at 15 tasks, so with 15 rows a toast explains the limit instead of
        // opening the form.
        if (dailyStatusList.size()<15){
            // Opens a new dialog only when none exists or the current one is not showing, so
            // repeated taps do not stack dialogs.
            if (addDailyStatusDialog == null || addDailyStatusDialog.getDialog() == null || !addDailyStatusDialog.getDialog().isShowing()) {
                addDailyStatusDialog = AddDailyStatusDialog.getInstance(addDailyTask);
                addDailyStatusDialog.show(getChildFragmentManager(), "addDailyTaskDialog");
            }
        }else {
            Commonutils.showToast("Please add after submission, Every time can submit maximum of 15 daily tasks.", getContext());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, ": " + response + " service code : " + serviceCode);
        if (serviceCode == Const.ServiceCode.ADD_DAILY_STATUS) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            // Success is the server's "data" 200 with "status" true, as for a task update. The
            // fragment then closes through the shared back-press controller.
            if (new Parse(activity).parseUpdateDailyStatus(response).first) {
                Toast.makeText(getActivity(), "Task Added successfully", Toast.LENGTH_SHORT).show();
                BackPressController.getInstance().performBackPress();
            } else {
                Commonutils.showToast("Failed to submit, Your daily task", getContext());
            }
        }
    }

    /**
     * Binds the adapter to the list object itself, so later add, update and delete only need
     * notifyDataSetChanged; an empty list swaps in the empty-state view.
     */
    private void setCollectionAdapter(List<AddDailyStatusModel> dailyStatusModelList) {
        dailyStatusRv.setVisibility(View.VISIBLE);
        emptyCollections.setVisibility(View.GONE);
        dailyStatusRv.setLayoutManager(new LinearLayoutManager(activity));
        AddDailyStatusRecyclerViewAdapter collectionRecyclerViewAdapter = new AddDailyStatusRecyclerViewAdapter(activity, dailyStatusModelList, this);
        dailyStatusRv.setAdapter(collectionRecyclerViewAdapter);
        if (!Commonutils.isValidObject(dailyStatusModelList))
            notFoundDailyStatus();

    }

    private void notFoundDailyStatus() {
        dailyStatusRv.setVisibility(View.GONE);
        emptyCollections.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        if (serviceCode == Const.ServiceCode.ADD_DAILY_STATUS) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
        }
    }

    @Override
    public void sendObject(Object object) {
        // Adapter events arrive as a Pair of a String action and an Integer row position; other
        // objects are ignored.
        if (object instanceof Pair) {
            Pair objects = (Pair) object;
            if (((String) objects.first).equals("editDailyStatus")) {
                if (addDailyStatusDialog == null || addDailyStatusDialog.getDialog() == null || !addDailyStatusDialog.getDialog().isShowing()) {
                    addDailyStatusDialog = AddDailyStatusDialog.getInstance(addDailyTask);
                    Bundle bundle = new Bundle();
                    // The chosen task is passed to the dialog as a Serializable argument under
                    // "editDailyStatus", and its position is saved so the edited copy can replace
                    // it.
                    bundle.putSerializable("editDailyStatus", dailyStatusList.get((int) objects.second));
                    selectedPos = (int) objects.second;
                    addDailyStatusDialog.setArguments(bundle);
                    addDailyStatusDialog.show(getChildFragmentManager(), "addDailyTaskDialog");
                }
            } else if (((String) objects.first).equals("deleteDailyStatus")) {
                // The cast to int picks List.remove(int index) rather than remove(Object); for
                // example, deleting position 1 of [A, B, C] leaves [A, C].
                dailyStatusList.remove((int) objects.second);
                dailyStatusRv.getAdapter().notifyDataSetChanged();
                // When the last row is removed, the submit button is hidden and the empty-state
                // view returns, the reverse of addedDailyTaskData.
                if (dailyStatusList.size() == 0) {
                    submitTaskBt.setVisibility(View.GONE);
                    notFoundDailyStatus();
                }
            }
        }
    }

    /**
     * Stops the tooltip if one is showing, then unregisters the handler that
     * presentShowcaseSequence registered.
     */
    @Override
    public void onBackPressed() {

        if(showCaseShowing){
            materialShowcaseView.stopShowCases();
        }
        AppController.getInstance().unregisterOnBackPressed();

    }

    /**
     * Callbacks through which AddDailyStatusDialog hands its result back; the instance below is
     * passed to the dialog on creation.
     */
    public interface AddDailyTask {
        void addedDailyTaskData(AddDailyStatusModel addDailyStatusModel);

        void updateDailyTaskData(AddDailyStatusModel addDailyStatusModel);

        void cancelDailyTaskData();
    }


    /**
     * Each callback changes dailyStatusList and refreshes the adapter directly, because the
     * adapter holds this same list.
     */
    AddDailyTask addDailyTask = new AddDailyTask() {
        @Override
        public void addedDailyTaskData(AddDailyStatusModel addDailyStatusModel) {
            dailyStatusRv.setVisibility(View.VISIBLE);
            emptyCollections.setVisibility(View.GONE);
            // New tasks go at the end, and the submit button shows once at least one task exists.
            dailyStatusList.add(addDailyStatusModel);
            dailyStatusRv.getAdapter().notifyDataSetChanged();
            submitTaskBt.setVisibility(View.VISIBLE);
        }

        @Override
        public void updateDailyTaskData(AddDailyStatusModel addDailyStatusModel) {
            if (Commonutils.isValidObject(addDailyStatusModel)) {
                // Removing and then inserting at selectedPos keeps the order; with selectedPos 1
                // in [A, B, C] the list becomes [A, B', C].
                dailyStatusList.remove(selectedPos);
                dailyStatusList.add(selectedPos, addDailyStatusModel);
                dailyStatusRv.getAdapter().notifyDataSetChanged();
                submitTaskBt.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void cancelDailyTaskData() {
            // Cancelling the form while no task has been added closes the fragment, for example
            // when the first dialog opened on entry is dismissed.
            if (!Commonutils.isValidObject(dailyStatusList)){
                BackPressController.getInstance().performBackPress();
            }
        }
    };

    private void presentShowcaseSequence() {
        // Registers this fragment for back presses before the tooltip appears, so back can stop
        // the showcase through onBackPressed.
        AppController.getInstance().registerOnBackPressed(this);
        ShowcaseTooltip showcaseTooltip = ShowcaseTooltip.build(getActivity())
                .corner(30)
                .textColor(Color.parseColor("#007686"))
                .text(ToolConst.Params.click_new_daily_task);

        // Points a single-use tooltip at the activity's add button, keyed by ACTIVITY_ID, and
        // dismisses it when the user touches the screen.
        materialShowcaseView = new MaterialShowcaseView.Builder(getActivity())
                .setTarget(add_daily_status)
                .setToolTip(showcaseTooltip)
                .setTooltipMargin(30)
                .singleUse(ACTIVITY_ID)
                .setShapePadding(20)
                .setDismissOnTouch(true)
                .setMaskColour(getResources().getColor(R.color.tooltip_mask)).build();
        materialShowcaseView.show(getActivity());
        // The listener keeps showCaseShowing in step with whether the tooltip is on screen.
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
