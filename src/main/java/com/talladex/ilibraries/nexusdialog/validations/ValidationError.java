package com.talladex.ilibraries.nexusdialog.validations;

import android.content.res.Resources;

/**
 * A failed check on one field: the field's name and its description for the message.
 */
public abstract class ValidationError {

    private final String fieldName;
    private final String fieldLabel;

    public ValidationError(String fieldLabel, String fieldName) {
        this.fieldName = fieldName;
        this.fieldLabel = fieldLabel;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldLabel() {
        return fieldLabel;
    }

    public abstract String getMessage(Resources resources);
}
