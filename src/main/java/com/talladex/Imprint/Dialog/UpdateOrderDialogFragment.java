/*
 * Dialog for changing the quantity of an ordered product. onCreate reads a product and a quantity
 * limit from the fragment arguments, and onViewCreated shows the name, price, current quantity and
 * limit. OK accepts only a whole number from 1 to the limit, reports it to the AlertDialogListener
 * as "UPDATE_" plus the number, and closes. Cancel just closes.
 */
package com.talladex.Imprint.Dialog;

import android.app.Dialog;
import android.os.Bundle;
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

import com.talladex.Imprint.Interfaces.AlertDialogListener;
import com.talladex.Imprint.Model.Product;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;

import java.util.Objects;

public class UpdateOrderDialogFragment extends DialogFragment {

    AlertDialogListener alertDialogListener;
    /**
     * Starts as the "maxQty" argument (0 if missing). onViewCreated then raises it by the
     * product's current quantity, so the limit counts what is already ordered.
     */
    int maxQty;

    Product product;

    public UpdateOrderDialogFragment() {
    }

    public UpdateOrderDialogFragment(AlertDialogListener alertDialogListener) {
        this.alertDialogListener = alertDialogListener;
    }

    @Override
    public void onStart() {
        // Stretches the dialog to full width with height fitted to its content.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The "productDetails" argument must be present, because onViewCreated reads product
        // without a null check.
        if (getArguments() != null) {
            maxQty = getArguments().getInt("maxQty", 0);
            product = (Product) getArguments().getSerializable("productDetails");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.update_ordered_product_dialog_view, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatEditText productNameTxt = view.findViewById(R.id.editText1);
        AppCompatEditText qtyTxt = view.findViewById(R.id.editText2);
        AppCompatEditText priceTxt = view.findViewById(R.id.editText3);
        AppCompatTextView maxQtyText = view.findViewById(R.id.textView90);
        AppCompatButton btnOk = view.findViewById(R.id.button5);
        AppCompatButton btnCanel = view.findViewById(R.id.button6);
        qtyTxt.setText(String.valueOf(product.getQuantity()));
        // For example, an argument of 3 and a current quantity of 2 give a limit of 5, so any
        // value from 1 to 5 is accepted.
        maxQty = maxQty + product.getQuantity();
        maxQtyText.setText("Max Quantity: " + maxQty);
        priceTxt.setText(Commonutils.isValidOrNAString(product.getPrice().toString()));
        productNameTxt.setText(Commonutils.isValidOrNAString(product.getProductName()));


        btnOk.setOnClickListener(v -> {
            Commonutils.hideKeyboard(getActivity());
            qtyTxt.setError(null);
            // Blank input is refused before parsing. Parsed values below 1 or above the limit get
            // the same error on the field.
            if (!Commonutils.isValidString(qtyTxt.getEditableText().toString())) {
                qtyTxt.setError("Enter valid quantity.");
            } else {
                int enteredQty = Integer.parseInt(qtyTxt.getEditableText().toString());
                if (enteredQty >= 1 && enteredQty <= maxQty) {
                    if (alertDialogListener != null) {
                        // For a quantity of 4 the listener receives "UPDATE_4"; the dialog closes
                        // even when there is no listener.
                        alertDialogListener.onSuccess("UPDATE_" + enteredQty);
                    }
                    dismiss();
                } else {
                    qtyTxt.setError("Enter valid quantity.");
                }

            }
        });
        btnCanel.setOnClickListener(v -> {
            this.dismiss();
        });
        // Asks for the soft keyboard to show when the dialog opens.
        Objects.requireNonNull(getDialog().getWindow()).setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
