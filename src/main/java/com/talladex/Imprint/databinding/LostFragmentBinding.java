/*
 * Binds the lost_fragment layout, a RelativeLayout root with a single RecyclerView child, to typed
 * fields. Both inflate methods end in bind. bind finds that child by id and throws with its
 * resource name if it is absent.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class LostFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView lostRecycle;

  private LostFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView lostRecycle) {
    this.rootView = rootView;
    this.lostRecycle = lostRecycle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the inflated root is added to parent afterwards, so parent must not
   * be null in that case.
   */
  @NonNull
  public static LostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lost_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LostFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup. If it fails, id still equals R.id.lost_recycle for the message below.
      id = R.id.lost_recycle;
      RecyclerView lostRecycle = ViewBindings.findChildViewById(rootView, id);
      if (lostRecycle == null) {
        break missingId;
      }

      // The cast runs only after the child is found; a root of another type throws a
      // ClassCastException here.
      return new LostFragmentBinding((RelativeLayout) rootView, lostRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
