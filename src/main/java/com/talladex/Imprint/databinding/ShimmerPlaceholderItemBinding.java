/*
 * Binds the shimmer_placeholder_item layout, a CardView root with four children, all typed as
 * plain View. It follows the same inflate-then-bind path as the other bindings. bind resolves the
 * four ids in order and throws with the name of the first one that is absent. Because every child
 * field is a plain View, any view class in the layout passes the lookups without a cast failure.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;

public final class ShimmerPlaceholderItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as View, so only base View methods are available without a further cast.
   */
  @NonNull
  public final View todayNoOfOverviews;

  @NonNull
  public final View tvOverViewSubtitle;

  @NonNull
  public final View tvOverviewComment;

  @NonNull
  public final View tvOverviewTitle;

  /**
   * Private; bind calls it only once all four children are found.
   */
  private ShimmerPlaceholderItemBinding(@NonNull CardView rootView,
      @NonNull View todayNoOfOverviews, @NonNull View tvOverViewSubtitle,
      @NonNull View tvOverviewComment, @NonNull View tvOverviewTitle) {
    this.rootView = rootView;
    this.todayNoOfOverviews = todayNoOfOverviews;
    this.tvOverViewSubtitle = tvOverViewSubtitle;
    this.tvOverviewComment = tvOverviewComment;
    this.tvOverviewTitle = tvOverviewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the CardView root that bind expects.
    View root = inflater.inflate(R.layout.shimmer_placeholder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholderItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // A missing id breaks here, skipping construction, and the code after the block reports it.
    missingId: {
      id = R.id.today_no_of_overviews;
      View todayNoOfOverviews = ViewBindings.findChildViewById(rootView, id);
      if (todayNoOfOverviews == null) {
        break missingId;
      }

      id = R.id.tv_over_view_subtitle;
      View tvOverViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverViewSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_overview_comment;
      View tvOverviewComment = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewComment == null) {
        break missingId;
      }

      id = R.id.tv_overview_title;
      View tvOverviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewTitle == null) {
        break missingId;
      }

      // The CardView cast is the only type check on this path. A root of another class throws
      // ClassCastException.
      return new ShimmerPlaceholderItemBinding((CardView) rootView, todayNoOfOverviews,
          tvOverViewSubtitle, tvOverviewComment, tvOverviewTitle);
    }
    // For example, a layout missing only tv_overview_title passes three lookups and reports that
    // id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
