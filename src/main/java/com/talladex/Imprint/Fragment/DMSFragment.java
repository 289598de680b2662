/*
 * Shows the signed-in employee's documents in a searchable list and lets the user add, update,
 * delete or download a document, or view its log chart. Loading starts in refreshData: after a 200
 * ms delay it fetches module permissions when app modules are stored in preferences, then sets the
 * add button from the DMS access module and fetches the files. Every network call goes through
 * HttpRequester with this fragment as listener, so onTaskCompleted and onError dispatch on the
 * service code. Row actions arrive in sendObject as a Pair of action and document, kept in
 * selectedPair until a confirmation answer or permission result acts on it.
 */
package com.talladex.Imprint.Fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.AddOrUpdateDMSActivity;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Adapter.DMSAdapter;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Dialog.DMSLogChartDialog;
import com.talladex.Imprint.Dialog.DialogUtils;
import com.talladex.Imprint.Interfaces.AlertDialogListener;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.FragmentRefreshFromNotification;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Interfaces.RequestPermissionListener;
import com.talladex.Imprint.Managers.AccessManager;
import com.talladex.Imprint.Managers.DownloadFileManager;
import com.talladex.Imprint.Model.AccessModule;
import com.talladex.Imprint.Model.DMSFilesData;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.Utils.RequestPermissionHandler;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Listens for network replies, adapter row clicks, the confirmation dialog, notification refreshes
 * and permission results, and these paths share selectedPair and progressDialog.
 */
public class DMSFragment extends Fragment implements AsyncTaskCompleteListener, ObjectViewClickListener, AlertDialogListener, FragmentRefreshFromNotification
 , RequestPermissionListener {
    String TAG = getClass().getSimpleName();
    RecyclerView recyclerDms;
    LinearLayout dms_not_available_ll;
    ProgressDialog progressDialog;
    /**
     * Empty until the first files reply, then replaced as a whole by setDMSAdapter on each load.
     */
    ArrayList<DMSFilesData> dmsFilesData = new ArrayList<>();
    DMSAdapter dmsAdapter;
    DMSLogChartDialog dmsLogChartDialog;
    /**
     * Cleared on every sendObject call, so a later dialog answer or permission result only acts on
     * the most recent row action.
     */
    Pair<Integer, DMSFilesData> selectedPair;
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created. Only a result code equal to REQUEST_TO_ADD_OR_UPDATE_DMS (212) reloads
     * the list, so a screen finishing with any other code leaves the list unchanged.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == REQUEST_TO_ADD_OR_UPDATE_DMS) {
                    getFilesByEmployee();
                }
            });
    /**
     * Until permissions are parsed this is a default object handed to the adapter; it is later
     * replaced by the DMS entry from AccessManager.
     */
    AccessModule accessModule;
    FloatingActionButton addDms;
    EditText etSearch;
    /**
     * Matched against the result code, not a request code, so the add/update screen must finish
     * with this value for a reload to happen.
     */
    public static int REQUEST_TO_ADD_OR_UPDATE_DMS = 212;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dms, container, false);
        ((MainDashboardActivity) getActivity()).setTitle(true, "Document Repository");
        recyclerDms = (RecyclerView) rootView.findViewById(R.id.recycler_dms);
        dms_not_available_ll = (LinearLayout) rootView.findViewById(R.id.dms_not_available_ll);
        etSearch = (EditText) rootView.findViewById(R.id.etSearch);

        dmsLogChartDialog = new DMSLogChartDialog();
        accessModule = new AccessModule();

        addDms = (FloatingActionButton) rootView.findViewById(R.id.add_dms);
        addDms.setOnClickListener(view -> {
            launcher.launch(new Intent(getContext(), AddOrUpdateDMSActivity.class)
                    .putExtra("action", Const.DMSActions.ADD));
        });

        // Stays hidden unless updateDMSPerUIAndGetFiles finds add rights in the access module.
        addDms.hide();


        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text can change before the first load builds an adapter, hence the null check;
                // each change filters with the whole current text.
                if (dmsAdapter != null)
                    if (dmsAdapter.getFilter() != null) {

                        dmsAdapter.getFilter().filter(etSearch.getText().toString());

                    }
            }
        });

        // Each time the view is created, the delayed permission-then-files load starts again.
        refreshData();

        return rootView;
    }

    /**
     * Clearing the search box fires the watcher against the previous adapter before the new one
     * replaces it, so every fresh list starts unfiltered.
     */
    private void setDMSAdapter(ArrayList<DMSFilesData> dmsFilesData_) {
        recyclerDms.setVisibility(View.VISIBLE);
        etSearch.setText("");
        this.dmsFilesData = dmsFilesData_;
        dmsAdapter = new DMSAdapter(getActivity(), dmsFilesData, this, accessModule);
        recyclerDms.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerDms.setAdapter(dmsAdapter);
    }

    @Override
    public void sendObject(Object object) {
        Commonutils.hideKeyboard(getActivity());
        selectedPair = null;
        if (object instanceof Pair) {
            selectedPair = (Pair<Integer, DMSFilesData>) object;
            DMSFilesData dmsFilesData = selectedPair.second;
            // Deletion waits for confirmation, and the answer returns through onSuccess(String)
            // while selectedPair still holds this document.
            if (selectedPair.first.equals(Const.DMSActions.DELETE)) {
                DialogUtils.showAppDialog(getActivity(), "DMS: " + dmsFilesData.getDocName(),
                        getString(R.string.do_you_want_to_delete), this);
            } else if (selectedPair.first.equals(Const.DMSActions.UPDATE)) {
                // The document travels as an extra, and the launcher's callback reloads the list
                // when the screen returns the expected code.
                launcher.launch(new Intent(getContext(), AddOrUpdateDMSActivity.class)
                        .putExtra("action", selectedPair.first)
                        .putExtra("dmsFilesData", dmsFilesData));
            } else if (selectedPair.first.equals(Const.DMSActions.DOWNLOAD)) {
                // The download itself is deferred: this fragment is registered for permission
                // results, and a grant leads to downloadAFile, which reads the still-stored pair.
                if (Commonutils.isValidObject(dmsFilesData.getDmsPath())) {
                    AppController.getInstance().registerRequestPermissionListener(this);
                    new RequestPermissionHandler().requestStorageCameraPermissions(getActivity());
                } else {
                    Commonutils.showToast("DMS file not found to download", getContext());
                }
            } else if (selectedPair.first.equals(Const.DMSActions.LOG_CHART)) {
                // One dialog instance is reused, and showing is skipped while it is visible so
                // repeated taps don't stack it.
                if (dmsLogChartDialog.getDialog() == null || !dmsLogChartDialog.getDialog().isShowing()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("dmsFilesData", dmsFilesData);
                    dmsLogChartDialog.setArguments(bundle);
                    dmsLogChartDialog.show(getChildFragmentManager(), "dmsLogChartDialog");
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides any progress dialog still open when the view goes away.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }

    private void notAccessedStorage() {
        Commonutils.showToast("Please allow camera & storage permissions to access files to attach", getContext());
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFailure() {

    }

    /**
     * Runs after permissions are granted and checks the stored pair again, because it is only
     * acted on if it is still a download with a valid path. The URL is built from the document id
     * and the stored access token, and the document path goes to the download manager alongside
     * it.
     */
    void downloadAFile() {
        if(selectedPair != null) {
            if (selectedPair.first.equals(Const.DMSActions.DOWNLOAD)) {
                DMSFilesData dmsFilesData = selectedPair.second;
                if (Commonutils.isValidObject(dmsFilesData.getDmsPath())) {
                    String url = "https://api.example/mobileservicesV4/new-document-services/file/download/" + dmsFilesData.getId() + "?access_token=" + PreferenceHelper.getInstance().getAccess_Token();
                    DownloadFileManager.getDownloadFileManager(getActivity()).downloadSingleFile(url, dmsFilesData.getDmsPath());
                } else {
                    Commonutils.showToast("DMS file not found to download", getContext());
                }
            }
        }
    }

    @Override
    public void onSuccess(String isAccept) {
        if (isAccept.equalsIgnoreCase("Yes")) {
            if(selectedPair != null) {
                DMSFilesData dmsFilesData = selectedPair.second;
                if (selectedPair.first.equals(Const.DMSActions.DELETE)) {
                    requestToDeleteDMS(dmsFilesData);
                }
            }
        }
    }

    /**
     * The reply comes back as GET_FILES_BY_EMPLOYEE in onTaskCompleted, which hides the dialog and
     * rebuilds the adapter.
     */
    private void getFilesByEmployee() {
        showPro();
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        HashMap<String, String> headerMap = new HashMap<>();
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("url", "https://api.example/mobileservicesV4/new-document-services/files/getFilesByEmployee/" + PreferenceHelper.getInstance().getUSER_ID());
        headerMap.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        new HttpRequester(getActivity(), Const.GET, paramsMap, headerMap,
                Const.ServiceCode.GET_FILES_BY_EMPLOYEE, this);
    }

    private void getDMSPermissions() {
        // With no stored app modules the permission call is skipped, and updateDMSPerUIAndGetFiles
        // then leaves the add button hidden and only fetches files.
        if (!Commonutils.isValidString(PreferenceHelper.getInstance().getAppModulesFromPreferences())) {
            updateDMSPerUIAndGetFiles();
        } else {
            showPro();
            PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
            HashMap<String, String> paramsMap = new HashMap<>();
            HashMap<String, String> headerMap = new HashMap<>();
            paramsMap.put("url", "https://api.example/mobileservicesV4/roleBased/getDMSPermissions");
            paramsMap.put("branchId", PreferenceHelper.getInstance().getBranch_ID());
            paramsMap.put("empId", PreferenceHelper.getInstance().getUSER_ID());
            headerMap.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
            new HttpRequester(getActivity(), Const.POST, paramsMap, headerMap,
                    Const.ServiceCode.GET_DMS_PERMISSIONS, this);
        }
    }


    /**
     * A new dialog is created only when none is showing, so chained loads such as permissions
     * followed by files share a single dialog.
     */
    private void showPro() {
        if (progressDialog == null || !progressDialog.isShowing())
            progressDialog = Commonutils.getProgressDialog(getActivity(),
                    "Loading DMS, Please wait...");
    }

    private void updateDMSPerUIAndGetFiles() {
        // Callbacks can arrive after the fragment is detached, and in that case nothing is updated
        // or fetched.
        if (Commonutils.isAttachedFragment(this)) {
            if (Commonutils.isValidString(PreferenceHelper.getInstance().getAppModulesFromPreferences())) {
                accessModule = AccessManager.getAccessManager().geAccessModule(AccessManager.DMS);
                // A missing access module or missing add right keeps the add button hidden.
                if (accessModule != null && accessModule.isAdd()) {
                    addDms.show();
                } else {
                    addDms.hide();
                }
            }

            getFilesByEmployee();
        }
    }

    private void requestToDeleteDMS(DMSFilesData dmsFilesData) {
        // This assigns a new dialog without checking for one already showing.
        progressDialog = Commonutils.getProgressDialog(getActivity(), "Deleting file data, Please wait...");
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance();
        HashMap<String, String> paramsMap = new HashMap<>();
        HashMap<String, String> headerMap = new HashMap<>();
        paramsMap.put("url", "https://api.example/mobileservicesV4/new-document-services/filedelete/" + dmsFilesData.getId());
        paramsMap.put("userid", preferenceHelper.getUSER_ID());
        headerMap.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, paramsMap, headerMap,
                Const.ServiceCode.FILE_DELETE, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbId) {
        switch (serviceCode) {
            case Const.ServiceCode.GET_FILES_BY_EMPLOYEE: {
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                androidx.core.util.Pair pair = new Parse(getActivity()).parseGetFilesByEmployee(response);
                // The first value is a success flag: null or false shows the empty-state layout
                // and a toast, but the list is still set from the second value either way.
                if (pair.first != null && (Boolean) pair.first) {
                    dms_not_available_ll.setVisibility(View.GONE);
                } else {
                    Commonutils.showToast("DMS data not available.", getContext());
                    dms_not_available_ll.setVisibility(View.VISIBLE);
                }
                setDMSAdapter((ArrayList<DMSFilesData>) pair.second);
            }
            break;
            case Const.ServiceCode.FILE_DELETE: {
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                // The second value from the delete parse is shown as the message whatever the
                // outcome was.
                Commonutils.showToast(new Parse(getContext()).parseDeleteDMSFile(response).second, getContext());
                // The list is hidden and a loading dialog opened before refetching; showPro inside
                // getFilesByEmployee sees it showing and reuses it.
                recyclerDms.setVisibility(View.GONE);
                progressDialog = Commonutils.getProgressDialog(getActivity(),
                        "Loading DMS, Please wait...");
                getFilesByEmployee();
            }
            break;
            case Const.ServiceCode.GET_DMS_PERMISSIONS: {
                // The permissions dialog is left open here on purpose, since the following files
                // request reuses it and its reply hides it.
                new Parse(getActivity()).parseAccessModulePermissions(response);
                updateDMSPerUIAndGetFiles();
            }
            break;
        }
    }

    @Override
    public void onError(int serviceCode, String dbId, VolleyError error) {
        // All three service codes share one handling path, while other codes are ignored.
        switch (serviceCode) {
            case Const.ServiceCode.GET_FILES_BY_EMPLOYEE:
            case Const.ServiceCode.FILE_DELETE:
            case Const.ServiceCode.GET_DMS_PERMISSIONS:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment is registered only while resumed, so notification-driven refreshes reach it
        // only when it is in front.
        AppController.getInstance().registerFragmentFromNotificationListener(this);
    }

    @Override
    public void refreshData() {
        // Both the initial load and notification refreshes post the permission request 200 ms
        // later on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                getDMSPermissions();
            }
        }, 200);
    }

    @Override
    public void onPause() {
        super.onPause();
        AppController.getInstance().unregisterFragmentFromNotificationListener();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The system permission result is handed to RequestPermissionHandler for processing.
        new RequestPermissionHandler().onRequestPermissionsResult(getActivity(), requestCode, permissions, grantResults);
    }

    @Override
    public void onSuccess(boolean isSuccess, String[] permissions, int requestCode) {
        if(isSuccess){
            downloadAFile();
        }else {
            notAccessedStorage();
        }
    }

}
