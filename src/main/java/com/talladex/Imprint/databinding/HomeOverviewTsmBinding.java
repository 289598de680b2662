/*
 * Binds the home_overview_tsm layout, whose root is a LinearLayout, to fourteen required child
 * views: text views, two RelativeLayouts, two RadioButtons with a RadioGroup, and a ViewPager2.
 * inflate builds the tree and passes its root to bind. bind resolves every id in a fixed order and
 * either constructs the holder or throws an exception naming the first id it could not find. The
 * class sets no listeners, adapters or checked state; it only hands the caller final references
 * into the tree returned by getRoot.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talladex.Imprint.R;

public final class HomeOverviewTsmBinding implements ViewBinding {
  /**
   * The root of the tree. It is cast to LinearLayout only after all fourteen lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields typed as AppCompatTextView need a view of that class or a subclass under their id. A
   * plain TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView closeCheckInTicket;

  /**
   * Typed as TextView, so any TextView subclass under imageView20 is accepted, but a non-text view
   * is not.
   */
  @NonNull
  public final TextView imageView20;

  @NonNull
  public final RelativeLayout llTSMOverView;

  /**
   * The two RadioButtons and tsmRadioGroup are bound separately; this class attaches no listener,
   * so the caller handles selection changes.
   */
  @NonNull
  public final RadioButton monthlyTSMRadio;

  @NonNull
  public final RelativeLayout tcmCheckInDetailsLl;

  @NonNull
  public final AppCompatTextView textView105;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final AppCompatTextView ticketDate;

  @NonNull
  public final AppCompatTextView ticketNoTv;

  @NonNull
  public final AppCompatTextView ticketTypeTv;

  @NonNull
  public final TextView todayNoOfTsm;

  @NonNull
  public final RadioButton todayTSMRadio;

  @NonNull
  public final RadioGroup tsmRadioGroup;

  /**
   * No adapter is set here; the pager has no pages until the caller attaches one.
   */
  @NonNull
  public final ViewPager2 viewPagerTSM;

  /**
   * The constructor is private. Its fifteen parameters follow field order, so bind must pass views
   * in the same order or they land in the wrong fields, since several share a type.
   */
  private HomeOverviewTsmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView closeCheckInTicket, @NonNull TextView imageView20,
      @NonNull RelativeLayout llTSMOverView, @NonNull RadioButton monthlyTSMRadio,
      @NonNull RelativeLayout tcmCheckInDetailsLl, @NonNull AppCompatTextView textView105,
      @NonNull TextView textView106, @NonNull AppCompatTextView ticketDate,
      @NonNull AppCompatTextView ticketNoTv, @NonNull AppCompatTextView ticketTypeTv,
      @NonNull TextView todayNoOfTsm, @NonNull RadioButton todayTSMRadio,
      @NonNull RadioGroup tsmRadioGroup, @NonNull ViewPager2 viewPagerTSM) {
    this.rootView = rootView;
    this.closeCheckInTicket = closeCheckInTicket;
    this.imageView20 = imageView20;
    this.llTSMOverView = llTSMOverView;
    this.monthlyTSMRadio = monthlyTSMRadio;
    this.tcmCheckInDetailsLl = tcmCheckInDetailsLl;
    this.textView105 = textView105;
    this.textView106 = textView106;
    this.ticketDate = ticketDate;
    this.ticketNoTv = ticketNoTv;
    this.ticketTypeTv = ticketTypeTv;
    this.todayNoOfTsm = todayNoOfTsm;
    this.todayTSMRadio = todayTSMRadio;
    this.tsmRadioGroup = tsmRadioGroup;
    this.viewPagerTSM = viewPagerTSM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and does not attach, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static HomeOverviewTsmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOverviewTsmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned root as the inflated view. Attaching is done
    // separately below and needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.home_overview_tsm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fourteen lookups run in the order below; nothing is returned until all have succeeded.
   */
  @NonNull
  public static HomeOverviewTsmBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each lookup sets id first, so a break leaves id naming the failing view. For example, if
    // ticketDate and viewPagerTSM are both absent, the scan stops at R.id.ticketDate and never
    // reaches the pager.
    missingId: {
      id = R.id.closeCheckInTicket;
      AppCompatTextView closeCheckInTicket = ViewBindings.findChildViewById(rootView, id);
      if (closeCheckInTicket == null) {
        break missingId;
      }

      id = R.id.imageView20;
      TextView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.llTSMOverView;
      RelativeLayout llTSMOverView = ViewBindings.findChildViewById(rootView, id);
      if (llTSMOverView == null) {
        break missingId;
      }

      id = R.id.monthlyTSMRadio;
      RadioButton monthlyTSMRadio = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTSMRadio == null) {
        break missingId;
      }

      // Bound as a RelativeLayout; a view of another container class under this id fails the cast
      // during bind.
      id = R.id.tcmCheckInDetailsLl;
      RelativeLayout tcmCheckInDetailsLl = ViewBindings.findChildViewById(rootView, id);
      if (tcmCheckInDetailsLl == null) {
        break missingId;
      }

      id = R.id.textView105;
      AppCompatTextView textView105 = ViewBindings.findChildViewById(rootView, id);
      if (textView105 == null) {
        break missingId;
      }

      id = R.id.textView106;
      TextView textView106 = ViewBindings.findChildViewById(rootView, id);
      if (textView106 == null) {
        break missingId;
      }

      id = R.id.ticketDate;
      AppCompatTextView ticketDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketDate == null) {
        break missingId;
      }

      id = R.id.ticket_no_tv;
      AppCompatTextView ticketNoTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketNoTv == null) {
        break missingId;
      }

      id = R.id.ticketTypeTv;
      AppCompatTextView ticketTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypeTv == null) {
        break missingId;
      }

      id = R.id.today_no_of_tsm;
      TextView todayNoOfTsm = ViewBindings.findChildViewById(rootView, id);
      if (todayNoOfTsm == null) {
        break missingId;
      }

      id = R.id.todayTSMRadio;
      RadioButton todayTSMRadio = ViewBindings.findChildViewById(rootView, id);
      if (todayTSMRadio == null) {
        break missingId;
      }

      id = R.id.tsmRadioGroup;
      RadioGroup tsmRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (tsmRadioGroup == null) {
        break missingId;
      }

      id = R.id.viewPagerTSM;
      ViewPager2 viewPagerTSM = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTSM == null) {
        break missingId;
      }

      // The argument order matches the constructor. textView105 and textView106 are different
      // types, so swapping them would not compile, but swapping two AppCompatTextView arguments
      // would.
      return new HomeOverviewTsmBinding((LinearLayout) rootView, closeCheckInTicket, imageView20,
          llTSMOverView, monthlyTSMRadio, tcmCheckInDetailsLl, textView105, textView106, ticketDate,
          ticketNoTv, ticketTypeTv, todayNoOfTsm, todayTSMRadio, tsmRadioGroup, viewPagerTSM);
    }
    // The message names the resource (package:type/entry), not the integer. getResourceName throws
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
