package com.talladex.ilibraries.mediapicker.spinner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * A read-only field that opens a MultiSelectionSpinnerDialog when tapped and shows the chosen
 * items joined by commas. Items already named in its text start checked.
 */
public class MultiSpinner extends TextInputEditText {

    private Context dialogContext;
    private List<String> items = new ArrayList<>();
    private MultiSelectionSpinnerDialog.OnMultiSpinnerSelectionListener listener;
    private MultiSelectionSpinnerDialog dialog;

    public MultiSpinner(Context context) {
        super(context);
    }

    public MultiSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Makes the field read-only and opens the dialog (in the given context) on a tap.
     */
    public void initMultiSpinner(Context context, MultiSpinner spinner) {
        dialogContext = context;
        spinner.setKeyListener(null);
        spinner.setCursorVisible(false);
        spinner.setOnClickListener(v -> showDialog());
    }

    public void setAdapterWithOutImage(Context context, List<String> items,
                                       MultiSelectionSpinnerDialog.OnMultiSpinnerSelectionListener listener) {
        if (dialogContext == null) {
            dialogContext = context;
        }
        this.items = items;
        this.listener = listener;
    }

    private List<String> currentChoice() {
        List<String> chosen = new ArrayList<>();
        CharSequence text = getText();
        if (!TextUtils.isEmpty(text)) {
            for (String part : text.toString().split(",")) {
                chosen.add(part.trim());
            }
        }
        return chosen;
    }

    public void showDialog() {
        dialog = new MultiSelectionSpinnerDialog(dialogContext, items, currentChoice(), checkedItems -> {
            setText(TextUtils.join(",", checkedItems));
            if (listener != null) {
                listener.OnMultiSpinnerItemSelected(checkedItems);
            }
        });
        dialog.show();
    }

    public MultiSelectionSpinnerDialog getDialog() {
        return dialog;
    }
}
