/*
 * Gives typed access to the ConstraintLayout root and ten TextViews of the assigned_watcher_items
 * layout. Both inflate overloads end in bind, and a caller can also pass an already inflated view
 * straight to bind. bind looks up the children by ID in a fixed order and stops at the first one
 * it cannot find, throwing an exception that names that ID. The binding is built only when all ten
 * views are found, and its final fields keep the views found at that moment.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

/**
 * The constructor is private, so instances come only from bind, which has checked that every field
 * is non-null.
 */
public final class AssignedWatcherItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assignbyDesc;

  @NonNull
  public final TextView assignbySemicolon;

  @NonNull
  public final TextView assignbyTv;

  @NonNull
  public final TextView assignedOnTv;

  @NonNull
  public final TextView assignedToTv;

  @NonNull
  public final TextView assignedtoSemicolon;

  @NonNull
  public final TextView assignonDesc;

  @NonNull
  public final TextView assignonSemicolon;

  @NonNull
  public final TextView assigntoDesc;

  /**
   * The field is typed as a TextView, so the view carrying this ID must be a TextView or one of
   * its subclasses.
   */
  @NonNull
  public final TextView watcherDeleteBtn;

  private AssignedWatcherItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assignbyDesc, @NonNull TextView assignbySemicolon,
      @NonNull TextView assignbyTv, @NonNull TextView assignedOnTv, @NonNull TextView assignedToTv,
      @NonNull TextView assignedtoSemicolon, @NonNull TextView assignonDesc,
      @NonNull TextView assignonSemicolon, @NonNull TextView assigntoDesc,
      @NonNull TextView watcherDeleteBtn) {
    this.rootView = rootView;
    this.assignbyDesc = assignbyDesc;
    this.assignbySemicolon = assignbySemicolon;
    this.assignbyTv = assignbyTv;
    this.assignedOnTv = assignedOnTv;
    this.assignedToTv = assignedToTv;
    this.assignedtoSemicolon = assignedtoSemicolon;
    this.assignonDesc = assignonDesc;
    this.assignonSemicolon = assignonSemicolon;
    this.assigntoDesc = assigntoDesc;
    this.watcherDeleteBtn = watcherDeleteBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssignedWatcherItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent, and the
    // caller has to add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssignedWatcherItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because when it attaches it returns the parent
    // instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.assigned_watcher_items, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssignedWatcherItemsBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID whose lookup failed, and the error message is built
    // from it.
    int id;
    // The labeled block lets each failed lookup skip the return with a single break and reach the
    // shared error path.
    missingId: {
      id = R.id.assignby_desc;
      // findChildViewById returns null when no view below rootView has this ID.
      TextView assignbyDesc = ViewBindings.findChildViewById(rootView, id);
      if (assignbyDesc == null) {
        break missingId;
      }

      id = R.id.assignby_semicolon;
      TextView assignbySemicolon = ViewBindings.findChildViewById(rootView, id);
      if (assignbySemicolon == null) {
        break missingId;
      }

      id = R.id.assignby_tv;
      TextView assignbyTv = ViewBindings.findChildViewById(rootView, id);
      if (assignbyTv == null) {
        break missingId;
      }

      id = R.id.assigned_on_tv;
      TextView assignedOnTv = ViewBindings.findChildViewById(rootView, id);
      if (assignedOnTv == null) {
        break missingId;
      }

      id = R.id.assigned_to_tv;
      TextView assignedToTv = ViewBindings.findChildViewById(rootView, id);
      if (assignedToTv == null) {
        break missingId;
      }

      id = R.id.assignedto_semicolon;
      TextView assignedtoSemicolon = ViewBindings.findChildViewById(rootView, id);
      if (assignedtoSemicolon == null) {
        break missingId;
      }

      id = R.id.assignon_desc;
      TextView assignonDesc = ViewBindings.findChildViewById(rootView, id);
      if (assignonDesc == null) {
        break missingId;
      }

      id = R.id.assignon_semicolon;
      TextView assignonSemicolon = ViewBindings.findChildViewById(rootView, id);
      if (assignonSemicolon == null) {
        break missingId;
      }

      id = R.id.assignto_desc;
      TextView assigntoDesc = ViewBindings.findChildViewById(rootView, id);
      if (assigntoDesc == null) {
        break missingId;
      }

      id = R.id.watcher_delete_btn;
      TextView watcherDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (watcherDeleteBtn == null) {
        break missingId;
      }

      // This is reached only when all ten lookups have returned views.
      return new AssignedWatcherItemsBinding((ConstraintLayout) rootView, assignbyDesc,
          assignbySemicolon, assignbyTv, assignedOnTv, assignedToTv, assignedtoSemicolon,
          assignonDesc, assignonSemicolon, assigntoDesc, watcherDeleteBtn);
    }
    // getResourceName turns the integer ID into its package:type/name form. For example, if
    // assigned_on_tv is absent, the message ends with that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
