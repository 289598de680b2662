/*
 * Connects the views of the OTP sheet layout to typed fields so callers can use them without
 * looking them up. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up seven children by id and stops at the first one it cannot find. It calls the private
 * constructor only when all seven exist, so every public field of a returned instance is non-null.
 * The root is exposed twice: through getRoot and as designBottomSheet.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.talladex.ilibraries.nexusdialog.otpview.OtpView;

public final class VerifyClientVisitOtpSheetBinding implements ViewBinding {
  /**
   * Same object as designBottomSheet, because bind passes rootView cast to LinearLayout for both
   * constructor arguments.
   */
  private final LinearLayout rootView;

  public final LinearLayout designBottomSheet;

  public final ImageView driverPic;

  public final OtpView otpView;

  public final ImageView removeDialogIv;

  public final TextView resendOTPView;

  /**
   * Unlike designBottomSheet, this is a descendant found by id, so it is a different view from the
   * root.
   */
  public final LinearLayout rootLL;

  public final Button verifyCustomerOTPView;

  public final TextView verifyNoteView;

  private VerifyClientVisitOtpSheetBinding(LinearLayout rootView,
      LinearLayout designBottomSheet, ImageView driverPic,
      OtpView otpView, ImageView removeDialogIv,
      TextView resendOTPView, LinearLayout rootLL,
      Button verifyCustomerOTPView, TextView verifyNoteView) {
    this.rootView = rootView;
    this.designBottomSheet = designBottomSheet;
    this.driverPic = driverPic;
    this.otpView = otpView;
    this.removeDialogIv = removeDialogIv;
    this.resendOTPView = resendOTPView;
    this.rootLL = rootLL;
    this.verifyCustomerOTPView = verifyCustomerOTPView;
    this.verifyNoteView = verifyNoteView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VerifyClientVisitOtpSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so the root gets layout params that suit that parent, and
   * attaching is done afterwards with addView. parent must be non-null when attachToParent is
   * true, or addView throws a NullPointerException.
   */
  public static VerifyClientVisitOtpSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verify_client_visit_otp_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VerifyClientVisitOtpSheetBinding bind(View rootView) {
    int id;
    // Each step stores its id in id before searching. Breaking out of this block therefore leaves
    // id naming the first missing view, in the order below, and the code after the block reports
    // it.
    missingId: {
      // The cast throws ClassCastException if the layout root is not a LinearLayout. No id lookup
      // is needed because this view is the root itself.
      LinearLayout designBottomSheet = (LinearLayout) rootView;

      id = R.id.driverPic;
      ImageView driverPic = ViewBindings.findChildViewById(rootView, id);
      if (driverPic == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.removeDialogIv;
      ImageView removeDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (removeDialogIv == null) {
        break missingId;
      }

      id = R.id.resendOTPView;
      TextView resendOTPView = ViewBindings.findChildViewById(rootView, id);
      if (resendOTPView == null) {
        break missingId;
      }

      id = R.id.rootLL;
      LinearLayout rootLL = ViewBindings.findChildViewById(rootView, id);
      if (rootLL == null) {
        break missingId;
      }

      id = R.id.verifyCustomerOTPView;
      Button verifyCustomerOTPView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCustomerOTPView == null) {
        break missingId;
      }

      id = R.id.verifyNoteView;
      TextView verifyNoteView = ViewBindings.findChildViewById(rootView, id);
      if (verifyNoteView == null) {
        break missingId;
      }

      return new VerifyClientVisitOtpSheetBinding((LinearLayout) rootView, designBottomSheet,
          driverPic, otpView, removeDialogIv, resendOTPView, rootLL, verifyCustomerOTPView,
          verifyNoteView);
    }
    // Reached only through a break; getResourceName turns the int id into its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
