package com.talladex.ilibraries.nexusdialog.controllers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talladex.ilibraries.databinding.FormLabeledElementBinding;
import com.talladex.ilibraries.nexusdialog.FormElementController;
import com.talladex.ilibraries.nexusdialog.validations.InputValidator;
import com.talladex.ilibraries.nexusdialog.validations.RequiredFieldValidator;
import com.talladex.ilibraries.nexusdialog.validations.ValidationError;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A form field with a label above it and an error line below; subclasses give the field view.
 */
public abstract class LabeledFieldController extends FormElementController {

    private final String labelText;
    private final Set<InputValidator> validators;
    private TextView errorView;

    public LabeledFieldController(Context context, String name, String labelText, Set<InputValidator> validators) {
        super(context, name);
        this.labelText = labelText;
        this.validators = validators == null ? new HashSet<>() : validators;
    }

    /**
     * A required field gets a RequiredFieldValidator.
     */
    public LabeledFieldController(Context context, String name, String labelText, boolean isRequired) {
        this(context, name, labelText, new HashSet<>());
        if (isRequired) {
            validators.add(new RequiredFieldValidator());
        }
    }

    public String getLabel() {
        return labelText;
    }

    public boolean isRequired() {
        return validators.contains(new RequiredFieldValidator());
    }

    protected abstract View createFieldView();

    @Override
    protected View createView() {
        FormLabeledElementBinding binding = FormLabeledElementBinding.inflate(LayoutInflater.from(getContext()));
        if (labelText == null) {
            binding.fieldLabel.setVisibility(View.GONE);
        } else {
            binding.fieldLabel.setText(labelText);
        }
        errorView = binding.fieldError;
        errorView.setVisibility(View.GONE);
        View field = createFieldView();
        binding.fieldContainer.addView(field, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return binding.getRoot();
    }

    @Override
    public void setError(String message) {
        getView();
        if (message == null) {
            errorView.setVisibility(View.GONE);
        } else {
            errorView.setText(message);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The errors of every validator for the current value.
     */
    public List<ValidationError> validateInput() {
        List<ValidationError> errors = new ArrayList<>();
        Object value = getModel().getValue(getName());
        for (InputValidator validator : validators) {
            ValidationError error = validator.validate(value, getLabel(), getName());
            if (error != null) {
                errors.add(error);
            }
        }
        return errors;
    }
}
