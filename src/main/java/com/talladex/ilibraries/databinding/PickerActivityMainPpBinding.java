/*
 * Collects the views of the picker_activity_main_pp layout into one object of typed final fields.
 * These are a Toolbar, a TabLayout with two TabItems, a ViewPager2, a RecyclerView, two Buttons,
 * and several ImageViews, TextViews and container layouts under a RelativeLayout root. inflate
 * creates the hierarchy and passes it to bind, which fetches twenty children by id in a fixed
 * order. A binding is built only when every one of them is found; otherwise bind throws a
 * NullPointerException naming the first absent id, so callers never receive a partly filled
 * object.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talladex.ilibraries.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class PickerActivityMainPpBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy and the value returned by getRoot. It is distinct from viewRoot,
   * which is a child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionBtnContianer;

  @NonNull
  public final ImageView actionDone;

  @NonNull
  public final Button btnAllowPermission;

  @NonNull
  public final Button btnCancelPermission;

  @NonNull
  public final TabItem cameraItem;

  @NonNull
  public final TabItem galleryItem;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final RelativeLayout imagesFileData;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecyclerView rcSelectedPhotos;

  @NonNull
  public final TextView selectedPhotosEmpty;

  /**
   * Found here as a child by id, whereas PermissionLayoutBinding takes the view with this id from
   * its root by cast.
   */
  @NonNull
  public final RelativeLayout storePermissionDialog;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSelectedTitle;

  @NonNull
  public final RelativeLayout viewRoot;

  @NonNull
  public final FrameLayout viewSelectedPhotosContainer;

  /**
   * Private so that instances come only from bind, which makes sure every argument is non-null.
   */
  private PickerActivityMainPpBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionBtnContianer, @NonNull ImageView actionDone,
      @NonNull Button btnAllowPermission, @NonNull Button btnCancelPermission,
      @NonNull TabItem cameraItem, @NonNull TabItem galleryItem, @NonNull ImageView image5,
      @NonNull ImageView image6, @NonNull RelativeLayout imagesFileData, @NonNull ViewPager2 pager,
      @NonNull RecyclerView rcSelectedPhotos, @NonNull TextView selectedPhotosEmpty,
      @NonNull RelativeLayout storePermissionDialog, @NonNull TabLayout tabLayout,
      @NonNull TextView text3, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvSelectedTitle, @NonNull RelativeLayout viewRoot,
      @NonNull FrameLayout viewSelectedPhotosContainer) {
    this.rootView = rootView;
    this.actionBtnContianer = actionBtnContianer;
    this.actionDone = actionDone;
    this.btnAllowPermission = btnAllowPermission;
    this.btnCancelPermission = btnCancelPermission;
    this.cameraItem = cameraItem;
    this.galleryItem = galleryItem;
    this.image5 = image5;
    this.image6 = image6;
    this.imagesFileData = imagesFileData;
    this.pager = pager;
    this.rcSelectedPhotos = rcSelectedPhotos;
    this.selectedPhotosEmpty = selectedPhotosEmpty;
    this.storePermissionDialog = storePermissionDialog;
    this.tabLayout = tabLayout;
    this.text3 = text3;
    this.title = title;
    this.toolbar = toolbar;
    this.tvSelectedTitle = tvSelectedTitle;
    this.viewRoot = viewRoot;
    this.viewSelectedPhotosContainer = viewSelectedPhotosContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerActivityMainPpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerActivityMainPpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout params from it
    // without adding the view; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.picker_activity_main_pp, parent, false);
    // attachToParent may be true only when a parent is given, since the view is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerActivityMainPpBinding bind(@NonNull View rootView) {
    // Left unassigned at declaration; every lookup stores its id here before trying it, so after a
    // break the code below the block reads exactly the id that was not found.
    int id;
    missingId: {
      // Lookups run in this order, and when several views are missing only the first one reached
      // is reported. For example, with both pager and toolbar absent, the message names pager.
      id = R.id.action_btn_contianer;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this id throws ClassCastException rather than taking the
      // missing-id path.
      LinearLayout actionBtnContianer = ViewBindings.findChildViewById(rootView, id);
      if (actionBtnContianer == null) {
        break missingId;
      }

      id = R.id.action_done;
      ImageView actionDone = ViewBindings.findChildViewById(rootView, id);
      if (actionDone == null) {
        break missingId;
      }

      id = R.id.btnAllowPermission;
      Button btnAllowPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowPermission == null) {
        break missingId;
      }

      id = R.id.btnCancelPermission;
      Button btnCancelPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPermission == null) {
        break missingId;
      }

      id = R.id.cameraItem;
      TabItem cameraItem = ViewBindings.findChildViewById(rootView, id);
      if (cameraItem == null) {
        break missingId;
      }

      id = R.id.galleryItem;
      TabItem galleryItem = ViewBindings.findChildViewById(rootView, id);
      if (galleryItem == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.images_file_data;
      RelativeLayout imagesFileData = ViewBindings.findChildViewById(rootView, id);
      if (imagesFileData == null) {
        break missingId;
      }

      id = R.id.pager;
      // ViewPager2 is matched by id like the plain widgets; no adapter or page setup happens in
      // this class.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rc_selected_photos;
      RecyclerView rcSelectedPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rcSelectedPhotos == null) {
        break missingId;
      }

      id = R.id.selected_photos_empty;
      TextView selectedPhotosEmpty = ViewBindings.findChildViewById(rootView, id);
      if (selectedPhotosEmpty == null) {
        break missingId;
      }

      id = R.id.store_permission_dialog;
      RelativeLayout storePermissionDialog = ViewBindings.findChildViewById(rootView, id);
      if (storePermissionDialog == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_selected_title;
      TextView tvSelectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedTitle == null) {
        break missingId;
      }

      id = R.id.view_root;
      RelativeLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      id = R.id.view_selected_photos_container;
      FrameLayout viewSelectedPhotosContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedPhotosContainer == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null, which is what backs the @NonNull
      // on every field. A root that is not a RelativeLayout throws ClassCastException at this
      // cast.
      return new PickerActivityMainPpBinding((RelativeLayout) rootView, actionBtnContianer,
          actionDone, btnAllowPermission, btnCancelPermission, cameraItem, galleryItem, image5,
          image6, imagesFileData, pager, rcSelectedPhotos, selectedPhotosEmpty, storePermissionDialog, tabLayout, text3, title, toolbar, tvSelectedTitle, viewRoot, viewSelectedPhotosContainer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers checking for layout
    // mismatches should expect that type here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
