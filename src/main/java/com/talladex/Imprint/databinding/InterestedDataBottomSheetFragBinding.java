/*
 * Gives typed access to the fourteen child views of the interested_data_bottom_sheet_frag layout,
 * a mix of LinearLayout containers and TextViews under a RelativeLayout root. Callers inflate
 * through either inflate overload or call bind on an existing view, and both routes end in bind.
 * bind resolves each child by id and throws on the first one missing, so the constructor only ever
 * receives complete, non-null views. Only bind calls the private constructor.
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

public final class InterestedDataBottomSheetFragBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, the class bind casts the inflated root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The LinearLayout fields are containers and the TextView fields hold text. Each lookup in bind
   * must find the matching class, or its assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout businessLy;

  @NonNull
  public final TextView businesssizeDesc1;

  @NonNull
  public final TextView closureDesc1;

  @NonNull
  public final TextView crossCloseBtn1;

  @NonNull
  public final LinearLayout dateClosureLy;

  @NonNull
  public final TextView interestedDataMsg;

  @NonNull
  public final TextView interestedTitle;

  @NonNull
  public final LinearLayout requirementLy;

  @NonNull
  public final TextView revenueDesc1;

  @NonNull
  public final LinearLayout revenueLy;

  @NonNull
  public final TextView specificationDesc1;

  @NonNull
  public final TextView teamDesc1;

  @NonNull
  public final LinearLayout teamInvolvedLy;

  @NonNull
  public final LinearLayout titleLl;

  /**
   * Argument order here must mirror the call in bind. Most neighbours share a type, so a swap
   * would compile and bind a view to the wrong field.
   */
  private InterestedDataBottomSheetFragBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout businessLy, @NonNull TextView businesssizeDesc1,
      @NonNull TextView closureDesc1, @NonNull TextView crossCloseBtn1,
      @NonNull LinearLayout dateClosureLy, @NonNull TextView interestedDataMsg,
      @NonNull TextView interestedTitle, @NonNull LinearLayout requirementLy,
      @NonNull TextView revenueDesc1, @NonNull LinearLayout revenueLy,
      @NonNull TextView specificationDesc1, @NonNull TextView teamDesc1,
      @NonNull LinearLayout teamInvolvedLy, @NonNull LinearLayout titleLl) {
    this.rootView = rootView;
    this.businessLy = businessLy;
    this.businesssizeDesc1 = businesssizeDesc1;
    this.closureDesc1 = closureDesc1;
    this.crossCloseBtn1 = crossCloseBtn1;
    this.dateClosureLy = dateClosureLy;
    this.interestedDataMsg = interestedDataMsg;
    this.interestedTitle = interestedTitle;
    this.requirementLy = requirementLy;
    this.revenueDesc1 = revenueDesc1;
    this.revenueLy = revenueLy;
    this.specificationDesc1 = specificationDesc1;
    this.teamDesc1 = teamDesc1;
    this.teamInvolvedLy = teamInvolvedLy;
    this.titleLl = titleLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestedDataBottomSheetFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without parent-derived
    // LayoutParams until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestedDataBottomSheetFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the returned view, so bind searches this layout
    // and not the parent. The parent is passed only so the root receives fitting LayoutParams.
    View root = inflater.inflate(R.layout.interested_data_bottom_sheet_frag, parent, false);
    // Attaching calls addView on parent directly, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestedDataBottomSheetFragBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup so that, after a break, it identifies the missing view.
    // Checks go in alphabetical order of field name, so with both revenue_ly and title_ll absent
    // the message reports revenue_ly.
    missingId: {
      id = R.id.business_ly;
      LinearLayout businessLy = ViewBindings.findChildViewById(rootView, id);
      if (businessLy == null) {
        break missingId;
      }

      id = R.id.businesssize_desc1;
      TextView businesssizeDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (businesssizeDesc1 == null) {
        break missingId;
      }

      id = R.id.closure_desc1;
      TextView closureDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (closureDesc1 == null) {
        break missingId;
      }

      id = R.id.cross_close_btn1;
      TextView crossCloseBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (crossCloseBtn1 == null) {
        break missingId;
      }

      id = R.id.date_closure_ly;
      LinearLayout dateClosureLy = ViewBindings.findChildViewById(rootView, id);
      if (dateClosureLy == null) {
        break missingId;
      }

      id = R.id.interested_data_msg;
      TextView interestedDataMsg = ViewBindings.findChildViewById(rootView, id);
      if (interestedDataMsg == null) {
        break missingId;
      }

      id = R.id.interested_title;
      TextView interestedTitle = ViewBindings.findChildViewById(rootView, id);
      if (interestedTitle == null) {
        break missingId;
      }

      id = R.id.requirement_ly;
      LinearLayout requirementLy = ViewBindings.findChildViewById(rootView, id);
      if (requirementLy == null) {
        break missingId;
      }

      id = R.id.revenue_desc1;
      TextView revenueDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (revenueDesc1 == null) {
        break missingId;
      }

      id = R.id.revenue_ly;
      LinearLayout revenueLy = ViewBindings.findChildViewById(rootView, id);
      if (revenueLy == null) {
        break missingId;
      }

      id = R.id.specification_desc1;
      TextView specificationDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (specificationDesc1 == null) {
        break missingId;
      }

      id = R.id.team_desc1;
      TextView teamDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (teamDesc1 == null) {
        break missingId;
      }

      id = R.id.team_involved_ly;
      LinearLayout teamInvolvedLy = ViewBindings.findChildViewById(rootView, id);
      if (teamInvolvedLy == null) {
        break missingId;
      }

      // title_ll also appears in the interaction_bottomsdf layout. Each bind searches only below
      // its own root, so the shared name cannot make one binding pick up the other's view.
      id = R.id.title_ll;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      // The root is cast after all fourteen lookups, so a wrong root class surfaces as
      // ClassCastException only when every child is present.
      return new InterestedDataBottomSheetFragBinding((RelativeLayout) rootView, businessLy,
          businesssizeDesc1, closureDesc1, crossCloseBtn1, dateClosureLy, interestedDataMsg,
          interestedTitle, requirementLy, revenueDesc1, revenueLy, specificationDesc1, teamDesc1,
          teamInvolvedLy, titleLl);
    }
    // Only a break leads here. The id is turned into its resource name for a readable exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
