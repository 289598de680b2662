/*
 * Wraps one TextInputEditText in an outlined, validating input layout for forms. Each constructor
 * stores its arguments and then calls init, which builds the inner field from attrs or inflates
 * it, gives it a per-instance id and passes it to createEditBox for hint, box style, initial text,
 * a required-field validator and an optional search end icon. Initial text is the given value,
 * which is also saved to FormSessionManager under index, or else a value already stored there. A
 * separate inputType field holds the mask that the multi-line and secure-entry toggles edit.
 */
package com.talladex.ilibraries.validatedtextinputlayout;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.talladex.ilibraries.DrawableClickListener;
import com.talladex.ilibraries.R;
import com.talladex.ilibraries.mediapicker.utils.Utils;
import com.talladex.ilibraries.nexusdialog.FormController;
import com.talladex.ilibraries.nexusdialog.FormSessionManager;
import com.google.android.material.textfield.TextInputEditText;
import com.julianraj.validatedtextinputlayout.ValidatedTextInputLayout;
import com.julianraj.validatedtextinputlayout.validator.RequiredValidator;

public class CustomTextInputEditText extends ValidatedTextInputLayout {

    /**
     * The inner field, added as this layout's child; text, input-type and drawable calls go to it.
     */
    private  TextInputEditText editText;
    private Context context;
    /**
     * Mask edited by setInputTypeMask; setInputType does not update it.
     */
    private int inputType = InputType.TYPE_CLASS_TEXT;

    private String placeholder;
    /**
     * Key under which the field's value is saved to and restored from FormSessionManager.
     */
    private String index;
    /**
     * Generated once per instance and given to the inner field, so getEditText can find it by id.
     */
    private final int editTextId = FormController.generateViewId();
    private boolean mandatoryField;
    private String textValue;
    private boolean isRequired;
    DrawableClickListener drawableClickListener;

    /**
     * The fields must be set before init, because createEditBox reads them; without a
     * DrawableClickListener no search icon is shown.
     */
    public CustomTextInputEditText(Activity context, String textValue, String placeholder, boolean isRequired, int inputType, String index) {

        super(context);

        this.textValue = textValue;
        this.placeholder = placeholder;
        this.inputType = inputType;
        this.context = context;
        this.index = index;
        this.isRequired = isRequired;
        init(context, null, 0);

    }

    /**
     * Used by the shorter constructors: placeholder stays null and isRequired false, so the
     * default message is used and no required validator is added.
     */
    public CustomTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public CustomTextInputEditText(Context context, String textValue, String placeholder, boolean isRequired, int inputType, String index, DrawableClickListener drawableClickListener) {

        super(context, R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox_parent);
        this.textValue = textValue;
        this.placeholder = placeholder;
        this.isRequired = isRequired;
        this.inputType = inputType;
        this.context = context;
        this.index = index;
        this.drawableClickListener = drawableClickListener;
        init(context, null, 0);
    }

    @Override
    public TextInputEditText getEditText() {
        return (TextInputEditText) this.findViewById(editTextId);
    }


    public int getInputType() {
        return inputType;
    }

    /**
     * For example, with TYPE_CLASS_TEXT (0x1), turning TYPE_TEXT_FLAG_MULTI_LINE (0x20000) on
     * gives 0x20001 and turning it off restores 0x1; the result is applied to the inner field at
     * once.
     */
    private void setInputTypeMask(int mask, boolean on) {
        if (on) {
            inputType |= mask;
        } else {
            inputType &= (~mask);
        }
        getEditText().setInputType(inputType);
    }

    private boolean isMultiLine() {
        return (inputType & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0;
    }

    public void setMultiLine(boolean flag) {
        setInputTypeMask(InputType.TYPE_TEXT_FLAG_MULTI_LINE, flag);
    }

    public boolean isSecureEntry() {
        return (inputType & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0;
    }

    public void setSecureEntry(boolean flag) {
        setInputTypeMask(InputType.TYPE_TEXT_VARIATION_PASSWORD, flag);
    }

    public CustomTextInputEditText(Context context) {
        this(context, null);
    }

    /**
     * Passes a style resource id as defStyleAttr; since it is positive, init builds the field from
     * attrs when attrs is given and inflates the layout otherwise.
     */
    public CustomTextInputEditText(Context context, AttributeSet attrs) {
        this(context, attrs, R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {

        // ViewGroups skip onDraw by default; this turns drawing back on.
        this.setWillNotDraw(false);

        // Set again here because the attribute-based constructors never store the context, yet
        // createEditBox needs it for the default message.
        this.context = context;

        if (attrs != null && defStyleAttr > 0) {

            editText = new TextInputEditText(context, attrs, defStyleAttr);

        } else {

            editText = (TextInputEditText) LayoutInflater.from(context).inflate(R.layout.custom_text_input_layout, null);
        }

        editText.setId(editTextId);
        createEditBox(editText);

    }

    private void createEditBox(TextInputEditText editText) {

        LinearLayout.LayoutParams editTextParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        setLayoutParams(editTextParams);
        // The stored inputType decides the layout: multi-line sets top gravity and 3 to 8 lines,
        // otherwise the stored mask is applied to the field.
        setMultiLineEditText(isMultiLine());

        if (placeholder != null) {

            setHint(placeholder);
        }


        setBoxBackgroundMode(BOX_BACKGROUND_OUTLINE);

        setBoxCornerRadii(5, 5, 5, 5);

        // A given value is shown and stored in the form session; otherwise a stored value is restored
        if (Utils.isValidString(textValue)) {

            setText(textValue);
            FormSessionManager.SaveData(index, textValue);
        } else if (FormSessionManager.isKeyAvailable(this.index)) {

            // Concatenating with an empty string turns the stored value into text.
            setText(FormSessionManager.RetrieveData(this.index) + "");
        }

        // The placeholder doubles as the required-field error text; the default string is used
        // only when there is no placeholder.
        String message = placeholder;
        if (null == message) {

            message = context.getString(R.string.default_required_validation_message);
        }


        if (isMandatoryField()) {

            String errorMessage = message;
            // The validator's callback sets the error message when it reports the value invalid
            // and clears it when it reports the value valid.
            this.addValidator(new RequiredValidator(message, isValid -> {

                if (!isValid) {

                    setError(errorMessage);

                } else {

                    setError(null);
                }
            }));
        }

        if (isRequiredSearch()) {

            setEndIconMode(END_ICON_CUSTOM);
            setEndIconDrawable(R.drawable.ic_search);

            // The icon click is forwarded to the listener as a RIGHT drawable click.
            setEndIconOnClickListener(v -> {

                if (null != drawableClickListener) {
                    drawableClickListener.onClick(DrawableClickListener.DrawablePosition.RIGHT);
                }
            });
        }
        addView(editText);
    }

    private boolean isRequiredSearch() {
        return (drawableClickListener != null);
    }

    /**
     * Returns an empty string instead of null when the field has no Editable.
     */
    public String getText() {

        if (editText.getText() == null) {

            return "";
        }

        String value = this.editText.getText().toString();
        if (value != null) {
            return value;
        }
        return "";
    }

    public void setText(String text) {

        editText.setText(text);
    }

    /**
     * Changes only the inner field; the inputType field, read by getInputType and the mask
     * toggles, keeps its old value.
     */
    public void setInputType(int inputType) {

        editText.setInputType(inputType);
    }

    public void setCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {

        editText.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public void setCompoundDrawablePadding(int padding) {

        editText.setCompoundDrawablePadding(padding);
    }

    /**
     * Multi-line mode applies its own fixed mask of text, multi-line and filter flags, ignoring
     * the stored inputType; turning it off reapplies the stored mask.
     */
    public void setMultiLineEditText(boolean isMultiLineEditText) {

        if (isMultiLineEditText) {

            editText.setGravity(Gravity.TOP | Gravity.START);
            editText.setMinLines(3);
            editText.setMaxLines(8);
            editText.setVerticalScrollBarEnabled(true);

            int inputType = (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE |
                    InputType.TYPE_TEXT_VARIATION_FILTER);
            editText.setInputType(inputType);
        } else {

            setInputType(getInputType());
        }
    }

    public void addTextChangedListener(TextWatcher watcher) {

        editText.addTextChangedListener(watcher);
    }

    public boolean isMandatoryField() {
        return this.isRequired;
    }
}
