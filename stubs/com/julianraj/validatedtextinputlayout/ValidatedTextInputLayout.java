// Stand-in for com.julianraj:validatedtextinputlayout (ValidatedTextInputLayout), not served here.
package com.julianraj.validatedtextinputlayout;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.julianraj.validatedtextinputlayout.validator.BaseValidator;

import java.util.ArrayList;
import java.util.List;

/**
 * A TextInputLayout that checks its text against its validators whenever the text changes and
 * when validate() is called; each validator reports through its own callback.
 */
public class ValidatedTextInputLayout extends TextInputLayout {

    private final List<BaseValidator> validators = new ArrayList<>();

    public ValidatedTextInputLayout(Context context) {
        super(context);
    }

    public ValidatedTextInputLayout(Context context, int themeResId) {
        super(new ContextThemeWrapper(context, themeResId));
    }

    public ValidatedTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ValidatedTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addValidator(BaseValidator validator) {
        validators.add(validator);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof EditText) {
            ((EditText) child).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    validate();
                }
            });
        }
    }

    /**
     * True when every validator passes.
     */
    public boolean validate() {
        String text = getEditText() == null || getEditText().getText() == null ? "" : getEditText().getText().toString();
        boolean valid = true;
        for (BaseValidator validator : validators) {
            valid &= validator.validate(text);
        }
        return valid;
    }
}
