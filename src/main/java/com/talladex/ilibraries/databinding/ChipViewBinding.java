/*
 * Binds the chip_view layout. inflate builds the tree, bind collects the content area, delete
 * button, icon and label by id, and the private constructor stores them. The root also fills the
 * container field. If any of the four looked-up children is absent, bind throws a
 * NullPointerException naming the first one missing in its check order.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.ilibraries.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChipViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind fills it with the root view, so container and getRoot() return the
   * same object.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout content;

  /**
   * The views that represents R.id.delete_button.
   */
  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final CircleImageView icon;

  /**
   * The label for chip
   */
  @NonNull
  public final TextView label;

  private ChipViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull LinearLayout content, @NonNull ImageButton deleteButton,
      @NonNull CircleImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.deleteButton = deleteButton;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; attachToParent set to true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.chip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipViewBinding bind(@NonNull View rootView) {
    // id holds the view id that was not found when the block is left early
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails at once with
      // ClassCastException. findChildViewById skips the view it is given, so casting is the only
      // way to reach the root.
      RelativeLayout container = (RelativeLayout) rootView;

      // id is set before each search so that a break leaves it naming the missing view; with both
      // icon and label absent, icon is reported.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ChipViewBinding((RelativeLayout) rootView, container, content, deleteButton, icon,
          label);
    }
    // The full resource name of the first missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
