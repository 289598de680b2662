/*
 * Collects the establishment, owner and contact details on one step of a material stepper and
 * saves them through PreferenceHelper once they pass validation. onCreateView inflates the layout,
 * gets the PreferenceHelper instance and the shake animation, and binds the input fields. The
 * stepper later calls onNextButtonHandler, which reads those fields. onCreateView must therefore
 * run first. Values are written only when every check passes, so a failed step leaves earlier
 * stored values as they were.
 */
package com.talladex.Imprint.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;

import ivb.com.materialstepper.stepperFragment;

public class SubmissionContactDetails1st extends stepperFragment {
    /**
     * Bound in onCreateView from the inflated layout and null before that; onNextButtonHandler
     * dereferences them directly.
     */
    EditText establishment, owner, ownerNumber;
    EditText contactPerson, contactNumber, email1, email2;
    PreferenceHelper preferenceHelper;
    /**
     * Loaded once in onCreateView and replayed on whichever empty field fails first.
     */
    Animation shake;

    @Override
    public boolean onNextButtonHandler() {
        if (establishment.getText().toString().length() <= 0) {
            establishment.setError(getResources().getString(R.string.editTextError));
            establishment.startAnimation(shake);
            return false;
        } else if (owner.getText().toString().length() <= 0) {
            owner.setError(getResources().getString(R.string.editTextError));
            owner.startAnimation(shake);
            return false;
        } else if (ownerNumber.getText().toString().length() <= 0) {
            ownerNumber.setError(getResources().getString(R.string.editTextError));
            ownerNumber.startAnimation(shake);
            return false;
        } else if (!Commonutils.isMobileNumberValid(ownerNumber.getText().toString())) {
            Toast.makeText(getActivity(), "Enter a valid mobile number", Toast.LENGTH_SHORT).show();
            return false;
        } else if (contactPerson.getText().toString().length() <= 0) {
            contactPerson.setError(getResources().getString(R.string.editTextError));
            contactPerson.startAnimation(shake);
            return false;
        } else if (contactNumber.getText().toString().length() <= 0) {
            contactNumber.setError(getResources().getString(R.string.editTextError));
            contactNumber.startAnimation(shake);
            return false;
        } else if (!Commonutils.isMobileNumberValid(contactNumber.getText().toString())) {
            Toast.makeText(getActivity(), "Enter a valid mobile number", Toast.LENGTH_SHORT).show();
            return false;
        } else if (email1.getText().toString().length() <= 0) {
            email1.setError(getResources().getString(R.string.editTextError));
            email1.startAnimation(shake);
            return false;
        } else if (!Commonutils.isValidMail(email1.getText().toString())) {
            Toast.makeText(getActivity(), "Enter a valid mail id", Toast.LENGTH_SHORT
            ).show();
            return false;
        } else {
            if (establishment.getText().toString().trim() != null && owner.getText().toString().trim() != null && ownerNumber.getText().toString().trim() != null) {
                // Establishment, owner name and owner number are stored trimmed, while the contact
                // person's name, number and email below are stored exactly as typed, including
                // surrounding spaces.
                preferenceHelper.putEstablishment(establishment.getText().toString().trim());
                preferenceHelper.putOwnerName(owner.getText().toString().trim());
                preferenceHelper.putOwnerNumber(ownerNumber.getText().toString().trim());
                preferenceHelper.putContactPersonName(contactPerson.getText().toString());
                preferenceHelper.putContactPersonNumber(contactNumber.getText().toString());
                preferenceHelper.putContactPersonEmail(email1.getText().toString());

                // True lets the stepper advance; the stored values are what later steps and the
                // final submission read back from PreferenceHelper.
                return true;
            }

            return false;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_submissioncontactdetails1st, container, false);


        // Same getInstance call the other stepper fragments use, so all steps write into one
        // PreferenceHelper.
        preferenceHelper = PreferenceHelper.getInstance();
        shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);

        establishment = (EditText) view.findViewById(R.id.submissionEstablishment);
        owner = (EditText) view.findViewById(R.id.submissionOwnerName);
        ownerNumber = (EditText) view.findViewById(R.id.submissionOwnerNumber);
        contactPerson = (EditText) view.findViewById(R.id.submissionContactPersonName);
        contactNumber = (EditText) view.findViewById(R.id.submissionContactPersonPhone);
        email1 = (EditText) view.findViewById(R.id.submissionEmail1);
        email2 = (EditText) view.findViewById(R.id.submissionEmail1);


        return view;
    }
}
