/*
 * View binding for the camera_gallery_viewpager layout. Its RelativeLayout root holds a TabLayout
 * with two TabItem views, a ViewPager2, a RecyclerView for selected photos with a text view for
 * when it is empty and a title text view, and several container layouts. bind looks up the ten ids
 * in field order and constructs the binding only when every lookup returns a view. The first miss
 * is reported by resource name in a NullPointerException.
 */
package com.talladex.ilibraries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talladex.ilibraries.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class CameraGalleryViewpagerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound from the id action_btn_contianer; the field keeps that spelling, so the id and the
     * field name match.
     */
    @NonNull
    public final LinearLayout actionBtnContianer;

    /**
     * cameraItem and galleryItem are found by id like any other child, so bind needs both present
     * among the root's descendants.
     */
    @NonNull
    public final TabItem cameraItem;

    @NonNull
    public final TabItem galleryItem;

    @NonNull
    public final RelativeLayout imagesFileData;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Bound from rc_selected_photos; like the other fields it is final and set once by the
     * constructor.
     */
    @NonNull
    public final RecyclerView rcSelectedPhotos;

    @NonNull
    public final TextView selectedPhotosEmpty;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvSelectedTitle;

    @NonNull
    public final FrameLayout viewSelectedPhotosContainer;

    /**
     * Parameters come in the same order as the lookups in bind; the two TabItem and the two
     * TextView arguments share types, so a swap would compile and bind the wrong views.
     */
    private CameraGalleryViewpagerBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout actionBtnContianer, @NonNull TabItem cameraItem,
            @NonNull TabItem galleryItem, @NonNull RelativeLayout imagesFileData,
            @NonNull ViewPager2 pager, @NonNull RecyclerView rcSelectedPhotos,
            @NonNull TextView selectedPhotosEmpty, @NonNull TabLayout tabLayout,
            @NonNull TextView tvSelectedTitle, @NonNull FrameLayout viewSelectedPhotosContainer) {
        this.rootView = rootView;
        this.actionBtnContianer = actionBtnContianer;
        this.cameraItem = cameraItem;
        this.galleryItem = galleryItem;
        this.imagesFileData = imagesFileData;
        this.pager = pager;
        this.rcSelectedPhotos = rcSelectedPhotos;
        this.selectedPhotosEmpty = selectedPhotosEmpty;
        this.tabLayout = tabLayout;
        this.tvSelectedTitle = tvSelectedTitle;
        this.viewSelectedPhotosContainer = viewSelectedPhotosContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraGalleryViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraGalleryViewpagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind always receives the layout's own root, whether or not a
        // parent is given.
        View root = inflater.inflate(R.layout.camera_gallery_viewpager, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraGalleryViewpagerBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // If pager and tab_layout are both absent, the message names pager, because it comes
            // earlier in this sequence and the block exits there.
            id = R.id.action_btn_contianer;
            LinearLayout actionBtnContianer = ViewBindings.findChildViewById(rootView, id);
            if (actionBtnContianer == null) {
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

            id = R.id.images_file_data;
            RelativeLayout imagesFileData = ViewBindings.findChildViewById(rootView, id);
            if (imagesFileData == null) {
                break missingId;
            }

            id = R.id.pager;
            // findChildViewById is generic, so the result is typed as ViewPager2 by this local
            // variable; a view of another type under this id would fail with ClassCastException.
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

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_selected_title;
            TextView tvSelectedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedTitle == null) {
                break missingId;
            }

            id = R.id.view_selected_photos_container;
            FrameLayout viewSelectedPhotosContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewSelectedPhotosContainer == null) {
                break missingId;
            }

            // Reached only when all ten children were found; the root cast throws
            // ClassCastException unless the layout's top element is a RelativeLayout.
            return new CameraGalleryViewpagerBinding((RelativeLayout) rootView, actionBtnContianer,
                    cameraItem, galleryItem, imagesFileData, pager, rcSelectedPhotos,
                    selectedPhotosEmpty, tabLayout, tvSelectedTitle, viewSelectedPhotosContainer);
        }
        // getResourceName maps the id of the first missing view to its name so the message
        // identifies which child the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
