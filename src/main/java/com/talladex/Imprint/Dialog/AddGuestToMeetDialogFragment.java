package com.talladex.Imprint.Dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

import com.talladex.Imprint.Activity.AdminMeetConfDetailsActivity;
import com.talladex.Imprint.Interfaces.AlertDialogListener;
import com.talladex.Imprint.Model.MeetingEvents;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.tracking.Utils.DateTimeUtility;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * Dialog that collects a guest's name, email and access date for a meeting and passes them back
 * through the activity's static guestMeetDetails.
 */
public class AddGuestToMeetDialogFragment extends DialogFragment {
    private final Calendar mCalendar = DateTimeUtility.getCalenderInstance();
    AlertDialogListener alertDialogListener;
    /**
     * Records the picked date; accessValidDate stays null until the user picks one, which blocks
     * the add button.
     */
    DatePickerDialog.OnDateSetListener dates = (view, year, month, dayOfMonth) -> {
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, month);
        mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        accessValidDate = mCalendar.getTime();
        setDate(mCalendar);
    };
    MeetingEvents meetingEvent;
    AppCompatEditText dateEdit;
    private Date accessValidDate;

    /**
     * Used when the system recreates the dialog; the listener and meeting are then lost, so the
     * dialog closes itself.
     */
    public AddGuestToMeetDialogFragment() {
    }

    public AddGuestToMeetDialogFragment(AlertDialogListener alertDialogListener, MeetingEvents meetingEvent) {
        this.alertDialogListener = alertDialogListener;
        this.meetingEvent = meetingEvent;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (alertDialogListener == null) {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Widens the dialog to the full screen width; this needs the window, which only exists
            // once the dialog has started.
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.add_guest_to_meet_fragment, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatEditText name, email;
        AppCompatButton add, cancel;
        CheckBox checkInvite;
        name = view.findViewById(R.id.editText1);
        email = view.findViewById(R.id.editText2);
        dateEdit = view.findViewById(R.id.editText3);
        add = view.findViewById(R.id.button5);
        cancel = view.findViewById(R.id.button6);
        checkInvite = view.findViewById(R.id.check_invite);

        dateEdit.setOnClickListener(view1 -> {
            Calendar calendar = DateTimeUtility.getCalenderInstance();
            calendar.getTimeInMillis();
            // This calendar is not passed to the picker, which opens on mCalendar (today on first
            // use, or the last picked date).
            calendar.add(Calendar.MONTH, 1);
            DatePickerDialog challanDatePickerDialog = new DatePickerDialog(getActivity(), R.style.calendarTheme, dates,
                    mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                    mCalendar.get(Calendar.DAY_OF_MONTH));
            // The choice is limited to the meeting's own start and end dates, both needed as
            // non-null.
            challanDatePickerDialog.getDatePicker().setMinDate(meetingEvent.getEventDate().getTime());
            challanDatePickerDialog.getDatePicker().setMaxDate(meetingEvent.getEvenEndDate().getTime());
            challanDatePickerDialog.show();
        });
        add.setOnClickListener(view12 -> {
            Commonutils.hideKeyboard(getActivity());
            String guestName = name.getEditableText().toString();
            String guestEmail = email.getEditableText().toString();
            // A name needs at least 3 characters; checks run in order and only the first failure
            // is shown.
            if (!Commonutils.isValidString(guestName) || guestName.length() < 3) {
                Commonutils.showToast("Please enter valid guest name with minimum 3 characters of length", getContext());
            } else if (!Commonutils.isValidMail(guestEmail)) {
                Commonutils.showToast("Please enter valid email", getContext());
            } else if (accessValidDate == null) {
                Commonutils.showToast("Please select access valid date", getContext());
            } else {
                // The result is written to the static field before onSuccess, so the listener can
                // read it.
                AdminMeetConfDetailsActivity.guestMeetDetails = new AdminMeetConfDetailsActivity.GuestMeetDetails(guestName, guestEmail, DateTimeFormats.getDateYMDString(accessValidDate), checkInvite.isChecked());
                alertDialogListener.onSuccess("add");
                dismiss();
            }
        });

        cancel.setOnClickListener(view13 -> dismiss());
        // Opens the keyboard with the dialog; getDialog must be non-null here, which only holds
        // when the fragment is shown as a dialog.
        Objects.requireNonNull(getDialog().getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private void setDate(Calendar c) {
        // Shows the date as year-month-day, e.g. 2 March of some year becomes "YYYY-03-02".
        dateEdit.setText(DateFormat.format("yyyy-MM-dd", c.getTime()));
    }
}
