/*
 * Wraps the fragment_about_us layout in eleven typed views and its LinearLayout root. Both inflate
 * overloads pass the inflated root to bind. bind finds ten children by id and takes the eleventh,
 * coordinatorLayout, from the root itself, then builds the instance through the private
 * constructor. A missing child ends bind with a NullPointerException that names the first absent
 * id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the id asti_infotech, so the field name and the layout id differ. Layout changes
   * must keep that id for this field to bind.
   */
  @NonNull
  public final TextView tallaDex;

  /**
   * Holds the root view itself, the same object as rootView, rather than a separate child.
   */
  @NonNull
  public final LinearLayout coordinatorLayout;

  @NonNull
  public final ImageView openFacebookLink;

  @NonNull
  public final ImageView openInstagramLink;

  @NonNull
  public final TextView openPlayStoreLink;

  @NonNull
  public final ImageView openTwitterLink;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhoneNumber1;

  @NonNull
  public final TextView tvPhoneNumber2;

  @NonNull
  public final TextView tvVersion;

  /**
   * Reached only from bind, after every lookup has passed. rootView and coordinatorLayout always
   * receive the same object.
   */
  private FragmentAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView tallaDex,
      @NonNull LinearLayout coordinatorLayout, @NonNull ImageView openFacebookLink,
      @NonNull ImageView openInstagramLink, @NonNull TextView openPlayStoreLink,
      @NonNull ImageView openTwitterLink, @NonNull TextView privacyPolicy,
      @NonNull TextView tvEmail, @NonNull TextView tvPhoneNumber1, @NonNull TextView tvPhoneNumber2,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.tallaDex = tallaDex;
    this.coordinatorLayout = coordinatorLayout;
    this.openFacebookLink = openFacebookLink;
    this.openInstagramLink = openInstagramLink;
    this.openPlayStoreLink = openPlayStoreLink;
    this.openTwitterLink = openTwitterLink;
    this.privacyPolicy = privacyPolicy;
    this.tvEmail = tvEmail;
    this.tvPhoneNumber1 = tvPhoneNumber1;
    this.tvPhoneNumber2 = tvPhoneNumber2;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false whatever the flag. The branch below does any
    // attaching, and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which does not match rootView itself. That is why
   * the root-level coordinatorLayout is taken by cast instead.
   */
  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup lets a break report exactly which view was missing.
      id = R.id.asti_infotech;
      TextView tallaDex = ViewBindings.findChildViewById(rootView, id);
      if (tallaDex == null) {
        break missingId;
      }

      // No lookup and no null check here. The step cannot fail except by ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout coordinatorLayout = (LinearLayout) rootView;

      id = R.id.openFacebookLink;
      ImageView openFacebookLink = ViewBindings.findChildViewById(rootView, id);
      if (openFacebookLink == null) {
        break missingId;
      }

      id = R.id.openInstagramLink;
      ImageView openInstagramLink = ViewBindings.findChildViewById(rootView, id);
      if (openInstagramLink == null) {
        break missingId;
      }

      id = R.id.openPlayStoreLink;
      TextView openPlayStoreLink = ViewBindings.findChildViewById(rootView, id);
      if (openPlayStoreLink == null) {
        break missingId;
      }

      id = R.id.openTwitterLink;
      ImageView openTwitterLink = ViewBindings.findChildViewById(rootView, id);
      if (openTwitterLink == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_1;
      TextView tvPhoneNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_2;
      TextView tvPhoneNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as coordinatorLayout.
      return new FragmentAboutUsBinding((LinearLayout) rootView, tallaDex, coordinatorLayout,
          openFacebookLink, openInstagramLink, openPlayStoreLink, openTwitterLink, privacyPolicy,
          tvEmail, tvPhoneNumber1, tvPhoneNumber2, tvVersion);
    }
    // For example, if tv_version were missing, id would still be R.id.tv_version here. The message
    // would end with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
