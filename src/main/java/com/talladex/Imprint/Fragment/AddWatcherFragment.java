/*
 * Shows and edits the watchers of the lead held by the hosting LeadInfoActivity. On view creation
 * it requests that lead's watchers; setWAtcherListAdapter parses the reply with Gson, records each
 * watcher's assigned id in addedwatcherdata and fills the RecyclerView through WatcherAdapter. The
 * add button opens EmployeeListActivity with those ids pre-selected, and the activity result
 * triggers a fresh list request through the registered launcher. A delete from the adapter arrives
 * in sendObject as a watcher and row position, is posted to the server, and on a JSON reply
 * removes that row.
 */
package com.talladex.Imprint.Fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.EmployeeListActivity;
import com.talladex.Imprint.Activity.LeadInfoActivity;
import com.talladex.Imprint.Adapter.WatcherAdapter;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.WatcherDetailListModel;
import com.talladex.Imprint.Model.WatcherDetailModel;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddWatcherFragment extends Fragment implements AsyncTaskCompleteListener, ObjectViewClickListener {
    private final String TAG = getClass().getSimpleName();
    EditText inputSearchEmployee;
    LeadInfoActivity leadInfoActivity;
    ProgressDialog progressDialog;
    ImageView addPOC;
    List<WatcherDetailModel> watcherDetailModels;
    /**
     * Static adapter and views are shared by every instance, and each new list load or view
     * creation replaces them.
     */
    public static WatcherAdapter mAdapter;
    public static RecyclerView mrecyclerview;
    public static TextView watcherMsg;
    View view;
    /**
     * Assigned ids of loaded watchers, passed to the employee picker for pre-selection; each load
     * appends to it, and nothing in this class removes entries.
     */
    ArrayList<Integer> addedwatcherdata = new ArrayList<>();
    /**
     * Registered while the fragment is constructed, before it is created; the callback ignores the
     * returned object and reloads the watcher list.
     */
    ActivityResultLauncher<Intent> launcher = new LauncherManger().registerForStartActivityResultData(this, new ObjectViewClickListener() {
        @Override
        public void sendObject(Object object) {
            getWatcherDetailResponse();
        }
    });

    public static AddWatcherFragment getInstance() {
        return new AddWatcherFragment();
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.add_watcher_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        watcherMsg = view.findViewById(R.id.watcher_msg);
        inputSearchEmployee = view.findViewById(R.id.inputsearchemployee);
        mrecyclerview = view.findViewById(R.id.assign_recycle);
        addPOC = view.findViewById(R.id.addpoc_btn);
        // The host must be LeadInfoActivity or the cast fails; the lead id for the list request
        // and the picker comes from its detail model.
        leadInfoActivity = ((LeadInfoActivity) getActivity());
        // The first request starts before the layout manager is set below; the adapter is attached
        // only when the response arrives.
        getWatcherDetailResponse();
        addPOC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                Intent intent = new Intent(getContext(), EmployeeListActivity.class);
                b.putBoolean("multipleSelection", true);//This is for selecting multiple employees
                b.putIntegerArrayList("AddedWatcherList", addedwatcherdata);//This is for pre-selecting the employees
                b.putBoolean("isAllEmpMang", true);
                b.putString("leadId", String.valueOf(leadInfoActivity.getViewLeadDetailModel().getLeadID()));
                intent.putExtras(b);
                // The picker's result comes back to the launcher callback above, which reloads the
                // list.
                launcher.launch(intent);
            }
        });
        inputSearchEmployee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters on every edit; empty text keeps every watcher, since every string
                // contains the empty string.
                filterlist(s.toString());
            }
        });

        mrecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
    }


    /**
     * Case-insensitive substring match on creator, assignee or created-on text, e.g. "ab" matches
     * a creator "Abc". The adapter is updated on each pass with the list built so far, so the last
     * pass shows the full result; with no loaded list nothing changes.
     */
    private void filterlist(String searchdata) {
        ArrayList<WatcherDetailModel> filterlist = new ArrayList<>();
        if (watcherDetailModels != null) {
            for (WatcherDetailModel emp : watcherDetailModels) {
                if (emp.getCreatedBy().toLowerCase().contains(searchdata.toLowerCase()) || emp.getAssignedTo().toLowerCase().contains(searchdata.toLowerCase()) || emp.getCreatedOn().toLowerCase().contains(searchdata.toLowerCase())) {
                    filterlist.add(emp);
                }
                mAdapter.updateList(filterlist);
            }
        }
    }

    public void setWAtcherListAdapter(String response) {

        try {
            WatcherDetailListModel watcherDetailListModel = new Gson().fromJson(response, WatcherDetailListModel.class);
            // The size check runs before the context check, and a null context after detaching
            // sends the code to the not-found branch.
            if (watcherDetailListModel.getWatcherDetailModels().size() > 0 && getContext() != null) {
                watcherMsg.setVisibility(View.GONE);
                watcherDetailModels = watcherDetailListModel.getWatcherDetailModels();
                mrecyclerview.setVisibility(View.VISIBLE);
                for (int i = 0; i < watcherDetailModels.size(); i++) {
                    addedwatcherdata.add(watcherDetailModels.get(i).getAssignedToID());
                }
                // The adapter gets this fragment as its listener, so row actions come back through
                // sendObject.
                mAdapter = new WatcherAdapter(getContext(), watcherDetailModels, this);
                mrecyclerview.setAdapter(mAdapter);
            } else {
                // For an empty list the message and a toast are shown; the recycler keeps its
                // earlier visibility and adapter.
                watcherMsg.setVisibility(View.VISIBLE);
                Toast.makeText(getContext(), "Lead Watcher's are not found", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Parse errors, or a null list in the parsed model, end here and are only printed; the
            // screen stays as it was.
            e.printStackTrace();
        }

    }

    @Override
    public void sendObject(Object object) {
        // Only Pair objects are handled: first is the watcher and second its row position, which
        // travels with the delete request so the reply can remove that row.
        if (object instanceof Pair) {
            Pair<WatcherDetailModel, Integer> pairdata = (Pair<WatcherDetailModel, Integer>) object;
            WatcherDetailModel watcherDetailModel = pairdata.first;
            // The creator name passes through Commonutils.isValidOrDefinedValue with "NA" as the
            // default.
            showDeleteWatcherData(String.valueOf(watcherDetailModel.getLeadId()), String.valueOf(watcherDetailModel.getWatchersId()), String.valueOf(watcherDetailModel.getAssignedToID()), Commonutils.isValidOrDefinedValue(watcherDetailModel.getCreatedBy(), "NA"), pairdata.second);
        }
    }

    private void showDeleteWatcherData(String leadId, String WatchersId, String AssignedToID, String createdBy, Integer watcherPos) {
        progressDialog = Commonutils.progressdialog_show(getActivity(), getResources().getString(R.string.pleaseWait));
        HashMap<String, String> urlMap = new HashMap<>();
        HashMap<String, String> headerMap = new HashMap<>();
        urlMap.put("url", "https://services.example/mobileservicesV4/watchers/removeWatcher");
        urlMap.put("j_watcherId", WatchersId);
        urlMap.put("j_lead_id", leadId);
        urlMap.put("j_assigntiId", AssignedToID);
        // The deleter id is the current user from preferences, while j_deletedBy carries the
        // watcher's creator name.
        urlMap.put("j_deletedByID", PreferenceHelper.getInstance().getUSER_ID());
        urlMap.put("j_deletedBy", createdBy);
        headerMap.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        // The row position goes to the requester as a string and comes back as the third argument
        // of onTaskCompleted.
        new HttpRequester(getActivity(), Const.POST, urlMap, headerMap, Const.ServiceCode.LEAD_REMOVE_WATCHER, String.valueOf(watcherPos), this);
    }

    private void getWatcherDetailResponse() {
        // Hidden by the response or error handler for this service code.
        progressDialog = Commonutils.getProgressDialog(getActivity(), getResources().getString(R.string.pleaseWait));
        HashMap<String, String> urlMap = new HashMap<>();
        HashMap<String, String> headerMap = new HashMap<>();
        urlMap.put("url", "https://services.example/mobileservicesV4/watchers/viewAllWatchersAddedByEmp");
        urlMap.put("j_leadId", String.valueOf(leadInfoActivity.getViewLeadDetailModel().getLeadID()));
        headerMap.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, urlMap, headerMap, Const.ServiceCode.LEAD_VIEW_WATCHER_ADDED_BY_EMP, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String pos) {
        switch (serviceCode) {
            case Const.ServiceCode.LEAD_REMOVE_WATCHER:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                // Any valid JSON body counts as success; pos is parsed back to an int to remove
                // that adapter row.
                if (Commonutils.isJSONValid(response)) {
                    mAdapter.updateDeleteWatcher(Integer.parseInt(pos));
                    Commonutils.showToast("successfully deleted lead watcher", requireContext());
                } else {
                    Commonutils.showToast("Failed delete watcher", requireContext());
                }
                break;

            case Const.ServiceCode.LEAD_VIEW_WATCHER_ADDED_BY_EMP:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                // Rebuilds the whole list from the response, also after each return from the
                // employee picker.
                setWAtcherListAdapter(response);
                break;
        }
    }


    @Override
    public void onError(int serviceCode, String message, VolleyError error) {
        switch (serviceCode) {
            case Const.ServiceCode.LEAD_REMOVE_WATCHER:
            case Const.ServiceCode.LEAD_VIEW_WATCHER_ADDED_BY_EMP:
                Commonutils.progressdialog_hide(getActivity(), progressDialog);
                // Both requests show the Volley error text as a toast; other service codes are
                // ignored.
                Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(error), getActivity());
                break;
        }
    }

}
