/*
 * Turns the notice board layout into typed view references. inflate loads
 * R.layout.fragment_notice_board, optionally adds it to a parent, and passes the root to bind.
 * bind looks up six child views by id and gives them, with the root, to the private constructor.
 * An object is returned only when every lookup succeeds, so all six public fields are non-null
 * from then on. The root must be a FrameLayout, since bind casts it before construction.
 */
package com.talladex.Imprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talladex.Imprint.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public final class FragmentNoticeBoardBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as FrameLayout instead
   * of plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linNoticeSearch;

  @NonNull
  public final AppCompatEditText noticeEtSearch;

  @NonNull
  public final AppCompatImageView noticeImSearch;

  @NonNull
  public final LinearLayout noticeLinRecyclerView;

  @NonNull
  public final ShimmerRecyclerView noticeRecyclerView;

  @NonNull
  public final TextView noticeTvNoticesNotAvailable;

  /**
   * Private so that bind, which has already checked each view against null, is the only way to
   * build an instance.
   */
  private FragmentNoticeBoardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linNoticeSearch, @NonNull AppCompatEditText noticeEtSearch,
      @NonNull AppCompatImageView noticeImSearch, @NonNull LinearLayout noticeLinRecyclerView,
      @NonNull ShimmerRecyclerView noticeRecyclerView,
      @NonNull TextView noticeTvNoticesNotAvailable) {
    this.rootView = rootView;
    this.linNoticeSearch = linNoticeSearch;
    this.noticeEtSearch = noticeEtSearch;
    this.noticeImSearch = noticeImSearch;
    this.noticeLinRecyclerView = noticeLinRecyclerView;
    this.noticeRecyclerView = noticeRecyclerView;
    this.noticeTvNoticesNotAvailable = noticeTvNoticesNotAvailable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // here would make inflate return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_notice_board, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeBoardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.lin_notice_search;
      // findChildViewById searches beneath rootView and returns null instead of throwing when the
      // id is absent.
      LinearLayout linNoticeSearch = ViewBindings.findChildViewById(rootView, id);
      if (linNoticeSearch == null) {
        break missingId;
      }

      id = R.id.notice_et_search;
      AppCompatEditText noticeEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (noticeEtSearch == null) {
        break missingId;
      }

      id = R.id.notice_im_search;
      AppCompatImageView noticeImSearch = ViewBindings.findChildViewById(rootView, id);
      if (noticeImSearch == null) {
        break missingId;
      }

      id = R.id.notice_lin_recycler_view;
      LinearLayout noticeLinRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (noticeLinRecyclerView == null) {
        break missingId;
      }

      id = R.id.notice_recycler_view;
      ShimmerRecyclerView noticeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (noticeRecyclerView == null) {
        break missingId;
      }

      id = R.id.notice_tv_notices_not_available;
      TextView noticeTvNoticesNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noticeTvNoticesNotAvailable == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root other than a FrameLayout still fails
      // here with ClassCastException.
      return new FragmentNoticeBoardBinding((FrameLayout) rootView, linNoticeSearch, noticeEtSearch,
          noticeImSearch, noticeLinRecyclerView, noticeRecyclerView, noticeTvNoticesNotAvailable);
    }
    // For example, if lin_notice_search and notice_et_search are found but notice_im_search is
    // not, id still holds R.id.notice_im_search and the message ends with a name such as
    // package:id/notice_im_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
