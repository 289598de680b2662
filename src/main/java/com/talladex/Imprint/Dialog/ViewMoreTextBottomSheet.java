/*
 * Shows a block of text in a rounded bottom sheet, scrollable inside its text view, with a button
 * that closes the sheet. The text is passed through the constructor or newInstance and is kept
 * only in a field, not in fragment arguments.
 */
package com.talladex.Imprint.Dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talladex.Imprint.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ViewMoreTextBottomSheet extends BottomSheetDialogFragment {
    TextView displaySpecification;
    TextView cross_btn;
    String requirementSpecification;
    private Context context;
    public ViewMoreTextBottomSheet() {
    }

    public ViewMoreTextBottomSheet(Context context,String requirementSpecification) {
        this.context = context;
        this.requirementSpecification = requirementSpecification;
    }

    /**
     * Creates the sheet through the two-argument constructor.
     */
    public static ViewMoreTextBottomSheet newInstance(Context context,String requirementSpecification) {
        return new ViewMoreTextBottomSheet(context,requirementSpecification);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.view_more_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        displaySpecification = view.findViewById(R.id.display_specification);
        cross_btn = view.findViewById(R.id.cross_close_btn1);
        displaySpecification.setText(requirementSpecification);
        // Lets text longer than the view's height scroll inside the TextView.
        displaySpecification.setMovementMethod(new ScrollingMovementMethod());

        cross_btn.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public int getTheme() {
        // Applies the rounded bottom-sheet style to the dialog.
        return R.style.BottomSheetDialog_Rounded;
    }

}
