/*
 * Binds the showcase_content layout, exposing its RelativeLayout root and seven descendants: three
 * container layouts and four text views for content, dismiss, skip and title. inflate builds the
 * tree and passes its root to bind, which resolves each child by id in a fixed order and returns a
 * binding only when all of them are found. contentBox is not looked up; it is the root view
 * itself, so contentBox and getRoot return the same object.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.ilibraries.R;

public final class ShowcaseContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout contentBox;

  @NonNull
  public final LinearLayout llAddCustomView;

  @NonNull
  public final RelativeLayout llTooltipBottomViews;

  @NonNull
  public final LinearLayout llTooltipTopViews;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  private ShowcaseContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentBox, @NonNull LinearLayout llAddCustomView,
      @NonNull RelativeLayout llTooltipBottomViews, @NonNull LinearLayout llTooltipTopViews,
      @NonNull TextView tvContent, @NonNull TextView tvDismiss, @NonNull TextView tvSkip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentBox = contentBox;
    this.llAddCustomView = llAddCustomView;
    this.llTooltipBottomViews = llTooltipBottomViews;
    this.llTooltipTopViews = llTooltipTopViews;
    this.tvContent = tvContent;
    this.tvDismiss = tvDismiss;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowcaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowcaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind casts to
    // RelativeLayout. Attaching to parent happens afterwards through addView.
    View root = inflater.inflate(R.layout.showcase_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowcaseContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, which reports its id.
    int id;
    missingId: {
      // The root doubles as contentBox. This cast throws ClassCastException when the root is not a
      // RelativeLayout, before any child is looked up.
      RelativeLayout contentBox = (RelativeLayout) rootView;

      // Lookups run in field declaration order and the first null stops the search. So only one
      // missing id is ever reported, even if several are absent.
      LinearLayout llAddCustomView = ViewBindings.findChildViewById(rootView, id = R.id.ll_add_custom_view);
      if (llAddCustomView == null) {
        break missingId;
      }

      RelativeLayout llTooltipBottomViews = ViewBindings.findChildViewById(rootView, id = R.id.ll_tooltip_bottom_views);
      if (llTooltipBottomViews == null) {
        break missingId;
      }

      LinearLayout llTooltipTopViews = ViewBindings.findChildViewById(rootView, id = R.id.ll_tooltip_top_views);
      if (llTooltipTopViews == null) {
        break missingId;
      }

      TextView tvContent = ViewBindings.findChildViewById(rootView, id = R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id = R.id.tv_dismiss);
      if (tvDismiss == null) {
        break missingId;
      }

      TextView tvSkip = ViewBindings.findChildViewById(rootView, id = R.id.tv_skip);
      if (tvSkip == null) {
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, id = R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ShowcaseContentBinding((RelativeLayout) rootView, contentBox, llAddCustomView,
          llTooltipBottomViews, llTooltipTopViews, tvContent, tvDismiss, tvSkip, tvTitle);
    }
    // The resource name of the last id assigned, which is the first missing child, goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
