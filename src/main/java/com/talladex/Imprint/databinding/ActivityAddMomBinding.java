/*
 * Gives typed access to the views of the activity_add_mom layout. Both inflate overloads build the
 * view tree and hand its root to bind, which looks up each of the 27 required child views by ID
 * and passes them, with the root cast to CoordinatorLayout, to a private constructor that stores
 * them in final fields. A returned instance therefore holds a non-null reference to every listed
 * view. A layout lacking any of them fails inside bind with a NullPointerException naming the
 * first missing ID, rather than later when a field is used.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talladex.Imprint.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityAddMomBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its CoordinatorLayout type comes from the cast in bind, so a
   * layout whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is final and assigned once by the constructor. findChildViewById returns a
   * generic type that is cast on assignment in bind, so a view of a different class under the same
   * ID throws ClassCastException there rather than being stored.
   */
  @NonNull
  public final AppCompatTextView appointDate;

  @NonNull
  public final AppCompatTextView attachAppointmentImage;

  @NonNull
  public final AppCompatImageView btMomSpeech;

  @NonNull
  public final Button closeMom;

  @NonNull
  public final AppCompatTextView comment;

  @NonNull
  public final AppCompatTextView contactEmail;

  @NonNull
  public final AppCompatTextView contactNumber;

  @NonNull
  public final AppCompatTextView contactPerson;

  @NonNull
  public final AppCompatImageView imCancel;

  @NonNull
  public final AppCompatImageView imNavigation;

  @NonNull
  public final RelativeLayout imageViewpager;

  @NonNull
  public final AppCompatImageView left;

  @NonNull
  public final LinearLayout linAddMom;

  @NonNull
  public final LinearLayout linEditNavigate;

  @NonNull
  public final LinearLayout llVisitStartedLayout;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final EditText momText;

  @NonNull
  public final AppCompatTextView momcomment;

  @NonNull
  public final LinearLayout momcontentLL;

  @NonNull
  public final FloatingActionButton planRoute;

  @NonNull
  public final RelativeLayout relCancel;

  @NonNull
  public final AppCompatImageView right;

  @NonNull
  public final ScrollView svAddMomActivity;

  @NonNull
  public final AppCompatTextView tvEditAppointment;

  @NonNull
  public final AppCompatTextView tvNavigateAppiontmentAddress;

  @NonNull
  public final AppCompatTextView tvStartAppointmentVisit;

  /**
   * This is androidx.viewpager.widget.ViewPager rather than ViewPager2, so any adapter set on it
   * must be a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, which null-checks every argument before calling it;
   * the constructor itself stores its arguments without any checks.
   */
  private ActivityAddMomBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView appointDate, @NonNull AppCompatTextView attachAppointmentImage,
      @NonNull AppCompatImageView btMomSpeech, @NonNull Button closeMom,
      @NonNull AppCompatTextView comment, @NonNull AppCompatTextView contactEmail,
      @NonNull AppCompatTextView contactNumber, @NonNull AppCompatTextView contactPerson,
      @NonNull AppCompatImageView imCancel, @NonNull AppCompatImageView imNavigation,
      @NonNull RelativeLayout imageViewpager, @NonNull AppCompatImageView left,
      @NonNull LinearLayout linAddMom, @NonNull LinearLayout linEditNavigate,
      @NonNull LinearLayout llVisitStartedLayout, @NonNull AppCompatTextView location,
      @NonNull EditText momText, @NonNull AppCompatTextView momcomment,
      @NonNull LinearLayout momcontentLL, @NonNull FloatingActionButton planRoute,
      @NonNull RelativeLayout relCancel, @NonNull AppCompatImageView right,
      @NonNull ScrollView svAddMomActivity, @NonNull AppCompatTextView tvEditAppointment,
      @NonNull AppCompatTextView tvNavigateAppiontmentAddress,
      @NonNull AppCompatTextView tvStartAppointmentVisit, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appointDate = appointDate;
    this.attachAppointmentImage = attachAppointmentImage;
    this.btMomSpeech = btMomSpeech;
    this.closeMom = closeMom;
    this.comment = comment;
    this.contactEmail = contactEmail;
    this.contactNumber = contactNumber;
    this.contactPerson = contactPerson;
    this.imCancel = imCancel;
    this.imNavigation = imNavigation;
    this.imageViewpager = imageViewpager;
    this.left = left;
    this.linAddMom = linAddMom;
    this.linEditNavigate = linEditNavigate;
    this.llVisitStartedLayout = llVisitStartedLayout;
    this.location = location;
    this.momText = momText;
    this.momcomment = momcomment;
    this.momcontentLL = momcontentLL;
    this.planRoute = planRoute;
    this.relCancel = relCancel;
    this.right = right;
    this.svAddMomActivity = svAddMomActivity;
    this.tvEditAppointment = tvEditAppointment;
    this.tvNavigateAppiontmentAddress = tvNavigateAppiontmentAddress;
    this.tvStartAppointmentVisit = tvStartAppointmentVisit;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false. With no container, the inflater has nothing to build
   * the root's layout params from, so layout_* attributes on the root tag take no effect until the
   * view is added somewhere.
   */
  @NonNull
  public static ActivityAddMomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns this layout's own root; with attach
   * true, LayoutInflater would return parent instead. parent still supplies layout params, and the
   * addView below attaches the root when requested. attachToParent true requires a non-null
   * parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityAddMomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_mom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if bind throws, the root stays attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddMomBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break. Every lookup writes
    // its ID here first, so at the throw it names the view that was not found.
    int id;
    // A break on the first null lookup skips the constructor call and falls through to the throw;
    // only a pass in which all lookups succeed reaches the return. Lookups run in field order, so
    // if both closeMom and momText are absent, closeMom is the one reported.
    missingId: {
      id = R.id.appointDate;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when no view carries the ID.
      AppCompatTextView appointDate = ViewBindings.findChildViewById(rootView, id);
      if (appointDate == null) {
        break missingId;
      }

      id = R.id.attach_appointment_image;
      AppCompatTextView attachAppointmentImage = ViewBindings.findChildViewById(rootView, id);
      if (attachAppointmentImage == null) {
        break missingId;
      }

      id = R.id.bt_mom_speech;
      AppCompatImageView btMomSpeech = ViewBindings.findChildViewById(rootView, id);
      if (btMomSpeech == null) {
        break missingId;
      }

      id = R.id.closeMom;
      Button closeMom = ViewBindings.findChildViewById(rootView, id);
      if (closeMom == null) {
        break missingId;
      }

      id = R.id.comment;
      AppCompatTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.contactEmail;
      AppCompatTextView contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contactNumber;
      AppCompatTextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.contactPerson;
      AppCompatTextView contactPerson = ViewBindings.findChildViewById(rootView, id);
      if (contactPerson == null) {
        break missingId;
      }

      id = R.id.im_cancel;
      AppCompatImageView imCancel = ViewBindings.findChildViewById(rootView, id);
      if (imCancel == null) {
        break missingId;
      }

      id = R.id.im_navigation;
      AppCompatImageView imNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imNavigation == null) {
        break missingId;
      }

      id = R.id.image_viewpager;
      RelativeLayout imageViewpager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewpager == null) {
        break missingId;
      }

      id = R.id.left;
      AppCompatImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.lin_add_mom;
      LinearLayout linAddMom = ViewBindings.findChildViewById(rootView, id);
      if (linAddMom == null) {
        break missingId;
      }

      id = R.id.lin_edit_navigate;
      LinearLayout linEditNavigate = ViewBindings.findChildViewById(rootView, id);
      if (linEditNavigate == null) {
        break missingId;
      }

      id = R.id.ll_visit_started_layout;
      LinearLayout llVisitStartedLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVisitStartedLayout == null) {
        break missingId;
      }

      id = R.id.location;
      AppCompatTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.momText;
      // Example: if the layout lacks momText, the sixteen earlier lookups pass, id is left as
      // R.id.momText at the break, and the message ends with a name of the form
      // package:id/momText.
      EditText momText = ViewBindings.findChildViewById(rootView, id);
      if (momText == null) {
        break missingId;
      }

      id = R.id.momcomment;
      AppCompatTextView momcomment = ViewBindings.findChildViewById(rootView, id);
      if (momcomment == null) {
        break missingId;
      }

      id = R.id.momcontentLL;
      LinearLayout momcontentLL = ViewBindings.findChildViewById(rootView, id);
      if (momcontentLL == null) {
        break missingId;
      }

      id = R.id.plan_route;
      FloatingActionButton planRoute = ViewBindings.findChildViewById(rootView, id);
      if (planRoute == null) {
        break missingId;
      }

      id = R.id.rel_cancel;
      RelativeLayout relCancel = ViewBindings.findChildViewById(rootView, id);
      if (relCancel == null) {
        break missingId;
      }

      id = R.id.right;
      AppCompatImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.sv_add_mom_activity;
      ScrollView svAddMomActivity = ViewBindings.findChildViewById(rootView, id);
      if (svAddMomActivity == null) {
        break missingId;
      }

      id = R.id.tv_edit_appointment;
      AppCompatTextView tvEditAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAppointment == null) {
        break missingId;
      }

      id = R.id.tv_navigate_appiontment_address;
      AppCompatTextView tvNavigateAppiontmentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigateAppiontmentAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_appointment_visit;
      AppCompatTextView tvStartAppointmentVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAppointmentVisit == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // Last check; reaching the return below means every lookup found a view.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById never matches the root
      // itself. A top element other than CoordinatorLayout throws ClassCastException here, after
      // all child lookups have passed.
      return new ActivityAddMomBinding((CoordinatorLayout) rootView, appointDate,
          attachAppointmentImage, btMomSpeech, closeMom, comment, contactEmail, contactNumber,
          contactPerson, imCancel, imNavigation, imageViewpager, left, linAddMom, linEditNavigate,
          llVisitStartedLayout, location, momText, momcomment, momcontentLL, planRoute, relCancel,
          right, svAddMomActivity, tvEditAppointment, tvNavigateAppiontmentAddress,
          tvStartAppointmentVisit, viewpager);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for a readable
    // message. It throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
