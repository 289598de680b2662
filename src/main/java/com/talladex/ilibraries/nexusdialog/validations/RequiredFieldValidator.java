/*
 * Rejects a missing value by returning a RequiredField error, and returns null otherwise.
 */
package com.talladex.ilibraries.nexusdialog.validations;

import android.text.TextUtils;

public class RequiredFieldValidator implements InputValidator {

    @Override
    public ValidationError validate(Object value, String elementDescription, String fieldName) {

        // Any non-null value that is not a String passes; a whitespace-only String passes too,
        // because TextUtils.isEmpty only checks for zero length.
        if (null == value || value instanceof String && TextUtils.isEmpty((String) value)) {
            return new RequiredField(elementDescription, fieldName);
        }

        return null;
    }

    @Override
    public boolean equals(Object o) {
        // All instances compare equal and share hash code 0.
        return super.equals(o) || o != null && getClass() == o.getClass();

    }

    @Override
    public int hashCode() {
        return 0;
    }
}
