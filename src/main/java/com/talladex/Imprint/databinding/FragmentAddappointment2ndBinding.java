/*
 * Binds the views of the fragment_addappointment2nd layout, whose root is a LinearLayout, into one
 * immutable holder. Either inflate overload inflates the layout and hands the root to bind, or a
 * caller passes an already inflated view straight to bind. bind looks up five children by id in a
 * fixed order and calls the private constructor only when all are found, so every public field is
 * non-null. If any lookup fails, the id of the first missing view is turned into its resource name
 * and reported in a NullPointerException.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

/**
 * A view binding for {link R.layout#fragment_addappointment2nd}
 */
public final class FragmentAddappointment2ndBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appointment2NextImageview;

  @NonNull
  public final ImageView appointment2PreviousImageview;

  @NonNull
  public final AutoCompleteTextView autocompletePlaces;

  @NonNull
  public final TextView locDetailContent;

  @NonNull
  public final TextView locationdetailHeader;

  private FragmentAddappointment2ndBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appointment2NextImageview,
      @NonNull ImageView appointment2PreviousImageview,
      @NonNull AutoCompleteTextView autocompletePlaces, @NonNull TextView locDetailContent,
      @NonNull TextView locationdetailHeader) {
    this.rootView = rootView;
    this.appointment2NextImageview = appointment2NextImageview;
    this.appointment2PreviousImageview = appointment2PreviousImageview;
    this.autocompletePlaces = autocompletePlaces;
    this.locDetailContent = locDetailContent;
    this.locationdetailHeader = locationdetailHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddappointment2ndBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build layout params from, and the
    // root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddappointment2ndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent,
    // and that root is what bind receives. Attaching is done by hand below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_addappointment2nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddappointment2ndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was absent.
      // With both autocomplete_places and loc_detail_content missing, the break happens at
      // autocomplete_places, and only that name appears in the message.
      id = R.id.appointment2_next_imageview;
      ImageView appointment2NextImageview = ViewBindings.findChildViewById(rootView, id);
      if (appointment2NextImageview == null) {
        break missingId;
      }

      id = R.id.appointment2_previous_imageview;
      ImageView appointment2PreviousImageview = ViewBindings.findChildViewById(rootView, id);
      if (appointment2PreviousImageview == null) {
        break missingId;
      }

      id = R.id.autocomplete_places;
      AutoCompleteTextView autocompletePlaces = ViewBindings.findChildViewById(rootView, id);
      if (autocompletePlaces == null) {
        break missingId;
      }

      id = R.id.loc_detail_content;
      TextView locDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (locDetailContent == null) {
        break missingId;
      }

      id = R.id.locationdetail_header;
      TextView locationdetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (locationdetailHeader == null) {
        break missingId;
      }

      return new FragmentAddappointment2ndBinding((LinearLayout) rootView,
          appointment2NextImageview, appointment2PreviousImageview, autocompletePlaces,
          locDetailContent, locationdetailHeader);
    }
    // getResourceName gives the full package:type/entry form, for example ending in
    // id/locationdetail_header when that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
