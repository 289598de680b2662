/*
 * Lets the user set a revisit date for a ticket from a bottom sheet, with an optional reason
 * picked in SearchAndSelectItemActivity. The date starts at tomorrow, and the picker cannot go
 * earlier; each pick goes through setDate, which keeps a server-format string and a display-format
 * text. Submit needs only a date. After a confirmation dialog, submitRevisit posts the visit data,
 * location, ticket and date through TSMPresenter. A successful reply deletes the stored visit,
 * sends true to the caller's listener and closes the sheet; close and cancel send false.
 */
package com.talladex.Imprint.Dialog;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talladex.Imprint.Activity.SearchAndSelectItemActivity;
import com.talladex.Imprint.Activity.TicketDetailActivity;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.Interfaces.AlertDialogListener;
import com.talladex.Imprint.Interfaces.BasicListener;
import com.talladex.Imprint.Interfaces.CustomOnClickListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.TSMVisitData;
import com.talladex.Imprint.Model.Ticket;
import com.talladex.Imprint.Model.TicketReasonRemarkModel;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.presenter.TSMPresenter;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;

import kotlin.Triple;

import org.json.JSONObject;

public class TicketReviseBottomDialog extends BottomSheetDialogFragment {
    public String TAG = this.getClass().getSimpleName();
    /**
     * Shared by the default date, the picker's opening values and the date-set listener, so the
     * picker reopens on the last chosen date.
     */
    Calendar mCalendar;
    TextInputEditText reviseDateEt;
    AutoCompleteTextView reasonTextIpEt;
    TextView submit_btn, cancel_btn, closeBtn;
    /**
     * Fixed once in onViewCreated at tomorrow, and used as the picker's minimum date. Later picks
     * do not move this minimum.
     */
    long currentTimeMillis;
    private Context context;
    ObjectViewClickListener objectViewClickListener;
    ProgressDialog progressDialog;
    private Ticket ticket;
    private String selectedDate;
    private TicketReasonRemarkModel.Reason selectReason;

    /**
     * Dependencies live only in fields, not in fragment arguments, so a system-recreated instance
     * lacks them and closes itself.
     */
    public TicketReviseBottomDialog() {
    }

    public TicketReviseBottomDialog(Context context, Ticket ticket, ObjectViewClickListener objectViewClickListener) {
        this.context = context;
        this.objectViewClickListener = objectViewClickListener;
        this.ticket = ticket;
    }


    public static TicketReviseBottomDialog newInstance(Context context, Ticket ticket, ObjectViewClickListener objectViewClickListener) {
        return new TicketReviseBottomDialog(context, ticket, objectViewClickListener);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (ticket == null) {
            dismiss();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ticket_revise_bottom_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reviseDateEt = view.findViewById(R.id.revise_dateEt);
        submit_btn = view.findViewById(R.id.submitbtn);
        cancel_btn = view.findViewById(R.id.cancelbtn);
        closeBtn = view.findViewById(R.id.cross_close_btn);
        reasonTextIpEt = view.findViewById(R.id.reasonTextIpEt);

        // earliest selectable revisit date is tomorrow
        mCalendar = DateTimeUtility.getCalenderInstance();
        mCalendar.add(Calendar.DATE, 1);
        currentTimeMillis = mCalendar.getTimeInMillis();
        // Runs before any click, so selectedDate is already set and the submit check passes even
        // if the picker is never opened.
        setDate(mCalendar);

        closeBtn.setOnClickListener(view1 -> {
            Commonutils.hideKeyboard(getActivity());
            // Sends false before closing, the same signal the cancel button sends. Unlike cancel,
            // the listener is not checked for null here.
            objectViewClickListener.sendObject(false);
            dismiss();
        });
        reviseDateEt.setOnClickListener(new CustomOnClickListener(reviseDateEt) {
            @Override
            public void performedOnClickListener(View v) {
                // The picker opens on mCalendar's current fields and reports back through dates,
                // which writes into the same calendar.
                DatePickerDialog datePicker = new DatePickerDialog(getActivity(), R.style.calendarTheme, dates, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
                datePicker.getDatePicker().setMinDate(currentTimeMillis);
                datePicker.show();
            }
        });

        reasonTextIpEt.setOnClickListener(new CustomOnClickListener(reasonTextIpEt) {
            @Override
            public void performedOnClickListener(View v) {
                SessionManager.SaveData("SearchType", Const.SearchTypes.SEARCH_TICKET_REASONS);
                Bundle bundle = new Bundle();
                bundle.putString("ticketStatusId", TicketDetailActivity.TICKET_REVISIT);
                // The bundle carries the revisit status id and the ticket type id as a string,
                // after the search type is saved to the session.
                bundle.putString("ticketTypeId", ""+ticket.getTicketTypeId());
                Intent intent = new Intent(getContext(), SearchAndSelectItemActivity.class).putExtras(bundle);
                activityLauncher.launch(intent);
            }
        });

        submit_btn.setOnClickListener(view1 -> {
            Commonutils.hideKeyboard(getActivity());
            if (!Commonutils.isValidString(selectedDate)) {
                Commonutils.showToast("Please select revisit date", getContext());
            } else {
                // Only onSuccess leads to a submit. onError and onFailure do nothing, so the sheet
                // stays open with the chosen date.
                DialogUtils.showAppDialog(requireActivity(), "Revisit", "Do you wish to submit  this revisit date", new AlertDialogListener() {
                    @Override
                    public void onSuccess(String status) {
                        submitRevisit();
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailure() {

                    }
                });
            }
        });

        cancel_btn.setOnClickListener(new CustomOnClickListener(cancel_btn) {
            @Override
            public void performedOnClickListener(View v) {
                if (objectViewClickListener != null) {
                    objectViewClickListener.sendObject(false);
                }
                dismiss();
            }
        });


    }

    // Receives the reason picked in SearchAndSelectItemActivity (result code 66)
    ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        // The launcher is registered in a field initializer, which runs while the fragment is
        // constructed; registerForActivityResult must be called before the fragment reaches the
        // created state.
        @Override
        public void onActivityResult(ActivityResult result) {
            // Any other result code, or a result with no data, leaves the earlier reason
            // unchanged.
            if (result.getResultCode() == Const.LauncherResult.SEARCH_TICKET_REASONS && result.getData() != null) {
                Intent intent = result.getData();
                TicketReasonRemarkModel.Reason reason = (TicketReasonRemarkModel.Reason) intent.getSerializableExtra("selectedObjet");
                // The chosen reason is shown in the field and sent with the revisit.
                selectReason = reason;
                reasonTextIpEt.setText(Commonutils.isValidOrNAString(reason.getReason()));
            }
        }
    });

    /**
     * Same payload as the problematic flow, with the addition of revisitDate in yyyy-MM-dd form.
     * The location must be "lat,lng". If it lacks a comma, the exception is caught, nothing is
     * sent, the progress dialog is hidden and an error is shown.
     */
    private void submitRevisit() {
        JSONObject jsonObject = new JSONObject();
        try {

            // Shown before the payload is built, so the catch below, the reply callback or
            // onDestroy has to hide it.
            showPro();
            // Looked up by ticket id and type id. The same object is deleted after a successful
            // reply.
            TSMVisitData tsmVisitData = DataBaseProcessors.getDataBaseProcessors().getTSMVisit(ticket.getId(), ticket.getTicketTypeId());

            String locateValue = PreferenceHelper.getInstance().getSubmissionLatLng();
            jsonObject.put("checkInLatitude", tsmVisitData.getCheckInLatitude());
            jsonObject.put("checkInLongitude", tsmVisitData.getCheckInLongitude());

            // Index 0 of the split gives latitude and index 1 gives longitude. Check-out time is
            // the time of this submission.
            jsonObject.put("checkoutLatitude", Commonutils.parseDouble(locateValue.split(",")[0]));
            jsonObject.put("checkoutLongitude", Commonutils.parseDouble(locateValue.split(",")[1]));
            jsonObject.put("checkInTime", tsmVisitData.getCheckInTime());
            jsonObject.put("checkOutTime", Commonutils.dateTime());
            jsonObject.put("ticketnumber", Commonutils.parseLong(ticket.getTicketNumber()));
            // The reason is optional here. With none picked, org.json's put with a null value
            // leaves the reason key out of the payload.
            jsonObject.put("reason", selectReason != null ? selectReason.getReason() : null);
            jsonObject.put("ticketType", ticket.getTicketTypeId());
            // No OTP step exists in this flow, so validationType is always sent as an empty
            // string.
            jsonObject.put("validationType", "");
            // selectedDate is the yyyy-MM-dd string from setDate, not the text shown in the field.
            jsonObject.put("revisitDate", selectedDate);

            // A separate anonymous listener receives only this submission's reply. Other service
            // codes reaching it are ignored.
            new TSMPresenter(getContext(), new BasicListener() {
                @Override
                public void isSuccess(int serviceCode, boolean result, Object objectValue, String errorMessage) {
                    // 204: revisit ticket submission response
                    if (serviceCode == Const.ServiceCode.SUBMIT_TICKET_REVISIT) {
                        try {
                            // Hidden before the result is inspected, so the dialog goes away on
                            // success, rejection and parse errors alike.
                            Commonutils.progressdialog_hide(getActivity(), progressDialog);
                            if (result) {
                                Triple<Boolean, String, String> response = new Parse(getContext()).parseTicketRevisitResponse(objectValue + "");
                                Commonutils.showToast(response.getSecond(), getContext());
                                if (response.getFirst()) {
                                    // The local visit is deleted only when the server reports
                                    // success. After a rejection it stays stored for a retry.
                                    DataBaseProcessors.getDataBaseProcessors().deleteTicketVisit(tsmVisitData);
                                    if (objectViewClickListener != null) {
                                        objectViewClickListener.sendObject(true);
                                    }
                                    dismiss();
                                }
                            } else {
                                // On a failed call, objectValue itself is shown as the error text.
                                Commonutils.showToast(objectValue + "", getContext());
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }
            }).submitRevisitTicket(jsonObject);



        } catch (Exception e) {
            e.printStackTrace();
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            Commonutils.showToast("Unable to submit revisit", getContext());
        }

    }


    private void showPro() {
        // A new dialog is created only when none is showing, so repeated submits do not stack
        // spinners.
        if (progressDialog == null || !progressDialog.isShowing())
            progressDialog = Commonutils.progressdialog_show(getActivity(), getString(R.string.pleaseWait));
    }

    /**
     * The month from the picker is zero-based, matching Calendar.MONTH, so it is stored without
     * adjustment. Hour and minute stay as they were when the sheet was created.
     */
    DatePickerDialog.OnDateSetListener dates = (view, year, monthOfYear, dayOfMonth) -> {
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, monthOfYear);
        mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        setDate(mCalendar);
    };

    private void setDate(Calendar calendar) {
        // selectedDate is sent to the server; the field shows the date as dd-MM-yyyy
        String myFormat = "yyyy-MM-dd";
        // Appending "" turns the formatted CharSequence into a String. That String is what
        // submitRevisit sends as revisitDate.
        selectedDate = android.text.format.DateFormat.format(myFormat, calendar.getTime()) + "";
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "selectedDate: " + selectedDate);
        myFormat = "dd-MM-yyyy";
        reviseDateEt.setText(android.text.format.DateFormat.format(myFormat, calendar.getTime()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides a progress dialog still showing when the sheet is destroyed before the reply
        // arrives.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog_Rounded;
    }
}
