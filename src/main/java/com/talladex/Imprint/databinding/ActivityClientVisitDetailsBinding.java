/*
 * Binds the views of the client visit details layout into one object whose fields hold each
 * required child, so callers read views through fields instead of repeated id lookups. Callers
 * either go through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up all sixteen child ids in a fixed order and builds
 * the object only when every lookup finds a view. Otherwise it throws, naming the first id it
 * could not find. The root must be a ScrollView, since bind casts it to one.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityClientVisitDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot; every public field below is a view found
   * beneath it by bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and set once by the private constructor, which only bind calls
   * after checking each view for null, so a built binding never holds a null view.
   */
  @NonNull
  public final TextView custAddressAdaTv;

  @NonNull
  public final TextView custCompanyTv;

  @NonNull
  public final CardView custDetailsSbCv;

  @NonNull
  public final TextView custMailAdaTvDetail;

  @NonNull
  public final TextView custNameAdaTvDetail;

  @NonNull
  public final TextView custNumberAdaTvDetail;

  @NonNull
  public final TextView custTypeAdaTvDetail;

  @NonNull
  public final EditText etCommentText;

  @NonNull
  public final RelativeLayout linEditNavigate;

  @NonNull
  public final LinearLayout llVisitStartedLayout;

  @NonNull
  public final LinearLayout noticeAdaLinMainLayout;

  @NonNull
  public final AppCompatTextView textView124;

  /**
   * The view under tv_navigate_address must be a Button; any other view type there makes the
   * assignment in bind throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final Button tvNavigateAddress;

  @NonNull
  public final Button tvStartClientVisit;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView visitStartedTime;

  /**
   * Only stores references; all null checks have already happened in bind before this runs.
   */
  private ActivityClientVisitDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextView custAddressAdaTv, @NonNull TextView custCompanyTv,
      @NonNull CardView custDetailsSbCv, @NonNull TextView custMailAdaTvDetail,
      @NonNull TextView custNameAdaTvDetail, @NonNull TextView custNumberAdaTvDetail,
      @NonNull TextView custTypeAdaTvDetail, @NonNull EditText etCommentText,
      @NonNull RelativeLayout linEditNavigate, @NonNull LinearLayout llVisitStartedLayout,
      @NonNull LinearLayout noticeAdaLinMainLayout, @NonNull AppCompatTextView textView124,
      @NonNull Button tvNavigateAddress, @NonNull Button tvStartClientVisit, @NonNull TextView tvTimer,
      @NonNull TextView visitStartedTime) {
    this.rootView = rootView;
    this.custAddressAdaTv = custAddressAdaTv;
    this.custCompanyTv = custCompanyTv;
    this.custDetailsSbCv = custDetailsSbCv;
    this.custMailAdaTvDetail = custMailAdaTvDetail;
    this.custNameAdaTvDetail = custNameAdaTvDetail;
    this.custNumberAdaTvDetail = custNumberAdaTvDetail;
    this.custTypeAdaTvDetail = custTypeAdaTvDetail;
    this.etCommentText = etCommentText;
    this.linEditNavigate = linEditNavigate;
    this.llVisitStartedLayout = llVisitStartedLayout;
    this.noticeAdaLinMainLayout = noticeAdaLinMainLayout;
    this.textView124 = textView124;
    this.tvNavigateAddress = tvNavigateAddress;
    this.tvStartClientVisit = tvStartClientVisit;
    this.tvTimer = tvTimer;
    this.visitStartedTime = visitStartedTime;
  }

  /**
   * Returns the root typed as ScrollView rather than View, since bind has already cast it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere; the caller decides where it goes.
   */
  @NonNull
  public static ActivityClientVisitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityClientVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root instead of parent, while parent
    // can still supply layout params; attaching is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_client_visit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required ids, whether it came from inflate or from
   * elsewhere.
   */
  @NonNull
  public static ActivityClientVisitDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the exception.
    int id;
    // Any lookup that returns null breaks out of this labeled block to the throw below, so
    // reaching the return means all sixteen views were found. Example: if cust_mail_ada_tv_detail
    // is absent, the first three lookups succeed, id is left holding that entry, and the exception
    // names it.
    missingId: {
      id = R.id.cust_address_ada_tv;
      TextView custAddressAdaTv = ViewBindings.findChildViewById(rootView, id);
      if (custAddressAdaTv == null) {
        break missingId;
      }

      id = R.id.cust_company_tv;
      TextView custCompanyTv = ViewBindings.findChildViewById(rootView, id);
      if (custCompanyTv == null) {
        break missingId;
      }

      id = R.id.cust_details_sb_cv;
      CardView custDetailsSbCv = ViewBindings.findChildViewById(rootView, id);
      if (custDetailsSbCv == null) {
        break missingId;
      }

      id = R.id.cust_mail_ada_tv_detail;
      TextView custMailAdaTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (custMailAdaTvDetail == null) {
        break missingId;
      }

      id = R.id.cust_name_ada_tv_detail;
      TextView custNameAdaTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (custNameAdaTvDetail == null) {
        break missingId;
      }

      id = R.id.cust_number_ada_tv_detail;
      TextView custNumberAdaTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (custNumberAdaTvDetail == null) {
        break missingId;
      }

      id = R.id.cust_type_ada_tv_detail;
      TextView custTypeAdaTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (custTypeAdaTvDetail == null) {
        break missingId;
      }

      id = R.id.et_comment_text;
      EditText etCommentText = ViewBindings.findChildViewById(rootView, id);
      if (etCommentText == null) {
        break missingId;
      }

      id = R.id.lin_edit_navigate;
      RelativeLayout linEditNavigate = ViewBindings.findChildViewById(rootView, id);
      if (linEditNavigate == null) {
        break missingId;
      }

      id = R.id.ll_visit_started_layout;
      LinearLayout llVisitStartedLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVisitStartedLayout == null) {
        break missingId;
      }

      id = R.id.notice_ada_lin_main_layout;
      LinearLayout noticeAdaLinMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeAdaLinMainLayout == null) {
        break missingId;
      }

      id = R.id.textView124;
      AppCompatTextView textView124 = ViewBindings.findChildViewById(rootView, id);
      if (textView124 == null) {
        break missingId;
      }

      id = R.id.tv_navigate_address;
      Button tvNavigateAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigateAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_client_visit;
      Button tvStartClientVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvStartClientVisit == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.visit_started_time;
      TextView visitStartedTime = ViewBindings.findChildViewById(rootView, id);
      if (visitStartedTime == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView; any other root type throws ClassCastException
      // here, but only after every lookup has passed.
      return new ActivityClientVisitDetailsBinding((ScrollView) rootView, custAddressAdaTv,
          custCompanyTv, custDetailsSbCv, custMailAdaTvDetail, custNameAdaTvDetail,
          custNumberAdaTvDetail, custTypeAdaTvDetail, etCommentText, linEditNavigate,
          llVisitStartedLayout, noticeAdaLinMainLayout, textView124, tvNavigateAddress,
          tvStartClientVisit, tvTimer, visitStartedTime);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
