// Stand-in for com.julianraj:validatedtextinputlayout (validator.BaseValidator), not served here.
package com.julianraj.validatedtextinputlayout.validator;

/**
 * One rule for a ValidatedTextInputLayout; the callback hears each outcome.
 */
public abstract class BaseValidator {

    public interface ValidationCallback {
        void isValid(boolean isValid);
    }

    private final String errorMessage;
    private final ValidationCallback callback;

    protected BaseValidator(String errorMessage, ValidationCallback callback) {
        this.errorMessage = errorMessage;
        this.callback = callback;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    protected abstract boolean isValid(String text);

    public boolean validate(String text) {
        boolean valid = isValid(text);
        if (callback != null) {
            callback.isValid(valid);
        }
        return valid;
    }
}
