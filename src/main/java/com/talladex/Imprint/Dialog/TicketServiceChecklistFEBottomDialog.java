/*
 * Shows a bottom sheet that loads the checklist for one ticket, draws one checkbox per item, and
 * posts the ticked items back for that ticket. onViewCreated wires the buttons and asks
 * TSMPresenter for the list. Replies come back through isSuccess by service code: it either builds
 * the rows or the empty state, or handles the save reply. Ticks are tracked in submittingCheckList
 * by item id, and createdCheckListJson turns that map into the request body. After a save the
 * server reports as successful, updateSubmittedChecklistStatus rebuilds selectedCheckList from the
 * checked boxes and locks them, and then the sheet is dismissed.
 */
package com.talladex.Imprint.Dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.BasicListener;
import com.talladex.Imprint.Interfaces.CustomOnClickListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Model.Ticket;
import com.talladex.Imprint.Model.TicketCheckListModel;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.presenter.TSMPresenter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Triple;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TicketServiceChecklistFEBottomDialog extends BottomSheetDialogFragment implements BasicListener {
    public String TAG = getClass().getSimpleName();

    TextView submitBtn;
    private Context context;
    TextView cancel_btn, closeBtn;
    Ticket ticket;
    LinearLayoutCompat enrollLl;
    ProgressDialog progressDialog;
    boolean isSubmittedCheckList;
    TSMPresenter tsmPresenter;
    ObjectViewClickListener objectViewClickListener;
    /**
     * Items confirmed by a successful save, keyed by item id. addCheckBoxs pre-ticks the boxes
     * whose id is here, and the map is handed to the listener after every save reply that has a
     * true status.
     */
    LinkedHashMap<Integer, TicketCheckListModel.CheckListResponse> selectedCheckList = new LinkedHashMap<>();
    /**
     * Items ticked in this sheet, keyed by id in the order they were first ticked. That order
     * becomes the order of the request array.
     */
    LinkedHashMap<Integer, TicketCheckListModel.CheckListResponse> submittingCheckList = new LinkedHashMap<>();

    /**
     * Used when the system recreates the sheet; the ticket and listener are then lost, so the sheet
     * closes itself.
     */
    public TicketServiceChecklistFEBottomDialog() {
    }

    /**
     * Takes the ticket and listener directly rather than through arguments, so only an instance
     * built this way has the ticket the rest of the sheet reads.
     */
    public TicketServiceChecklistFEBottomDialog(Context context, Ticket ticket, ObjectViewClickListener objectViewClickListener) {
        this.context = context;
        this.ticket = ticket;
        this.objectViewClickListener = objectViewClickListener;

    }

    public static TicketServiceChecklistFEBottomDialog newInstance(Context context, Ticket ticket, ObjectViewClickListener objectViewClickListener) {


        return new TicketServiceChecklistFEBottomDialog(context,
                ticket, objectViewClickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ticket == null) {
            dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ticket_service_enrolled_bottom_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated sheet has no ticket; it loads nothing and closes itself in onResume.
        if (ticket == null) return;

        submitBtn = view.findViewById(R.id.submitbtn);
        cancel_btn = view.findViewById(R.id.cancelbtn);
        closeBtn = view.findViewById(R.id.cross_close_btn);
        enrollLl = view.findViewById(R.id.enroll_ll);
        TextView titleTv = view.findViewById(R.id.titleTv);
        titleTv.setText(getString(R.string.checklist_for_fe));
        closeBtn.setOnClickListener((v) -> {
            Commonutils.hideKeyboard(getActivity());
            dismiss();


        });
        submitBtn.setOnClickListener((v) -> {
            Commonutils.hideKeyboard(getActivity());
            // Commonutils.isValidObject decides whether the ticked map counts; when it does not, a
            // toast is shown and no request is sent.
            if (!Commonutils.isValidObject(submittingCheckList)) {
                Commonutils.showToast("Please select any one of check list option", getContext());
                return;
            }
            // The progress dialog is shown before the request and is hidden only in the save
            // branch of isSuccess.
            showPro();
            JSONObject jsonObject = createdCheckListJson();
            tsmPresenter.saveTicketChecklistReq(jsonObject);


        });

        // getCheckListData starts the load whose reply reaches isSuccess; the submit lambda above
        // reads tsmPresenter only when clicked, after this assignment has run.
        tsmPresenter = new TSMPresenter(getActivity(), this);
        tsmPresenter.getCheckListData();


        cancel_btn.setOnClickListener(new CustomOnClickListener(cancel_btn) {
            @Override
            public void performedOnClickListener(View view) {
                // Cancel reports false to the listener before dismissing, while the close button
                // only dismisses.
                if (objectViewClickListener != null) {
                    objectViewClickListener.sendObject(false);
                }
                dismiss();
            }
        });
    }

    /**
     * Creates a dialog only when none is showing, so repeated submits during a pending save don't
     * stack dialogs. The field keeps the latest dialog for progressdialog_hide.
     */
    private void showPro() {

        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = Commonutils.progressdialog_show(getActivity(), getString(R.string.pleaseWait));
        }
    }

    /**
     * Appends one checkbox per item to enrollLl without clearing it first. A model that is
     * unsuccessful or has an invalid list shows the empty state instead. Nothing happens before
     * the view is bound.
     */
    private void addCheckBoxs(TicketCheckListModel checkListModel) {
        if (enrollLl != null) {
            if (checkListModel.getSuccess() && Commonutils.isValidObject(checkListModel.getCheckListResponse())) {
                for (int i = 0; i < checkListModel.getCheckListResponse().size(); i++) {
                    AppCompatCheckBox checkBox = new AppCompatCheckBox(enrollLl.getContext());
                    TicketCheckListModel.CheckListResponse po = checkListModel.getCheckListResponse().get(i);
                    // The tag carries the item so the change listener and
                    // updateSubmittedChecklistStatus can recover it from the view alone.
                    checkBox.setTag(po);


                    // The checked state is set before the listener below is attached, so this
                    // initial state is never recorded in submittingCheckList.
                    if (selectedCheckList.get(po.getId()) != null) {
                        checkBox.setChecked(true);
                    } else {
                        checkBox.setChecked(false);
                    }

                    checkBox.setOnCheckedChangeListener((b, b1) ->
                    {
                        TicketCheckListModel.CheckListResponse ticketService = (TicketCheckListModel.CheckListResponse) b.getTag();
                        // Membership is toggled rather than read from the checked flag. For
                        // example, ticking item 5 puts key 5, and unticking it removes key 5.
                        if (submittingCheckList.get(ticketService.getId()) == null) {
                            submittingCheckList.put(ticketService.getId(), ticketService);
                        } else {
                            submittingCheckList.remove(ticketService.getId());
                        }

                    });

                    checkBox.setTextColor(ContextCompat.getColor(AppController.getContext(), R.color.black));
                    checkBox.setText(Commonutils.isValidOrNAString(checkListModel.getCheckListResponse().get(i).getCheckName()));

                    enrollLl.addView(checkBox);
                }

            } else {

                checkListDataNotFound();

            }
        }

    }

    /**
     * Hides submit and adds a centred placeholder. When reached from a failed load in isSuccess, a
     * second toast with the reply follows this one.
     */
    private void checkListDataNotFound() {
        submitBtn.setVisibility(View.GONE);
        AppCompatTextView textView = new AppCompatTextView(getContext());
        textView.setText("Checklist are not available");
        textView.setGravity(Gravity.CENTER);
        enrollLl.setGravity(Gravity.CENTER);
        enrollLl.addView(textView);
        Commonutils.showToast("Checklist data not available to this ticket", getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);


    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog_Rounded;
    }

    @Override
    public void isSuccess(int serviceCode, boolean status, Object response, String dbID) {
        // 198: checklist loaded, 208: checklist saved
        if (serviceCode == Const.ServiceCode.GET_TICKET_CHECKLIST) {


            if (status) {

                // With a true status, the reply is cast to TicketCheckListModel; its own success
                // flag is checked again in addCheckBoxs.
                addCheckBoxs((TicketCheckListModel) response);

            } else {
                checkListDataNotFound();
                Commonutils.showToast("" + response, getContext());
            }


        } else if (serviceCode == Const.ServiceCode.SAVE_TICKET_CHECKLIST_REQ) {
            Commonutils.progressdialog_hide(getActivity(), progressDialog);
            if (status) {
                Parse parse = new Parse(getContext());
                // In the returned Triple, the first value is the success flag and the second is
                // the message, which is toasted whatever the flag; the third is not read here.
                Triple<Boolean, String, String> value = parse.parseSaveChecklist("" + response);


                Commonutils.showToast(value.component2(), getActivity());

                // Only a reported success locks the boxes and closes the sheet; otherwise the
                // sheet stays open with its ticks intact.
                if (value.component1()) {

                    isSubmittedCheckList = true;
                    updateSubmittedChecklistStatus();

                    dismiss();
                }

                // This runs for any reply with a true status. When the flag was false, the map
                // still holds what it held before, which starts out empty.
                if (objectViewClickListener != null) {
                    objectViewClickListener.sendObject(selectedCheckList);
                }


            } else {
                Commonutils.showToast("" + response, getContext());
            }

        }
    }

    /**
     * Replaces selectedCheckList with a new map of the boxes now checked, taken in row order.
     * Children that are not checkboxes are skipped, and every box is made unclickable.
     */
    private void updateSubmittedChecklistStatus() {

        selectedCheckList = new LinkedHashMap<>();
        for (int i = 0; i < enrollLl.getChildCount(); i++) {
            View childAt = enrollLl.getChildAt(i);

            if (childAt instanceof AppCompatCheckBox) {
                AppCompatCheckBox checkBox = (AppCompatCheckBox) childAt;
                if (checkBox.isChecked() != false) {
                    TicketCheckListModel.CheckListResponse po = (TicketCheckListModel.CheckListResponse) childAt.getTag();
                    selectedCheckList.put(po.getId(), po);
                }
                checkBox.setClickable(false);

            }
        }


    }

    /**
     * Builds the save body: ticketNumber plus checkRequestModel, an array with one object per
     * ticked item. For example, ticking ids 3 then 7 gives two entries in that order, each with
     * masterCheckListId, checkName, and branchId and companyId read from preferences and parsed to
     * int.
     */
    JSONObject createdCheckListJson() {

        JSONObject body = new JSONObject();

        try {
            body.put("ticketNumber", ticket.getTicketNumber());
            ArrayList<TicketCheckListModel.CheckListResponse> selectedCheckLists = new ArrayList<>(submittingCheckList.values());
            JSONArray jsonArray = new JSONArray();
            for (TicketCheckListModel.CheckListResponse checkListPO : selectedCheckLists) {
                JSONObject data = new JSONObject();
                data.put("masterCheckListId", checkListPO.getId());
                data.put("checkName", checkListPO.getCheckName());


                data.put("branchId", Commonutils.parseInt(PreferenceHelper.getInstance().getBranch_ID()));
                data.put("companyId", Commonutils.parseInt(PreferenceHelper.getInstance().getCOMPANY_ID()));


                jsonArray.put(data);

            }
            body.put("checkRequestModel", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return body;
    }
}
