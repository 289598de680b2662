/*
 * Binds the dms_adapter_item layout to typed fields so callers reach its views without repeated
 * lookups. inflate builds the view tree from that layout and hands its root to bind. bind looks up
 * each required child by ID in a fixed order, casts the root to LinearLayout and passes everything
 * to the private constructor. If a child is absent, bind throws a NullPointerException naming the
 * first missing ID, so a returned binding never holds a null field.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class DmsAdapterItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView actionViewsLl;

  /**
   * Not looked up by ID: bind assigns it the root view itself, so it is the same LinearLayout that
   * getRoot returns, and changes made through it change the root.
   */
  @NonNull
  public final LinearLayout notificationAdaLlEventInfo;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  /**
   * This and the next three fields are typed LinearLayout, not TextView, because bind looks them
   * up with that type; TextView methods such as setText are not available on them.
   */
  @NonNull
  public final LinearLayout textView75;

  @NonNull
  public final LinearLayout textView76;

  @NonNull
  public final LinearLayout textView77;

  @NonNull
  public final LinearLayout textView78;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private DmsAdapterItemBinding(@NonNull LinearLayout rootView, @NonNull ScrollView actionViewsLl,
      @NonNull LinearLayout notificationAdaLlEventInfo, @NonNull TextView textView26,
      @NonNull TextView textView27, @NonNull TextView textView31, @NonNull TextView textView37,
      @NonNull TextView textView38, @NonNull TextView textView39, @NonNull TextView textView49,
      @NonNull TextView textView50, @NonNull TextView textView51, @NonNull TextView textView70,
      @NonNull TextView textView72, @NonNull TextView textView73, @NonNull TextView textView74,
      @NonNull LinearLayout textView75, @NonNull LinearLayout textView76,
      @NonNull LinearLayout textView77, @NonNull LinearLayout textView78) {
    this.rootView = rootView;
    this.actionViewsLl = actionViewsLl;
    this.notificationAdaLlEventInfo = notificationAdaLlEventInfo;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView31 = textView31;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView70 = textView70;
    this.textView72 = textView72;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView76 = textView76;
    this.textView77 = textView77;
    this.textView78 = textView78;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached and no container supplies its layout
   * parameters; the caller must place the root in a view tree itself.
   */
  @NonNull
  public static DmsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters of the matching type;
    // attaching happens in the next step, so a caller passing true for attachToParent must also
    // pass a non-null parent.
    View root = inflater.inflate(R.layout.dms_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmsAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id on the ID that failed;
    // for example, if textView26 is found but textView27 is not, id equals R.id.textView27 when
    // control leaves the block, and the views found so far are dropped.
    missingId: {
      id = R.id.actionViewsLl;
      ScrollView actionViewsLl = ViewBindings.findChildViewById(rootView, id);
      if (actionViewsLl == null) {
        break missingId;
      }

      // The root is cast rather than searched, and only after actionViewsLl is found; a root that
      // is not a LinearLayout fails here with ClassCastException instead of the missing-view
      // error.
      LinearLayout notificationAdaLlEventInfo = (LinearLayout) rootView;

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      // From here on, the lookups return LinearLayout, inferred from the local variable type; a
      // view with this ID of an incompatible type fails with ClassCastException at the assignment.
      id = R.id.textView75;
      LinearLayout textView75 = ViewBindings.findChildViewById(rootView, id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.textView76;
      LinearLayout textView76 = ViewBindings.findChildViewById(rootView, id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.textView77;
      LinearLayout textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView78;
      LinearLayout textView78 = ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      // Reached only when all 18 ID lookups have found a view; the root is cast again to supply
      // the rootView field.
      return new DmsAdapterItemBinding((LinearLayout) rootView, actionViewsLl,
          notificationAdaLlEventInfo, textView26, textView27, textView31, textView37, textView38,
          textView39, textView49, textView50, textView51, textView70, textView72, textView73,
          textView74, textView75, textView76, textView77, textView78);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view; if the ID is unknown to the root's resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps every field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
