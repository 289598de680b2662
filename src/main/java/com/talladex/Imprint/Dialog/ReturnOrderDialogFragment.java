/*
 * Asks how many units of an ordered product to return and reports the choice to a listener. The
 * product comes from the "productDetails" argument in onCreate and is read in onViewCreated to
 * show the maximum and to limit the input. OK accepts a whole number from 1 up to the product
 * quantity, sends "RETURNING_<n>" to the listener and closes; any other entry marks the field with
 * an error and keeps the dialog open.
 */
package com.talladex.Imprint.Dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.talladex.Imprint.Common.InputFilterMinMax;
import com.talladex.Imprint.Interfaces.AlertDialogListener;
import com.talladex.Imprint.Model.Product;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.Objects;

public class ReturnOrderDialogFragment extends DialogFragment {

    Product product;
    AlertDialogListener alertDialogListener;

    public ReturnOrderDialogFragment() {
    }

    /**
     * The listener is held only in a field; with the no-argument constructor it stays null, and OK
     * then closes the dialog without reporting anything.
     */
    public ReturnOrderDialogFragment(AlertDialogListener alertDialogListener) {
        this.alertDialogListener = alertDialogListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Sizing is done in onStart, once the dialog window exists; it makes the dialog full
            // width and only as tall as its content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments product stays null, and onViewCreated then fails when it reads the
        // quantity.
        if (getArguments() != null) {
            product = (Product) getArguments().getSerializable("productDetails");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.return_ordered_product_dialog_view, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatEditText editText = view.findViewById(R.id.editText2);
        AppCompatButton ok = view.findViewById(R.id.button5);
        AppCompatButton cancel = view.findViewById(R.id.button6);
        AppCompatTextView textView = view.findViewById(R.id.textView90);
        textView.setText("Max Quantity: " + product.getQuantity());
        // The filter is built from the bounds "1" and the product quantity; the range is checked
        // again on OK.
        editText.setFilters(new InputFilter[]{new InputFilterMinMax("1", String.valueOf(product.getQuantity()))});

        ok.setOnClickListener(view1 -> {
            // The keyboard is hidden against the hosting activity.
            Commonutils.hideKeyboard(Objects.requireNonNull(getActivity()));
            editText.setError(null);
            if (Commonutils.isValidString(editText.getEditableText().toString())) {
                final int quantityOrdered = Integer.parseInt(editText.getEditableText().toString());
                // For example, with a quantity of 5 an entry of "3" sends "RETURNING_3", while "7"
                // sets the error.
                if (quantityOrdered >= 1 && quantityOrdered <= product.getQuantity()) {

                    if (alertDialogListener != null) {
                        alertDialogListener.onSuccess("RETURNING_" + quantityOrdered);
                    }
                    // The dialog closes after a valid entry even when no listener was supplied.
                    dismiss();
                } else {
                    editText.setError("Enter valid quantity.");
                }
            } else {
                editText.setError("Enter valid quantity.");

            }
        });

        cancel.setOnClickListener(view1 -> dismiss());
        // Opens the soft keyboard as soon as the dialog shows.
        Objects.requireNonNull(getDialog().getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }
}
