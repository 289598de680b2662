/*
 * Holds typed references to a search field, image buttons, text views, a RecyclerView and two
 * container LinearLayouts inside one inflated layout. Both inflate methods create the tree from
 * the layout resource and hand its root to bind. bind checks twelve ids in a fixed order and
 * builds an instance only if every one resolves. Otherwise it throws with the first id it could
 * not find. Every field is final and set once by the private constructor, so instances carry no
 * changing state.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityMainCaptureCropBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is a LinearLayout only because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final EditText etScanSearch;
  
  @NonNull
  public final ImageView imScanImage;
  
  @NonNull
  public final ImageView imScanImageCancel;
  
  @NonNull
  public final ImageView imScanImageSubmit;
  
  @NonNull
  public final ImageView imScanSearch;
  
  @NonNull
  public final LinearLayout linScanRecyclerView;
  
  @NonNull
  public final LinearLayout linScanView;
  
  @NonNull
  public final RecyclerView recyclerScannedDocs;
  
  @NonNull
  public final TextView tvNoScanDocuments;
  
  @NonNull
  public final TextView tvScanSubmitted;
  
  @NonNull
  public final TextView tvScanTakePicture;
  
  /**
   * Declared as plain View, so any widget class under this id satisfies the lookup in bind.
   */
  @NonNull
  public final View viewBgRight;
  
  /**
   * Only bind calls this constructor, so every instance has all twelve child references set.
   * Several ImageView and TextView parameters are adjacent, so keep the order in step with the
   * call.
   */
  private ActivityMainCaptureCropBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etScanSearch, @NonNull ImageView imScanImage,
      @NonNull ImageView imScanImageCancel, @NonNull ImageView imScanImageSubmit,
      @NonNull ImageView imScanSearch, @NonNull LinearLayout linScanRecyclerView,
      @NonNull LinearLayout linScanView, @NonNull RecyclerView recyclerScannedDocs,
      @NonNull TextView tvNoScanDocuments, @NonNull TextView tvScanSubmitted,
      @NonNull TextView tvScanTakePicture, @NonNull View viewBgRight) {
    this.rootView = rootView;
    this.etScanSearch = etScanSearch;
    this.imScanImage = imScanImage;
    this.imScanImageCancel = imScanImageCancel;
    this.imScanImageSubmit = imScanImageSubmit;
    this.imScanSearch = imScanSearch;
    this.linScanRecyclerView = linScanRecyclerView;
    this.linScanView = linScanView;
    this.recyclerScannedDocs = recyclerScannedDocs;
    this.tvNoScanDocuments = tvNoScanDocuments;
    this.tvScanSubmitted = tvScanSubmitted;
    this.tvScanTakePicture = tvScanTakePicture;
    this.viewBgRight = viewBgRight;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }
  
  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityMainCaptureCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ActivityMainCaptureCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given, so the
    // optional addView below attaches it exactly once.
    View root = inflater.inflate(R.layout.activity_main_capture_crop, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static ActivityMainCaptureCropBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id still holding the id
    // that was being searched for.
    missingId: {
      id = R.id.et_scan_search;
      // The target type comes from this declaration. A view with this id but an incompatible class
      // throws a ClassCastException instead of the missing-view error.
      EditText etScanSearch = ViewBindings.findChildViewById(rootView, id);
      if (etScanSearch == null) {
        break missingId;
      }
      id = R.id.im_scan_image;
      ImageView imScanImage = ViewBindings.findChildViewById(rootView, id);
      if (imScanImage == null) {
        break missingId;
      }
      id = R.id.im_scan_image_cancel;
      ImageView imScanImageCancel = ViewBindings.findChildViewById(rootView, id);
      if (imScanImageCancel == null) {
        break missingId;
      }
      id = R.id.im_scan_image_submit;
      ImageView imScanImageSubmit = ViewBindings.findChildViewById(rootView, id);
      if (imScanImageSubmit == null) {
        break missingId;
      }
      id = R.id.im_scan_search;
      ImageView imScanSearch = ViewBindings.findChildViewById(rootView, id);
      if (imScanSearch == null) {
        break missingId;
      }
      id = R.id.lin_scan_recycler_view;
      LinearLayout linScanRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (linScanRecyclerView == null) {
        break missingId;
      }
      id = R.id.lin_scan_view;
      LinearLayout linScanView = ViewBindings.findChildViewById(rootView, id);
      if (linScanView == null) {
        break missingId;
      }
      id = R.id.recycler_scanned_docs;
      RecyclerView recyclerScannedDocs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScannedDocs == null) {
        break missingId;
      }
      id = R.id.tv_no_scan_documents;
      TextView tvNoScanDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvNoScanDocuments == null) {
        break missingId;
      }
      id = R.id.tv_scan_submitted;
      TextView tvScanSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (tvScanSubmitted == null) {
        break missingId;
      }
      id = R.id.tv_scan_take_picture;
      TextView tvScanTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTakePicture == null) {
        break missingId;
      }
      id = R.id.view_bg_right;
      // Because the target type is View, only absence can fail this step, not a class mismatch.
      View viewBgRight = ViewBindings.findChildViewById(rootView, id);
      if (viewBgRight == null) {
        break missingId;
      }
      // The root cast is the only type check on the root itself. It happens after all twelve
      // lookups, so a wrong root type surfaces only when every child was found.
      return new ActivityMainCaptureCropBinding((LinearLayout) rootView, etScanSearch, imScanImage,
          imScanImageCancel, imScanImageSubmit, imScanSearch, linScanRecyclerView, linScanView,
          recyclerScannedDocs, tvNoScanDocuments, tvScanSubmitted, tvScanTakePicture, viewBgRight);
    }
    // Converts the failing id into its full name in package:type/entry form. For example, a
    // missing im_scan_search yields a name ending in id/im_scan_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
