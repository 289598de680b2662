/*
 * A stepper step for an optional picture. The floating button opens MediaPickerActivity with
 * cropping and fixed aspect ratio turned off. onActivityResult shows the picked images in one
 * ImageView through ImageLoader and saves the first image's URI in PreferenceHelper.
 * onNextButtonHandler always returns true, so the stepper advances even if no picture was chosen.
 */
package com.talladex.Imprint.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.talladex.Imprint.R;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.ilibraries.mediapicker.MediaItem;
import com.talladex.ilibraries.mediapicker.MediaOptions;
import com.talladex.ilibraries.mediapicker.activities.MediaPickerActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nostra13.universalimageloader.core.ImageLoader;

import ivb.com.materialstepper.stepperFragment;

import java.util.ArrayList;
import java.util.List;

public class SubmissionPicture extends stepperFragment {
    /**
     * Passed to MediaPickerActivity.open and matched in onActivityResult; results with any other
     * request code are ignored.
     */
    private static final int REQUEST_MEDIA = 100;
     ImageView imageView;
     PreferenceHelper preferenceHelper;
    private List<MediaItem> mMediaSelectedList;
    @Override
    public boolean onNextButtonHandler() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_submissionpicture, container, false);
        imageView=(ImageView)view.findViewById(R.id.userdp);
        preferenceHelper=PreferenceHelper.getInstance();
        FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                MediaOptions mediaOptions = new MediaOptions.Builder()
                        .setIsCropped(false)
                        .setFixAspectRatio(false)
                        .build();

                // Opening with this fragment sends the result back to this fragment's
                // onActivityResult and not only to the host activity.
                MediaPickerActivity.open(SubmissionPicture.this, REQUEST_MEDIA, mediaOptions);
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        logMessage("result_code", " : " + requestCode  + " : " + requestCode+" "+data);
        // resultCode is not checked, so any result with a non-null intent is parsed; a null intent
        // is silently ignored.
        if (requestCode == REQUEST_MEDIA &&  null != data) {
            try {
                List<Uri> list = new ArrayList<>();
                mMediaSelectedList = MediaPickerActivity.getMediaItemSelected(data);
                if (mMediaSelectedList != null) {
                    // Each item is drawn into the same ImageView, so when A and B are picked the
                    // view ends on B while the saved URI is A's.
                    for (MediaItem mediaItem : mMediaSelectedList) {
                        list.add(mediaItem.getUriOrigin());
                        ImageLoader.getInstance().displayImage(mediaItem.getUriOrigin().toString
                                (), imageView);
                    }
                    // An empty selection list makes get(0) throw, which the catch below turns into
                    // the generic Toast.
                    preferenceHelper.putSubmissionpic(list.get(0).toString());
                } else
                {
                    Toast.makeText(getActivity(), "You haven't picked Image",
                            Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e){
                Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }
    private void logMessage(String tag, String message) {
    }

}
