/*
 * Customer step of an order-adding flow, hosted only by AddOrderActivity, which onAttach casts the
 * host to. Tapping the contact-person field opens AppointmentCustomerActivity for a result, and
 * the returned AppointmentCustdetails is stored and copied into the name, email and mobile fields.
 * Next refuses to continue until a customer has been stored. It then adds that customer to the
 * fragment's own arguments bundle and passes the bundle to the activity's shipping step. Cancel
 * finishes the host activity.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.talladex.Imprint.Activity.AddOrderActivity;
import com.talladex.Imprint.Activity.AppointmentCustomerActivity;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Model.AppointmentCustdetails;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;
import com.nostra13.universalimageloader.core.ImageLoader;

public class OrderCustomerDetailFragment extends Fragment {

    private Activity activity;
    Context context;
    private static final int REQUEST_FOR_CUSTOMER_DETAILS = 988;
    AppointmentCustdetails appointmentCustdetails;
    private EditText appointmentContactPerson;
    private EditText edCustMobileNumber;
    private EditText edCustMailId;
    AppCompatImageView next, cancel;

    AddOrderActivity addOrderActivity;
    PreferenceHelper preferenceHelper;


    @Override
    public void onAttach(Context context) {

        // A Context that is not an Activity falls back to getActivity(), so activity is set before
        // the cast below.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = getActivity();
        }

        this.context = context;
        // Attaching to any host other than AddOrderActivity fails here with a ClassCastException,
        // before any view exists.
        this.addOrderActivity = (AddOrderActivity) activity;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call onCreateOptionsMenu is never invoked, and the search action would stay
        // visible on this step.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        menu.findItem(R.id.action_search).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_order_customer_details, container, false);

        preferenceHelper = PreferenceHelper.getInstance();
        appointmentContactPerson = root.findViewById(R.id.appointmentContactPerson);
        edCustMobileNumber = root.findViewById(R.id.mobileEt);
        edCustMailId = root.findViewById(R.id.emailEt);
        cancel = root.findViewById(R.id.cancel);
        next = root.findViewById(R.id.next);

        // Marks this as step 1 in the host's progress indicator each time the view is created.
        addOrderActivity.setCurrentIndicatorStep(1);
        SessionManager.SaveData("SearchType", "1");

        next.setOnClickListener(view -> {

            if (isValidate())
                addCustomerDetails();

        });
        // The picked customer comes back through onActivityResult under
        // REQUEST_FOR_CUSTOMER_DETAILS.
        appointmentContactPerson.setOnClickListener(view -> startActivityForResult(new Intent(getContext(), AppointmentCustomerActivity.class), REQUEST_FOR_CUSTOMER_DETAILS));
        cancel.setOnClickListener(view -> {

            activity.finish();
        });


        return root;
    }

    private boolean isValidate() {

        Commonutils.hideKeyboard(activity);

        // appointmentCustdetails is only assigned in onActivityResult, so Next is blocked until a
        // pick has returned a non-null customer.
        if (appointmentCustdetails == null) {
            Commonutils.showToast("Please select customer", activity);
            return false;
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or a result with no data keeps whatever customer was chosen before.
        if (requestCode == REQUEST_FOR_CUSTOMER_DETAILS && resultCode == Activity.RESULT_OK && data != null) {
            if (data.hasExtra("appointment_cust_details")) {

                // If the extra is present but holds null, the earlier selection is dropped and
                // validation fails again.
                appointmentCustdetails = (AppointmentCustdetails) data.getSerializableExtra("appointment_cust_details");

                if (appointmentCustdetails != null) {
                    appointmentContactPerson.setText(Commonutils.isValidOrEmptyString(appointmentCustdetails.getFullName()));
                    edCustMailId.setText(Commonutils.isValidOrEmptyString(appointmentCustdetails.getEmail()));
                    edCustMobileNumber.setText(Commonutils.isValidOrEmptyString(appointmentCustdetails.getContactNo()));
                }
            }
        }

    }


    private void addCustomerDetails() {
        // When the fragment was created without arguments, Next passes validation but does
        // nothing.
        if (getArguments() != null) {


            Bundle bundle = getArguments();
            // The customer is written into the same arguments bundle the fragment was created
            // with, so earlier steps' values travel with it to shipping.
            bundle.putSerializable("appointment_cust_details", appointmentCustdetails);

            TrackingLogger.getTrackingLogger().logInfoMessage(ImageLoader.TAG, "CUSTOMER_DETAILS" + bundle.toString());

            ((AddOrderActivity) activity).gotoOrderShippingDetails(bundle);
        }
    }
}
