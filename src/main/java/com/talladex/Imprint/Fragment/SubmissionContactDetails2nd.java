/*
 * Collects the product and order details, the order date and an IEC checkbox on a stepper step,
 * then stores them through PreferenceHelper. onCreateView binds the views and makes the date label
 * open a DatePickerDialog that starts at mCalendar's date. The dates listener writes the picked
 * day back into mCalendar and shows it on the label as yyyy-MM-dd. onNextButtonHandler checks the
 * typed fields and the label in a fixed order and saves everything, including the checkbox state,
 * only when all are filled. Because mCalendar is shared by the dialog and the listener, reopening
 * the picker starts on the last chosen day.
 */
package com.talladex.Imprint.Fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.Utils.DateTimeUtility;

import ivb.com.materialstepper.stepperFragment;

import java.util.Calendar;

public class SubmissionContactDetails2nd extends stepperFragment {
    EditText productName, orderNumber, orderCount, customerId;
    TextView orderdate;
    CheckBox hasIec;
    PreferenceHelper preferenceHelper;
    Animation shake;
    /**
     * Created when the fragment is constructed, so the first dialog opens on whatever date
     * DateTimeUtility returns; each pick then overwrites it.
     */
    Calendar mCalendar = DateTimeUtility.getCalenderInstance();

    @Override
    public boolean onNextButtonHandler() {
        if (productName.getText().toString().length() <= 0) {
            productName.setError(getResources().getString(R.string.editTextError));
            productName.startAnimation(shake);
            return false;
        } else if (orderNumber.getText().toString().length() <= 0) {
            orderNumber.setError(getResources().getString(R.string.editTextError));
            orderNumber.startAnimation(shake);
            return false;
        } else if (orderCount.getText().toString().length() <= 0) {
            orderCount.setError(getResources().getString(R.string.editTextError));
            orderCount.startAnimation(shake);
            return false;
        } else if (customerId.getText().toString().length() <= 0) {
            customerId.setError(getResources().getString(R.string.editTextError));
            customerId.startAnimation(shake);
            return false;
        } else if ((orderdate != null && orderdate.getText().toString().length() <= 0)) {
            Toast.makeText(getActivity(), "Select  date", Toast.LENGTH_SHORT).show();
            return false;
        }else if(orderdate!=null && orderdate.getText().toString().length()<=0){
            Toast.makeText(getActivity(), "Select date", Toast.LENGTH_SHORT).show();
            return false;
        }
        else {
            // All values are saved as typed, without trimming; orderCount is saved as a string
            // with no numeric check here.
            preferenceHelper.putProductName(productName.getText().toString());
            preferenceHelper.putOrderNumber(orderNumber.getText().toString());
            preferenceHelper.putOrderCount(orderCount.getText().toString());
            preferenceHelper.putOrderDate(orderdate.getText().toString());
            preferenceHelper.putCustomerId(customerId.getText().toString());
            preferenceHelper.putHasIEC(hasIec.isChecked());

        }
        return true;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        View view = inflater.inflate(R.layout.fragment_submissioncontactdetails2nd, container, false);
        preferenceHelper = PreferenceHelper.getInstance();
        shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);


        productName = (EditText) view.findViewById(R.id.submissionProductName);
        orderNumber = (EditText) view.findViewById(R.id.submissionOrderNumber);
        orderCount = (EditText) view.findViewById(R.id.submissionOrderCount);
        customerId = (EditText) view.findViewById(R.id.submissionCustomerId);
        orderdate = (TextView) view.findViewById(R.id.submissionOrderDate);
        orderdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calendar.MONTH is zero-based, which is the same base DatePickerDialog expects,
                // so the value passes straight through.
                DatePickerDialog builder = new DatePickerDialog(getActivity(), dates, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
                DatePicker datePicker = builder.getDatePicker();

                // Past dates cannot be picked
                datePicker.setMinDate(DateTimeUtility.getCurrentTimeInMillSecs() - 1000);
                builder.show();

            }
        });


        hasIec = (CheckBox) view.findViewById(R.id.submissionOrderHasIEC);


        return view;
    }


    /**
     * Field initializer, so the listener exists before onCreateView's click handler passes it to
     * the dialog.
     */
    DatePickerDialog.OnDateSetListener dates = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // monthOfYear arrives zero-based and goes straight into Calendar.MONTH: picking 5
            // March gives 2 here, and setDate then prints "-03-05".
            mCalendar.set(Calendar.YEAR, year);
            mCalendar.set(Calendar.MONTH, monthOfYear);
            mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            setDate(mCalendar);
        }
    };

    private void setDate(Calendar mCalendar) {
        // This formatted text is exactly what onNextButtonHandler checks for emptiness and stores
        // as the order date.
        orderdate.setText(android.text.format.DateFormat.format("yyyy-MM-dd", mCalendar.getTime()));
    }


}
