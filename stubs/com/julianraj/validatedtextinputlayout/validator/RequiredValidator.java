// Stand-in for com.julianraj:validatedtextinputlayout (validator.RequiredValidator), not served here.
package com.julianraj.validatedtextinputlayout.validator;

/**
 * Passes when the text holds something other than whitespace.
 */
public class RequiredValidator extends BaseValidator {

    public RequiredValidator(String errorMessage, ValidationCallback callback) {
        super(errorMessage, callback);
    }

    @Override
    protected boolean isValid(String text) {
        return text != null && text.trim().length() > 0;
    }
}
