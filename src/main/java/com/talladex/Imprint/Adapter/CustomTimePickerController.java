/*
 * Builds a read-only text field that opens a 24-hour time picker when tapped or focused and stores
 * the chosen time in the form model as "HH:mm" text. When posIndex is set, the same text is saved
 * in FormSessionManager and, on the next createFieldView, split back into mHour and mMinute so the
 * model and the picker start from it. The picker dialog is built on first use and shown again on
 * later taps. refresh copies the model value into the text field.
 */
package com.talladex.Imprint.Adapter;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.talladex.ilibraries.nexusdialog.FormController;
import com.talladex.ilibraries.nexusdialog.FormSessionManager;
import com.talladex.ilibraries.nexusdialog.controllers.EditTextController;
import com.talladex.ilibraries.nexusdialog.controllers.LabeledFieldController;
import com.talladex.ilibraries.nexusdialog.validations.InputValidator;
import com.talladex.tracking.Utils.DateTimeUtility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

public class CustomTimePickerController extends LabeledFieldController {

    /**
     * Generated once per controller so getEditText can find this field's EditText inside the view.
     */
    private final int editTextId = FormController.generateViewId();
    private int mYear, mMonth, mDay, mHour, mMinute;
    private final TimeZone timeZone;
    private final SimpleDateFormat displayFormat;

    private DatePickerDialog datePickerDialog = null;
    private TimePickerDialog timePickerDialog = null;
    private String edittexthint;
    /**
     * Only read when the session value is restored; the time itself lives in mHour and mMinute.
     */
    java.util.Calendar mCalendar = DateTimeUtility.getCalenderInstance();
    /**
     * Session key for FormSessionManager; null turns saving and restoring off.
     */
    String posIndex;

    public CustomTimePickerController(final Context context, final String fieldName,
                                      final String fieldLabel,
                                      final Set<InputValidator> validators,
                                      SimpleDateFormat displayFormat) {
        super(context, fieldName, fieldLabel, validators);
        this.displayFormat = displayFormat;
        edittexthint = fieldLabel;
        // Only the time zone is read from displayFormat; the time is stored and shown as plain
        // text.
        this.timeZone = displayFormat.getTimeZone();
    }

    public CustomTimePickerController(final Context context, final String fieldName,
                                      final String fieldLabel, boolean forceInput,
                                      SimpleDateFormat displayFormat, String posIndex) {
        super(context, fieldName, fieldLabel, forceInput);
        this.displayFormat = displayFormat;
        edittexthint = fieldLabel;
        this.timeZone = displayFormat.getTimeZone();
        this.posIndex = posIndex;
    }


    public CustomTimePickerController(final Context context, final String fieldName,
                                      final String fieldLabel, String posIndex) {
        // The "yyyy-MM-dd" format here only supplies its time zone.
        this(context, fieldName, fieldLabel, false, new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH), posIndex);
    }

    @Override
    protected View createFieldView() {
        final EditText editText = new EditText(getContext());
        editText.setId(editTextId);
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_DATETIME);
        // With no key listener the keyboard cannot edit the text, so times come only from the
        // dialog.
        editText.setKeyListener(null);
        editText.setBackgroundColor(Color.parseColor("#F7F7F7"));
        editText.setHintTextColor(Color.GRAY);
        editText.setHint(Html.fromHtml(edittexthint));
        editText.setGravity(Gravity.CENTER_HORIZONTAL);

        // Restores only a saved value whose text contains a colon: "09:05" gives mHour 9 and
        // mMinute 5, which the dialog later opens on, and the same text goes into the model.
        if (posIndex != null && FormSessionManager.isKeyAvailable(posIndex))
            if (FormSessionManager.RetrieveData(posIndex) != null) {
                String time_state = FormSessionManager.RetrieveData(posIndex).toString();
                if (time_state.contains(":")) {
                    String[] t = time_state.split(":");
                    mHour = Integer.parseInt(t[0]);
                    mMinute = Integer.parseInt(t[1]);
                    getModel().setValue(getName(), time_state);
                }
            }
        refresh(editText);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        // Each margin goes through convertPixelsToDp, so on a 320 dpi screen 10 becomes 5.
        params.setMargins(convertPixelsToDp(5, getContext()), convertPixelsToDp(5, getContext())
                , convertPixelsToDp(5, getContext()), convertPixelsToDp(10, getContext()));
        editText.setLayoutParams(params);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerDialog(getContext(), editText);
            }
        });
        // Focus alone also opens the picker, so the first tap can reach it through both listeners.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showTimePickerDialog(getContext(), editText);
                }
            }
        });

        return editText;
    }

    private void showTimePickerDialog(final Context context, final EditText editText) {
        // Built once with mHour and mMinute, so a restored time preselects the picker; later calls
        // reuse this dialog and its starting time is not set again.
        if (timePickerDialog == null) {
            timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    String hour = String.valueOf(hourOfDay);
                    String minute1 = String.valueOf(minute);
                    // Pads single digits, so hour 7 and minute 5 become "07:05".
                    if (hour.length() == 1)
                        hour = "0" + hourOfDay;
                    if (minute1.length() == 1)
                        minute1 = "0" + minute1;
                    String time_stamp = hour + ":" + minute1;
                    // The padded text goes to the model, the session and the field alike, and it
                    // is the form the restore step splits on the colon.
                    getModel().setValue(getName(), time_stamp);
                    if (posIndex != null)
                        FormSessionManager.SaveData(posIndex, time_stamp);
                    editText.setText(hour + ":" + minute1);
                }
            }, mHour, mMinute, true);
            timePickerDialog.show();
        }

        timePickerDialog.show();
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
        // Divides by densityDpi / 160, the density scale: at 480 dpi a value of 5 becomes 1.67,
        // truncated to 1.
        float dp = px / (metrics.densityDpi / 160f);
        return (int) dp;
    }
}
