/*
 * Binds the dms_log_chart_dialog layout to typed fields. inflate creates the view tree and hands
 * its root to bind, which looks up four children by ID in order and throws a NullPointerException
 * naming the first one that is missing. rootLL is not looked up: it is the root view itself, cast
 * to LinearLayout, so rootLL and getRoot return the same object.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class DmsLogChartDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView docNameTv;

  @NonNull
  public final LinearLayout logChartView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ImageView removeDialogIv;

  @NonNull
  public final LinearLayout rootLL;

  private DmsLogChartDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView docNameTv,
      @NonNull LinearLayout logChartView, @NonNull ProgressBar progressbar,
      @NonNull ImageView removeDialogIv, @NonNull LinearLayout rootLL) {
    this.rootView = rootView;
    this.docNameTv = docNameTv;
    this.logChartView = logChartView;
    this.progressbar = progressbar;
    this.removeDialogIv = removeDialogIv;
    this.rootLL = rootLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmsLogChartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmsLogChartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; when attachToParent is true, it is added to parent in the
    // next step, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dms_log_chart_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmsLogChartDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the ID that failed; if
    // progressbar is missing, the message names progressbar even though docNameTv and logChartView
    // were found.
    missingId: {
      id = R.id.docNameTv;
      TextView docNameTv = ViewBindings.findChildViewById(rootView, id);
      if (docNameTv == null) {
        break missingId;
      }

      id = R.id.logChartView;
      LinearLayout logChartView = ViewBindings.findChildViewById(rootView, id);
      if (logChartView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.removeDialogIv;
      ImageView removeDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (removeDialogIv == null) {
        break missingId;
      }

      // The cast comes after the four lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every child has been found.
      LinearLayout rootLL = (LinearLayout) rootView;

      return new DmsLogChartDialogBinding((LinearLayout) rootView, docNameTv, logChartView,
          progressbar, removeDialogIv, rootLL);
    }
    // Converts the ID to its package-qualified resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
