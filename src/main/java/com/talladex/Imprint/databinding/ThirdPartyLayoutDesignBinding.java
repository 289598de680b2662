/*
 * Gives typed access to a LinearLayout-rooted form holding four edit fields, eight text views and
 * four inner linear layouts. Both inflate overloads build the tree and hand it to bind, which
 * resolves sixteen child ids in a fixed order. The binding is built only when every one of them is
 * found; otherwise the first id missing in that order is named in a NullPointerException. The root
 * is stored twice, as the private rootView returned by getRoot and as the public thirdPartyLl.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ThirdPartyLayoutDesignBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView contactTv;

  @NonNull
  public final AppCompatTextView emailTv;

  @NonNull
  public final LinearLayout thirdPartyCmpyLl;

  @NonNull
  public final AppCompatTextView thirdPartyCmpySizeView;

  @NonNull
  public final AppCompatEditText thirdPartyCompyEt;

  @NonNull
  public final AppCompatEditText thirdPartyContactEt;

  @NonNull
  public final LinearLayout thirdPartyContactLl;

  @NonNull
  public final AppCompatTextView thirdPartyContactSizeView;

  @NonNull
  public final AppCompatEditText thirdPartyEmailEt;

  @NonNull
  public final LinearLayout thirdPartyEmailLl;

  @NonNull
  public final AppCompatTextView thirdPartyEmailSizeView;

  /**
   * Never searched for: bind assigns the root view itself here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout thirdPartyLl;

  @NonNull
  public final AppCompatEditText thirdPartyNameEt;

  @NonNull
  public final AppCompatTextView thirdPartyNameSizeView;

  @NonNull
  public final LinearLayout thirdPartyTaskLl;

  @NonNull
  public final AppCompatTextView thirdcmpTv;

  @NonNull
  public final AppCompatTextView thirdnameTv;

  /**
   * Private, so instances come only from bind once every view has been found. Many parameters
   * share a type, so swapping two arguments in the call from bind would still compile but bind the
   * wrong views; the argument order must match the parameter order.
   */
  private ThirdPartyLayoutDesignBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView contactTv, @NonNull AppCompatTextView emailTv,
      @NonNull LinearLayout thirdPartyCmpyLl,
      @NonNull AppCompatTextView thirdPartyCmpySizeView,
      @NonNull AppCompatEditText thirdPartyCompyEt,
      @NonNull AppCompatEditText thirdPartyContactEt, @NonNull LinearLayout thirdPartyContactLl,
      @NonNull AppCompatTextView thirdPartyContactSizeView,
      @NonNull AppCompatEditText thirdPartyEmailEt, @NonNull LinearLayout thirdPartyEmailLl,
      @NonNull AppCompatTextView thirdPartyEmailSizeView, @NonNull LinearLayout thirdPartyLl,
      @NonNull AppCompatEditText thirdPartyNameEt,
      @NonNull AppCompatTextView thirdPartyNameSizeView, @NonNull LinearLayout thirdPartyTaskLl,
      @NonNull AppCompatTextView thirdcmpTv, @NonNull AppCompatTextView thirdnameTv) {
    this.rootView = rootView;
    this.contactTv = contactTv;
    this.emailTv = emailTv;
    this.thirdPartyCmpyLl = thirdPartyCmpyLl;
    this.thirdPartyCmpySizeView = thirdPartyCmpySizeView;
    this.thirdPartyCompyEt = thirdPartyCompyEt;
    this.thirdPartyContactEt = thirdPartyContactEt;
    this.thirdPartyContactLl = thirdPartyContactLl;
    this.thirdPartyContactSizeView = thirdPartyContactSizeView;
    this.thirdPartyEmailEt = thirdPartyEmailEt;
    this.thirdPartyEmailLl = thirdPartyEmailLl;
    this.thirdPartyEmailSizeView = thirdPartyEmailSizeView;
    this.thirdPartyLl = thirdPartyLl;
    this.thirdPartyNameEt = thirdPartyNameEt;
    this.thirdPartyNameSizeView = thirdPartyNameSizeView;
    this.thirdPartyTaskLl = thirdPartyTaskLl;
    this.thirdcmpTv = thirdcmpTv;
    this.thirdnameTv = thirdnameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdPartyLayoutDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdPartyLayoutDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the add is controlled by the branch below. A non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.third_party_layout_design, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdPartyLayoutDesignBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id left at the id that failed. The
    // exception after the block reports that id, so only the first missing view is ever reported.
    missingId: {
      id = R.id.contact_tv;
      // findChildViewById returns a generic type, so the assignment also casts. A view with this
      // id but another class fails with ClassCastException, not the missing-id error.
      AppCompatTextView contactTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.email_tv;
      AppCompatTextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.third_party_cmpy__ll;
      LinearLayout thirdPartyCmpyLl = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyCmpyLl == null) {
        break missingId;
      }

      id = R.id.third_party_cmpy_size_view;
      AppCompatTextView thirdPartyCmpySizeView = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyCmpySizeView == null) {
        break missingId;
      }

      id = R.id.third_party_compy_et;
      AppCompatEditText thirdPartyCompyEt = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyCompyEt == null) {
        break missingId;
      }

      id = R.id.third_party_contact_et;
      AppCompatEditText thirdPartyContactEt = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyContactEt == null) {
        break missingId;
      }

      id = R.id.third_party_contact_ll;
      LinearLayout thirdPartyContactLl = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyContactLl == null) {
        break missingId;
      }

      id = R.id.third_party_contact_size_view;
      AppCompatTextView thirdPartyContactSizeView = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyContactSizeView == null) {
        break missingId;
      }

      id = R.id.third_party_email_et;
      AppCompatEditText thirdPartyEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyEmailEt == null) {
        break missingId;
      }

      id = R.id.third_party_email__ll;
      LinearLayout thirdPartyEmailLl = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyEmailLl == null) {
        break missingId;
      }

      id = R.id.third_party_email_size_view;
      AppCompatTextView thirdPartyEmailSizeView = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyEmailSizeView == null) {
        break missingId;
      }

      // The root is cast here, between the lookups. A root that is not a LinearLayout therefore
      // throws ClassCastException before the remaining ids are checked.
      LinearLayout thirdPartyLl = (LinearLayout) rootView;

      id = R.id.third_party_name_et;
      AppCompatEditText thirdPartyNameEt = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyNameEt == null) {
        break missingId;
      }

      id = R.id.third_party_name_size_view;
      AppCompatTextView thirdPartyNameSizeView = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyNameSizeView == null) {
        break missingId;
      }

      id = R.id.third_party_task__ll;
      LinearLayout thirdPartyTaskLl = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyTaskLl == null) {
        break missingId;
      }

      id = R.id.thirdcmp_tv;
      AppCompatTextView thirdcmpTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdcmpTv == null) {
        break missingId;
      }

      id = R.id.thirdname_tv;
      AppCompatTextView thirdnameTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdnameTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast repeats the one already made for
      // thirdPartyLl.
      return new ThirdPartyLayoutDesignBinding((LinearLayout) rootView, contactTv, emailTv,
          thirdPartyCmpyLl, thirdPartyCmpySizeView, thirdPartyCompyEt, thirdPartyContactEt,
          thirdPartyContactLl, thirdPartyContactSizeView, thirdPartyEmailEt, thirdPartyEmailLl,
          thirdPartyEmailSizeView, thirdPartyLl, thirdPartyNameEt, thirdPartyNameSizeView,
          thirdPartyTaskLl, thirdcmpTv, thirdnameTv);
    }
    // Reached only through a break. For example, a missing email field yields a message ending in
    // ":id/third_party_email_et", since getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
