/*
 * Binds the client_visit_my_team layout, a RelativeLayout root with one AppCompatTextView (id
 * status_count_3) exposed as statusCount3. inflate creates the layout and bind finds that one
 * child. If the child is absent, bind throws a NullPointerException whose message carries the id's
 * resource name.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ClientVisitMyTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView statusCount3;

  private ClientVisitMyTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView statusCount3) {
    this.rootView = rootView;
    this.statusCount3 = statusCount3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientVisitMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientVisitMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.client_visit_my_team, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientVisitMyTeamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      AppCompatTextView statusCount3 = ViewBindings.findChildViewById(rootView, R.id.status_count_3);
      if (statusCount3 == null) {
        // Set only on the failure path because this is the single lookup.
        id = R.id.status_count_3;
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ClientVisitMyTeamBinding((RelativeLayout) rootView, statusCount3);
    }
    // Resolves the int id to its package:id/entry name, so the message ends in id/status_count_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
