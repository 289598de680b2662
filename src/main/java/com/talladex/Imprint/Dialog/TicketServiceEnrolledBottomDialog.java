/*
 * Shows a bottom sheet that lists the services on a ticket, each as a ticked checkbox that cannot
 * be toggled. The ticket comes from the constructor, or from the "ticket_data" argument when
 * arguments exist, which replaces it. addCheckBoxs then rebuilds the container from
 * ticket.getServices(). isSuccess runs the same rebuild when a ServiceEnrolledModel with a valid
 * list arrives. The submit button is hidden, and both cancel and close report false to the
 * listener before dismissing.
 */
package com.talladex.Imprint.Dialog;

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
import com.talladex.Imprint.Model.ServiceEnrolledModel;
import com.talladex.Imprint.Model.Ticket;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class TicketServiceEnrolledBottomDialog extends BottomSheetDialogFragment implements BasicListener {
    public String TAG = getClass().getSimpleName();


    TextView submit_btn;
    private Context context;
    TextView cancel_btn, closeBtn;
    Ticket ticket;
    LinearLayoutCompat enrollLl;
    ObjectViewClickListener objectViewClickListener;
    List<Integer> selectedEnrolls = new ArrayList<>();
    /**
     * The rows are drawn from this list. It is replaced only when the ticket has a valid services
     * list; otherwise the previous contents, empty at first, are drawn again.
     */
    List<Ticket.TicketService> ticketServices = new ArrayList<>();

    public TicketServiceEnrolledBottomDialog() {
    }

    /**
     * Keeps the ticket and listener directly on the instance, which onViewCreated can still
     * override from arguments.
     */
    public TicketServiceEnrolledBottomDialog(Context context, Ticket ticket, ObjectViewClickListener objectViewClickListener) {
        this.context = context;
        this.ticket = ticket;
        this.objectViewClickListener = objectViewClickListener;

    }

    public static TicketServiceEnrolledBottomDialog newInstance(Context context, Ticket ticket, ObjectViewClickListener objectViewClickListener) {


        return new TicketServiceEnrolledBottomDialog(context,
                ticket, objectViewClickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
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

        submit_btn = view.findViewById(R.id.submitbtn);
        cancel_btn = view.findViewById(R.id.cancelbtn);
        closeBtn = view.findViewById(R.id.cross_close_btn);
        enrollLl = view.findViewById(R.id.enroll_ll);
        // The sheet is display-only, so there is nothing to submit.
        submit_btn.setVisibility(View.GONE);
        closeBtn.setOnClickListener((v) -> {
            Commonutils.hideKeyboard(getActivity());
            // Like cancel, this calls the listener only when one is set.
            if (objectViewClickListener != null) {
                objectViewClickListener.sendObject(false);
            }
            dismiss();
        });

        // Arguments take priority: a non-null argument bundle replaces the constructor's ticket
        // with whatever is stored under "ticket_data".
        if (getArguments() != null) {

            ticket = (Ticket) getArguments().getSerializable("ticket_data");
        }

        // Runs after the ticket is resolved so the rows reflect the argument ticket when there is
        // one.
        addCheckBoxs();

        cancel_btn.setOnClickListener(new CustomOnClickListener(cancel_btn) {
            @Override
            public void performedOnClickListener(View view) {
                if (objectViewClickListener != null) {
                    objectViewClickListener.sendObject(false);
                }
                dismiss();
            }
        });
    }

    private List<ServiceEnrolledModel.ServiceListResponse> serviceListResponse = new ArrayList<>();

    @Override
    public void isSuccess(int serviceCode, boolean status, Object response, String dbID) {
        // 192: enrolled services loaded
        if (serviceCode == Const.ServiceCode.GET_TICKET_SERVICE_ENROLLED) {
            // Any other response type is shown as a toast through toString. A model whose list is
            // not valid is ignored without a message.
            if (response instanceof ServiceEnrolledModel) {
                ServiceEnrolledModel enrolledModel = (ServiceEnrolledModel) response;
                if (Commonutils.isValidObject(enrolledModel.getServiceListResponse())) {
                    // The loaded list is stored, but the call below rebuilds only from the
                    // ticket's services again. The container is cleared before the rows are rebuilt.
                    this.serviceListResponse = enrolledModel.getServiceListResponse();

                    addCheckBoxs();


                }


            } else {
                Commonutils.showToast("" + response.toString(), getContext());
            }

        }
    }

    /**
     * Clears enrollLl and redraws it, so repeated calls replace the rows instead of adding to
     * them. Nothing happens before the view is bound.
     */
    private void addCheckBoxs() {
        if (enrollLl != null) {
            enrollLl.removeAllViews();
            if (Commonutils.isValidObject(ticket) && Commonutils.isValidObject(ticket.getServices())) {
                ticketServices = ticket.getServices();
            }

            if (Commonutils.isValidObject(ticketServices)) {
                for (int i = 0; i < ticketServices.size(); i++) {
                    AppCompatCheckBox checkBox = new AppCompatCheckBox(enrollLl.getContext());
                    checkBox.setTag(ticketServices.get(i));

                    // Boxes are checked and made unclickable, so they only display the service
                    // names and never change state.
                    checkBox.setChecked(true);
                    checkBox.setClickable(false);
                    checkBox.setTextColor(ContextCompat.getColor(AppController.getContext(), R.color.black));
                    checkBox.setText(ticketServices.get(i).getService());
                    enrollLl.addView(checkBox);
                }

            } else {

                // The placeholder is added to the container, which a later rebuild clears first.
                AppCompatTextView textView = new AppCompatTextView(getContext());
                textView.setText("Services not available");
                textView.setGravity(Gravity.CENTER);
                enrollLl.setGravity(Gravity.CENTER);
                enrollLl.addView(textView);
            }
        }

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
}
