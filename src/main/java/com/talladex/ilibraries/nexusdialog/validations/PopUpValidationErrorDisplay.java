/*
 * Collects all validation errors into one alert dialog titled with the validation_error_title
 * string, instead of marking individual fields.
 */
package com.talladex.ilibraries.nexusdialog.validations;

import android.content.Context;
import android.content.res.Resources;

import com.talladex.ilibraries.R;
import com.talladex.ilibraries.nexusdialog.utils.MessageUtil;

import java.util.List;

public class PopUpValidationErrorDisplay implements ValidationErrorDisplay {

    private final Context context;

    public PopUpValidationErrorDisplay(Context context) {
        this.context = context;
    }

    /**
     * Nothing to clear, since each earlier alert is a separate dialog with its own OK button.
     */
    @Override
    public void resetErrors() {

    }

    @Override
    public void showErrors(List<ValidationError> errors) {

        // Each message is followed by a newline, so the text ends with one trailing line break.
        StringBuilder error = new StringBuilder();

        Resources resources = context.getResources();
        for (ValidationError err : errors) {
            error.append(err.getMessage(resources)).append("\n");
        }
        MessageUtil.showAlertMessage(context.getString(R.string.validation_error_title), error.toString(), context);
    }
}
