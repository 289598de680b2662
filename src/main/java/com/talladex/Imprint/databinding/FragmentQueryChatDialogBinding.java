/*
 * Binds the chat dialog layout, a CardView root holding one RecyclerView, to typed fields; inflate
 * builds the tree, and bind requires the RecyclerView to be present or throws an exception naming
 * its id.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class FragmentQueryChatDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView queryChatRecyclerview;

  private FragmentQueryChatDialogBinding(@NonNull CardView rootView,
      @NonNull RecyclerView queryChatRecyclerview) {
    this.rootView = rootView;
    this.queryChatRecyclerview = queryChatRecyclerview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQueryChatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueryChatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView does the attaching and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_query_chat_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueryChatDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, a missing-view failure here always names
      // query_chat_recyclerview.
      id = R.id.query_chat_recyclerview;
      RecyclerView queryChatRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (queryChatRecyclerview == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a CardView; otherwise it throws
      // ClassCastException.
      return new FragmentQueryChatDialogBinding((CardView) rootView, queryChatRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
