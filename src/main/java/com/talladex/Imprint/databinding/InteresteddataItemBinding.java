/*
 * Gives typed access to the views of the interesteddata_item layout, whose RelativeLayout root
 * holds nine children found by id: four LinearLayouts and five TextViews. Both inflate overloads
 * build the tree and hand its root to bind. bind checks the nine ids in the order the fields are
 * declared and builds the binding only when all are found, so every public field is non-null and
 * set once for the life of the instance.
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

public final class InteresteddataItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout businessLy;

  @NonNull
  public final TextView businesssizeDesc;

  @NonNull
  public final TextView closureDesc;

  @NonNull
  public final LinearLayout dateClosureLy;

  @NonNull
  public final TextView interestedTitle;

  @NonNull
  public final LinearLayout requirementLy;

  @NonNull
  public final TextView specificationDesc;

  @NonNull
  public final TextView teamDesc;

  @NonNull
  public final LinearLayout teamInvolvedLy;

  /**
   * Private, so instances come only from bind after all nine lookups succeed.
   */
  private InteresteddataItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout businessLy, @NonNull TextView businesssizeDesc,
      @NonNull TextView closureDesc, @NonNull LinearLayout dateClosureLy,
      @NonNull TextView interestedTitle, @NonNull LinearLayout requirementLy,
      @NonNull TextView specificationDesc, @NonNull TextView teamDesc,
      @NonNull LinearLayout teamInvolvedLy) {
    this.rootView = rootView;
    this.businessLy = businessLy;
    this.businesssizeDesc = businesssizeDesc;
    this.closureDesc = closureDesc;
    this.dateClosureLy = dateClosureLy;
    this.interestedTitle = interestedTitle;
    this.requirementLy = requirementLy;
    this.specificationDesc = specificationDesc;
    this.teamDesc = teamDesc;
    this.teamInvolvedLy = teamInvolvedLy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteresteddataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, no container layout params are
    // made for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteresteddataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params for that container; attachToRoot stays
    // false, and the next line does any attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.interesteddata_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteresteddataItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Example: if business_ly and businesssize_desc are found but closure_desc is not, the block
      // is left with id equal to R.id.closure_desc, and the six later ids are never looked up.
      id = R.id.business_ly;
      LinearLayout businessLy = ViewBindings.findChildViewById(rootView, id);
      if (businessLy == null) {
        break missingId;
      }

      id = R.id.businesssize_desc;
      TextView businesssizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (businesssizeDesc == null) {
        break missingId;
      }

      id = R.id.closure_desc;
      TextView closureDesc = ViewBindings.findChildViewById(rootView, id);
      if (closureDesc == null) {
        break missingId;
      }

      id = R.id.date_closure_ly;
      LinearLayout dateClosureLy = ViewBindings.findChildViewById(rootView, id);
      if (dateClosureLy == null) {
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

      id = R.id.specification_desc;
      TextView specificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (specificationDesc == null) {
        break missingId;
      }

      id = R.id.team_desc;
      TextView teamDesc = ViewBindings.findChildViewById(rootView, id);
      if (teamDesc == null) {
        break missingId;
      }

      id = R.id.team_involved_ly;
      LinearLayout teamInvolvedLy = ViewBindings.findChildViewById(rootView, id);
      if (teamInvolvedLy == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new InteresteddataItemBinding((RelativeLayout) rootView, businessLy, businesssizeDesc,
          closureDesc, dateClosureLy, interestedTitle, requirementLy, specificationDesc, teamDesc,
          teamInvolvedLy);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads like
    // Missing required view with ID: package:id/closure_desc rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
