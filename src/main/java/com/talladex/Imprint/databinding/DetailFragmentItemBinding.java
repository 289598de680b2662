/*
 * Wraps the detail_fragment_item layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves each required child by ID and creates the instance through the private
 * constructor. A caller that already holds an inflated root can call bind directly. After
 * construction the fields and getRoot keep pointing at the same views, and nothing is looked up
 * again.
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

public final class DetailFragmentItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it is given to RelativeLayout
   * only after all lookups pass, so a layout whose root is another type fails at that point with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView businessDescTv;

  @NonNull
  public final LinearLayout businessLayout;

  @NonNull
  public final TextView contactDescTv;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final TextView designationDescTv;

  @NonNull
  public final LinearLayout designationLayout;

  @NonNull
  public final TextView editBtnLy1;

  @NonNull
  public final TextView emailDescTv;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final RelativeLayout expandableLayout;

  @NonNull
  public final TextView landmarkDescTv;

  @NonNull
  public final LinearLayout landmarkLayout;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final TextView nameDescTv;

  @NonNull
  public final LinearLayout nameLayout;

  /**
   * Not found by ID: bind assigns it the same root view that becomes rootView, so this field and
   * getRoot() return one and the same object.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout relativeLy2;

  @NonNull
  public final TextView showmore;

  @NonNull
  public final TextView socialDescTv;

  @NonNull
  public final LinearLayout socialmediaLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The arguments arrive in the same order bind collects them, so adding a view means
   * changing the field, this parameter list and the call in bind together.
   */
  private DetailFragmentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView businessDescTv, @NonNull LinearLayout businessLayout,
      @NonNull TextView contactDescTv, @NonNull LinearLayout contactLayout,
      @NonNull TextView designationDescTv, @NonNull LinearLayout designationLayout,
      @NonNull TextView editBtnLy1, @NonNull TextView emailDescTv,
      @NonNull LinearLayout emailLayout, @NonNull RelativeLayout expandableLayout,
      @NonNull TextView landmarkDescTv, @NonNull LinearLayout landmarkLayout,
      @NonNull RelativeLayout layout1, @NonNull TextView nameDescTv,
      @NonNull LinearLayout nameLayout, @NonNull RelativeLayout parentLayout,
      @NonNull RelativeLayout relativeLy2, @NonNull TextView showmore,
      @NonNull TextView socialDescTv, @NonNull LinearLayout socialmediaLayout) {
    this.rootView = rootView;
    this.businessDescTv = businessDescTv;
    this.businessLayout = businessLayout;
    this.contactDescTv = contactDescTv;
    this.contactLayout = contactLayout;
    this.designationDescTv = designationDescTv;
    this.designationLayout = designationLayout;
    this.editBtnLy1 = editBtnLy1;
    this.emailDescTv = emailDescTv;
    this.emailLayout = emailLayout;
    this.expandableLayout = expandableLayout;
    this.landmarkDescTv = landmarkDescTv;
    this.landmarkLayout = landmarkLayout;
    this.layout1 = layout1;
    this.nameDescTv = nameDescTv;
    this.nameLayout = nameLayout;
    this.parentLayout = parentLayout;
    this.relativeLy2 = relativeLy2;
    this.showmore = showmore;
    this.socialDescTv = socialDescTv;
    this.socialmediaLayout = socialmediaLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater has no container to resolve the
   * root's XML layout params against. The caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static DetailFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build fitting layout params. Attachment is
   * always passed as false there and done by the explicit addView below, so the view is added at
   * most once. When attachToParent is true, parent must be non-null because addView is then called
   * on it.
   */
  @NonNull
  public static DetailFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.detail_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path ends in bind, so a layout lacking any required ID throws here instead of
    // returning a partly filled binding.
    return bind(root);
  }

  @NonNull
  public static DetailFragmentItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID just tried, and the
    // code after the block turns that ID into the error. Reaching the return inside the block
    // means every lookup succeeded, so the throw below runs only on failure.
    missingId: {
      id = R.id.business_desc_tv;
      // findChildViewById searches the root's descendants, and its generic return is cast at this
      // assignment. A view present under this ID but not a TextView therefore fails here with
      // ClassCastException, not with the missing-view message.
      TextView businessDescTv = ViewBindings.findChildViewById(rootView, id);
      if (businessDescTv == null) {
        break missingId;
      }

      id = R.id.business_layout;
      LinearLayout businessLayout = ViewBindings.findChildViewById(rootView, id);
      if (businessLayout == null) {
        break missingId;
      }

      id = R.id.contact_desc_tv;
      TextView contactDescTv = ViewBindings.findChildViewById(rootView, id);
      if (contactDescTv == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.designation_desc_tv;
      TextView designationDescTv = ViewBindings.findChildViewById(rootView, id);
      if (designationDescTv == null) {
        break missingId;
      }

      id = R.id.designation_layout;
      LinearLayout designationLayout = ViewBindings.findChildViewById(rootView, id);
      if (designationLayout == null) {
        break missingId;
      }

      id = R.id.edit_btn_ly1;
      TextView editBtnLy1 = ViewBindings.findChildViewById(rootView, id);
      if (editBtnLy1 == null) {
        break missingId;
      }

      id = R.id.email_desc_tv;
      TextView emailDescTv = ViewBindings.findChildViewById(rootView, id);
      if (emailDescTv == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      RelativeLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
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

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.name_desc_tv;
      TextView nameDescTv = ViewBindings.findChildViewById(rootView, id);
      if (nameDescTv == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      // The root itself serves as parentLayout, so this step needs no lookup and cannot fail. Its
      // place between the lookups does not change which ID gets reported.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.relative_ly2;
      RelativeLayout relativeLy2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLy2 == null) {
        break missingId;
      }

      id = R.id.showmore;
      TextView showmore = ViewBindings.findChildViewById(rootView, id);
      if (showmore == null) {
        break missingId;
      }

      id = R.id.social_desc_tv;
      TextView socialDescTv = ViewBindings.findChildViewById(rootView, id);
      if (socialDescTv == null) {
        break missingId;
      }

      id = R.id.socialmedia_layout;
      LinearLayout socialmediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialmediaLayout == null) {
        break missingId;
      }

      return new DetailFragmentItemBinding((RelativeLayout) rootView, businessDescTv, businessLayout,
          contactDescTv, contactLayout, designationDescTv, designationLayout, editBtnLy1,
          emailDescTv, emailLayout, expandableLayout, landmarkDescTv, landmarkLayout, layout1,
          nameDescTv, nameLayout, parentLayout, relativeLy2, showmore, socialDescTv,
          socialmediaLayout);
    }
    // For example, if R.id.showmore is absent, id still equals it here, and getResourceName yields
    // a name of the form package:id/showmore for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
