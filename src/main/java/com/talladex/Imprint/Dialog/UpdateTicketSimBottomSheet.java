/*
 * Bottom sheet that collects a SIM number and operator and hands them back to the caller through
 * ObjectViewClickListener, with no request of its own. Tapping the right-hand icon of the number
 * field sends the string "SCAN_SIM" instead. A valid submit sends a Pair of number and operator.
 * Both paths close the sheet, whether or not a listener was given.
 */
package com.talladex.Imprint.Dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Pair;

import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.controllers.CustomEditText;
import com.talladex.ilibraries.DrawableClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;

public class UpdateTicketSimBottomSheet extends BottomSheetDialogFragment {

    private String TAG=getClass().getSimpleName();

    AppCompatTextView allocateCustomerTv, titleTv;
    ObjectViewClickListener objectViewClickListener;
    AppCompatImageView close_btn;

    /**
     * A CustomEditText that reports taps on its icons through DrawableClickListener with their
     * position.
     */
    CustomEditText simNoEt;

    TextInputEditText simOperatorEt;


    public UpdateTicketSimBottomSheet() {
    }

    public UpdateTicketSimBottomSheet(ObjectViewClickListener objectViewClickListener) {
        this.objectViewClickListener = objectViewClickListener;

    }

    public static UpdateTicketSimBottomSheet newInstance(ObjectViewClickListener objectViewClickListener) {
        return new UpdateTicketSimBottomSheet(objectViewClickListener);
    }

    @Override
    public void onResume() {
        // There is no listener check here, so a sheet rebuilt through the no-argument constructor
        // stays open, and its scan and submit paths only close it.
        super.onResume();

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.update_ticket_sim_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        close_btn = view.findViewById(R.id.close_btn);
        allocateCustomerTv = view.findViewById(R.id.allocateCustomerTv);
        simNoEt = view.findViewById(R.id.simNoEt);
        simOperatorEt = view.findViewById(R.id.simOperatorEt);
        titleTv = view.findViewById(R.id.titleTv);


        simNoEt.setDrawableClickListener(new DrawableClickListener() {
            @Override
            public void onClick(DrawablePosition target) {
                // Only the right-hand icon reacts; taps on any other icon position are ignored.
                if (target==DrawablePosition.RIGHT){
                    // As on the submit path, the sheet closes even when there is no listener.
                    if (objectViewClickListener!=null)
                    objectViewClickListener.sendObject("SCAN_SIM");
                    dismiss();
                }
            }
        });
        allocateCustomerTv.setOnClickListener(v -> {

            Commonutils.hideKeyboard(getActivity());
            // Same order and rules as the device sheet: the number must be non-blank and at least
            // 10 characters, and the operator must be non-blank.
            if (!Commonutils.isValidString(simNoEt.getEditableText().toString())) {
                Commonutils.showToast("Please enter SIM number", getContext());
            } else if (simNoEt.getEditableText().toString().length() < 10) {
                Commonutils.showToast("Please enter valid number", getContext());
            } else if (!Commonutils.isValidString(simOperatorEt.getEditableText().toString())) {
                Commonutils.showToast("Please enter sim operator", getContext());
            } else {
                if (objectViewClickListener!=null)
               objectViewClickListener.sendObject(new Pair<>(simNoEt.getEditableText().toString(),simOperatorEt.getEditableText().toString()));
                dismiss();
            }

        });


        close_btn.setOnClickListener(v -> {
            dismiss();
        });
    }



    @Override
    public int getTheme() {
        // Rounded style for the sheet's dialog.
        return R.style.BottomSheetDialog_Rounded;
    }
}
