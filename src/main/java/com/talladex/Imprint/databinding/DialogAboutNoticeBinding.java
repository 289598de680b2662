package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class DialogAboutNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView versionText;

  private DialogAboutNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull TextView copyright, @NonNull ImageView logo, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.appName = appName;
    this.copyright = copyright;
    this.logo = logo;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against a container;
   * whoever shows the view must attach getRoot() itself.
   */
  @NonNull
  public static DialogAboutNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves only to build layout params during inflation. Attachment is done once by
   * addView and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogAboutNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_about_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutNoticeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup exits the labeled block with id left at the failing ID. Finding all four
    // returns from inside the block, so the throw is reached only on failure.
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.logo;
      // Assigned as ImageView; a view of an unrelated class under logo fails here with
      // ClassCastException instead of the missing-view message.
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      return new DialogAboutNoticeBinding((LinearLayout) rootView, appName, copyright, logo,
          versionText);
    }
    // Converts the failing ID to its resource name for the message. For example, a missing
    // version_text yields a name ending in id/version_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
