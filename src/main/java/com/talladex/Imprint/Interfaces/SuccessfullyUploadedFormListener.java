package com.talladex.Imprint.Interfaces;

/**
 * This listener is called when a form has been uploaded successfully.
 */
public interface SuccessfullyUploadedFormListener {
    void successFullyUploadedForm();

}
