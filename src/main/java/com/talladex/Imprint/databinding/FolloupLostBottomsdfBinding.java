/*
 * Binds the folloup_lost_bottomsdf layout: a RelativeLayout holding three TextViews, a
 * LinearLayout, and two Material TextInputLayout fields with two TextInputEditText fields. inflate
 * hands the fresh tree to bind. bind looks up all eight ids and either builds the binding or
 * throws a NullPointerException naming the first one it could not find. The fields are final and
 * set once, so a binding always refers to the views of a single inflation.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FolloupLostBottomsdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelbtn;

  @NonNull
  public final TextView crossCloseBtn;

  /**
   * The two TextInputLayout fields and the two TextInputEditText fields are bound separately, so
   * each wrapper and each edit field is reached without navigating the hierarchy.
   */
  @NonNull
  public final TextInputLayout lostCommentTl;

  @NonNull
  public final TextInputEditText lostcommentEdit;

  @NonNull
  public final TextInputEditText lostreasonEdit;

  @NonNull
  public final TextInputLayout reasonLost;

  @NonNull
  public final TextView submitbtn;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Reached only from bind once all eight lookups are non-null; it copies the references into the
   * final fields.
   */
  private FolloupLostBottomsdfBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelbtn, @NonNull TextView crossCloseBtn,
      @NonNull TextInputLayout lostCommentTl, @NonNull TextInputEditText lostcommentEdit,
      @NonNull TextInputEditText lostreasonEdit, @NonNull TextInputLayout reasonLost,
      @NonNull TextView submitbtn, @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.cancelbtn = cancelbtn;
    this.crossCloseBtn = crossCloseBtn;
    this.lostCommentTl = lostCommentTl;
    this.lostcommentEdit = lostcommentEdit;
    this.lostreasonEdit = lostreasonEdit;
    this.reasonLost = reasonLost;
    this.submitbtn = submitbtn;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolloupLostBottomsdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolloupLostBottomsdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view as the layout root even when parent
    // is given; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.folloup_lost_bottomsdf, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolloupLostBottomsdfBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this block jumps past the return to the exception below, with id still set
    // to the lookup that failed.
    missingId: {
      id = R.id.cancelbtn;
      TextView cancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelbtn == null) {
        break missingId;
      }

      id = R.id.cross_close_btn;
      TextView crossCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (crossCloseBtn == null) {
        break missingId;
      }

      // lost_comment_Tl is checked before lostcomment_edit, so if both are missing, the error
      // names lost_comment_Tl.
      id = R.id.lost_comment_Tl;
      TextInputLayout lostCommentTl = ViewBindings.findChildViewById(rootView, id);
      if (lostCommentTl == null) {
        break missingId;
      }

      id = R.id.lostcomment_edit;
      TextInputEditText lostcommentEdit = ViewBindings.findChildViewById(rootView, id);
      if (lostcommentEdit == null) {
        break missingId;
      }

      id = R.id.lostreason_edit;
      TextInputEditText lostreasonEdit = ViewBindings.findChildViewById(rootView, id);
      if (lostreasonEdit == null) {
        break missingId;
      }

      id = R.id.reason_lost;
      TextInputLayout reasonLost = ViewBindings.findChildViewById(rootView, id);
      if (reasonLost == null) {
        break missingId;
      }

      id = R.id.submitbtn;
      TextView submitbtn = ViewBindings.findChildViewById(rootView, id);
      if (submitbtn == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FolloupLostBottomsdfBinding((RelativeLayout) rootView, cancelbtn, crossCloseBtn,
          lostCommentTl, lostcommentEdit, lostreasonEdit, reasonLost, submitbtn, titleLl);
    }
    // Example: if title_ll is the only absent view, all seven earlier lookups pass, and the
    // message ends with the resource name of R.id.title_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
