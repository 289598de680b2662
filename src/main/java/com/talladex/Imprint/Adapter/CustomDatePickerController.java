/*
 * Builds a read-only text field that opens a date picker when tapped or focused and stores the
 * chosen date in the form model as "dd-MM-yyyy" text. The picked date is kept in mCalendar; when
 * posIndex is set, that Calendar is also saved in FormSessionManager and, on the next
 * createFieldView, read back to refill the model before the text is shown. Only one dialog is open
 * at a time, because the field holds it until dismissal clears it. refresh copies the model value
 * into the text field.
 */
package com.talladex.Imprint.Adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Html;
import android.text.InputType;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.ilibraries.nexusdialog.FormController;
import com.talladex.ilibraries.nexusdialog.FormSessionManager;
import com.talladex.ilibraries.nexusdialog.controllers.EditTextController;
import com.talladex.ilibraries.nexusdialog.controllers.LabeledFieldController;
import com.talladex.ilibraries.nexusdialog.validations.InputValidator;
import com.talladex.tracking.Utils.DateTimeUtility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

public class CustomDatePickerController extends LabeledFieldController {

    /**
     * Generated once per controller so getEditText can find this field's EditText inside the view.
     */
    private final int editTextId = FormController.generateViewId();
    private int mYear, mMonth, mDay, mHour, mMinute;
    private final TimeZone timeZone;
    private final SimpleDateFormat displayFormat;

    private DatePickerDialog datePickerDialog = null;
    private String edittexthint;
    /**
     * Holds the picked date between dialogs and supplies the picker's starting year, month and
     * day.
     */
    java.util.Calendar mCalendar = DateTimeUtility.getCalenderInstance();
    private String posIndex;

    public CustomDatePickerController(final Context context, final String fieldName,
                                      final String fieldLabel,
                                      final Set<InputValidator> validators,
                                      SimpleDateFormat displayFormat) {
        super(context, fieldName, fieldLabel, validators);
        this.displayFormat = displayFormat;
        edittexthint = fieldLabel;
        // Only the time zone of displayFormat is used, applied to the Calendar built before the
        // dialog opens.
        this.timeZone = displayFormat.getTimeZone();
    }

    public CustomDatePickerController(final Context context, final String fieldName,
                                      final String fieldLabel, boolean forceInput,
                                      SimpleDateFormat displayFormat, String posIndex) {
        super(context, fieldName, fieldLabel, forceInput);
        this.displayFormat = displayFormat;
        edittexthint = fieldLabel;
        this.timeZone = displayFormat.getTimeZone();
        this.posIndex = posIndex;
    }


    public CustomDatePickerController(final Context context, final String fieldName,
                                      final String fieldLabel, String posIndex) {
        // The default format only adds its time zone; the shown and stored text always uses
        // "dd-MM-yyyy".
        this(context, fieldName, fieldLabel, false, new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH), posIndex);
    }

    @Override
    protected View createFieldView() {
        final EditText editText = new EditText(getContext());
        editText.setId(editTextId);
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_DATETIME);
        // With no key listener the keyboard cannot edit the text, so dates come only from the
        // dialog.
        editText.setKeyListener(null);
        editText.setBackgroundColor(Color.parseColor("#F7F7F7"));
        // The label is parsed as HTML, so markup in fieldLabel is rendered in the hint.
        editText.setHint(Html.fromHtml(edittexthint));
        editText.setHintTextColor(Color.GRAY);
        editText.setGravity(Gravity.CENTER_HORIZONTAL);

        // The session value must be a Calendar, which is what onDateSet saves; any other value
        // leaves the model as it is.
        if (posIndex != null && FormSessionManager.isKeyAvailable(posIndex))
            if (FormSessionManager.RetrieveData(posIndex) instanceof Calendar) {
                mCalendar = (Calendar) FormSessionManager.RetrieveData(posIndex);
                String dateString = DateFormat.format("dd-MM-yyyy", mCalendar.getTime()).toString();
                getModel().setValue(getName(), dateString);
            }

        refresh(editText);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        // Each margin goes through convertPixelsToDp, so on a 320 dpi screen 10 becomes 10 / 2 =
        // 5.
        params.setMargins(convertPixelsToDp(5, getContext()), convertPixelsToDp(10, getContext()), convertPixelsToDp(5, getContext()), convertPixelsToDp(5, getContext()));
        editText.setLayoutParams(params);
        editText.setOnClickListener(v -> {
            Commonutils.hideKeyboard(getContext());
            showDatePickerDialog(getContext(), editText);
        });
        // Focus alone also opens the dialog, so a first tap can reach it through both listeners;
        // the null check in showDatePickerDialog keeps a second dialog from opening.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showDatePickerDialog(getContext(), editText);
            }
        });

        return editText;
    }

    private void showDatePickerDialog(final Context context, final EditText editText) {

        // A dialog that is already showing is left alone; onDismiss sets the field back to null so
        // the next tap builds a new one.
        if (datePickerDialog == null) {
            Date date;
            try {
                date = (Date) getModel().getValue(getName());
            } catch (Exception e) {
                e.printStackTrace();
                date = null;
            }
            if (date == null)
                date = DateTimeUtility.getNewDate();

            Calendar instance = DateTimeUtility.getCalenderInstance();
            instance.setTimeZone(timeZone);
            instance.setTime(date);

            // The picker opens on mCalendar's fields, so it shows the last picked or restored
            // date, or the Calendar's starting value on first use.
            datePickerDialog = new DatePickerDialog(context,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {

                            // The picker's month is zero-based, like Calendar.MONTH, so it is set
                            // unchanged.
                            mCalendar.set(Calendar.YEAR, year);
                            mCalendar.set(Calendar.MONTH, monthOfYear);
                            mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                            String dateString = DateFormat.format("dd-MM-yyyy", mCalendar.getTime()).toString();
                            // The model gets text, not a Date: day 5 with month index 2 formats as
                            // "05-03-" followed by the four-digit year.
                            getModel().setValue(getName(), dateString);
                            editText.setText(DateFormat.format("dd-MM-yyyy", mCalendar.getTime()));
                            if (posIndex != null)
                                FormSessionManager.SaveData(posIndex, mCalendar);
                        }

                    }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));

            // Clearing the field on dismiss is what lets the next click or focus open a fresh
            // dialog.
            datePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    datePickerDialog = null;
                }
            });
            datePickerDialog.show();
        }
    }


    private EditText getEditText() {
        return (EditText) getView().findViewById(editTextId);
    }

    private void refresh(EditText editText) {
        Object date = getModel().getValue(getName());
        // A non-null value that EditTextController.isValidString accepts is shown as its toString
        // text; anything else empties the field.
        editText.setText((date != null && EditTextController.isValidString(date.toString())) ? date.toString() : "");
    }

    @Override
    public void refresh() {
        refresh(getEditText());
    }

    public static int convertPixelsToDp(float px, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Divides by densityDpi / 160, the density scale: at 480 dpi a value of 5 becomes 5 / 3 =
        // 1.67, truncated to 1.
        float dp = px / (metrics.densityDpi / 160f);
        return (int) dp;
    }
}
