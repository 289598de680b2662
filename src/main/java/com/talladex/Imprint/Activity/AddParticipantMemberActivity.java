/*
 * Lists company members for a meeting room, lets the user filter and select them, and posts the
 * selected members plus the current user as participants of that room. onCreate reads roomId and
 * starts the member fetch. onTaskCompleted builds the adapter from that reply, and the adapter
 * reports selection changes through sendObject, which shows the button with a count. addMembers
 * builds the participant JSON and posts it. Both replies are handled by service code, and success
 * returns RESULT_OK.
 */
package com.talladex.Imprint.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Adapter.ParticipantEmpsAdapter;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.ParticipantEmpList;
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
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddParticipantMemberActivity extends BaseActivity implements AsyncTaskCompleteListener, ObjectViewClickListener {

    EditText customerEtSearch;
    Button addMembersBtn;
    private RecyclerView mRecyclerView;
    private List<ParticipantEmpList> mModelList = new ArrayList<>();
    ProgressDialog progressDialog;
    private ParticipantEmpsAdapter mAdapter;
    /**
     * Room id from the "roomId" intent extra, sent with every participant request.
     */
    private String roomId = "";


    @Override
    public void backPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        customerEtSearch = (EditText) findViewById(R.id.customer_et_search);

        roomId = getIntent().getStringExtra("roomId");

        addMembersBtn = (Button) findViewById(R.id.add_members);
        // Hidden until sendObject reports at least one selected member.
        addMembersBtn.setVisibility(View.GONE);
        addMembersBtn.setOnClickListener(view -> addMembers());

        customerEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering works only once the adapter exists, after the member list has loaded;
                // text typed earlier is not applied.
                if (mAdapter != null && mAdapter.getFilter() != null) {
                    mAdapter.getFilter().filter(customerEtSearch.getText().toString());
                }
            }
        });

        getMembersForMeets();

    }


    /**
     * Builds a new adapter from the current mModelList each time it is called, passing this
     * activity as the selection listener.
     */
    private void setMembersAdapter() {
        mAdapter = new ParticipantEmpsAdapter(this, mModelList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }



    public void getMembersForMeets() {
        progressDialog = Commonutils.getProgressDialog(this, "Loading Members....");
        int SERVICE_CODE = Const.ServiceCode.MEMBERS_FOR_MEETS;
        HashMap<String, String> body = new HashMap<>();
        HashMap<String, String> header = new HashMap<>();
        // The endpoint is sent inside the body map under "url", and the company id selects whose
        // members are returned.
        body.put("url", "https://api.backend.example/mobileservicesV4/manager/membersForMeet");
        body.put("company_id", PreferenceHelper.getInstance().getCOMPANY_ID());
        header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(this, Const.POST, body, header, SERVICE_CODE, this);
    }
    public void addMembers() {

        // Needs an adapter and at least one selected member; otherwise only a toast is shown.
        if(mAdapter != null && mAdapter.getAllSelectedItemsList().size() != 0){
            // Works on a copy of the adapter's selection.
            ArrayList<ParticipantEmpList> particiepents = new ArrayList<>(mAdapter.getAllSelectedItemsList());
            progressDialog = Commonutils.getProgressDialog(this, "Loading Members....");

            JSONArray jsonArray = new JSONArray();
            for(ParticipantEmpList participant: particiepents){
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("_email", participant.getEmail());
                    jsonObject.put("_name", participant.getFullName());
                    jsonObject.put("_participantId", participant.getEmpId());
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    Commonutils.progressdialog_hide(this, progressDialog);
                    e.printStackTrace();
                }
            }
            // The array can be empty here only if every participant failed to build.
            if(jsonArray.length() <= 0){
                Commonutils.showToast("Please select participant members to invite", getApplicationContext());
                Commonutils.progressdialog_hide(this, progressDialog);
            }
            else {
                JSONObject object = new JSONObject();
                try {
                    // The current user is appended to the selected members, so two selections
                    // produce three entries.
                    JSONObject participantObject = new JSONObject();
                    participantObject.put("_email", PreferenceHelper.getInstance().getEmail());
                    participantObject.put("_name", PreferenceHelper.getInstance().getEmpName());
                    participantObject.put("_participantId", PreferenceHelper.getInstance().getUSER_ID());
                    jsonArray.put(participantObject);

                    object.put("roomId", roomId);
                    object.put("conferenceParticipants", jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Commonutils.progressdialog_hide(this, progressDialog);
                }

                int SERVICE_CODE = Const.ServiceCode.ADD_MEET_PARTICIPANT;
                HashMap<String, String> body = new HashMap<>();
                HashMap<String, String> header = new HashMap<>();
                body.put("url", "https://api.backend.example/mobileservicesV4/meet/addParticipant");
                header.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
                // This overload also takes the JSON object built above, holding roomId and
                // conferenceParticipants.
                new HttpRequester(this, Const.POST, body, header, object, SERVICE_CODE, this);
            }

        }
        else {
            Commonutils.showToast("Please select participant members to invite", getApplicationContext());
        }

    }

    @Override
    public void onTaskCompleted(String responseObj, int serviceCode, String dbEvent) {
        if (serviceCode == Const.ServiceCode.MEMBERS_FOR_MEETS) {
            Commonutils.progressdialog_hide(this, progressDialog);
            mModelList = new ArrayList<>();
            try {
                JSONObject jsonObject = new JSONObject(responseObj);
                // The message must equal "success" ignoring case, the "sucess" flag must be true,
                // and employeeDetails must be present. Otherwise the list stays empty, but the
                // adapter is still built.
                if(jsonObject.optString("message").equalsIgnoreCase("success") && jsonObject.optBoolean("sucess", false) && Commonutils.isValidJsonObjectKey(jsonObject, "employeeDetails")){
                    JSONArray employeeDetails = jsonObject.getJSONArray("employeeDetails");
                    // Only the second element of the parse result is used as the member list.
                    mModelList = new Parse(getApplicationContext()).parseEmpDetails(employeeDetails.toString()).second;

                }
                setMembersAdapter();

            } catch (JSONException e) {
                e.printStackTrace();
                Commonutils.showToast("Failed to load participant member's", getApplicationContext());
            }
        }
        else if (serviceCode == Const.ServiceCode.ADD_MEET_PARTICIPANT) {
            Commonutils.progressdialog_hide(this, progressDialog);
            try {
                JSONObject jsonObject = new JSONObject(responseObj);
                // The status must equal "Success" ignoring case and the success flag must be true.
                if(jsonObject.optString("status").equalsIgnoreCase("Success") && jsonObject.optBoolean("success", false)){
                    Commonutils.showToast("Member added successfully", getApplicationContext());
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                else {
                    Commonutils.showToast("Failed to add member's", getApplicationContext());
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Commonutils.showToast("Failed to delete conference", getApplicationContext());
            }

        }
    }

    @Override
    public void onError(int serviceCode, String dbEvent, final VolleyError volleyError) {
        // Both requests get the same handling: hide the dialog and show the Volley error text.
        if (serviceCode == Const.ServiceCode.MEMBERS_FOR_MEETS || serviceCode == Const.ServiceCode.ADD_MEET_PARTICIPANT) {
            Commonutils.progressdialog_hide(this, progressDialog);
            Commonutils.showToast(ShowVolleyError.getInstance().showErrorToast(volleyError), getApplicationContext());
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                backPressed();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void sendObject(Object object) {
        // The adapter sends a HashMap whose size is the number of selected members, so three
        // entries show "Add Participant(3)".
        if(object instanceof HashMap){
            HashMap<Integer, Integer> hashMap = (HashMap<Integer, Integer>) object;
            if(Commonutils.isValidObject(hashMap) && hashMap.size() > 0){
                addMembersBtn.setVisibility(View.VISIBLE);
                addMembersBtn.setText("Add Participant("+hashMap.size()+")");
            }
            else {
                addMembersBtn.setText("Add Participant");
                addMembersBtn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_add_participant_member;
    }

}
