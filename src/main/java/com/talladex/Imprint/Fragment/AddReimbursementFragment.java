/*
 * Builds the form for a reimbursement claim: a type chosen from a spinner filled from a server
 * list, a date no later than now, an amount, a comment and an attached bill whose URI is kept in
 * PreferenceHelper. onCreateView wires the views, clears any stored attachment and, when a branch
 * id is stored, requests the type list. onTaskCompleted then fills the spinner and newmap, the
 * name-to-id map that the spinner listener reads. Submit checks connectivity, then
 * isValidateFields, then calls uploadToServer, which hands the attachment and fields to
 * FileUploadTask and clears the inputs. mCalendar is shared by the date picker's starting values
 * and the date text it writes.
 */
package com.talladex.Imprint.Fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.android.volley.VolleyError;
import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Model.ReimbursementtypeData;
import com.talladex.Imprint.Networking.FileUploadTask;
import com.talladex.Imprint.Networking.HttpRequester;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.ConnectionDetector;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.android.material.snackbar.Snackbar;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class AddReimbursementFragment extends Fragment implements AsyncTaskCompleteListener, View.OnClickListener {

    /**
     * Holds the last picked date; the picker opens on it and onDateSet updates it, so reopening
     * the picker shows the previous choice.
     */
    Calendar mCalendar = DateTimeUtility.getCalenderInstance();

    TextView date;
    /**
     * Type id sent with the upload. It is set to the first type's id when the list arrives and
     * replaced on each spinner selection, so it stays null if the type list never loads.
     */
    String reimbursementType;
    //Views from Layout
    EditText reimbursementAmount, reimbursementComment;
    Button submit;
    /**
     * Static so code outside this instance can reach the attachment label; it is emptied at
     * creation and after each upload.
     */
    public static TextView reiumbursement_attachfile_textview;
    Snackbar snackbar;
    MaterialSpinner spinner;
    /**
     * Raw map from displayed type name to type id; if a name repeats, only the last id put for it
     * is kept.
     */
    HashMap newmap = new HashMap();
    ProgressDialog progressDialog;

    PreferenceHelper preferenceHelper;

    private ArrayList<ReimbursementtypeData> getAllowanceList;
    private CoordinatorLayout coordinatorLayout;

    public AddReimbursementFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_other_reimbursement, container, false);

        //Initializing Views from Layout
        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.coordinatorLayout);

        submit = (Button) rootView.findViewById(R.id.submitReimbursement);
        reimbursementAmount = (EditText) rootView.findViewById(R.id.reimbursementAmount);
        reimbursementComment = (EditText) rootView.findViewById(R.id.reimbursementComment);
        reiumbursement_attachfile_textview = (TextView) rootView.findViewById(R.id.reiumbursementFileTv);
        submit.setOnClickListener(this);
        // Starts with an empty attachment label to match the cleared attachment preference below.
        reiumbursement_attachfile_textview.setText("");

        reiumbursement_attachfile_textview.setOnClickListener(this);


        preferenceHelper = PreferenceHelper.getInstance();

        // Drops an attachment stored earlier, so a bill chosen before this screen opened is not
        // uploaded with the new claim.
        if (preferenceHelper.getReimbursementpic() != null) {
            preferenceHelper.putReimbursementpic(null);
        }

        // The type list is requested only when a branch id is stored; otherwise the spinner stays
        // empty. The request starts before spinner is looked up, and the response handler checks
        // spinner for null before filling it.
        if (preferenceHelper.getBranch_ID() != null) {
            getReimbursementType();
        }


        spinner = (MaterialSpinner) rootView.findViewById(R.id.spinner);

        date = (TextView) rootView.findViewById(R.id.reimbursementDate);

        date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dateofBirth = new DatePickerDialog(getActivity(), R.style.calendarTheme, dates, mCalendar.get(Calendar.YEAR),
                        mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
                // Caps the selectable date at one second before now, so future days cannot be
                // picked.
                dateofBirth.getDatePicker().setMaxDate(DateTimeUtility.getCurrentTimeInMillSecs() - 1000);
                dateofBirth.show();
            }
        });

        spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener<String>() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, String item) {
                // Maps the shown name back to its id through newmap; a name missing from the map
                // gives null.
                reimbursementType = (String) newmap.get(item);
            }
        });

        //Returning view from Layout
        return rootView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Shows a light-themed dialog with take-picture, select-file and cancel choices.
            case R.id.reiumbursementFileTv:
                new MaterialDialog.Builder(getActivity())
                        .title(R.string.reimbursementAttachmentTitle)
                        .theme(Theme.LIGHT)
                        .positiveText(R.string.reimbursementTakePicture)
                        .negativeText(R.string.reimbursementSelectFile)
                        .neutralText(R.string.Cancel)
                        .callback(new MaterialDialog.ButtonCallback() {
                            @Override
                            public void onPositive(MaterialDialog dialog) {

                                MainDashboardActivity mainDashboardActivity = (MainDashboardActivity) getActivity();
                            }

                            @Override
                            public void onNegative(MaterialDialog dialog) {
                            }

                            @Override
                            public void onNeutral(MaterialDialog dialog) {
                            }
                        })
                        .show();

                break;
            case R.id.submitReimbursement:
                // Order matters: connectivity first, then field checks, then upload; when offline
                // only the snackbar is shown in coordinatorLayout and nothing is sent.
                if (ConnectionDetector.isConnectingToInternet()) {
                    if (isValidateFields()) {
                        // The date passed is the yyyy-MM-dd text written by setDate, and the type
                        // is whatever reimbursementType holds at this moment.
                        uploadToServer(preferenceHelper.getUSER_ID(), reimbursementAmount.getText().toString(), reimbursementComment.getText().toString(), date.getText().toString(), reimbursementType);
                    }
                } else {
                    snackbar = ConnectionDetector.noInternetConnection(coordinatorLayout);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks on every return to the screen so the offline snackbar appears again.
        if (!ConnectionDetector.isConnectingToInternet()) {
            snackbar = ConnectionDetector.noInternetConnection(coordinatorLayout);
        }
    }

    /**
     * Copies the picked day into mCalendar. monthOfYear is zero-based like Calendar.MONTH, so it
     * goes in unchanged: the third month arrives as 2.
     */
    DatePickerDialog.OnDateSetListener dates = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            mCalendar.set(Calendar.YEAR, year);
            mCalendar.set(Calendar.MONTH, monthOfYear);
            mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            setDate(mCalendar);
        }
    };

    private void setDate(Calendar mCalendar) {
        // Writes a ten-character year-month-day text with zero-padded month and day, which
        // isValidateFields later reads back.
        date.setText(DateFormat.format("yyyy-MM-dd", mCalendar.getTime()));

    }

    private void getReimbursementType() {
        // The progress dialog opened here is hidden by onTaskCompleted or onError.
        progressDialog = Commonutils.progressdialog_show(getActivity(), getResources().getString(R.string.pleaseWait));
        HashMap<String, String> URL = new HashMap<String, String>();
        HashMap<String, String> param = new HashMap<String, String>();
        // The endpoint and company id travel in the URL map; HttpRequester sends them with the
        // bearer header and reports back to this fragment under GETREIMBURSEMENTTYPE.
        URL.put("url", "https://services.example/mobileservicesV4/adminoperations/getallowance");
        URL.put("company_id", preferenceHelper.getCOMPANY_ID());
        param.put("Authorization", "Bearer" + preferenceHelper.getAccess_Token());
        new HttpRequester(getActivity(), Const.POST, URL, param, Const.ServiceCode.GETREIMBURSEMENTTYPE, AddReimbursementFragment.this);
    }


    private void uploadToServer(String userId, String reimbursementAmount, String reimbursementComment, String date, String value) {


        Uri uri = null;


        // The attachment URI comes from the preference, not from the attachment label; without
        // one, a toast asks for the bill copy and nothing is sent.
        if (preferenceHelper.getReimbursementpic() != null) {

            uri = Uri.parse(preferenceHelper.getReimbursementpic());

        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.attachBillcopy), Toast.LENGTH_SHORT).show();
        }

        // Upload needs a URI and a non-empty amount; the amount here is untrimmed, while
        // isValidateFields checked the trimmed text.
        if (!(uri == null) && !(reimbursementAmount == null) && !(reimbursementAmount.isEmpty())) {

            new FileUploadTask().uploadReimbursement(uri, getActivity(), preferenceHelper.getAccess_Token(), userId, reimbursementAmount, reimbursementComment, date, value);

            // Clears the form right after starting the upload, without waiting for its result; the
            // date text and the stored attachment preference are left as they are.
            reiumbursement_attachfile_textview.setText("");
            this.reimbursementAmount.setText("");
            this.reimbursementComment.setText("");
        }
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode, String json) {
        // Hides the progress dialog for any service code before handling the response.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
        switch (serviceCode) {
            case Const.ServiceCode.GETREIMBURSEMENTTYPE:
                if (getAllowanceList != null) {
                    getAllowanceList.clear();
                }
                getAllowanceList = new ArrayList<>();
                Parse parse = new Parse(getActivity());
                // The parsed list replaces the empty one created just above.
                getAllowanceList = parse.parseReimbursementtypeData(response);
                if (getAllowanceList.size() > 0) {
                    List<String> dataset = new ArrayList<>();

                    for (int i = 0; i < getAllowanceList.size(); i++) {
                        // Each pass sets the default type to the first entry's id, so a submit
                        // without touching the spinner sends the first type.
                        reimbursementType = getAllowanceList.get(0).getReimbursementTypeId();
                        // Names go to the spinner in list order, and newmap links each name to its
                        // id for the selection listener.
                        newmap.put(getAllowanceList.get(i).getReimbursementType(), getAllowanceList.get(i).getReimbursementTypeId());
                        dataset.add(getAllowanceList.get(i).getReimbursementType());
                    }
                    if (spinner != null) {
                        spinner.setItems(dataset);
                    }
                }
                break;
        }
    }

    @Override
    public void onError(int serviceCode, String message, VolleyError error) {
        // Only hides the progress dialog; after a failed request the spinner stays empty.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }

    /**
     * Checks date, amount and comment in that order and stops at the first empty one with a toast.
     * The final branch adds only that the date is longer than one character, which a date set by
     * setDate always is.
     */
    private boolean isValidateFields() {
        String date_str = date.getText().toString().trim();
        String amt_str = reimbursementAmount.getText().toString().trim();
        String comment_str = reimbursementComment.getText().toString().trim();

        if(date_str==null || date_str.isEmpty()){
            Toast.makeText(getActivity(),"Select Date",Toast.LENGTH_SHORT).show();
            return false;
        }else if(amt_str==null || amt_str.isEmpty()){
            Toast.makeText(getActivity(),"Enter Amount",Toast.LENGTH_SHORT).show();
            return false;
        }else if(comment_str==null || comment_str.isEmpty()){
            Toast.makeText(getActivity(),"Write Comment",Toast.LENGTH_SHORT).show();
            return false;
        }else {
            return date_str != null && date_str.length() > 1 && amt_str != null && comment_str != null;
        }
    }

}
