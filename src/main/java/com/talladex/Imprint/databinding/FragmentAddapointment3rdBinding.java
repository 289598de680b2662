/*
 * Wraps the third appointment form layout and exposes its comment field, previous and submit
 * images, and button row as non-null typed fields. Both inflate overloads end in bind, which finds
 * the required ids under the root in order and builds the binding only if all are present.
 * Otherwise bind throws a NullPointerException naming the first absent id.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentAddapointment3rdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText appointment3Comment;

  @NonNull
  public final ImageView appointment3Previous;

  @NonNull
  public final ImageView appointment3Submit;

  /**
   * A nested LinearLayout found by id beneath the root; it is a separate view from rootView, even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout buttonLl;

  private FragmentAddapointment3rdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText appointment3Comment, @NonNull ImageView appointment3Previous,
      @NonNull ImageView appointment3Submit, @NonNull LinearLayout buttonLl) {
    this.rootView = rootView;
    this.appointment3Comment = appointment3Comment;
    this.appointment3Previous = appointment3Previous;
    this.appointment3Submit = appointment3Submit;
    this.buttonLl = buttonLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddapointment3rdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddapointment3rdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching; attachment happens below only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_addapointment3rd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddapointment3rdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of the block with id naming the view that was not found.
    missingId: {
      id = R.id.appointment3_comment;
      EditText appointment3Comment = ViewBindings.findChildViewById(rootView, id);
      if (appointment3Comment == null) {
        break missingId;
      }

      id = R.id.appointment3_previous;
      ImageView appointment3Previous = ViewBindings.findChildViewById(rootView, id);
      if (appointment3Previous == null) {
        break missingId;
      }

      id = R.id.appointment3_submit;
      ImageView appointment3Submit = ViewBindings.findChildViewById(rootView, id);
      if (appointment3Submit == null) {
        break missingId;
      }

      id = R.id.buttonLl;
      // Checked last, so its absence is reported only when the comment, previous and submit views
      // all exist.
      LinearLayout buttonLl = ViewBindings.findChildViewById(rootView, id);
      if (buttonLl == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only here, after every lookup has passed.
      return new FragmentAddapointment3rdBinding((LinearLayout) rootView, appointment3Comment,
          appointment3Previous, appointment3Submit, buttonLl);
    }
    // id holds the id whose lookup returned null, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
