/*
 * Bottom sheet that marks a ticket as pending: the user picks a reason, takes one photo for each
 * image type the ticket's type requires, and submits. When the view is created it asks
 * TSMPresenter for the image types, and the reply arrives in isSuccess, which builds one camera
 * row per type; reason-list replies are handled there too. Tapping a camera row requests
 * permissions, the grant in onSuccess opens the camera through the shared activityLauncher, and an
 * OK result previews the photo and hands it to FileUploadTask along with imagesList. Submit checks
 * the reason and the photo count, then posts a JSON payload built from the stored visit check-in,
 * the saved submission location and the images. Close and cancel report false to the
 * ObjectViewClickListener, and a successful submit reports true, before the sheet dismisses.
 */
package com.talladex.Imprint.Dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;

import com.talladex.Imprint.Activity.SearchAndSelectItemActivity;
import com.talladex.Imprint.Activity.TicketDetailActivity;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Common.SessionManager;
import com.talladex.Imprint.DataProcessors.DataBaseProcessors;
import com.talladex.Imprint.Interfaces.BasicListener;
import com.talladex.Imprint.Interfaces.CustomOnClickListener;
import com.talladex.Imprint.Interfaces.ObjectViewClickListener;
import com.talladex.Imprint.Interfaces.RequestPermissionListener;
import com.talladex.Imprint.Model.TSMVisitData;
import com.talladex.Imprint.Model.Ticket;
import com.talladex.Imprint.Model.TicketImageTypeModel;
import com.talladex.Imprint.Model.TicketReasonRemarkModel;
import com.talladex.Imprint.Networking.FileUploadTask;
import com.talladex.Imprint.Parse.Parse;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.Utils.RequestPermissionHandler;
import com.talladex.Imprint.presenter.TSMPresenter;
import com.talladex.ilibraries.mediapicker.tedpicker.FileUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Triple;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

public class TickePendingBottomDialog extends BottomSheetDialogFragment implements BasicListener, RequestPermissionListener {
    public  String TAG = this.getClass().getSimpleName();
    ObjectViewClickListener objectViewClickListener;
    private Context context;
    Ticket ticket;
    //Widgets
    LinearLayoutCompat photo_ll;
    /**
     * Pending-status reasons keyed by their text. A repeated text overwrites the earlier entry's
     * value but keeps its first position, so keys and values stay in the same order.
     */
    LinkedHashMap<String, TicketReasonRemarkModel.Reason> reasonsHashMap = new LinkedHashMap<>();
    TextView closeBtn,submit_btn,cancel_btn;
    AutoCompleteTextView reasonTextIpEt;

    //declarations
    private LinkedHashMap<Integer, String> imagesList;
    /**
     * Starts empty and is replaced when the image-type reply arrives. Its size is the number of
     * photos submit requires.
     */
    List<TicketImageTypeModel.ImageTypeBasedOnTsmTicketType> imageTypeBasedOnTsmTicketTypes = new ArrayList<>();
    private ProgressDialog progressDialog;
    private View selectImagedViewLl;
    /**
     * File returned by takePhoto, read by uploadCameraImage once the camera returns RESULT_OK.
     */
    private File createdImageUri;

    private TicketReasonRemarkModel.Reason selectReason;
    private TicketImageTypeModel.ImageTypeBasedOnTsmTicketType selectedImageType;

    /**
     * Used when the system recreates the sheet; the ticket and listener are then lost, so the sheet
     * closes itself.
     */
    public TickePendingBottomDialog() {
    }

    /**
     * imagesList is only created here. On the no-argument path onViewCreated returns before wiring
     * any handler that reads it.
     */
    public TickePendingBottomDialog(Context context, Ticket ticket, ObjectViewClickListener objectViewClickListener) {
        this.context = context;
        this.objectViewClickListener = objectViewClickListener;
        imagesList = new LinkedHashMap<>();
        this.ticket = ticket;
    }

    public static TickePendingBottomDialog newInstance(Context context, Ticket ticket, ObjectViewClickListener objectViewClickListener) {
        return new TickePendingBottomDialog(context, ticket, objectViewClickListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the rounded bottom-sheet style returned by getTheme.
        setStyle(DialogFragment.STYLE_NORMAL, getTheme());

    }

    @Override
    public void onResume() {
        super.onResume();
        // No ticket means the sheet was recreated without its arguments, so it closes instead of
        // showing empty views.
        if (ticket == null) {
            dismiss();
        }
    }

    /**
     * A single launcher serves both the camera and the reason search. RESULT_OK is treated as a
     * finished photo, and the custom SEARCH_TICKET_REASONS code as a picked reason. It is
     * registered as a field initializer so that registration happens before the fragment starts,
     * as AndroidX requires.
     */
    ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // A recreated sheet has no ticket and no views; it closes itself in onResume.
            if (ticket == null) return;
            if (result.getResultCode() == Activity.RESULT_OK) {
                uploadCameraImage();
            } else if (result.getResultCode() == Const.LauncherResult.SEARCH_TICKET_REASONS) {
                // Result from the reason search screen
                if (result.getData() != null) {
                    // The search screen returns the chosen reason as a Serializable under the key
                    // "selectedObjet". This selection is what submit checks and sends.
                    TicketReasonRemarkModel.Reason selectedReason = (TicketReasonRemarkModel.Reason) result.getData().getSerializableExtra("selectedObjet");
                    selectReason = selectedReason;
                    reasonTextIpEt.setText(Commonutils.isValidOrNAString(selectedReason.getReason()));
                }
            }
        }
    });

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDetach() {
        super.onDetach();


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ticket_pending_bottom_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated sheet has no ticket; it closes itself in onResume.
        if (ticket == null) return;
        // Views are looked up only after the ticket check, so on a recreated sheet they stay null.
        reasonTextIpEt = view.findViewById(R.id.reasonTextIpEt);
        submit_btn = view.findViewById(R.id.submitbtn);
        cancel_btn = view.findViewById(R.id.cancelbtn);
        closeBtn = view.findViewById(R.id.cross_close_btn);
        photo_ll=view.findViewById(R.id.photo_ll);
        // Asks for the image types of this ticket type. The reply comes back to isSuccess with
        // GET_TICKET_IMAGE_TYPES, which builds the photo rows.
        new TSMPresenter(getActivity(),this).getTicketImageTypes(ticket.getTicketTypeId());
        closeBtn.setOnClickListener(v -> {
            Commonutils.hideKeyboard(getActivity());
            if (objectViewClickListener != null) {
                objectViewClickListener.sendObject(false);

            }
            dismiss();
        });
        submit_btn.setOnClickListener(v -> {
            Commonutils.hideKeyboard(getActivity());

            if (!Commonutils.isValidObject(selectReason)) {
                Commonutils.showToast("Please select reason",getContext());
                return;
            }

            // Requires exactly one stored image per image type. For example, 3 types with 2 images
            // stored blocks submit. The entries in imagesList are never added by this class
            // itself, only by the code it hands the map to.
            if (!Commonutils.isValidObject(imagesList) || !Commonutils.isValidObject(imageTypeBasedOnTsmTicketTypes) || imagesList.size() != imageTypeBasedOnTsmTicketTypes.size()) {
                Commonutils.showToast("Required to add Image data",getContext());
                return;
            }
            submitPending();
        });

        cancel_btn.setOnClickListener(new CustomOnClickListener(cancel_btn) {
            @Override
            public void performedOnClickListener(View view) {
                if (objectViewClickListener != null) {
                    objectViewClickListener.sendObject(false);
                }
                dismiss();
            }
        });

        reasonTextIpEt.setOnClickListener(new CustomOnClickListener(reasonTextIpEt) {
            @Override
            public void performedOnClickListener(View view) {
                // The search type is saved in the session before launching, next to the pending
                // status id and ticket type extras, and the result returns through
                // activityLauncher.
                SessionManager.SaveData("SearchType", Const.SearchTypes.SEARCH_TICKET_REASONS);
                Bundle bundle = new Bundle();
                bundle.putString("ticketStatusId", TicketDetailActivity.TICKET_PENDING);
                bundle.putString("ticketTypeId", ticket.getTicketTypeId() + "");
                activityLauncher.launch(new Intent(getContext(), SearchAndSelectItemActivity.class).putExtras(bundle));
            }
        });
    }

    /**
     * Builds the pending payload from the stored visit record, the saved submission location and
     * the chosen reason, then posts it with SUBMIT_TICKET_PENDING. Any exception while building is
     * caught and printed.
     */
    private void submitPending() {
        JSONObject jsonObject = new JSONObject();

        try {
            showPro();
            // Check-in values come from the locally stored visit for this ticket id and type. The
            // same record is deleted once the server accepts the submission.
            TSMVisitData tsmVisitData = DataBaseProcessors.getDataBaseProcessors().getTSMVisit(ticket.getId(), ticket.getTicketTypeId());
            String submissionLatLng = PreferenceHelper.getInstance().getSubmissionLatLng();
            jsonObject.put("checkInLatitude",
                    tsmVisitData.getCheckInLatitude());
            jsonObject.put("checkInLongitude",
                    tsmVisitData.getCheckInLongitude());
            // The saved location is a "lat,lng" string: "12.97,77.59" splits into 12.97 for
            // checkout latitude and 77.59 for checkout longitude.
            jsonObject.put("checkoutLatitude",
                    Commonutils.parseDouble(submissionLatLng.split(",")[0]));
            jsonObject.put("checkoutLongitude",
                    Commonutils.parseDouble(submissionLatLng.split(",")[1]));
            jsonObject.put("checkInTime",
                    tsmVisitData.getCheckInTime());
            jsonObject.put("checkOutTime",
                    Commonutils.dateTime());
            jsonObject.put("ticketnumber",
                    Commonutils.parseLong(ticket.getTicketNumber()));
            jsonObject.put("reason", selectReason.getReason());
            jsonObject.put("ticketType", ticket.getTicketTypeId());
            jsonObject.put("validationType", "");
            // Image values go into the array in the order they were inserted into imagesList.
            jsonObject.put("images", new JSONArray( new ArrayList<>(imagesList.values())));

            new TSMPresenter(getContext(), new BasicListener() {
                @Override
                public void isSuccess(int requestCode, boolean flag, Object object, String errMsg) {
                    // This anonymous listener only handles the submit reply; other request codes
                    // are ignored here.
                    if (requestCode == Const.ServiceCode.SUBMIT_TICKET_PENDING) {
                        try {
                            Commonutils.progressdialog_hide(getActivity(), progressDialog);
                            if (flag) {
                                // The parsed Triple's first component is the success flag and its
                                // second is the message shown to the user.
                                Triple<Boolean, String, String> triple = new Parse(getContext()).parseTicketPendingResponse(object + "");
                                Commonutils.showToast(triple.component2(), getContext());
                                if (triple.component1()) {
                                    // Only on a successful submit is the local visit removed, the
                                    // caller told true and the sheet closed. On failure the sheet
                                    // stays open for another attempt.
                                    DataBaseProcessors.getDataBaseProcessors().deleteTicketVisit(tsmVisitData);
                                    if (objectViewClickListener != null) {
                                        objectViewClickListener.sendObject(true);
                                    }

                                    dismiss();
                                }

                            } else {
                                Commonutils.showToast(object + "",getContext());
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }).submitPendingTicket(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog_Rounded;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides any submit progress dialog so it does not outlive the sheet's views.
        Commonutils.progressdialog_hide(getActivity(), progressDialog);
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }
    /**
     * Keeps only reasons whose status id parses equal to the pending status, then fills the
     * dropdown with their texts.
     */
    private void setAdapterData(List<TicketReasonRemarkModel.Reason> reasons){
        for (TicketReasonRemarkModel.Reason r:reasons){
             if (Commonutils.parseInt(r.getTicketStatusId()) == Commonutils.parseInt(TicketDetailActivity.TICKET_PENDING)){
                 reasonsHashMap.put(r.getReason(),r);
             }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_dropdown_item_1line, android.R.id.text1,new ArrayList<>(reasonsHashMap.keySet()));
        reasonTextIpEt.setAdapter(adapter);
        reasonTextIpEt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Captured when the listener is created, in the same order as the adapter's keys, so
            // position i maps to the reason behind the i-th text.
            List<TicketReasonRemarkModel.Reason> reasons = new ArrayList<>(reasonsHashMap.values());


            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                selectReason = reasons.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void isSuccess(int requestCode, boolean flag, Object object, String errMsg) {

        // Reason lists arrive here with this code. A non-model reply is shown as a toast using its
        // string form.
        if (requestCode == Const.ServiceCode.GET_REASONS_REMARKS_BY_TICKET_TYPE) {
            if (object instanceof TicketReasonRemarkModel) {
                TicketReasonRemarkModel ticketReasonRemarkModel = (TicketReasonRemarkModel) object;
                if (Commonutils.isValidObject(ticketReasonRemarkModel.getReasons())) {
                setAdapterData(ticketReasonRemarkModel.getReasons());
                }
            } else {
                Commonutils.showToast("" + object.toString(),getContext());
            }
        } else if(requestCode==Const.ServiceCode.GET_TICKET_IMAGE_TYPES){
            if(object instanceof TicketImageTypeModel){
                TicketImageTypeModel ticketImageTypeModel = (TicketImageTypeModel) object;
                if(Commonutils.isValidObject(ticketImageTypeModel.getImageTypeBasedOnTsmTicketTypes())){
                    // Replaces the empty default, so from here on submit compares the photo count
                    // against this list's size.
                    imageTypeBasedOnTsmTicketTypes = ticketImageTypeModel.getImageTypeBasedOnTsmTicketTypes();

                    // Rows are inflated only while the fragment is attached, because
                    // addImageTypeData uses the fragment's layout inflater and requireActivity.
                    if (getActivity()!= null && isAdded() && getActivity()!= null) {
                        addImageTypeData(imageTypeBasedOnTsmTicketTypes);
                    }
                }else{
                    Commonutils.showToast("Images upload information not found to submit Pending",getContext());
                }
            }else{
                Commonutils.showToast("" + object.toString(),getContext());
            }
        }else if(requestCode==Const.ServiceCode.INSERT_TICKET_IMAGE&& object instanceof Pair){
            Pair<String,String> pair= (Pair<String, String>) object;
            Commonutils.showToast(pair.first,getContext());
        }
    }
    /**
     * Inflates one photo row per image type into photo_ll. A row titles itself with the type name,
     * or "Photo N" with N = i + 1, so the second unnamed type reads "Photo 2". Exceptions stop the
     * loop and are printed.
     */
    private void addImageTypeData(List<TicketImageTypeModel.ImageTypeBasedOnTsmTicketType> imageTypeBasedOnTsmTicketTypes) {
        try {
            for (int i = 0; i < imageTypeBasedOnTsmTicketTypes.size(); i++) {
                TicketImageTypeModel.ImageTypeBasedOnTsmTicketType imageTypeTemp = imageTypeBasedOnTsmTicketTypes.get(i);
                View view = getLayoutInflater().inflate(R.layout.ticket_service_sub_photos_view, null, false);
                LinearLayoutCompat ticketPhotoLl = view.findViewById(R.id.ticketPhotoLl);
                AppCompatImageView cameraIv = view.findViewById(R.id.cameraIv);
                AppCompatTextView titleTv = view.findViewById(R.id.titleTv);
                titleTv.setText(Commonutils.isValidOrDefinedValue(imageTypeBasedOnTsmTicketTypes.get(i).getImageType(), "Photo " + (i + 1)));
                // The row carries its image type and the camera icon carries the row, so the click
                // handler can recover both without knowing the index.
                ticketPhotoLl.setTag(imageTypeTemp);
                cameraIv.setTag(ticketPhotoLl);
                ticketPhotoLl.setOnClickListener(v -> {
                    // Tapping anywhere on the row goes through the camera icon's handler, and with
                    // it the one-second guard.
                    cameraIv.performClick();

                });
                cameraIv.setOnClickListener(v -> {
                    //To prevent multiple click for 1second
                    if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) {
                        return;
                    }
                    lastTimeClicked = SystemClock.elapsedRealtime();
                    // Remembers which row and image type the next photo belongs to.
                    // uploadCameraImage reads both after the camera returns.
                    selectImagedViewLl = (LinearLayoutCompat) v.getTag();
                    selectedImageType = (TicketImageTypeModel.ImageTypeBasedOnTsmTicketType) selectImagedViewLl.getTag();
                    // Inside the lambda, this is the fragment, so the permission outcome is
                    // delivered to onSuccess below.
                    AppController.getInstance().registerRequestPermissionListener(this);
                    RequestPermissionHandler mRequestPermissionHandler = new RequestPermissionHandler();
                    mRequestPermissionHandler.requestStorageCameraPermissions(requireActivity());
                });
                photo_ll.addView(view);


            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Elapsed-realtime millis of the last accepted camera click, starting at 0 so the first click
     * always passes.
     */
    private long lastTimeClicked = 0;
    /**
     * Runs after the camera returns RESULT_OK. It previews the captured file in the selected row,
     * swaps the camera icon for a progress bar, and passes the file, ticket, image type, row views
     * and imagesList to FileUploadTask.
     */
    private void uploadCameraImage() {
        // Stays null until a camera row has been tapped, so a result without a chosen row does
        // nothing.
        if (selectImagedViewLl != null) {
            AppCompatImageView imageView = selectImagedViewLl.findViewById(R.id.imgView);
            Glide.with(imageView.getContext())
                    .load(createdImageUri.toString())
                    .dontAnimate()
                    .centerCrop()
                    .error(R.drawable.no_image)
                    .into(imageView);

            ProgressBar pb = selectImagedViewLl.findViewById(R.id.fileProgressHor);
            AppCompatImageView cameraIv = selectImagedViewLl.findViewById(R.id.cameraIv);
            cameraIv.setVisibility(View.GONE);
            pb.setVisibility(View.VISIBLE);
            FileUploadTask fileUploadTask = new FileUploadTask();
            fileUploadTask.insertTicketImage(getActivity(), createdImageUri ,ticket,selectedImageType,selectImagedViewLl, pb,cameraIv, imageView,imagesList,new LinkedHashMap<>(),this);
        }
    }
    @Override
    public void onSuccess(boolean success, String[] permissions, int requestCode) {
        if (success) {
            FileUtils fileUtils = new FileUtils();
            // The photo is launched through activityLauncher, so the camera's RESULT_OK leads back
            // to uploadCameraImage. The returned file is kept for that upload.
            createdImageUri = fileUtils.takePhoto(getActivity(), activityLauncher);
        }
    }

    private void showPro() {
        // Shows a new dialog only when none is visible, so a repeated submit does not stack
        // dialogs.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = Commonutils.progressdialog_show(getActivity(), getString(R.string.pleaseWait));
        }
    }
}
