/*
 * Wraps the meetings_item_view layout so callers reach its child views through typed final fields
 * instead of repeated lookups. A caller gets an instance from one of the inflate methods, which
 * build the view tree and hand it to bind, or calls bind directly on a tree it already has. bind
 * resolves every child by ID once, in a fixed order. It then either returns a fully populated
 * binding or throws, so no field is null after construction. The root itself must be a CardView,
 * and it doubles as cardViewMeetings.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class MeetingsItemViewBinding implements ViewBinding {
  /**
   * This is the same object as cardViewMeetings, since bind passes the root for both. It is kept
   * private and exposed through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewMeetings;

  @NonNull
  public final AppCompatImageView imageView12;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatImageView participateIv;

  @NonNull
  public final LinearLayout participateLl;

  @NonNull
  public final TextView participateMeetTv;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Private, so instances only come from bind, which has already checked every child argument for
   * null.
   */
  private MeetingsItemViewBinding(@NonNull CardView rootView, @NonNull CardView cardViewMeetings,
      @NonNull AppCompatImageView imageView12, @NonNull AppCompatImageView imageView5,
      @NonNull AppCompatImageView imageView6, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatImageView participateIv, @NonNull LinearLayout participateLl,
      @NonNull TextView participateMeetTv, @NonNull TextView textView4, @NonNull TextView textView6,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.cardViewMeetings = cardViewMeetings;
    this.imageView12 = imageView12;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.linearLayout = linearLayout;
    this.participateIv = participateIv;
    this.participateLl = participateLl;
    this.participateMeetTv = participateMeetTv;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  /**
   * Narrows the interface's View return type to CardView, so callers can use card methods without
   * a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout params are not resolved against any container;
    // the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params. Attaching by
    // hand below means bind receives the layout root rather than the parent that an attaching
    // inflate would return. parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.meetings_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingsItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported after the block.
    int id;
    // The label lets any failed lookup jump straight to the error path with id still holding the
    // missing view's ID. The normal path returns from inside the block.
    missingId: {
      // Not looked up, because the root itself is the card. A root of any other type fails here
      // with ClassCastException before any child lookup.
      CardView cardViewMeetings = (CardView) rootView;

      // Lookups run in this order and stop at the first null, so only the first missing view is
      // reported. For example, if imageView5 and textView7 are both absent, the message names
      // imageView5.
      id = R.id.imageView12;
      AppCompatImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      AppCompatImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.participateIv;
      AppCompatImageView participateIv = ViewBindings.findChildViewById(rootView, id);
      if (participateIv == null) {
        break missingId;
      }

      id = R.id.participateLl;
      LinearLayout participateLl = ViewBindings.findChildViewById(rootView, id);
      if (participateLl == null) {
        break missingId;
      }

      id = R.id.participateMeetTv;
      TextView participateMeetTv = ViewBindings.findChildViewById(rootView, id);
      if (participateMeetTv == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      return new MeetingsItemViewBinding((CardView) rootView, cardViewMeetings, imageView12,
          imageView5, imageView6, linearLayout, participateIv, participateLl, participateMeetTv,
          textView4, textView6, textView7);
    }
    // Turns the numeric ID into its resource name so the message names the view. getResourceName
    // throws Resources.NotFoundException if the ID has no resource, and that exception then
    // propagates instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
