package com.talladex.ilibraries.nexusdialog.controllers;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.talladex.ilibraries.nexusdialog.FormSessionManager;
import com.talladex.ilibraries.nexusdialog.validations.InputValidator;

import java.util.Set;

/**
 * A labeled text field; what is typed goes straight into the form model, and under posIndex into
 * FormSessionManager, so a rebuilt field shows it again.
 */
public class EditTextController extends LabeledFieldController {

    private EditText editText;
    private String posIndex;

    public EditTextController(Context context, String name, String labelText, Set<InputValidator> validators) {
        super(context, name, labelText, validators);
    }

    public EditTextController(Context context, String name, String labelText, boolean isRequired, String posIndex) {
        super(context, name, labelText, isRequired);
        this.posIndex = posIndex;
    }

    /**
     * False for null, for the empty string and for the literal text "null" in any letter case.
     */
    public static boolean isValidString(String value) {
        return !(value == null || value.equalsIgnoreCase("null") || value.length() <= 0);
    }

    @Override
    protected View createFieldView() {
        editText = new EditText(getContext());
        editText.setSingleLine(true);
        if (posIndex != null && FormSessionManager.isKeyAvailable(posIndex)) {
            getModel().setValue(getName(), FormSessionManager.RetrieveData(posIndex));
        }
        refresh();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                getModel().setValue(getName(), s.toString());
                if (posIndex != null) {
                    FormSessionManager.SaveData(posIndex, s.toString());
                }
            }
        });
        return editText;
    }

    @Override
    public void refresh() {
        Object value = getModel().getValue(getName());
        editText.setText(value == null ? "" : value.toString());
    }
}
