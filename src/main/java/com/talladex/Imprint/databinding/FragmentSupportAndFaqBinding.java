/*
 * Binds the fragment_support_and_faq layout, whose root is a LinearLayoutCompat. It holds a tab
 * layout with two tab items, an FAQ recycler, a contact card, support texts and two images.
 * inflate builds the tree and passes it to bind, which resolves eleven children by id in
 * declaration order. Only after all eleven are found does it create the holder whose public fields
 * callers use. getRoot returns the LinearLayoutCompat for attaching to the screen.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSupportAndFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView contactSupportLl;

  /**
   * Resolved by id like the other children, and bind throws if it is absent under the root.
   */
  @NonNull
  public final TabItem faq;

  @NonNull
  public final RecyclerView faqDataRecycleView;

  @NonNull
  public final AppCompatImageView imageView18;

  @NonNull
  public final AppCompatImageView imageView19;

  /**
   * Required in the same way as faq; both tab items must be found for binding to succeed.
   */
  @NonNull
  public final TabItem support;

  @NonNull
  public final TextView supportMailTv;

  @NonNull
  public final TextView supportNoTv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView105;

  private FragmentSupportAndFaqBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView contactSupportLl, @NonNull TabItem faq,
      @NonNull RecyclerView faqDataRecycleView, @NonNull AppCompatImageView imageView18,
      @NonNull AppCompatImageView imageView19, @NonNull TabItem support,
      @NonNull TextView supportMailTv, @NonNull TextView supportNoTv, @NonNull TabLayout tabLayout,
      @NonNull TextView textView104, @NonNull TextView textView105) {
    this.rootView = rootView;
    this.contactSupportLl = contactSupportLl;
    this.faq = faq;
    this.faqDataRecycleView = faqDataRecycleView;
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.support = support;
    this.supportMailTv = supportMailTv;
    this.supportNoTv = supportNoTv;
    this.tabLayout = tabLayout;
    this.textView104 = textView104;
    this.textView105 = textView105;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportAndFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportAndFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The manual addView afterwards requires a non-null
    // parent when attachToParent is true, and bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.fragment_support_and_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportAndFaqBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contactSupportLl;
      CardView contactSupportLl = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportLl == null) {
        break missingId;
      }

      id = R.id.faq;
      TabItem faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.faqDataRecycleView;
      RecyclerView faqDataRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (faqDataRecycleView == null) {
        break missingId;
      }

      id = R.id.imageView18;
      AppCompatImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      AppCompatImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.support;
      TabItem support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.supportMailTv;
      TextView supportMailTv = ViewBindings.findChildViewById(rootView, id);
      if (supportMailTv == null) {
        break missingId;
      }

      id = R.id.supportNoTv;
      TextView supportNoTv = ViewBindings.findChildViewById(rootView, id);
      if (supportNoTv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = ViewBindings.findChildViewById(rootView, id);
      if (textView104 == null) {
        break missingId;
      }

      id = R.id.textView105;
      TextView textView105 = ViewBindings.findChildViewById(rootView, id);
      if (textView105 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast to LinearLayoutCompat is
      // the last check and throws a ClassCastException for any other root type.
      return new FragmentSupportAndFaqBinding((LinearLayoutCompat) rootView, contactSupportLl, faq,
          faqDataRecycleView, imageView18, imageView19, support, supportMailTv, supportNoTv,
          tabLayout, textView104, textView105);
    }
    // Names the first missing view by its resource name and throws, so no binding with null fields
    // escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
