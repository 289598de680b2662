/*
 * Collects a reimbursement claim made of a type, a date, an amount, a comment and one attached
 * file, and passes it to FileUploadTask for upload. The type comes back from
 * SearchAndSelectItemActivity through SessionManager, and the date comes from a DatePickerDialog.
 * The attachment URI is kept in PreferenceHelper rather than in a field, and uploadToServer reads
 * it from there. All button taps go through one debounced onClick, which either opens the
 * attachment dialog or, after a connectivity check and field validation, starts the upload. The
 * result launchers are field initializers, so they are registered when the fragment is
 * constructed, before any tap can use them.
 */
package com.talladex.Imprint.Activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Interfaces.RequestPermissionListener;
import com.talladex.Imprint.Managers.LauncherManger;
import com.talladex.Imprint.Model.ReimbursementtypeData;
import com.talladex.Imprint.Networking.FileUploadTask;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.ConnectionDetector;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.DateTimeFormats;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.mediapicker.MediaItem;
import com.talladex.ilibraries.mediapicker.MediaOptions;
import com.talladex.ilibraries.mediapicker.activities.MediaPickerActivity;
import com.talladex.ilibraries.mediapicker.tedpicker.FileUtils;
import com.talladex.tracking.Utils.DateTimeUtility;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OtherReimbursementFragment extends Fragment implements View.OnClickListener, RequestPermissionListener {
    AppCompatButton submit;
    AppCompatButton cancel;
    TextInputEditText fileName;
    /**
     * Id of the type chosen in the search screen. It must pass Commonutils.isValidString before a
     * submit goes ahead.
     */
    String reimbursementId;
    Snackbar snackbar;
    private CoordinatorLayout coordinatorLayout;
    TextInputEditText date;
    /**
     * Date that is sent to the server, stored as yyyy-MM-dd. The visible date field shows a
     * separate display format.
     */
    String reimbursementDate;
    TextInputEditText reimbursementTypeTextview;
    ReimbursementtypeData selectedReimbursement;
    TextInputEditText reimbursementAmount;
    TextInputEditText reimbursementComment;

    /**
     * Seeds the date picker, so reopening it starts at the last chosen day rather than at today.
     */
    Calendar mCalendar;
    DatePickerDialog datePicker;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_other_reimbursement, container, false);
    }

    /**
     * Debounce window for onClick, in milliseconds, compared with lastTimeClicked on the
     * elapsedRealtime clock.
     */
    private long defaultInterval = 1000;
    private long lastTimeClicked = 0;

    PreferenceHelper preferenceHelper;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        coordinatorLayout = view.findViewById(R.id.coordinatorLayout);
        submit = view.findViewById(R.id.submitReimbursement);
        cancel = view.findViewById(R.id.cancelReimbursement);
        fileName = view.findViewById(R.id.reiumbursementFileTv);
        reimbursementAmount = view.findViewById(R.id.reimbursementAmount);
        reimbursementComment = view.findViewById(R.id.reimbursementComment);
        reimbursementTypeTextview = view.findViewById(R.id.reiumbursementTypeTextview);

        submit.setOnClickListener(this);
        cancel.setOnClickListener(this);
        fileName.setOnClickListener(this);

        mCalendar=DateTimeUtility.getCalenderInstance();
        preferenceHelper = PreferenceHelper.getInstance();
        // Clears any attachment URI left in preferences by an earlier visit, because
        // uploadToServer reads the attachment only from there.
        if (preferenceHelper.getReimbursementpic() != null) {
            preferenceHelper.putReimbursementpic(null);
        }

        reimbursementTypeTextview.setOnClickListener(
                view12 -> {
                    // The search type is stored under SearchType just before the launch and is
                    // removed again in onDestroyView.
                    SessionManager.SaveData("SearchType",Const.SearchTypes.SEARCH_REIMBURSEMENT);
                    reimbursementLauncher.launch(new Intent(getActivity(), SearchAndSelectItemActivity.class));
                });

        date = view.findViewById(R.id.reimbursementDate);
        date.setOnClickListener(
                view1 -> {
            datePicker=new DatePickerDialog(getActivity(),R.style.calendarTheme,dates,
                    mCalendar.get(Calendar.YEAR),mCalendar.get(Calendar.MONTH),mCalendar.get(Calendar.DAY_OF_MONTH));
            // Caps the picker at the current moment, so future days cannot be chosen.
            datePicker.getDatePicker().setMaxDate(DateTimeUtility.getCurrentTimeInMillSecs());
            datePicker.show();
        });

        // Permission outcomes for this fragment arrive in onSuccess below.
        AppController.getInstance().registerRequestPermissionListener(this);
    }


    /**
     * Removes the SearchType key so the value set for the type search does not outlive this view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SessionManager.RemoveData("SearchType");
    }

    @Override
    public void onClick(View view) {
        // Example: a second tap 400 ms after the last handled one returns here. A tap 1000 ms or
        // more later goes through and resets lastTimeClicked.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return;
        }
        lastTimeClicked = SystemClock.elapsedRealtime();
        int id = view.getId();
        if (id == R.id.reiumbursementFileTv) {
            // The positive button leads to requestFileToAdd, and the neutral button only closes
            // the dialog.
            new MaterialDialog.Builder(requireActivity())
                    .title(R.string.reimbursementAttachmentTitle)
                    .theme(Theme.LIGHT)
                    .positiveText(R.string.reimbursementTakePicture)
                    .neutralText(R.string.Cancel)
                    .onPositive((dialog, which) -> {
                        dialog.dismiss();
                        requestFileToAdd();
                    }).onNeutral((dialog, which) -> dialog.dismiss())
                    .show();
        } else if (id == R.id.submitReimbursement) {
            // Connectivity is checked before validation, so an offline user sees only the network
            // toast, even when fields are empty.
            if (ConnectionDetector.isConnectingToInternet()) {
                if (isValidateFields()) {
                    // Amount and comment are read from their fields at tap time, while date and
                    // type come from the stored strings.
                    uploadToServer(preferenceHelper.getUSER_ID(),
                            reimbursementAmount.getText().toString(), reimbursementComment.getText().toString(),
                            reimbursementDate, reimbursementId);
                }
            } else {
                Commonutils.showToast(getString(R.string.network_error), getContext());
            }
        }
    }

    /**
     * Handles the type search result. On RESULT_OK it reads the chosen ReimbursementtypeData from
     * the SessionManager key selectedObjet and fills both the visible text and reimbursementId.
     * Any other result leaves the previous choice untouched.
     */
    ActivityResultLauncher<Intent> reimbursementLauncher = new LauncherManger()
            .registerForStartActivityResult(this, o -> {
                if (o != null && ((ActivityResult)o).getResultCode() == Activity.RESULT_OK) {
                    Commonutils.hideKeyboard(getActivity());
                    selectedReimbursement  = (ReimbursementtypeData) SessionManager.RetrieveData("selectedObjet");
                    reimbursementTypeTextview.setText(selectedReimbursement.getReimbursementType());
                    reimbursementId = selectedReimbursement.getReimbursementTypeId();
                }
            });

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Writes the picked day into mCalendar, using the zero-based month exactly as Calendar
     * expects, and then refreshes both date forms through setDate.
     */
    DatePickerDialog.OnDateSetListener dates=new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            mCalendar.set(Calendar.YEAR,year);
            mCalendar.set(Calendar.MONTH,monthOfYear);
            mCalendar.set(Calendar.DAY_OF_MONTH,dayOfMonth);
            setDate(mCalendar);

        }
    };
    /**
     * Formats the same instant twice: as yyyy-MM-dd into reimbursementDate for the upload, and in
     * the DateTimeFormats display style into the text field.
     */
    private void setDate(final Calendar calendar) {
        reimbursementDate=String.valueOf(DateFormat.format("yyyy-MM-dd", calendar.getTime()));
        date.setText(DateTimeFormats.getDateMonthYrString(calendar.getTime()));
    }


    /**
     * Uploads only when a stored attachment exists and the amount is non-empty. A missing
     * attachment shows the attach-bill toast, and an empty amount returns with no message. The
     * access token is read from PreferenceHelper at call time.
     */
    private void uploadToServer(String userId, String amount, String amountComment, String dateOfReimbursement, String reimbursetype) {
        if (preferenceHelper.getReimbursementpic() != null) {
            Uri imageuri = Uri.parse(preferenceHelper.getReimbursementpic());
            if (imageuri != null && amount!=null && !amount.isEmpty()) {
                FileUploadTask fileUploadTask = new FileUploadTask();
                fileUploadTask.uploadReimbursement(imageuri, getActivity(), PreferenceHelper.getInstance().getAccess_Token(), userId, amount, amountComment, dateOfReimbursement, reimbursetype);
            }
        } else {
            Commonutils.showToast(getResources().getString(R.string.attachBillcopy), getActivity());
        }
    }

    /**
     * Checks type, date, amount and comment in that order and stops at the first invalid one, so
     * each tap shows at most one toast. The attachment is checked later, in uploadToServer.
     */
    private boolean isValidateFields() {
        if (!Commonutils.isValidString(reimbursementId)) {
            Toast.makeText(getActivity(), "Select Reimbursement", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Commonutils.isValidString(reimbursementDate)){
            Toast.makeText(getActivity(), "Select Date", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!Commonutils.isValidString(reimbursementAmount.getText().toString())) {
            Toast.makeText(getActivity(), "Enter Amount", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!Commonutils.isValidString(reimbursementComment.getText().toString())) {
            Toast.makeText(getActivity(), "Write Comment", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Receives the media picker result. The original URI of every returned item is collected, but
     * only the first is shown in the field and stored as the attachment. Missing data or a null
     * item list shows the not-picked toast, and a cancelled pick does nothing.
     */
    ActivityResultLauncher<Intent> mediaLauncher = new LauncherManger()
            .registerForStartActivityResult(this,
                    new ObjectViewClickListener() {
                        @Override
                        public void sendObject(Object object) {
                            if (object != null && ((ActivityResult) object).getResultCode() == Activity.RESULT_OK) {
                                if (((ActivityResult) object).getData() != null) {
                                    ArrayList<Uri> uris = new ArrayList<>();
                                    List<MediaItem> mMediaList = MediaPickerActivity.getMediaItemSelected(((ActivityResult) object).getData());
                                    if (mMediaList != null) {
                                        for (MediaItem item : mMediaList) {
                                            uris.add(item.getUriOrigin());
                                            fileName.setText(uris.get(0).toString());
                                        }
                                        try {
                                            preferenceHelper.putReimbursementpic(uris.get(0).toString());
                                        } catch (Exception e) {
                                            preferenceHelper.putReimbursementpic(uris.get(0).toString());
                                            e.printStackTrace();
                                        }
                                    }else {
                                        Toast.makeText(getActivity(), "You haven't picked Image", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(getActivity(), "You haven't picked Image", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
    /**
     * AppController calls this with permission outcomes. A denial only shows the image and file
     * permission toast and does not request again.
     */
    @Override
    public void onSuccess(boolean success, String[] permissions, int requestReason) {
        if (!success) {
            Commonutils.showToast(getResources().getString(R.string.permission_image_file), getActivity());
        }
    }

    /**
     * Handles a document pick. On RESULT_OK it first clears the stored attachment and the file
     * name, then keeps the file only if FileUtils reports at most 5 MB. Example: a 3 MB file is
     * stored and its display name is shown, while a 6 MB file leaves both cleared and shows the
     * size toast.
     */
    ActivityResultLauncher<Intent> fileActivityLauncher = new LauncherManger()
            .registerForStartActivityResult(this,
                    new ObjectViewClickListener() {
                        @Override
                        public void sendObject(Object object) {
                            if (object != null && ((ActivityResult) object).getResultCode() == Activity.RESULT_OK) {
                                preferenceHelper.putReimbursementpic("");
                                fileName.setText("");
                                if (((ActivityResult) object).getData() != null) {
                                    Uri selectedFile = ((ActivityResult) object).getData().getData();
                                    long mbSize = new FileUtils().getFileSizeInMB(getActivity(), selectedFile);
                                    if (mbSize <= 5) {
                                        preferenceHelper.putReimbursementpic(selectedFile.toString());
                                        fileName.setScrollContainer(true);
                                        fileName.setText(FileUtils.getFileNameAndMimType(getContext(), selectedFile).first);
                                    } else {
                                        Commonutils.showToast("You can upload maximum size of 5MB ", getContext());
                                    }
                                }
                            }
                        }
                    });

    /**
     * Opens MediaPickerActivity with cropping and a fixed aspect ratio turned off. The result
     * arrives in mediaLauncher.
     */
    private void requestFileToAdd() {
        MediaOptions options =
                new MediaOptions.Builder()
                        .setIsCropped(false)
                        .setFixAspectRatio(false)
                        .build();
        MediaPickerActivity
                .launcher(
                        getActivity(),
                        options,
                        mediaLauncher
                );
    }
}
