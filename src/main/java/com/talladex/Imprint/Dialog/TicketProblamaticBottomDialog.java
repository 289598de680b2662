/*
 * Lets the user mark a ticket as problematic from a bottom sheet. A reason is picked in
 * SearchAndSelectItemActivity through activityLauncher. Submit then either posts at once or first
 * opens a nested OTP sheet, whose Triple result sets validationType and an image entry before the
 * same post runs. submitProblematic builds JSON from the stored visit, the saved location and the
 * ticket, and sends it through TSMPresenter. On a successful reply it deletes the local visit,
 * sends true to the caller's listener and closes; close and cancel send false instead. As a
 * BasicListener, the class also fills the reason dropdown through setAdapterData when its
 * isSuccess is handed a reasons model.
 */
package com.talladex.Imprint.Dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Triple;

import org.json.JSONObject;

public class TicketProblamaticBottomDialog extends BottomSheetDialogFragment implements BasicListener {
    public String TAG = this.getClass().getSimpleName();
    private ProgressDialog progressDialog;
    AutoCompleteTextView reasonTextIpEt;
    TextView submit_btn, cancel_btn, closeBtn;
    private Context context;
    ObjectViewClickListener objectViewClickListener;
    Ticket ticket;
    /**
     * Keyed by reason text, with insertion order kept, so an adapter position maps to the same
     * index in values(). A duplicate reason text keeps its first position but takes the later
     * Reason object.
     */
    LinkedHashMap<String, TicketReasonRemarkModel.Reason> reasonsHashMap = new LinkedHashMap<>();
    private TicketReasonRemarkModel.Reason selectReason;
    /**
     * Stays "NA" unless the OTP callback replaces it with the Triple's second value. The submitted
     * payload carries it as is.
     */
    private String validationType = "NA";
    private LinkedHashMap<Integer, String> imagesList = new LinkedHashMap<>();
    private TicketOTPValidationBottomDialog ticketOTPValidationBottomDialog;

    // Receives the reason picked in SearchAndSelectItemActivity (result code 66)
    ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        // The launcher is registered in a field initializer, which runs while the fragment is
        // constructed; registerForActivityResult must be called before the fragment reaches the
        // created state.
        @Override
        public void onActivityResult(ActivityResult result) {
            // Any other result code, or a result with no data, leaves the earlier reason and field
            // text unchanged.
            if (result.getResultCode() == Const.LauncherResult.SEARCH_TICKET_REASONS && result.getData() != null) {
                Intent intent = result.getData();
                TicketReasonRemarkModel.Reason reason = (TicketReasonRemarkModel.Reason) intent.getSerializableExtra("selectedObjet");
                selectReason = reason;
                reasonTextIpEt.setText(Commonutils.isValidOrNAString(reason.getReason()));
            }
        }
    });

    /**
     * Context, ticket and listener are held only in fields, not in fragment arguments. A fragment
     * rebuilt by the system through the no-argument path has none of them and closes itself.
     */
    public TicketProblamaticBottomDialog() {
    }

    /**
     * Nothing is written to the arguments bundle. Context, ticket and listener survive only as
     * long as this instance does.
     */
    public TicketProblamaticBottomDialog(Context context, Ticket ticket, ObjectViewClickListener objectViewClickListener) {
        this.context = context;
        this.objectViewClickListener = objectViewClickListener;
        this.ticket = ticket;
    }


    public static TicketProblamaticBottomDialog newInstance(Context context, Ticket ticket, ObjectViewClickListener objectViewClickListener) {
        return new TicketProblamaticBottomDialog(context, ticket, objectViewClickListener);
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
        return inflater.inflate(R.layout.ticket_problamatic_bottom_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reasonTextIpEt = view.findViewById(R.id.reasonTextIpEt);
        submit_btn = view.findViewById(R.id.submitbtn);
        cancel_btn = view.findViewById(R.id.cancelbtn);
        closeBtn = view.findViewById(R.id.cross_close_btn);
        closeBtn.setOnClickListener(view1 -> {
            Commonutils.hideKeyboard(getActivity());
            // Sends false before closing, the same signal the cancel button sends. Unlike cancel,
            // the listener is not checked for null here.
            objectViewClickListener.sendObject(false);
            dismiss();
        });
        submit_btn.setOnClickListener(view1 -> {
            Commonutils.hideKeyboard(getActivity());
            if (!Commonutils.isValidObject(selectReason)) {
                Commonutils.showToast("Please select reason", getContext());
            } else {
                // A reason flagged as needing an OTP goes through the nested OTP sheet.
                // submitProblematic then runs from that sheet's callback, not from here.
                if (!selectReason.getOtprequired()) {
                    submitProblematic();
                } else {
                    performToOTPVerify();
                }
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



        reasonTextIpEt.setOnClickListener(new CustomOnClickListener(reasonTextIpEt) {
            @Override
            public void performedOnClickListener(View v) {
                // The search type is stored in the session before launch. The bundle carries the
                // problematic status id and the ticket type id, which the concatenation with ""
                // turns into a string.
                SessionManager.SaveData("SearchType", Const.SearchTypes.SEARCH_TICKET_REASONS);
                Bundle bundle = new Bundle();
                bundle.putString("ticketStatusId", TicketDetailActivity.TICKET_PROBLAMATIC);
                bundle.putString("ticketTypeId", ""+ticket.getTicketTypeId());
                Intent intent = new Intent(getContext(), SearchAndSelectItemActivity.class).putExtras(bundle);
                activityLauncher.launch(intent);
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides a progress dialog that is still up when the sheet is destroyed mid-request,
        // because the reply callback would otherwise be the only thing hiding it.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }

    private void performToOTPVerify() {
        // Only a Triple triggers the submit. Any other object from the OTP sheet is ignored, and
        // this sheet stays open with the reason still selected.
        ticketOTPValidationBottomDialog = new TicketOTPValidationBottomDialog(getContext(), ticket, new ObjectViewClickListener() {
            @Override
            public void sendObject(Object object) {
                if (object instanceof Triple) {
                    Triple<String, String, String> result = (Triple<String, String, String>) object;
                    validationType = result.getSecond();
                    // key 100 holds the image returned by the OTP validation
                    if(Commonutils.isValidString(result.getThird())){
                        // A blank third value removes an image stored by an earlier OTP attempt,
                        // so a retry does not keep a stale one.
                        imagesList.put(100, result.getThird());
                    }else {
                        imagesList.remove(100);
                    }
                    TrackingLogger.getTrackingLogger().logInfoMessage(TAG,object+"");
                    submitProblematic();
                }
            }
        });
        Bundle bundle = new Bundle();
        // The flag travels in the OTP sheet's arguments, while the ticket and callback go through
        // its constructor.
        bundle.putBoolean("FROM_PROBLAMATIC", true);
        ticketOTPValidationBottomDialog.setArguments(bundle);
        // Shown with the child fragment manager, so the OTP sheet is nested under this one.
        ticketOTPValidationBottomDialog.show(getChildFragmentManager(), ticketOTPValidationBottomDialog.TAG);
    }


    /**
     * Builds the payload from the stored visit for this ticket id and type, plus the last saved
     * submission location. The location must be "lat,lng", for example "12.9,77.6" gives 12.9 and
     * 77.6. A string without a comma throws on index 1. That exception is caught below, so no
     * request is sent, the progress dialog started by showPro is hidden and the user is told.
     */
    private void submitProblematic() {
        JSONObject jsonObject = new JSONObject();
        try {

            // Shown before the payload is built, so it is hidden again by the 205 callback, by the
            // catch below or by onDestroy.
            showPro();
            // Looked up by ticket id and type id. The same object is later handed to
            // deleteTicketVisit, so a failed lookup ends in the catch below before anything is
            // sent.
            TSMVisitData tsmVisitData = DataBaseProcessors.getDataBaseProcessors().getTSMVisit(ticket.getId(), ticket.getTicketTypeId());
            String locateValue = PreferenceHelper.getInstance().getSubmissionLatLng();
            // Check-in coordinates and time come from the stored visit. Check-out coordinates and
            // time describe this submission.
            jsonObject.put("checkInLatitude", tsmVisitData.getCheckInLatitude());
            jsonObject.put("checkInLongitude", tsmVisitData.getCheckInLongitude());

            // Index 0 of the split gives latitude and index 1 gives longitude. Each is parsed by
            // Commonutils.parseDouble.
            jsonObject.put("checkoutLatitude", Commonutils.parseDouble(locateValue.split(",")[0]));
            jsonObject.put("checkoutLongitude", Commonutils.parseDouble(locateValue.split(",")[1]));
            jsonObject.put("checkInTime", tsmVisitData.getCheckInTime());
            jsonObject.put("checkOutTime", Commonutils.dateTime());
            jsonObject.put("ticketnumber", Commonutils.parseLong(ticket.getTicketNumber()));
            // Reached only after the submit handler's isValidObject check on selectReason passes.
            jsonObject.put("reason", selectReason.getReason());
            jsonObject.put("ticketType", ticket.getTicketTypeId());
            jsonObject.put("validationType", validationType);

            // A separate anonymous listener is used instead of this. The submission reply
            // therefore never reaches the class's own isSuccess, which handles only the reasons
            // response.
            new TSMPresenter(getContext(), new BasicListener() {
                @Override
                public void isSuccess(int serviceCode, boolean result, Object objectValue, String errorMessage) {
                    // 205: problematic ticket submission response
                    if (serviceCode == Const.ServiceCode.SUBMIT_TICKET_PROBLEMATIC) {
                        try {
                            // Hidden before the result is inspected, so the dialog goes away on
                            // success, failure and parse errors alike.
                            Commonutils.progressdialog_hide(getActivity(), progressDialog);
                            if (result) {
                                // The Triple holds a success flag first and a message second. The
                                // message is shown whether or not the flag is true.
                                Triple<Boolean, String, String> response = new Parse(getContext()).parseTicketProblamaticResponse(objectValue + "");
                                Commonutils.showToast(response.getSecond(), getContext());
                                if (response.getFirst()) {
                                    // The local visit is deleted only when the server reports
                                    // success. After a rejection it stays stored, so a retry can
                                    // rebuild the same payload.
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
            }).submitProblematicTicket(jsonObject);

        } catch (Exception e) {
            e.printStackTrace();
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            Commonutils.showToast("Unable to submit, please try again", getContext());
        }

    }

    /**
     * Keeps only reasons whose parsed status id equals the parsed problematic status id. For
     * example, records A (problematic), B (other) and C (problematic) give the list [A, C].
     * Selecting position 1 then picks C. Entries from earlier calls are never cleared, so a second
     * response adds to the map rather than replacing it.
     */
    private void setAdapterData(List<TicketReasonRemarkModel.Reason> records) {
        for (TicketReasonRemarkModel.Reason model : records) {
            if (Commonutils.parseInt(model.getTicketStatusId()) == Commonutils.parseInt(TicketDetailActivity.TICKET_PROBLAMATIC)) {
                reasonsHashMap.put(model.getReason(), model);
            }
        }
        // The adapter's list is a snapshot of the keys at this moment. Later map changes do not
        // reach it unless setAdapterData runs again.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                getContext(),
                android.R.layout.simple_dropdown_item_1line,
                android.R.id.text1,
                new ArrayList<String>(reasonsHashMap.keySet()));
        reasonTextIpEt.setAdapter(adapter);
        reasonTextIpEt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Copies values() into a list on each selection so the position can be indexed.
                // This stays correct only because the adapter and the map share insertion order.
                selectReason = (new ArrayList<TicketReasonRemarkModel.Reason>(reasonsHashMap.values())).get(position);
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, "selectReason: " + selectReason.getReason());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void showPro() {
        // A new dialog is created only when none is showing, so repeated submits do not stack
        // spinners. The same field is the one hidden by the callbacks and by onDestroy.
        if (progressDialog == null || !progressDialog.isShowing()) progressDialog = Commonutils.progressdialog_show(getActivity(), getString(R.string.updating_status));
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
    public int getTheme() {
        return R.style.BottomSheetDialog_Rounded;
    }


    @Override
    public void isSuccess(int serviceCode, boolean result, Object objectValue, String errorMessage) {
        // 194: ticket reasons/remarks response
        if (serviceCode == Const.ServiceCode.GET_REASONS_REMARKS_BY_TICKET_TYPE) {
            // Only a TicketReasonRemarkModel fills the dropdown, and only when its reasons pass
            // isValidObject. Any other value is shown to the user as text.
            if (objectValue instanceof TicketReasonRemarkModel) {
                TicketReasonRemarkModel model = (TicketReasonRemarkModel) objectValue;
                if (Commonutils.isValidObject(model.getReasons())) {
                    setAdapterData(model.getReasons());
                }
            } else {
                Commonutils.showToast(objectValue.toString() + "", getContext());
            }
        }
    }
}
