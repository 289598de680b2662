/*
 * Bottom sheet that captures a hand-drawn signature, saves it as a PNG file and hands the file's
 * Uri to the listener supplied by the picker activity. The user draws on a SignaturePad, can clear
 * it with the refresh icon, and on submit must confirm a yes/no dialog before the bitmap is
 * written to the pictures directory from FileUtils. The listener is the only way the result leaves
 * the sheet; without it the sheet shows no view and closes itself.
 */
package com.talladex.ilibraries.mediapicker.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.talladex.ilibraries.R;
import com.talladex.ilibraries.mediapicker.tedpicker.FileUtils;
import com.talladex.ilibraries.mediapicker.tedpicker.ImagePickerActivity;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SubmitSignatureBottomDialog extends BottomSheetDialogFragment {
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 1;
    private SignaturePad mSignaturePad;
    /**
     * Refresh icon that wipes the pad.
     */
    AppCompatImageView refreshSignaturePad;
    TextView submitBtn;
    public String TAG=getClass().getSimpleName();
    /**
     * Receives the saved signature Uri; only the one-argument constructor sets it.
     */
    ImagePickerActivity.ObjectViewClickListener objectViewClickListener;
    private ImagePickerActivity imagePickerActivity;


    /**
     * The listener arrives through the constructor only, so it is lost if the system recreates the
     * fragment from saved state, and the recreated sheet closes itself.
     */
    public SubmitSignatureBottomDialog() {
    }

    public SubmitSignatureBottomDialog(ImagePickerActivity.ObjectViewClickListener objectViewClickListener) {
        this.objectViewClickListener = objectViewClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes a sheet that was recreated without its listener, since a submitted file would
        // have nowhere to go.
        if (objectViewClickListener == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A recreated sheet gets no pad: closed before it is laid out, the pad throws saving state.
        if (objectViewClickListener == null) return null;
        return inflater.inflate(R.layout.submit_signature_bottom_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs only when onCreateView returned a view, so these lookups assume the listener
        // is set.
        mSignaturePad = (SignaturePad) view.findViewById(R.id.signature_pad);
        refreshSignaturePad = view.findViewById(R.id.refreshSignaturePad);
        submitBtn = view.findViewById(R.id.submitSignatureBtn);

        refreshSignaturePad.setOnClickListener(clickedView-> {
            mSignaturePad.clear();
        });
        submitBtn.setOnClickListener(clickedView -> {

            // An untouched or cleared pad counts as empty, so no confirmation is shown and nothing
            // is saved.
            if (mSignaturePad.isEmpty()) {
                Toast.makeText(getContext(), "Please provide a signature", Toast.LENGTH_SHORT).show();
                return;
            }
            openFileUpLoadDialog();
        });
    }

    /**
     * Asks for confirmation; only the positive button writes the file, and the negative one just
     * closes the prompt and leaves the drawing on the pad.
     */
    public void openFileUpLoadDialog() {

        new MaterialDialog.Builder(getActivity())
                .title(R.string.do_you_want_to_proceed)
                .theme(Theme.LIGHT)
                .positiveText(R.string.yes)
                .negativeText(R.string.no)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        dialog.dismiss();
                        try {
                            saveSignatureAndContinue();
                        } catch (IOException e) {
                            // saveSignatureAndContinue declares IOException, so this catch is
                            // needed to compile; any failure still surfaces as an unchecked
                            // exception.
                            throw new RuntimeException(e);
                        }
                    }
                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }

    private void saveSignatureAndContinue() throws IOException {

        // The drawn strokes are rendered as a bitmap; a null result stops the save and asks the
        // user to sign again.
        Bitmap signature = mSignaturePad.getSignatureBitmap();
        if(signature==null){
            Toast.makeText(getContext(), "Signature invalid,Please provide again", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // The millisecond timestamp gives each save its own file name, so earlier signatures
            // are not overwritten unless two saves happen in the same millisecond.
            String fileName = "SIGNATURE" + System.currentTimeMillis() + ".png";
            File root = FileUtils.getExternalPicturesDirectory(getActivity());
            File myDir = new File(root, fileName);
            FileOutputStream out = new FileOutputStream(myDir);
            // PNG is lossless, so compress ignores the quality value 60.
            signature.compress(Bitmap.CompressFormat.PNG, 60, out);
            out.flush();
            out.close();
            Uri savedFileUri =Uri.fromFile(myDir);
            objectViewClickListener.generatedSignature(savedFileUri);
        } catch (IOException e) {
            // Write failures become unchecked and propagate out of the confirmation callback.
            throw new RuntimeException(e);
        }
    }

}
