/*
 * Gives typed access to five child views of the ticket_service_sub_photos_view layout, rooted in a
 * LinearLayoutCompat: two AppCompatImageView, a ProgressBar, a LinearLayoutCompat and an
 * AppCompatTextView. The inflate overloads build the tree and pass its root to bind. bind checks
 * each id in turn and throws a NullPointerException naming the first absent one, constructing the
 * binding only when all five exist.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class TicketServiceSubPhotosViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView cameraIv;

  @NonNull
  public final ProgressBar fileProgressHor;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final LinearLayoutCompat ticketPhotoLl;

  @NonNull
  public final AppCompatTextView titleTv;

  private TicketServiceSubPhotosViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView cameraIv, @NonNull ProgressBar fileProgressHor,
      @NonNull AppCompatImageView imgView, @NonNull LinearLayoutCompat ticketPhotoLl,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.cameraIv = cameraIv;
    this.fileProgressHor = fileProgressHor;
    this.imgView = imgView;
    this.ticketPhotoLl = ticketPhotoLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketServiceSubPhotosViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketServiceSubPhotosViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the root is attached afterwards by
    // addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ticket_service_sub_photos_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketServiceSubPhotosViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The order here decides which id is reported: a layout lacking both cameraIv and titleTv
      // fails on cameraIv.
      id = R.id.cameraIv;
      AppCompatImageView cameraIv = ViewBindings.findChildViewById(rootView, id);
      if (cameraIv == null) {
        break missingId;
      }

      id = R.id.fileProgressHor;
      ProgressBar fileProgressHor = ViewBindings.findChildViewById(rootView, id);
      if (fileProgressHor == null) {
        break missingId;
      }

      id = R.id.imgView;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.ticketPhotoLl;
      LinearLayoutCompat ticketPhotoLl = ViewBindings.findChildViewById(rootView, id);
      if (ticketPhotoLl == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all five views were found; the cast can still throw ClassCastException
      // if the root is not a LinearLayoutCompat.
      return new TicketServiceSubPhotosViewBinding((LinearLayoutCompat) rootView, cameraIv,
          fileProgressHor, imgView, ticketPhotoLl, titleTv);
    }
    // Resolves the id left by the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
