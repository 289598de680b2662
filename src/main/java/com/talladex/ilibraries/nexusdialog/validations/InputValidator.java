/*
 * Contract for checking one field value, returning a ValidationError that describes the failure.
 */
package com.talladex.ilibraries.nexusdialog.validations;

public interface InputValidator {
    public abstract ValidationError validate(Object value, String elementDescription, String fieldName );
}
