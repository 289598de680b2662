/*
 * Binds the detailed_chip_view layout, a chip showing an avatar, name, info text and delete
 * button. inflate builds the tree, bind finds six children by id, and the private constructor
 * stores them. The root also fills the container field. The first child missing in bind's check
 * order ends it with a NullPointerException naming that id.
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

public final class DetailedChipViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarIcon;

  /**
   * Not a separate child: bind fills it with the root, so container and getRoot() return the same
   * object.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout content;

  /**
   * The views that represents R.id.delete_button.
   */
  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * The chip name
   */
  @NonNull
  public final TextView name;

  private DetailedChipViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarIcon, @NonNull RelativeLayout container,
      @NonNull RelativeLayout content, @NonNull ImageButton deleteButton, @NonNull TextView info,
      @NonNull LinearLayout infoLayout, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatarIcon = avatarIcon;
    this.container = container;
    this.content = content;
    this.deleteButton = deleteButton;
    this.info = info;
    this.infoLayout = infoLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailedChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailedChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; passing true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.detailed_chip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailedChipViewBinding bind(@NonNull View rootView) {
    // id holds the view id that was not found when the block is left early
    int id;
    // Each id is stored before its search, so a break leaves id naming the first missing view in
    // this order. For example, a layout lacking both info and name reports info, since info is
    // checked earlier.
    missingId: {
      id = R.id.avatar_icon;
      CircleImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById skips the view it is given. This runs after the
      // avatar lookup, so a wrong root type only surfaces once avatar_icon has been found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is passed twice, as rootView and as
      // container.
      return new DetailedChipViewBinding((RelativeLayout) rootView, avatarIcon,
          container, content, deleteButton, info, infoLayout, name);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
