/*
 * Shows validation errors inline on form elements, using the FormController to reach every
 * section's elements when clearing and to find elements by field name when marking.
 */
package com.talladex.ilibraries.nexusdialog.validations;

import android.content.Context;
import android.content.res.Resources;

import com.talladex.ilibraries.nexusdialog.FormController;
import com.talladex.ilibraries.nexusdialog.FormElementController;
import com.talladex.ilibraries.nexusdialog.controllers.FormSectionController;

import java.util.List;

public class PerFieldValidationErrorDisplay implements ValidationErrorDisplay {

    private final Context context;
    private final FormController controller;

    public PerFieldValidationErrorDisplay(Context context, FormController controller) {
        this.context = context;
        this.controller = controller;
    }

    @Override
    public void resetErrors() {

        // Clears the error on every element of every section, not only on those that failed
        // earlier.
        List<FormSectionController> sections = controller.getSections();
        for (FormSectionController section : sections) {
            List<FormElementController> elements = section.getElements();
            for (FormElementController element : elements) {
                element.setError(null);
            }
        }
    }

    @Override
    public void showErrors(List<ValidationError> errors) {

        Resources resources = context.getResources();
        for (ValidationError error : errors) {
            // Each error's field name must match an element registered in the controller; its
            // message is resolved against the context's resources.
            FormElementController element = controller.getElement(error.getFieldName());
            element.setError(error.getMessage(resources));
        }
    }
}
