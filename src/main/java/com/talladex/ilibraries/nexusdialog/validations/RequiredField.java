package com.talladex.ilibraries.nexusdialog.validations;

import android.content.res.Resources;

import com.talladex.ilibraries.R;

/**
 * A required field left empty.
 */
public class RequiredField extends ValidationError {

    public RequiredField(String fieldLabel, String fieldName) {
        super(fieldLabel, fieldName);
    }

    @Override
    public String getMessage(Resources resources) {
        return resources.getString(R.string.required_field_error_msg, getFieldLabel());
    }
}
