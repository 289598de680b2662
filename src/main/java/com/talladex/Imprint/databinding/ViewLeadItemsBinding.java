/*
 * Binds the lead item layout, a LinearLayout root with 26 required descendants, to typed public
 * fields. inflate creates the tree and always finishes through bind. bind looks up each id in a
 * fixed order and records the current id before every search. It leaves a labelled block on the
 * first miss and throws a NullPointerException with that resource name. A binding exists only when
 * every lookup succeeded, so no public field of an instance is null.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ViewLeadItemsBinding implements ViewBinding {
  /**
   * The root LinearLayout that bind received. It is a separate object from viewLeadCard and from
   * the other containers found by id.
   */
  private final LinearLayout rootView;

  public final AppCompatTextView addedByDesc;

  /**
   * This field and every other field ending in Ly are LinearLayouts, except showLessLy, which is a
   * RelativeLayout.
   */
  public final LinearLayout addedByLy;

  public final AppCompatTextView assignedToDesc;

  public final LinearLayout assignedToLy;

  public final LinearLayout call;

  public final AppCompatTextView callLeadTv;

  public final AppCompatTextView companyName;

  public final AppCompatTextView followupCount;

  public final AppCompatTextView followupDate;

  public final LinearLayout interaction;

  public final AppCompatTextView interactionDesc;

  public final LinearLayout interactionLy;

  public final AppCompatTextView interactionText;

  public final LinearLayout natureLeadLy;

  public final AppCompatTextView natureOfLeadDesc;

  public final AppCompatTextView pocName;

  public final LinearLayout prodInterestedLy;

  public final AppCompatTextView productInterestedDesc;

  public final RelativeLayout showLessLy;

  public final AppCompatTextView showless;

  public final AppCompatTextView showmore;

  public final AppCompatTextView sourceDesc;

  public final LinearLayout sourceLy;

  /**
   * Typed as plain View, so callers get only View methods, such as visibility or layout params,
   * unless they cast.
   */
  public final View veticalHeight;

  public final View veticalHeights;

  /**
   * A RelativeLayout found among the descendants by id, not the root. The root is reachable only
   * through getRoot.
   */
  public final RelativeLayout viewLeadCard;

  /**
   * Private, so instances come only from bind after all 26 children were found. Arguments must
   * stay in the order bind passes them, because many neighbouring parameters share a type and a
   * swap would still compile.
   */
  private ViewLeadItemsBinding(LinearLayout rootView,
      AppCompatTextView addedByDesc, LinearLayout addedByLy,
      AppCompatTextView assignedToDesc, LinearLayout assignedToLy,
      LinearLayout call, AppCompatTextView callLeadTv,
      AppCompatTextView companyName, AppCompatTextView followupCount,
      AppCompatTextView followupDate, LinearLayout interaction,
      AppCompatTextView interactionDesc, LinearLayout interactionLy,
      AppCompatTextView interactionText, LinearLayout natureLeadLy,
      AppCompatTextView natureOfLeadDesc, AppCompatTextView pocName,
      LinearLayout prodInterestedLy, AppCompatTextView productInterestedDesc,
      RelativeLayout showLessLy, AppCompatTextView showless,
      AppCompatTextView showmore, AppCompatTextView sourceDesc,
      LinearLayout sourceLy, View veticalHeight, View veticalHeights,
      RelativeLayout viewLeadCard) {
    this.rootView = rootView;
    this.addedByDesc = addedByDesc;
    this.addedByLy = addedByLy;
    this.assignedToDesc = assignedToDesc;
    this.assignedToLy = assignedToLy;
    this.call = call;
    this.callLeadTv = callLeadTv;
    this.companyName = companyName;
    this.followupCount = followupCount;
    this.followupDate = followupDate;
    this.interaction = interaction;
    this.interactionDesc = interactionDesc;
    this.interactionLy = interactionLy;
    this.interactionText = interactionText;
    this.natureLeadLy = natureLeadLy;
    this.natureOfLeadDesc = natureOfLeadDesc;
    this.pocName = pocName;
    this.prodInterestedLy = prodInterestedLy;
    this.productInterestedDesc = productInterestedDesc;
    this.showLessLy = showLessLy;
    this.showless = showless;
    this.showmore = showmore;
    this.sourceDesc = sourceDesc;
    this.sourceLy = sourceLy;
    this.veticalHeight = veticalHeight;
    this.veticalHeights = veticalHeights;
    this.viewLeadCard = viewLeadCard;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent from which to build layout params for the root,
   * so it returns a detached tree.
   */
  public static ViewLeadItemsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws. With false, parent
   * only shapes the root's layout params.
   */
  public static ViewLeadItemsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_lead_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order fixes which id the exception names when several are missing. For example, if
   * both call and showmore are absent, the break after call is taken first, so only call is
   * reported.
   */
  public static ViewLeadItemsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.added_by_desc;
      // findChildViewById returns null when no descendant has this id. Its generic result is cast
      // to the declared type, so a view of an unrelated class throws ClassCastException instead of
      // taking the break.
      AppCompatTextView addedByDesc = ViewBindings.findChildViewById(rootView, id);
      if (addedByDesc == null) {
        break missingId;
      }

      id = R.id.added_by_ly;
      LinearLayout addedByLy = ViewBindings.findChildViewById(rootView, id);
      if (addedByLy == null) {
        break missingId;
      }

      id = R.id.assigned_to_desc;
      AppCompatTextView assignedToDesc = ViewBindings.findChildViewById(rootView, id);
      if (assignedToDesc == null) {
        break missingId;
      }

      id = R.id.assigned_to_ly;
      LinearLayout assignedToLy = ViewBindings.findChildViewById(rootView, id);
      if (assignedToLy == null) {
        break missingId;
      }

      id = R.id.call;
      LinearLayout call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.call_lead_tv;
      AppCompatTextView callLeadTv = ViewBindings.findChildViewById(rootView, id);
      if (callLeadTv == null) {
        break missingId;
      }

      id = R.id.company_name;
      AppCompatTextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.followup_count;
      AppCompatTextView followupCount = ViewBindings.findChildViewById(rootView, id);
      if (followupCount == null) {
        break missingId;
      }

      id = R.id.followup_date;
      AppCompatTextView followupDate = ViewBindings.findChildViewById(rootView, id);
      if (followupDate == null) {
        break missingId;
      }

      id = R.id.interaction;
      LinearLayout interaction = ViewBindings.findChildViewById(rootView, id);
      if (interaction == null) {
        break missingId;
      }

      id = R.id.interaction_desc;
      AppCompatTextView interactionDesc = ViewBindings.findChildViewById(rootView, id);
      if (interactionDesc == null) {
        break missingId;
      }

      id = R.id.interaction_ly;
      LinearLayout interactionLy = ViewBindings.findChildViewById(rootView, id);
      if (interactionLy == null) {
        break missingId;
      }

      id = R.id.interaction_text;
      AppCompatTextView interactionText = ViewBindings.findChildViewById(rootView, id);
      if (interactionText == null) {
        break missingId;
      }

      id = R.id.nature_lead_ly;
      LinearLayout natureLeadLy = ViewBindings.findChildViewById(rootView, id);
      if (natureLeadLy == null) {
        break missingId;
      }

      id = R.id.nature_of_lead_desc;
      AppCompatTextView natureOfLeadDesc = ViewBindings.findChildViewById(rootView, id);
      if (natureOfLeadDesc == null) {
        break missingId;
      }

      id = R.id.poc_name;
      AppCompatTextView pocName = ViewBindings.findChildViewById(rootView, id);
      if (pocName == null) {
        break missingId;
      }

      id = R.id.prod_interested_ly;
      LinearLayout prodInterestedLy = ViewBindings.findChildViewById(rootView, id);
      if (prodInterestedLy == null) {
        break missingId;
      }

      id = R.id.product_interested_desc;
      AppCompatTextView productInterestedDesc = ViewBindings.findChildViewById(rootView, id);
      if (productInterestedDesc == null) {
        break missingId;
      }

      id = R.id.show_less_ly;
      // The declared type here is RelativeLayout, which differs from the other Ly lookups. A
      // LinearLayout carrying this id would therefore fail the cast.
      RelativeLayout showLessLy = ViewBindings.findChildViewById(rootView, id);
      if (showLessLy == null) {
        break missingId;
      }

      id = R.id.showless;
      AppCompatTextView showless = ViewBindings.findChildViewById(rootView, id);
      if (showless == null) {
        break missingId;
      }

      id = R.id.showmore;
      AppCompatTextView showmore = ViewBindings.findChildViewById(rootView, id);
      if (showmore == null) {
        break missingId;
      }

      id = R.id.source_desc;
      AppCompatTextView sourceDesc = ViewBindings.findChildViewById(rootView, id);
      if (sourceDesc == null) {
        break missingId;
      }

      id = R.id.source_ly;
      LinearLayout sourceLy = ViewBindings.findChildViewById(rootView, id);
      if (sourceLy == null) {
        break missingId;
      }

      id = R.id.vetical_height;
      // Because the declared type is View, any view class with this id passes, and only a missing
      // id breaks out.
      View veticalHeight = ViewBindings.findChildViewById(rootView, id);
      if (veticalHeight == null) {
        break missingId;
      }

      id = R.id.vetical_heights;
      View veticalHeights = ViewBindings.findChildViewById(rootView, id);
      if (veticalHeights == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all 26 searches found their
      // views.
      id = R.id.view_lead_card;
      RelativeLayout viewLeadCard = ViewBindings.findChildViewById(rootView, id);
      if (viewLeadCard == null) {
        break missingId;
      }

      // The rootView cast throws ClassCastException if the root is not a LinearLayout. This
      // happens only after all lookups have already succeeded.
      return new ViewLeadItemsBinding((LinearLayout) rootView, addedByDesc, addedByLy,
          assignedToDesc, assignedToLy, call, callLeadTv, companyName, followupCount, followupDate,
          interaction, interactionDesc, interactionLy, interactionText, natureLeadLy,
          natureOfLeadDesc, pocName, prodInterestedLy, productInterestedDesc, showLessLy, showless,
          showmore, sourceDesc, sourceLy, veticalHeight, veticalHeights, viewLeadCard);
    }
    // Runs only after a break, with id still holding the failed lookup. getResourceName turns it
    // into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
