/*
 * Wraps the R.layout.activity_eztapms_appointment_details layout, whose top view is a
 * CoordinatorLayout, in one object holding typed references to its twenty-four views. inflate
 * builds the view tree and passes the root to bind. bind looks up every view by id in a fixed
 * order and passes them all, in the same order, to the private constructor. If any lookup finds
 * nothing, no object is made and an exception names that view. Callers then read the views through
 * the public final fields and use getRoot for the tree's top view.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talladex.Imprint.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityEztapmsAppointmentDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView appointmentArrivalTime;

  @NonNull
  public final AppCompatTextView appointmentComentTv;

  @NonNull
  public final AppCompatTextView appointmentCustomerTv;

  @NonNull
  public final AppCompatTextView appointmentDateTv;

  @NonNull
  public final AppCompatTextView appointmentTidTv;

  @NonNull
  public final AppCompatTextView appointmentTitleTv;

  /**
   * Despite its name, this is a text view, so it carries text and click handling rather than an
   * image.
   */
  @NonNull
  public final AppCompatTextView attachAppointmentImage;

  @NonNull
  public final Button btCloseAppointment;

  @NonNull
  public final LinearLayout coomentLl;

  @NonNull
  public final AppCompatTextView custAddressTv;

  @NonNull
  public final CardView custDetailsSbCv;

  @NonNull
  public final EditText etCommentText;

  /**
   * A RelativeLayout, not a pager; the actual ViewPager is the separate viewpager field.
   */
  @NonNull
  public final RelativeLayout imageViewpager;

  /**
   * An image view; right below is its counterpart, and both are found by id like the others.
   */
  @NonNull
  public final AppCompatImageView left;

  @NonNull
  public final RelativeLayout linEditNavigate;

  @NonNull
  public final LinearLayout noticeAdaLinMainLayout;

  /**
   * A FloatingActionButton from the Material Components library, distinct from the two plain
   * Buttons in this binding.
   */
  @NonNull
  public final FloatingActionButton planRoute;

  @NonNull
  public final AppCompatImageView right;

  @NonNull
  public final AppCompatTextView startVisitTv;

  /**
   * Typed as Button despite the tv prefix, so Button methods are available on it.
   */
  @NonNull
  public final Button tvNavigateAddress;

  @NonNull
  public final AppCompatTextView tvTimer;

  /**
   * An androidx ViewPager; its pages are not part of this layout and are supplied by the screen
   * that uses the binding.
   */
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final AppCompatTextView visitEndedAt;

  @NonNull
  public final AppCompatTextView visitStartedAt;

  /**
   * Private so objects come only from bind, which passes each view only after a non-null check;
   * every field below is therefore non-null.
   */
  private ActivityEztapmsAppointmentDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView appointmentArrivalTime,
      @NonNull AppCompatTextView appointmentComentTv,
      @NonNull AppCompatTextView appointmentCustomerTv,
      @NonNull AppCompatTextView appointmentDateTv, @NonNull AppCompatTextView appointmentTidTv,
      @NonNull AppCompatTextView appointmentTitleTv,
      @NonNull AppCompatTextView attachAppointmentImage, @NonNull Button btCloseAppointment,
      @NonNull LinearLayout coomentLl, @NonNull AppCompatTextView custAddressTv,
      @NonNull CardView custDetailsSbCv, @NonNull EditText etCommentText,
      @NonNull RelativeLayout imageViewpager, @NonNull AppCompatImageView left,
      @NonNull RelativeLayout linEditNavigate, @NonNull LinearLayout noticeAdaLinMainLayout,
      @NonNull FloatingActionButton planRoute, @NonNull AppCompatImageView right,
      @NonNull AppCompatTextView startVisitTv, @NonNull Button tvNavigateAddress,
      @NonNull AppCompatTextView tvTimer, @NonNull ViewPager viewpager,
      @NonNull AppCompatTextView visitEndedAt, @NonNull AppCompatTextView visitStartedAt) {
    this.rootView = rootView;
    this.appointmentArrivalTime = appointmentArrivalTime;
    this.appointmentComentTv = appointmentComentTv;
    this.appointmentCustomerTv = appointmentCustomerTv;
    this.appointmentDateTv = appointmentDateTv;
    this.appointmentTidTv = appointmentTidTv;
    this.appointmentTitleTv = appointmentTitleTv;
    this.attachAppointmentImage = attachAppointmentImage;
    this.btCloseAppointment = btCloseAppointment;
    this.coomentLl = coomentLl;
    this.custAddressTv = custAddressTv;
    this.custDetailsSbCv = custDetailsSbCv;
    this.etCommentText = etCommentText;
    this.imageViewpager = imageViewpager;
    this.left = left;
    this.linEditNavigate = linEditNavigate;
    this.noticeAdaLinMainLayout = noticeAdaLinMainLayout;
    this.planRoute = planRoute;
    this.right = right;
    this.startVisitTv = startVisitTv;
    this.tvNavigateAddress = tvNavigateAddress;
    this.tvTimer = tvTimer;
    this.viewpager = viewpager;
    this.visitEndedAt = visitEndedAt;
    this.visitStartedAt = visitStartedAt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEztapmsAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEztapmsAppointmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_eztapms_appointment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEztapmsAppointmentDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the alphabetical order of the ids, and id is set before each lookup. When
    // several views are missing, the error therefore names the alphabetically first one. For
    // example, if cust_address_tv and tv_timer were both absent, the loop would stop at
    // cust_address_tv and never reach tv_timer.
    missingId: {
      id = R.id.appointment_arrival_time;
      AppCompatTextView appointmentArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentArrivalTime == null) {
        break missingId;
      }

      id = R.id.appointment_coment_tv;
      AppCompatTextView appointmentComentTv = ViewBindings.findChildViewById(rootView, id);
      if (appointmentComentTv == null) {
        break missingId;
      }

      id = R.id.appointment_customer_tv;
      AppCompatTextView appointmentCustomerTv = ViewBindings.findChildViewById(rootView, id);
      if (appointmentCustomerTv == null) {
        break missingId;
      }

      id = R.id.appointment_date_tv;
      AppCompatTextView appointmentDateTv = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDateTv == null) {
        break missingId;
      }

      id = R.id.appointment_tid_tv;
      AppCompatTextView appointmentTidTv = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTidTv == null) {
        break missingId;
      }

      id = R.id.appointment_title_tv;
      AppCompatTextView appointmentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTitleTv == null) {
        break missingId;
      }

      id = R.id.attach_appointment_image;
      AppCompatTextView attachAppointmentImage = ViewBindings.findChildViewById(rootView, id);
      if (attachAppointmentImage == null) {
        break missingId;
      }

      id = R.id.bt_close_appointment;
      Button btCloseAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btCloseAppointment == null) {
        break missingId;
      }

      // The id is mixed-case unlike its neighbours, but the lookup works the same way, by the
      // numeric R.id value.
      id = R.id.coomentLl;
      LinearLayout coomentLl = ViewBindings.findChildViewById(rootView, id);
      if (coomentLl == null) {
        break missingId;
      }

      id = R.id.cust_address_tv;
      AppCompatTextView custAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (custAddressTv == null) {
        break missingId;
      }

      id = R.id.cust_details_sb_cv;
      // A CardView from androidx.cardview, found under the root like the other children.
      CardView custDetailsSbCv = ViewBindings.findChildViewById(rootView, id);
      if (custDetailsSbCv == null) {
        break missingId;
      }

      id = R.id.et_comment_text;
      EditText etCommentText = ViewBindings.findChildViewById(rootView, id);
      if (etCommentText == null) {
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

      id = R.id.lin_edit_navigate;
      RelativeLayout linEditNavigate = ViewBindings.findChildViewById(rootView, id);
      if (linEditNavigate == null) {
        break missingId;
      }

      id = R.id.notice_ada_lin_main_layout;
      LinearLayout noticeAdaLinMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeAdaLinMainLayout == null) {
        break missingId;
      }

      id = R.id.plan_route;
      FloatingActionButton planRoute = ViewBindings.findChildViewById(rootView, id);
      if (planRoute == null) {
        break missingId;
      }

      id = R.id.right;
      AppCompatImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.start_visit_tv;
      AppCompatTextView startVisitTv = ViewBindings.findChildViewById(rootView, id);
      if (startVisitTv == null) {
        break missingId;
      }

      id = R.id.tv_navigate_address;
      Button tvNavigateAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigateAddress == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.visit_ended_at;
      AppCompatTextView visitEndedAt = ViewBindings.findChildViewById(rootView, id);
      if (visitEndedAt == null) {
        break missingId;
      }

      id = R.id.visit_started_at;
      AppCompatTextView visitStartedAt = ViewBindings.findChildViewById(rootView, id);
      if (visitStartedAt == null) {
        break missingId;
      }

      // Arguments are positional and thirteen of them share the type AppCompatTextView. Swapping
      // two would still compile but would bind views to the wrong fields, so this order must match
      // the constructor exactly. The cast throws ClassCastException if the top view is not a
      // CoordinatorLayout.
      return new ActivityEztapmsAppointmentDetailsBinding((CoordinatorLayout) rootView,
          appointmentArrivalTime, appointmentComentTv, appointmentCustomerTv, appointmentDateTv,
          appointmentTidTv, appointmentTitleTv, attachAppointmentImage, btCloseAppointment,
          coomentLl, custAddressTv, custDetailsSbCv, etCommentText, imageViewpager, left,
          linEditNavigate, noticeAdaLinMainLayout, planRoute, right, startVisitTv,
          tvNavigateAddress, tvTimer, viewpager, visitEndedAt, visitStartedAt);
    }
    // getResourceName gives the full name of the failing id, so the message identifies which of
    // the twenty-four views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
