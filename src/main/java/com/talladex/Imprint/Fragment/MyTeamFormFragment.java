/*
 * Fetches the form history for one team member on the date given in the arguments and lists it.
 * The request is sent once when the view is created. The response is parsed into a new list, and
 * setFormData then either attaches an adapter, seeded with a calendar built from the start date,
 * or shows the empty message. An error only shows a toast and leaves every view as it was.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Adapter.FormHistoryRecyclerVIewAdapter;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.FormHistory;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Networking.ShowVolleyError;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class MyTeamFormFragment extends Fragment implements AsyncTaskCompleteListener {
    Activity activity;
    RecyclerView formSummaryRv;
    ProgressBar progressbar;
    private List<FormHistory> formHistoryList = new ArrayList<>();
    /**
     * setFormData parses startDate with this pattern, so the "selectedDate" argument must be in
     * yyyy-MM-dd form. A mismatch throws after the list is made visible, and the exception is
     * printed without an adapter being attached.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private TextView no_forms_yet;
    /**
     * Both dates are set from "selectedDate", so the request covers one day.
     */
    String startDate, endDate;
    String empId;

    public MyTeamFormFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = getActivity();
        }
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_team_form, container, false);

        formSummaryRv = view.findViewById(R.id.recyclerview_schedulenew);
        progressbar = view.findViewById(R.id.wrap_progress);
        no_forms_yet = view.findViewById(R.id.no_appointment_yet);

        Bundle bundle = getArguments();
        if(bundle != null){
            empId = bundle.getString("selectedEmpId");
            startDate = bundle.getString("selectedDate");
            endDate = bundle.getString("selectedDate");
        }

        // Sent once per view creation; there is no reload on resume.
        getFormHistoryData(startDate, endDate);
        return view;
    }

    private void getFormHistoryData(String startDate, String endDate) {
        HashMap<String, String> hashMap = new HashMap<>();
        HashMap<String, String> headerParams = new HashMap<>();
        hashMap.put("url", "https://services.example/mobileservicesV4/form/getFormsListV2");
        hashMap.put("employeeId", empId);
        hashMap.put("startDate", startDate);
        hashMap.put("endDate", endDate);
        headerParams.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
        new HttpRequester(getActivity(), Const.GET, hashMap, headerParams, true, null, Const.ServiceCode.FORM_HISTORY_V2, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String dbID) {
        switch (serviceCode) {
            case Const.ServiceCode.FORM_HISTORY_V2:
                if (Commonutils.isActiveRequiredActivity(MyTeamFormFragment.this)) {
                    formHistoryList = new ArrayList<>();
                    Parse parse = new Parse(getActivity());
                    parse.parseFormSummary(response, formHistoryList);
                    try{
                        setFormData();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * A null content resolver is handled the same way as an empty list: list hidden, empty message
     * shown, progress bar hidden. Both the liveness check and the whole body are wrapped so that
     * no exception escapes.
     */
    void setFormData() {
        try {
            if (Commonutils.isActiveRequiredActivity(MyTeamFormFragment.this)) {
                if(activity.getContentResolver() != null) {
                    if(Commonutils.isValidObject(formHistoryList)) {
                        formSummaryRv.setVisibility(View.VISIBLE);
                        hideAppointProgress();
                        Date date = sdf.parse(startDate);
                        Calendar calMin = Calendar.getInstance();
                        calMin.setTime(date);
                        FormHistoryRecyclerVIewAdapter formHistoryFragmentRecyclerVIewAdapter = new FormHistoryRecyclerVIewAdapter(getActivity(), formHistoryList, 0, calMin);
                        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
                        formSummaryRv.setLayoutManager(llm);
                        formSummaryRv.setAdapter(formHistoryFragmentRecyclerVIewAdapter);
                    }
                    else {
                        formSummaryRv.setVisibility(View.GONE);
                        no_forms_yet.setVisibility(View.VISIBLE);
                        progressbar.setVisibility(View.GONE);
                    }
                }
                else {
                    formSummaryRv.setVisibility(View.GONE);
                    no_forms_yet.setVisibility(View.VISIBLE);
                    progressbar.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the progress bar and empty message and shows the list; called before the adapter is
     * attached.
     */
    void hideAppointProgress() {
        progressbar.setVisibility(View.GONE);
        formSummaryRv.setVisibility(View.VISIBLE);
        no_forms_yet.setVisibility(View.GONE);
    }


    @Override
    public void onError(int serviceCode, String dbID, VolleyError error) {
        String errorMsg = ShowVolleyError.getInstance().showErrorToast(error);
        switch (serviceCode) {
            case Const.ServiceCode.FORM_HISTORY_V2:
                Commonutils.showToast(errorMsg, getActivity());
                break;
        }
    }
}
