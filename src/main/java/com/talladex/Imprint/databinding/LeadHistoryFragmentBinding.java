/*
 * Binds the lead_history_fragment layout: a RelativeLayout root with a message text view and a
 * RecyclerView. inflate builds the tree from the resource and passes it to bind. bind looks up the
 * message first, then the list, and throws a NullPointerException naming whichever is absent
 * first. The binding only holds references and sets no adapter or text itself.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class LeadHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView leadHistoryMsg;

  @NonNull
  public final RecyclerView leadHistoryRecyclerview;

  private LeadHistoryFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView leadHistoryMsg, @NonNull RecyclerView leadHistoryRecyclerview) {
    this.rootView = rootView;
    this.leadHistoryMsg = leadHistoryMsg;
    this.leadHistoryRecyclerview = leadHistoryRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params to the root without attaching it. addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lead_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadHistoryFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.lead_history_msg;
      TextView leadHistoryMsg = ViewBindings.findChildViewById(rootView, id);
      if (leadHistoryMsg == null) {
        break missingId;
      }

      id = R.id.lead_history_recyclerview;
      RecyclerView leadHistoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (leadHistoryRecyclerview == null) {
        break missingId;
      }

      return new LeadHistoryFragmentBinding((RelativeLayout) rootView, leadHistoryMsg,
          leadHistoryRecyclerview);
    }
    // If both views are absent, id still holds lead_history_msg, so only that one is reported, as
    // a name of the form package:id/lead_history_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
