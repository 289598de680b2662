/*
 * Strategy for presenting validation errors: clear earlier errors, then show a list.
 */
package com.talladex.ilibraries.nexusdialog.validations;

import java.util.List;

public interface ValidationErrorDisplay {

    public abstract void resetErrors();

    public abstract void showErrors(List<ValidationError> errors);

}
