/*
 * Lets the user pick a business-card photo, adjust and crop it in a CropImageView, then runs
 * on-device text recognition on the cropped bitmap and shows the recognized text with the image in
 * a ScanResponseDialog. Tapping the take-picture view opens the media picker and also requests the
 * current location, which is stored in preferences and reverse-geocoded into an address. A picked
 * image flows through onActivityResult into setImageUri. The crop button leads to
 * onCropImageComplete, and handleCropResult hands the bitmap to inspectFromBitmap. Showcase
 * tooltips guide first use, and two flags record which showcase is on screen so onBackPressed can
 * close it.
 */
package com.talladex.Imprint.Fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talladex.Imprint.Activity.MainDashboardActivity;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Dialog.ScanResponseDialog;
import com.talladex.Imprint.Interfaces.IOnBackPressed;
import com.talladex.Imprint.Interfaces.RequestPermissionListener;
import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.Imprint.Utils.RequestPermissionHandler;
import com.talladex.Imprint.Utils.StringUtils;
import com.talladex.ilibraries.materialshowcaseview.IShowcaseListener;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseSequence;
import com.talladex.ilibraries.materialshowcaseview.MaterialShowcaseView;
import com.talladex.ilibraries.materialshowcaseview.ShowcaseConfig;
import com.talladex.ilibraries.materialshowcaseview.ShowcaseTooltip;
import com.talladex.ilibraries.materialshowcaseview.ToolConst;
import com.talladex.ilibraries.mediapicker.MediaItem;
import com.talladex.ilibraries.mediapicker.MediaOptions;
import com.talladex.ilibraries.mediapicker.activities.MediaPickerActivity;
import com.talladex.ilibraries.mediapicker.cropper.CropDemoPreset;
import com.talladex.ilibraries.mediapicker.cropper.CropImage;
import com.talladex.ilibraries.mediapicker.cropper.CropImageView;
import com.talladex.tracking.Models.ErrorData;
import com.talladex.tracking.Models.SuccessData;
import com.talladex.tracking.TrackeringManager;
import com.talladex.tracking.TrackingLogger;
import com.talladex.tracking.interfaces.HaltManagerCallback;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Registered as the image-load and crop-completion listener of mCropImageView, as the back-press
 * handler through AppController while showcases are set up, and as a permission result listener.
 */
public final class ScanBusinessCard extends Fragment implements
        CropImageView.OnSetImageUriCompleteListener,
        CropImageView.OnCropImageCompleteListener, IOnBackPressed, RequestPermissionListener {
    /**
     * Host activity captured in onAttach; used as the Context for text recognition, dialogs,
     * geocoding and showcases, and cast to MainDashboardActivity.
     */
    Activity activity;
    private String TAG = getClass().getSimpleName();

    /**
     * Row holding the rotate and save controls; hidden until an image has been set.
     */
    private LinearLayout llRotateView;

    private CropImageView mCropImageView;
    /**
     * Request code passed to MediaPickerActivity.open and matched in onActivityResult to read the
     * selected media.
     */
    private static final int REQUEST_MEDIA = 8787;
    /**
     * Chosen in onAttach and read by onCreateView to pick the layout; any value other than RECT or
     * CUSTOM makes onCreateView throw.
     */
    private CropDemoPreset mDemoPreset;

    /**
     * Last valid location from getGpsLatlng; null until a location callback succeeds.
     */
    Double latitude, longitude;
    /**
     * Delay handed to the builder of the single capture-picture showcase.
     */
    int withDelay = 100;
    MainDashboardActivity mainDashboardActivity;

    /**
     * True while the single capture-picture showcase is displayed; set and cleared by its
     * listener.
     */
    private boolean materialShowcase;
    /**
     * True from the first shown item of the rotate/save sequence until the item targeting cropSave
     * is dismissed.
     */
    private boolean showCaseShowing;
    /**
     * Sequence id; once the sequence has fired for this id, presentSequenceShowcaseWithToolTip
     * returns without showing it again.
     */
    private static final String ACTIVITY_ID = "showCaseRotateAndSave";

    TextView rotateRight, cropSave;
    MaterialShowcaseSequence sequence;
    MaterialShowcaseView materialShowcaseView;

    @Override
    public void onAttach(Context context) {
        // Prefers the attached context and falls back to getActivity when the context is not an
        // Activity.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        } else {
            this.activity = getActivity();
        }
        // Must be set before onCreateView, whose switch throws on an unknown preset.
        mDemoPreset = CropDemoPreset.RECT;
        // The cast throws ClassCastException if the host is another kind of Activity; a null
        // activity skips the current-fragment registration.
        mainDashboardActivity = (MainDashboardActivity) activity;
        if (mainDashboardActivity != null) {
            mainDashboardActivity.setCurrentFragment((Fragment) this);
        }
        super.onAttach(context);
    }

    /**
     * Shows the crop controls and starts an asynchronous load whose outcome arrives in
     * onSetImageUriComplete. Requires onViewCreated to have run, since it touches llRotateView and
     * mCropImageView. Each call also tries to start the rotate/save showcase sequence.
     */
    public void setImageUri(Uri imageUri) {
        llRotateView.setVisibility(View.VISIBLE);
        mCropImageView.setVisibility(View.VISIBLE);
        mCropImageView.setImageUriAsync(imageUri);
        presentSequenceShowcaseWithToolTip();
    }

    /**
     * Set the initial crop window size and position using
     * {@link CropImageView#setCropRect(Rect)}.
     */
    public void setInitialCropRect() {
        // Set initial rectangle
        mCropImageView.setCropRect(new Rect(100, 300, 500, 1200));
    }

    /**
     * Reset crop window to initial rectangle.
     */
    public void resetCropRect() {
        mCropImageView.resetCropRect();
    }

    /**
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-created from a
     *                           previous saved state as given here.
     * @return the inflated view of the fragment
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        ((MainDashboardActivity) getActivity()).setTitle(true, "Business Card Scanner");
        // Both presets map to the same layout.
        int viewId;
        switch (mDemoPreset) {
            case RECT:
                viewId = R.layout.bussiness_fragment_main;
                break;
            case CUSTOM:
                viewId = R.layout.bussiness_fragment_main;
                break;
            default:
                throw new IllegalStateException("Unknown preset: " + mDemoPreset);
        }

        return inflater.inflate(viewId, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up here, so setImageUri and the showcase methods can only run after
        // this method.
        mCropImageView = view.findViewById(R.id.cropImageView);
        rotateRight = view.findViewById(R.id.rotate_right);
        cropSave = view.findViewById(R.id.crop_save);
        TextView takePictureView = view.findViewById(R.id.tv_scan_take_picture);
        llRotateView = view.findViewById(R.id.ll_rotate_view);
        mCropImageView.setOnSetImageUriCompleteListener(this);
        mCropImageView.setOnCropImageCompleteListener(this);
        // The crop area and its controls stay hidden until an image is set.
        llRotateView.setVisibility(View.GONE);
        mCropImageView.setVisibility(View.GONE);
        // Points the first-time hint at the take-picture view, using its own showcase id.
        presentSingleShowcaseWithToolTip(takePictureView, ToolConst.Params.showcase_capture_pic, ToolConst.ShowCaseId.show_case_capture_id);
        rotateRight.setOnClickListener(v -> {
            // Each tap rotates by 90 degrees, so four taps bring the image back to its starting
            // orientation.
            mCropImageView.rotateImage(90);
        });
        cropSave.setOnClickListener(v -> {
            // Crops asynchronously; the result is delivered to onCropImageComplete.
            mCropImageView.getCroppedImageAsync();
        });
        takePictureView.setOnClickListener(v -> {
            // The picker and the location request start from the same tap; the location result
            // does not depend on whether an image is picked.
            requestForFileAdd();
            getGpsLatlng();
        });
    }

    private void requestForFileAdd() {
        MediaOptions.Builder builder = new MediaOptions.Builder();
        // The picker returns the image uncropped and without a fixed aspect ratio; cropping is
        // done afterwards in mCropImageView.
        MediaOptions options = builder
                .setIsCropped(false)
                .setFixAspectRatio(false)
                .build();
        MediaPickerActivity.open(this, REQUEST_MEDIA, options);
    }

    private void notAccessedStorage() {
        Commonutils.showToast(getResources().getString(R.string.permission_image_file), getContext());
    }

    @Override
    public void onDetach() {
        // Clears both listeners so the view no longer calls back into a detached fragment.
        super.onDetach();
        if (mCropImageView != null) {
            mCropImageView.setOnSetImageUriCompleteListener(null);
            mCropImageView.setOnCropImageCompleteListener(null);
        }
    }

    @Override
    public void onSetImageUriComplete(
            CropImageView view,
            Uri uri,
            Exception error) {
        // On success reveals the crop view and controls; on failure they keep their previous
        // visibility.
        if (error == null) {
            llRotateView.setVisibility(View.VISIBLE);
            mCropImageView.setVisibility(View.VISIBLE);
            Commonutils.showToast("Image load successful", getContext());
        } else {
            Commonutils.showToast("Image load failed: " + error.getMessage(), getContext());
        }
    }

    @Override
    public void onCropImageComplete(
            CropImageView view,
            CropImageView.CropResult result) {
        // Crops made in the view go through the same handling as a crop activity result.
        handleCropResult(result);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 203 is read through CropImage.getActivityResult and handled
        // as a crop result.
        if (requestCode == 203) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            handleCropResult(result);
        } else if (requestCode == REQUEST_MEDIA && data != null) {
            List<MediaItem> mSelected = MediaPickerActivity.getMediaItemSelected(data);
            if (mSelected != null) {
                try {
                    // Only the first selected item is used; an empty list throws inside the try
                    // and is only logged.
                    Uri fileUri = mSelected.get(0).getUriOrigin();
                    setImageUri(fileUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Commonutils.showToast("Failed to pick image", getContext());
            }
        }
    }

    /**
     * Handle crop result
     *
     * @param result the result of the crop operation
     */
    private void handleCropResult(CropImageView.CropResult result) {
        // With a URI the cropped image is reloaded from storage; otherwise the in-memory bitmap is
        // used, masked to an oval when the crop shape is OVAL.
        if (result.getError() == null) {
            Bitmap mbitmap = null;
            Log.d(TAG, "handleCropResult: " + result);
            if (result.getUri() != null) {
                try {
                    final Uri uri = result.getUri();
                    // Shows the cropped file in the crop view again, which also re-enters
                    // presentSequenceShowcaseWithToolTip; that returns early once the sequence has
                    // fired.
                    setImageUri(uri);
                    // An IOException here leaves mbitmap null, so no text recognition runs.
                    mbitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                if (mCropImageView.getCropShape() == CropImageView.CropShape.OVAL) {
                    mbitmap = CropImage.toOvalBitmap(result.getBitmap());
                } else {
                    mbitmap = result.getBitmap();
                }
                Log.d("mbitmap", "handleCropResult: " + mbitmap);
            }
            // Text recognition runs only when a bitmap was obtained.
            if (mbitmap != null) {
                inspectFromBitmap(mbitmap);
            }
        } else {
            Commonutils.showToast("Image crop failed: " + result.getError().getMessage(), getContext());
        }
    }

    /**
     * Create a TextRecognizer to detect textual data inside images.
     */
    private void inspectFromBitmap(Bitmap mbitmap) {
        // A new recognizer is built per call and released in the finally block, including on the
        // early return.
        TextRecognizer textRecognizer = new TextRecognizer.Builder(activity).build();
        try {
            // When the recognizer is not operational an alert is shown and no result dialog
            // appears.
            if (!textRecognizer.isOperational()) {
                new AlertDialog.Builder(activity)
                        .setMessage("Text recognizer could not be set up on your device")
                        .show();
                return;
            }
            Frame frame = new Frame.Builder().setBitmap(mbitmap).build();
            SparseArray<TextBlock> origTextBlocks = textRecognizer.detect(frame);
            List<TextBlock> textBlocks = new ArrayList<>();
            // Copies the SparseArray values into a list so they can be sorted.
            for (int i = 0; i < origTextBlocks.size(); i++) {
                TextBlock textBlock = origTextBlocks.valueAt(i);
                textBlocks.add(textBlock);
            }
            // Orders blocks in reading order, by top edge and then by left edge. Example: blocks
            // with (top, left) of (40, 200), (20, 300) and (40, 10) sort as (20, 300), (40, 10),
            // (40, 200).
            Collections.sort(textBlocks, (o1, o2) -> {
                int diffOfTops = o1.getBoundingBox().top - o2.getBoundingBox().top;
                int diffOfLefts = o1.getBoundingBox().left - o2.getBoundingBox().left;
                if (diffOfTops != 0) {
                    return diffOfTops;
                }
                return diffOfLefts;
            });
            StringBuilder detectedText = new StringBuilder();
            // Each non-null block value becomes its own line, followed by a newline.
            for (TextBlock textBlock : textBlocks) {
                if (textBlock != null && textBlock.getValue() != null) {
                    detectedText.append(textBlock.getValue());
                    detectedText.append("\n");
                    Log.d("detectedText", detectedText.toString());
                }
            }
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, detectedText.toString());
            // The dialog receives both the joined text and the bitmap it was read from.
            ScanResponseDialog scanResponse = new ScanResponseDialog(activity, detectedText.toString(), mbitmap);
            scanResponse.show();
            Window window = scanResponse.getWindow();
            // The layout is set after show so the dialog spans the full width and wraps its
            // content height.
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        } finally {
            textRecognizer.release();
        }
    }

    private void getGpsLatlng() {
        try {
            // Asks the tracking manager for the current location; the result arrives on this
            // callback.
            TrackeringManager.getInstance().getUserCurrentLocation(3, new HaltManagerCallback() {
                @Override
                public void onSuccess(SuccessData successData) {
                    if (successData.getResponseObject() != null) {
                        Location tempLatLng = (Location) successData.getResponseObject();
                        // A latitude or longitude of exactly zero is treated as no usable fix.
                        if (tempLatLng == null || tempLatLng.getLatitude() == 0 || tempLatLng.getLongitude() == 0) {
                            Commonutils.showToast("Latitude and Longitude is not getting  please open the google map", getContext());
                            return;
                        }
                        latitude = tempLatLng.getLatitude();
                        longitude = tempLatLng.getLongitude();
                        // The location is stored as "latitude,longitude", so 12.5 and 77.25 become
                        // "12.5,77.25".
                        PreferenceHelper.getInstance().putofflinelatlang(true);
                        PreferenceHelper.getInstance().putSubmissionLatLng(latitude + "," + longitude);
                        //Convert lat and lang to address
                        convertDestinationLatLngToAddress(latitude, longitude);
                    } else {
                        Commonutils.showToast("Latitude and Longitude is not getting  please open the google map", getContext());
                    }
                }

                @Override
                public void onError(ErrorData errorData) {
                    // A location error only shows a toast; latitude and longitude keep their
                    // previous values.
                    Commonutils.showToast("Latitude and Longitude is not getting  please check location setting", getContext());
                }
            }, 1, true);
        } catch (Exception e) {

        }
    }

    private void convertDestinationLatLngToAddress(double destlat, double destlng) {
        try {
            // Reverse geocoding runs only when a Geocoder backend is present; otherwise no address
            // is stored.
            if (Geocoder.isPresent()) {
                Geocoder gcd = new Geocoder(activity, Locale.ENGLISH);
                try {
                    // Requests at most one address; an empty list makes get(0) throw, which is
                    // caught and logged.
                    List<Address> addresses = gcd.getFromLocation(destlat,
                            destlng, 1);
                    Address returnedAddress = addresses.get(0);
                    String address = returnedAddress.getAddressLine(0);
                    // Only an address that passes StringUtils.isValidString is saved, under both
                    // address preferences.
                    if (StringUtils.isValidString(address)) {
                        PreferenceHelper.getInstance().putSubmissionAddress(address);
                        PreferenceHelper.getInstance().putSubmitAdrees(address);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {

        }
    }

    /***
     * A single view highlighting one particular view of UI
     * @param showCaseView defines view of UI to be highlighted
     * @param ToolTipText contains text for tool tip to be shown
     * @param ShowCaseId a unique id for showcase
     */
    private void presentSingleShowcaseWithToolTip(View showCaseView, String ToolTipText, String ShowCaseId) {
        // Builds a tooltip above the target and shows a rectangular single-use showcase; the
        // listener added below keeps materialShowcase in step with display and dismissal.
        final ShowcaseTooltip mShowcaseTooltip = ShowcaseTooltip.build(activity)
                .corner(30)              //round corner radius
                .textColor(Color.parseColor("#007686"))
                .setTextGravity(Gravity.TOP)
                .arrowTargetMargin(50)
                .arrowSourceMargin(10)
                .arrowHeight(50)
                .position(ShowcaseTooltip.Position.TOP)
                .text(ToolTipText);
        // Routes back presses to this fragment so onBackPressed can close the showcase.
        AppController.getInstance().registerOnBackPressed(this);
        materialShowcaseView = new MaterialShowcaseView.Builder(activity)
                .setTarget(showCaseView)
                .setToolTip(mShowcaseTooltip)
                .setTooltipMargin(0)
                .withRectangleShape()
                .setShapePadding(0)
                .setDismissText(ToolConst.Params.got_it)
                .setDelay(withDelay)
                .singleUse(ShowCaseId)
                .setDismissOnTouch(true)
                .setMaskColour(getResources().getColor(R.color.tooltip_mask))
                .show();
        // The flag set here decides whether onBackPressed stops this view or detaches the
        // sequence.
        materialShowcaseView.addShowcaseListener(new IShowcaseListener() {
            @Override
            public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
                materialShowcase = true;
            }

            @Override
            public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
                materialShowcase = false;
            }
        });
    }


    /***
     * A showcase sequence describing function of key features that are available on page
     */
    private void presentSequenceShowcaseWithToolTip() {
        // Back presses are routed here even when the sequence has already fired and the method
        // returns below.
        AppController.getInstance().registerOnBackPressed(this);
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(50);
        sequence = MaterialShowcaseSequence.getSequenceManager(activity, ACTIVITY_ID);
        sequence.setConfig(config);
        // The sequence is keyed by ACTIVITY_ID, so once it has fired it is neither built nor shown
        // again.
        if (sequence.hasFired()) {
            return;
        }
        ShowcaseTooltip toolTip = ShowcaseTooltip.build(activity)
                .corner(5)              //round corner radius
                .textColor(Color.parseColor("#007686"))
                .text(ToolConst.Params.show_case_rotate_visit_card);
        // The first item highlights the rotate control and offers a skip option; the second
        // highlights the save control.
        sequence.addSequenceItem(new MaterialShowcaseView.Builder(activity)
                .setTarget(rotateRight)
                .withRectangleShape()
                .setTooltipMargin(5)
                .setToolTip(toolTip)
                .setSkipText(ToolConst.Params.skip)
                .setShapePadding(5)
                .setDismissText(ToolConst.Params.got_it)
                .setDismissOnTouch(true)
                .build());

        ShowcaseTooltip toolTip1 = ShowcaseTooltip.build(activity)
                .corner(5)              //round corner radius
                .textColor(Color.parseColor("#007686"))
                .text(ToolConst.Params.show_case_save_visit_card);
        sequence.addSequenceItem(new MaterialShowcaseView.Builder(activity)
                .setTarget(cropSave)
                .withRectangleShape()
                .setTooltipMargin(5)
                .setToolTip(toolTip1)
                .setShapePadding(5)
                .setDismissText(ToolConst.Params.got_it)
                .setDismissOnTouch(true)
                .build());
        // Any shown item sets the flag; only dismissing the save item, the last of the two, clears
        // it.
        sequence.setOnItemShownListener((itemView, position) -> showCaseShowing = true);
        sequence.setOnItemDismissedListener((itemView, position) -> {
            if (itemView.getTargetView().getId() == cropSave.getId()) {
                showCaseShowing = false;
            }
        });
        // Started after the listeners are attached, so the display of the first item is recorded.
        sequence.start();
    }

    /***
     * Executed on user back press action on page
     */
    @Override
    public void onBackPressed() {
        // Closes the single showcase if it is displayed, otherwise the sequence if it is running;
        // in every case the back-press registration is removed afterwards.
        if (materialShowcase && materialShowcaseView != null) {
            materialShowcaseView.stopShowCases();
        } else if (showCaseShowing && sequence != null) {
            sequence.detachView();
        }
        AppController.getInstance().unregisterOnBackPressed();
    }

    /**
     * @param requestCode         the request code passed
     * @param permissions         the all requested permissions
     * @param grantResults        the grant results for the corresponding permissions which is either PERMISSION_GRANTED or PERMISSION_DENIED
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Delegates permission results to a new RequestPermissionHandler along with the host
        // activity.
        new RequestPermissionHandler().onRequestPermissionsResult(getActivity(), requestCode, permissions, grantResults);
    }


    @Override
    public void onSuccess(boolean permissionStatus, String[] permissions, int requestCode) {
        // A denied permission shows a toast; a granted one needs no further step here.
        if (!permissionStatus) {
            Commonutils.showToast(getResources().getString(R.string.permission_image_file), getActivity());
            return;
        }
    }
}
