/*
 * Gives typed access to the views of the notice_board_adapter layout: an ImageView, a LinearLayout
 * and four TextViews inside a CardView root. inflate creates the layout and always hands it to
 * bind, which also accepts a root that was inflated elsewhere. bind finds each child by ID in a
 * fixed order. The first miss stops it with a NullPointerException that names the resource, and
 * only a full set of views reaches the private constructor.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class NoticeBoardAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout noticeAdaLinMainLayout;

  @NonNull
  public final TextView noticeAdaTvDate;

  @NonNull
  public final TextView noticeAdaTvDetail;

  @NonNull
  public final TextView noticeAdaTvPlay;

  @NonNull
  public final TextView noticeAdaTvSub;

  private NoticeBoardAdapterBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull LinearLayout noticeAdaLinMainLayout, @NonNull TextView noticeAdaTvDate,
      @NonNull TextView noticeAdaTvDetail, @NonNull TextView noticeAdaTvPlay,
      @NonNull TextView noticeAdaTvSub) {
    this.rootView = rootView;
    this.image = image;
    this.noticeAdaLinMainLayout = noticeAdaLinMainLayout;
    this.noticeAdaTvDate = noticeAdaTvDate;
    this.noticeAdaTvDetail = noticeAdaTvDetail;
    this.noticeAdaTvPlay = noticeAdaTvPlay;
    this.noticeAdaTvSub = noticeAdaTvSub;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeBoardAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeBoardAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent is used only to build matching layout params. addView
    // below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notice_board_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeBoardAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every step writes id before its lookup, so when one lookup returns null the break leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.notice_ada_lin_main_layout;
      LinearLayout noticeAdaLinMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeAdaLinMainLayout == null) {
        break missingId;
      }

      id = R.id.notice_ada_tv_date;
      TextView noticeAdaTvDate = ViewBindings.findChildViewById(rootView, id);
      if (noticeAdaTvDate == null) {
        break missingId;
      }

      id = R.id.notice_ada_tv_detail;
      TextView noticeAdaTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (noticeAdaTvDetail == null) {
        break missingId;
      }

      id = R.id.notice_ada_tv_play;
      TextView noticeAdaTvPlay = ViewBindings.findChildViewById(rootView, id);
      if (noticeAdaTvPlay == null) {
        break missingId;
      }

      id = R.id.notice_ada_tv_sub;
      TextView noticeAdaTvSub = ViewBindings.findChildViewById(rootView, id);
      if (noticeAdaTvSub == null) {
        break missingId;
      }

      // The root is cast to CardView only after all six lookups succeed, and the cast throws
      // ClassCastException if the layout's root is some other type.
      return new NoticeBoardAdapterBinding((CardView) rootView, image, noticeAdaLinMainLayout,
          noticeAdaTvDate, noticeAdaTvDetail, noticeAdaTvPlay, noticeAdaTvSub);
    }
    // This line is reached only through a break. For example, if notice_ada_tv_play is absent, id
    // is R.id.notice_ada_tv_play, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
