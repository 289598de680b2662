/*
 * Shows a date-range form for downloading one kind of report, chosen by the fragment's tag, and
 * starts the download once permissions are granted. onCreateView fills both fields with the first
 * and last day of the current month. Tapping a field opens a DatePickerDialog; its listener writes
 * the picked day into the shared mCalendar, and setDate then updates startDate or endDate and the
 * field text. The button checks both dates, registers this fragment with AppController and asks
 * for storage and camera permissions. onSuccess then calls downloadFile, which picks an endpoint
 * from the tag and the radio choice and passes it to DownloadFileManager.
 */
package com.talladex.Imprint.Fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.RequestPermissionListener;
import com.talladex.Imprint.Managers.DownloadFileManager;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.Utils.RequestPermissionHandler;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.Utils.DateTimeUtility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ReportFragment extends Fragment implements View.OnClickListener, RequestPermissionListener {
    /**
     * Records which field opened the picker; the shared date listener and setDate read it to
     * decide whether the start or the end date changes.
     */
    private boolean isSelectedFromDate = false;
    /**
     * A null date means no date is chosen; setDate sets endDate to null when a new start date
     * falls after it.
     */
    private Date startDate;
    private Date endDate;
    /**
     * One calendar is shared: onCreateView sets it up, OpenDatePicker moves it to the date being
     * edited, and the dates listener changes it in place.
     */
    private Calendar mCalendar;
    AppCompatEditText fromDateEt, toDateEt;

    Button addDownBtn;
    RadioGroup radioGroup;
    FragmentActivity activity;
    String tag;
    MainDashboardActivity mainDashboardActivity;
    /**
     * Uses the same day-month-year pattern as setDate, so both fields always hold text that
     * downloadFile can read back and convert.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy",Locale.ENGLISH);

    public ReportFragment() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // getActivity() is the fallback when the context is not a FragmentActivity; the cast below
        // throws if the host is not a MainDashboardActivity.
        if (context instanceof FragmentActivity)
            activity = (FragmentActivity) context;
        else
            activity = getActivity();

        mainDashboardActivity = (MainDashboardActivity) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag chooses both the prompt text and the report endpoint, so it must match one of
        // the names compared later, ignoring case.
        tag = getTag();
        mainDashboardActivity.setTitle(true, tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report, container,false);

        fromDateEt = view.findViewById(R.id.fromDateEt);
        toDateEt = view.findViewById(R.id.toDateEt);
        addDownBtn = view.findViewById(R.id.add_down_btn);
        radioGroup = view.findViewById(R.id.radioGroup);

        TextView title_report = view.findViewById(R.id.title_report);

        fromDateEt.setOnClickListener(this);
        toDateEt.setOnClickListener(this);
        addDownBtn.setOnClickListener(this);

        setTextTitle(tag, title_report);


        // Moves the calendar to day 1 and then to the last day of the current month. For example,
        // on the 17th of a 30-day month, the fields show the 1st and the 30th. The time of day is
        // not changed.
        mCalendar = DateTimeUtility.getCalenderInstance();

        mCalendar.set(Calendar.DATE, mCalendar.getActualMinimum(Calendar.DATE));

        String fromDate = sdf.format(mCalendar.getTime());
        startDate = mCalendar.getTime();

        // getActualMaximum follows the month's real length, so February ends on the 28th or the
        // 29th.
        mCalendar.set(Calendar.DATE, mCalendar.getActualMaximum(Calendar.DATE));
        String toDate = sdf.format(mCalendar.getTime());
        endDate = mCalendar.getTime();

        fromDateEt.setText(fromDate);
        toDateEt.setText(toDate);

        // The title is set here as well as in onCreate, because when the fragment comes back from
        // the back stack only onCreateView runs again.
        mainDashboardActivity.setTitle(true, tag);

        return view;
    }

    /**
     * A tag that matches none of these names leaves the layout's own text. "Trip Reports" can be
     * downloaded but has no prompt here.
     */
    private void setTextTitle(String tag, TextView title_report) {
        if (tag.equalsIgnoreCase("Appointment Reports")) {
            title_report.setText("Please select date range to download appointment reports");
        }else if (tag.equalsIgnoreCase("Client Visit Reports")) {
            title_report.setText("Please select date range to download client visit reports");
        }else if (tag.equalsIgnoreCase("Leave Reports")) {
            title_report.setText("Please select date range to download leave reports");
        }else if (tag.equalsIgnoreCase("Time sheet Reports")) {
            title_report.setText("Please select date range to download timesheet reports");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fromDateEt:
                isSelectedFromDate = true;
                OpenDatePicker();
                break;
            case R.id.toDateEt:
                isSelectedFromDate = false;
                OpenDatePicker();
                break;
            case R.id.add_down_btn:
                Commonutils.hideKeyboard(getActivity());

                // endDate can be null here after setDate cleared it because a later start date was
                // picked.
                if (startDate == null) {
                    Commonutils.showToast("Please select from date", getContext());
                    return;
                }

                if (endDate == null) {
                    Commonutils.showToast("Please select to date", getContext());
                    return;
                }

                // The listener is registered before the request is made; the download itself
                // starts only from onSuccess.
                AppController.getInstance().registerRequestPermissionListener(this);
                new RequestPermissionHandler().requestStorageCameraPermissions(getActivity());
                break;
        }
    }

    /**
     * Any radio state other than radio_excel, including no selection, gives type 0 with a "pdf"
     * extension.
     */
    private void downloadFile() {
        int type = 0; // pdf
        String extentiom = "pdf";

        if (radioGroup.getCheckedRadioButtonId() == R.id.radio_excel) {
            type = 1; // excel
            extentiom = "xls";
        }

        // The dates are read back from the text fields rather than from startDate and endDate,
        // then converted by getInYYYYMMDD. The file name becomes "<report name>_<start>_<end>".
        String finalStartDate = DateTimeUtility.getInYYYYMMDD(fromDateEt.getEditableText().toString());
        String finalEndDate = DateTimeUtility.getInYYYYMMDD(toDateEt.getEditableText().toString());

        String subDirectory = finalStartDate + "_" + finalEndDate;
        String url = "";
        String fileName = "";
        // Each branch pairs a report name with a PDF or Excel endpoint. The query values are
        // joined into the URL without encoding. The timesheet endpoints take user_id where the
        // others take employee_id.
        if (tag.equalsIgnoreCase("Appointment Reports")) {
            fileName = "Appointment Reports";
            fileName = fileName + "_" + subDirectory;


            if (type == 0) {

                url = "https://services.example/mobileservicesV4/pdf/employeeAppointmentPdf" +
                        "?employee_id=" + PreferenceHelper.getInstance().getUSER_ID() +
                        "&startdate=" + finalStartDate +
                        "&enddate=" + finalEndDate +
                        "&access_token=" + PreferenceHelper.getInstance().getAccess_Token();

            } else {
                url = "https://services.example/mobileservicesV4/excel/empAppointmentXls" +
                        "?employee_id=" + PreferenceHelper.getInstance().getUSER_ID() +
                        "&startdate=" + finalStartDate +
                        "&enddate=" + finalEndDate +
                        "&access_token=" + PreferenceHelper.getInstance().getAccess_Token();

            }
        } else if (tag.equalsIgnoreCase("Client Visit Reports")) {
            fileName = "Client Visit Reports";
            fileName = fileName + "_" + subDirectory;

            if (type == 0) {
                url = "https://services.example/mobileservicesV4/pdf/getVisitedClientByEmployeeIdV2PdfV2" +
                        "?employee_id=" + PreferenceHelper.getInstance().getUSER_ID() +
                        "&startdate=" + finalStartDate +
                        "&enddate=" + finalEndDate +
                        "&access_token=" + PreferenceHelper.getInstance().getAccess_Token();
            } else {
                url = "https://services.example/mobileservicesV4/excel/getVisitedClientByEmpIdXlsV2" +
                        "?employee_id=" + PreferenceHelper.getInstance().getUSER_ID() +
                        "&startdate=" + finalStartDate +
                        "&enddate=" + finalEndDate +
                        "&access_token=" + PreferenceHelper.getInstance().getAccess_Token();
            }
        } else if (tag.equalsIgnoreCase("Leave Reports")) {
            fileName = "Leave Reports";
            fileName = fileName + "_" + subDirectory;

            if (type == 0) {
                url = "https://services.example/mobileservicesV4/pdf/getLeavePdf" +
                        "?employee_id=" + PreferenceHelper.getInstance().getUSER_ID() +
                        "&startdate=" + finalStartDate +
                        "&enddate=" + finalEndDate +
                        "&access_token=" + PreferenceHelper.getInstance().getAccess_Token();
            } else {
                url = "https://services.example/mobileservicesV4/excel/getLeaveXls" +
                        "?employee_id=" + PreferenceHelper.getInstance().getUSER_ID() +
                        "&startdate=" + finalStartDate +
                        "&enddate=" + finalEndDate +
                        "&access_token=" + PreferenceHelper.getInstance().getAccess_Token();
            }
        } else if (tag.equalsIgnoreCase("Time sheet Reports")) {
            fileName = "Time sheet Reports";
            fileName = fileName + "_" + subDirectory;

            if (type == 0) {
                url = "https://services.example/mobileservicesV4/pdf/timesheetPdf" +
                        "?user_id=" + PreferenceHelper.getInstance().getUSER_ID() +
                        "&startdate=" + finalStartDate +
                        "&enddate=" + finalEndDate +
                        "&access_token=" + PreferenceHelper.getInstance().getAccess_Token();
            } else {
                url = "https://services.example/mobileservicesV4/excel/timesheetXls" +
                        "?user_id=" + PreferenceHelper.getInstance().getUSER_ID() +
                        "&startdate=" + finalStartDate +
                        "&enddate=" + finalEndDate +
                        "&access_token=" + PreferenceHelper.getInstance().getAccess_Token();
            }
        }
        else if(tag.equalsIgnoreCase("Trip Reports")){
            fileName = "Trip Reports";
            fileName = fileName + "_" + subDirectory;
            if (type == 0) {
                url = "https://services.example/mobileservicesV4/pdf/getEmployeeTripInPdf" +
                        "?employee_id=" + PreferenceHelper.getInstance().getUSER_ID() +
                        "&startdate=" + finalStartDate +
                        "&enddate=" + finalEndDate +
                        "&access_token=" + PreferenceHelper.getInstance().getAccess_Token();
            } else {
                url = "https://services.example/mobileservicesV4/excel/getEmployeeTripInXls" +
                        "?employee_id=" + PreferenceHelper.getInstance().getUSER_ID() +
                        "&startdate=" + finalStartDate +
                        "&enddate=" + finalEndDate +
                        "&access_token=" + PreferenceHelper.getInstance().getAccess_Token();
            }
        }
        else{
            // An unknown tag stops here, so nothing is logged or downloaded.
            Commonutils.showToast("Failed to download report", getContext());
            return;
        }

        // the access token is the last query parameter; keep it out of the log
        TrackingLogger.getTrackingLogger().logInfoMessage("FileDownloadUrl", url.split("&access_token=")[0]);
        // The last argument adds the extension to the file name, for example "Trip
        // Reports_<start>_<end>.xls".
        DownloadFileManager.getDownloadFileManager(activity).downloadSingleFile(url, fileName, extentiom, fileName + "." + extentiom);
    }

    /**
     * Local Method for Open the Calendar Dialog Box
     **/
    private void OpenDatePicker() {
        // Opens the picker on the date already chosen for the field being edited. If that date is
        // null, the calendar keeps whatever value it last held.
        if (isSelectedFromDate && startDate != null) {
            mCalendar.setTimeInMillis(startDate.getTime());
        } else if (!isSelectedFromDate && endDate != null) {
            mCalendar.setTimeInMillis(endDate.getTime());
        }

        DatePickerDialog dialog = new DatePickerDialog(activity, R.style.calendarTheme, dates, mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DATE));

        // The end picker cannot go earlier than the start date. The from-date picker has no lower
        // limit, which is why setDate must clear an end date that a new start date passes.
        if (startDate != null && !isSelectedFromDate) {
            dialog.getDatePicker().setMinDate(startDate.getTime());
        } else if (startDate == null && !isSelectedFromDate) {
            dialog.getDatePicker().setMinDate(mCalendar.getTimeInMillis());
        }
        dialog.show();
    }

    /**
     * Only the year, month and day are changed, so the time of day from earlier settings stays.
     * The month index is zero-based, as Calendar expects.
     */
    private DatePickerDialog.OnDateSetListener dates = (view, year, month, dayOfMonth) -> {
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, month);
        mCalendar.set(Calendar.DATE, dayOfMonth);
        setDate(mCalendar);
    };

    /**
     * The parameter has the same name as the field and is the same shared calendar object. For
     * example, with a range of the 1st to the 30th, picking a start on the 5th of the next month
     * puts the start after the end. The end date and its field are then cleared and the user is
     * asked to pick an end date again.
     */
    private void setDate(Calendar mCalendar){
        if(isSelectedFromDate) {
            startDate = mCalendar.getTime();
            fromDateEt.setText(DateFormat.format("dd-MM-yyyy", startDate));
            // The check needs a non-null end date, non-empty end-field text and a start date later
            // than the end.
            if (endDate != null && Commonutils.isValidString(toDateEt.getEditableText().toString())
                    && startDate.compareTo(endDate) > 0) {
                endDate = null;
                toDateEt.setText("");
                Commonutils.showToast("Please select end date", getActivity());
            }
        } else {
            endDate = mCalendar.getTime();
            toDateEt.setText(DateFormat.format("dd-MM-yyyy",endDate));
        }
    }

    @Override
    public void onResume() {
        // Registers again every time the fragment resumes, before super.onResume runs, so this
        // fragment is the registered listener whenever it is on screen.
        AppController.getInstance().registerRequestPermissionListener(this);
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the raw permission result to RequestPermissionHandler with the host activity.
        new RequestPermissionHandler().onRequestPermissionsResult(getActivity(), requestCode, permissions, grantResults);
    }

    @Override
    public void onSuccess(boolean isAllPermissionGranted, String[] permissions, int requestCode) {
        // The download runs only when every requested permission is granted. A partial grant shows
        // the same toast as a full denial.
        if (isAllPermissionGranted) {
            downloadFile();
        } else {
            Commonutils.showToast("Please allow permissions to download files", activity);
        }
    }
}
