/*
 * Binds the activity_add_regularization layout, whose ConstraintLayout root is exposed both
 * through getRoot and as the constraintRootView field. It also binds a button, a LinearLayout and
 * a nested ShimmerPlaceholderListBinding built over the view with ID shimmerView. inflate
 * delegates to bind, which resolves the children by ID, binds the nested view through that other
 * class's own bind, and throws a NullPointerException naming the first missing ID.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ActivityAddRegularizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addRegularizeBtn;

  @NonNull
  public final ConstraintLayout constraintRootView;

  @NonNull
  public final LinearLayout regularizeLl;

  /**
   * Typed as another binding class rather than a View, so the views inside it are reached through
   * that binding's fields.
   */
  @NonNull
  public final ShimmerPlaceholderListBinding shimmerView;

  private ActivityAddRegularizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addRegularizeBtn, @NonNull ConstraintLayout constraintRootView,
      @NonNull LinearLayout regularizeLl, @NonNull ShimmerPlaceholderListBinding shimmerView) {
    this.rootView = rootView;
    this.addRegularizeBtn = addRegularizeBtn;
    this.constraintRootView = constraintRootView;
    this.regularizeLl = regularizeLl;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddRegularizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddRegularizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_regularization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddRegularizationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addRegularizeBtn;
      AppCompatButton addRegularizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (addRegularizeBtn == null) {
        break missingId;
      }

      // findChildViewById searches only descendants and cannot match the root's own ID, so the
      // root is cast directly; it needs no null check because rootView is non-null.
      ConstraintLayout constraintRootView = (ConstraintLayout) rootView;

      id = R.id.regularizeLl;
      LinearLayout regularizeLl = ViewBindings.findChildViewById(rootView, id);
      if (regularizeLl == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      // Looked up as a plain View because its concrete type belongs to the nested binding created
      // next.
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      // There is no catch here, so any exception thrown by the nested bind propagates out of this
      // method unchanged rather than reaching the throw below.
      ShimmerPlaceholderListBinding binding_shimmerView = ShimmerPlaceholderListBinding.bind(shimmerView);

      // rootView and constraintRootView are the same object, passed twice.
      return new ActivityAddRegularizationBinding((ConstraintLayout) rootView, addRegularizeBtn,
          constraintRootView, regularizeLl, binding_shimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
