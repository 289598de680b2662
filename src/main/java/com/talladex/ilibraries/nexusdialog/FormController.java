package com.talladex.ilibraries.nexusdialog;

import android.content.Context;
import android.view.View;

import com.talladex.ilibraries.nexusdialog.controllers.FormSectionController;
import com.talladex.ilibraries.nexusdialog.controllers.LabeledFieldController;
import com.talladex.ilibraries.nexusdialog.validations.ValidationError;

import java.util.ArrayList;
import java.util.List;

/**
 * A form: its sections of elements, sharing one model.
 */
public class FormController {

    private final Context context;
    private final FormModel model = new FormModel();
    private final List<FormSectionController> sections = new ArrayList<>();

    public FormController(Context context) {
        this.context = context;
    }

    /**
     * An id no other view uses, for views built in code.
     */
    public static int generateViewId() {
        return View.generateViewId();
    }

    public Context getContext() {
        return context;
    }

    public FormModel getModel() {
        return model;
    }

    public void addSection(FormSectionController section) {
        section.setModel(model);
        for (FormElementController element : section.getElements()) {
            element.setModel(model);
        }
        sections.add(section);
    }

    public List<FormSectionController> getSections() {
        return sections;
    }

    public FormElementController getElement(String name) {
        for (FormSectionController section : sections) {
            FormElementController element = section.getElement(name);
            if (element != null) {
                return element;
            }
        }
        return null;
    }

    /**
     * The errors of every labeled field's validators, section by section.
     */
    public List<ValidationError> validateInput() {
        List<ValidationError> errors = new ArrayList<>();
        for (FormSectionController section : sections) {
            for (FormElementController element : section.getElements()) {
                if (element instanceof LabeledFieldController) {
                    errors.addAll(((LabeledFieldController) element).validateInput());
                }
            }
        }
        return errors;
    }
}
