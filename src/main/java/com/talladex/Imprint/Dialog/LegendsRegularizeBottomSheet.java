package com.talladex.Imprint.Dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talladex.Imprint.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Explains the colours of the regularization calendar; closed with its close button.
 */
public class LegendsRegularizeBottomSheet extends BottomSheetDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.legends_regularize_dialog, container, false);
        view.findViewById(R.id.close_btn).setOnClickListener(v -> dismiss());
        return view;
    }
}
