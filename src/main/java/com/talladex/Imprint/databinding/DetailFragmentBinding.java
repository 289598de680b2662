/*
 * Binds the detail_fragment resource to typed references for thirty-five required views plus its
 * RelativeLayout root. Either inflate method builds the tree and hands its root to bind. bind
 * looks up each view by id in a fixed order and stores them in public final fields through the
 * private constructor only when all are present. If any id is absent, bind throws a
 * NullPointerException naming the first missing resource instead of returning a partly filled
 * binding. Nothing here sets text, listeners, visibility or adapters; that is left to whatever
 * code holds the binding.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

/**
 * Field names follow the ids with each underscore removed and the next character upper-cased. For
 * example, address1_desc_layout becomes address1DescLayout and layout_1 becomes layout1, while ids
 * already in camel case, such as expandableLayout2, keep their spelling.
 */
public final class DetailFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addPoc;

  @NonNull
  public final LinearLayout address1DescLayout;

  @NonNull
  public final LinearLayout addressDescLayout;

  @NonNull
  public final TextView branchAddressDesc;

  @NonNull
  public final TextView branchContactDesc;

  @NonNull
  public final LinearLayout branchDescLayout;

  @NonNull
  public final LinearLayout branchDetails;

  @NonNull
  public final TextView branchEmailDesc;

  @NonNull
  public final TextView branchNameDesc;

  @NonNull
  public final TextView businessDescTv;

  @NonNull
  public final LinearLayout businessLayout;

  @NonNull
  public final TextView cmpyAddressTv;

  @NonNull
  public final TextView cmpyContactTv;

  @NonNull
  public final LinearLayout cmpyDescLayout;

  @NonNull
  public final TextView cmpyEmailTv;

  @NonNull
  public final TextView cmpyWebsiteTv;

  @NonNull
  public final CardView companyDetailCard;

  @NonNull
  public final LinearLayout companyDetails;

  /**
   * companyName and companyNameTv come from the distinct ids company_name and company_name_tv, so
   * they are two separate TextViews that happen to share a prefix.
   */
  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final LinearLayout companyWebsiteLy;

  @NonNull
  public final LinearLayout contact1DescLayout;

  @NonNull
  public final LinearLayout contactDescLayout;

  /**
   * Only located here. This class sets no adapter or layout manager, so the holder of the binding
   * has to supply both before any items can be laid out.
   */
  @NonNull
  public final RecyclerView detailRecycle;

  @NonNull
  public final LinearLayout email1DescLayout;

  @NonNull
  public final LinearLayout emailDescLayout;

  /**
   * expandableLayout, expandableLayout2, layout1 and parentRelativeLy are all RelativeLayouts
   * below the root. None of them can be the root itself, because findChildViewById searches only
   * the children of the view it is given and skips that view.
   */
  @NonNull
  public final RelativeLayout expandableLayout;

  @NonNull
  public final RelativeLayout expandableLayout2;

  @NonNull
  public final TextView hide2;

  @NonNull
  public final TextView landmarkDescTv;

  @NonNull
  public final LinearLayout landmarkLayout;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout parentRelativeLy;

  @NonNull
  public final TextView pocMsgTv;

  @NonNull
  public final LinearLayout pointOfContactLy;

  /**
   * Private, so instances only come from bind, which calls it after all thirty-five lookups
   * returned non-null. Parameters arrive in the same alphabetical order as the fields, so adding a
   * view means changing the fields, this signature, the assignments and the call in bind together.
   */
  private DetailFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addPoc,
      @NonNull LinearLayout address1DescLayout, @NonNull LinearLayout addressDescLayout,
      @NonNull TextView branchAddressDesc, @NonNull TextView branchContactDesc,
      @NonNull LinearLayout branchDescLayout, @NonNull LinearLayout branchDetails,
      @NonNull TextView branchEmailDesc, @NonNull TextView branchNameDesc,
      @NonNull TextView businessDescTv, @NonNull LinearLayout businessLayout,
      @NonNull TextView cmpyAddressTv, @NonNull TextView cmpyContactTv,
      @NonNull LinearLayout cmpyDescLayout, @NonNull TextView cmpyEmailTv,
      @NonNull TextView cmpyWebsiteTv, @NonNull CardView companyDetailCard,
      @NonNull LinearLayout companyDetails, @NonNull TextView companyName,
      @NonNull TextView companyNameTv, @NonNull LinearLayout companyWebsiteLy,
      @NonNull LinearLayout contact1DescLayout, @NonNull LinearLayout contactDescLayout,
      @NonNull RecyclerView detailRecycle, @NonNull LinearLayout email1DescLayout,
      @NonNull LinearLayout emailDescLayout, @NonNull RelativeLayout expandableLayout,
      @NonNull RelativeLayout expandableLayout2, @NonNull TextView hide2,
      @NonNull TextView landmarkDescTv, @NonNull LinearLayout landmarkLayout,
      @NonNull RelativeLayout layout1, @NonNull RelativeLayout parentRelativeLy,
      @NonNull TextView pocMsgTv, @NonNull LinearLayout pointOfContactLy) {
    this.rootView = rootView;
    this.addPoc = addPoc;
    this.address1DescLayout = address1DescLayout;
    this.addressDescLayout = addressDescLayout;
    this.branchAddressDesc = branchAddressDesc;
    this.branchContactDesc = branchContactDesc;
    this.branchDescLayout = branchDescLayout;
    this.branchDetails = branchDetails;
    this.branchEmailDesc = branchEmailDesc;
    this.branchNameDesc = branchNameDesc;
    this.businessDescTv = businessDescTv;
    this.businessLayout = businessLayout;
    this.cmpyAddressTv = cmpyAddressTv;
    this.cmpyContactTv = cmpyContactTv;
    this.cmpyDescLayout = cmpyDescLayout;
    this.cmpyEmailTv = cmpyEmailTv;
    this.cmpyWebsiteTv = cmpyWebsiteTv;
    this.companyDetailCard = companyDetailCard;
    this.companyDetails = companyDetails;
    this.companyName = companyName;
    this.companyNameTv = companyNameTv;
    this.companyWebsiteLy = companyWebsiteLy;
    this.contact1DescLayout = contact1DescLayout;
    this.contactDescLayout = contactDescLayout;
    this.detailRecycle = detailRecycle;
    this.email1DescLayout = email1DescLayout;
    this.emailDescLayout = emailDescLayout;
    this.expandableLayout = expandableLayout;
    this.expandableLayout2 = expandableLayout2;
    this.hide2 = hide2;
    this.landmarkDescTv = landmarkDescTv;
    this.landmarkLayout = landmarkLayout;
    this.layout1 = layout1;
    this.parentRelativeLy = parentRelativeLy;
    this.pocMsgTv = pocMsgTv;
    this.pointOfContactLy = pointOfContactLy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind; this is what a fragment would return as its content view so
    // the bound children are on screen.
    return rootView;
  }

  @NonNull
  public static DetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into LayoutParams
    // until the view is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout root rather than
    // parent, which bind needs; parent still shapes the LayoutParams. Attaching is done by hand
    // below, which is why attachToParent true only works with a non-null parent.
    View root = inflater.inflate(R.layout.detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in the same alphabetical order as the fields, and the first failure ends the
    // block. For example, if both hide2 and add_poc are missing, the exception names add_poc and
    // hide2 is never checked.
    missingId: {
      id = R.id.add_poc;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment; a view
      // of another class under add_poc would raise ClassCastException here rather than the
      // missing-view error.
      ImageView addPoc = ViewBindings.findChildViewById(rootView, id);
      if (addPoc == null) {
        break missingId;
      }

      id = R.id.address1_desc_layout;
      LinearLayout address1DescLayout = ViewBindings.findChildViewById(rootView, id);
      if (address1DescLayout == null) {
        break missingId;
      }

      id = R.id.address_desc_layout;
      LinearLayout addressDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressDescLayout == null) {
        break missingId;
      }

      id = R.id.branch_address_desc;
      TextView branchAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (branchAddressDesc == null) {
        break missingId;
      }

      id = R.id.branch_contact_desc;
      TextView branchContactDesc = ViewBindings.findChildViewById(rootView, id);
      if (branchContactDesc == null) {
        break missingId;
      }

      id = R.id.branch_desc_layout;
      LinearLayout branchDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (branchDescLayout == null) {
        break missingId;
      }

      id = R.id.branch_details;
      LinearLayout branchDetails = ViewBindings.findChildViewById(rootView, id);
      if (branchDetails == null) {
        break missingId;
      }

      id = R.id.branch_email_desc;
      TextView branchEmailDesc = ViewBindings.findChildViewById(rootView, id);
      if (branchEmailDesc == null) {
        break missingId;
      }

      id = R.id.branch_name_desc;
      TextView branchNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (branchNameDesc == null) {
        break missingId;
      }

      id = R.id.business_desc_tv;
      TextView businessDescTv = ViewBindings.findChildViewById(rootView, id);
      if (businessDescTv == null) {
        break missingId;
      }

      id = R.id.business_layout;
      LinearLayout businessLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessLayout == null) {
        break missingId;
      }

      id = R.id.cmpy_address_tv;
      TextView cmpyAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (cmpyAddressTv == null) {
        break missingId;
      }

      id = R.id.cmpy_contact_tv;
      TextView cmpyContactTv = ViewBindings.findChildViewById(rootView, id);
      if (cmpyContactTv == null) {
        break missingId;
      }

      id = R.id.cmpy_desc_layout;
      LinearLayout cmpyDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmpyDescLayout == null) {
        break missingId;
      }

      id = R.id.cmpy_email_tv;
      TextView cmpyEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (cmpyEmailTv == null) {
        break missingId;
      }

      id = R.id.cmpy_website_tv;
      TextView cmpyWebsiteTv = ViewBindings.findChildViewById(rootView, id);
      if (cmpyWebsiteTv == null) {
        break missingId;
      }

      id = R.id.company_detail_card;
      CardView companyDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (companyDetailCard == null) {
        break missingId;
      }

      id = R.id.company_details;
      LinearLayout companyDetails = ViewBindings.findChildViewById(rootView, id);
      if (companyDetails == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_name_tv;
      TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
        break missingId;
      }

      id = R.id.company_website_ly;
      LinearLayout companyWebsiteLy = ViewBindings.findChildViewById(rootView, id);
      if (companyWebsiteLy == null) {
        break missingId;
      }

      id = R.id.contact1_desc_layout;
      LinearLayout contact1DescLayout = ViewBindings.findChildViewById(rootView, id);
      if (contact1DescLayout == null) {
        break missingId;
      }

      id = R.id.contact_desc_layout;
      LinearLayout contactDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactDescLayout == null) {
        break missingId;
      }

      id = R.id.detail_recycle;
      // Looked up like any other view; a RecyclerView that is present but empty passes this check,
      // since only its existence is required.
      RecyclerView detailRecycle = ViewBindings.findChildViewById(rootView, id);
      if (detailRecycle == null) {
        break missingId;
      }

      id = R.id.email1_desc_layout;
      LinearLayout email1DescLayout = ViewBindings.findChildViewById(rootView, id);
      if (email1DescLayout == null) {
        break missingId;
      }

      id = R.id.email_desc_layout;
      LinearLayout emailDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailDescLayout == null) {
        break missingId;
      }

      // This id is already in camel case, so the R.id constant and the field share one spelling,
      // unlike the snake_case ids around it.
      id = R.id.expandableLayout;
      RelativeLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.expandableLayout2;
      RelativeLayout expandableLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout2 == null) {
        break missingId;
      }

      id = R.id.hide2;
      TextView hide2 = ViewBindings.findChildViewById(rootView, id);
      if (hide2 == null) {
        break missingId;
      }

      id = R.id.landmark_desc_tv;
      TextView landmarkDescTv = ViewBindings.findChildViewById(rootView, id);
      if (landmarkDescTv == null) {
        break missingId;
      }

      id = R.id.landmark_layout;
      LinearLayout landmarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (landmarkLayout == null) {
        break missingId;
      }

      // The id layout_1 maps to the field layout1. Renaming the id in the layout removes this
      // constant, so this binding has to change with it.
      id = R.id.layout_1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.parent_relative_ly;
      RelativeLayout parentRelativeLy = ViewBindings.findChildViewById(rootView, id);
      if (parentRelativeLy == null) {
        break missingId;
      }

      id = R.id.poc_msg_tv;
      TextView pocMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (pocMsgTv == null) {
        break missingId;
      }

      id = R.id.point_of_contact_ly;
      LinearLayout pointOfContactLy = ViewBindings.findChildViewById(rootView, id);
      if (pointOfContactLy == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a wrong root type surfaces as
      // ClassCastException only when all thirty-five children exist; otherwise the missing-view
      // error comes first.
      return new DetailFragmentBinding((RelativeLayout) rootView, addPoc, address1DescLayout,
          addressDescLayout, branchAddressDesc, branchContactDesc, branchDescLayout, branchDetails,
          branchEmailDesc, branchNameDesc, businessDescTv, businessLayout, cmpyAddressTv,
          cmpyContactTv, cmpyDescLayout, cmpyEmailTv, cmpyWebsiteTv, companyDetailCard,
          companyDetails, companyName, companyNameTv, companyWebsiteLy, contact1DescLayout,
          contactDescLayout, detailRecycle, email1DescLayout, emailDescLayout, expandableLayout,
          expandableLayout2, hide2, landmarkDescTv, landmarkLayout, layout1, parentRelativeLy,
          pocMsgTv, pointOfContactLy);
    }
    // id still holds the constant that failed, because each step assigns it before its lookup.
    // getResourceName turns it into the package:type/entry form, so the message reads like
    // id/poc_msg_tv instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
