package com.talladex.ilibraries.mediapicker.materialchips.model;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * A chip made by ChipsInput.addChip; it also carries the caller's object.
 */
public class Chip implements ChipInterface {

    private final Object id;
    private final Object object;
    private final Uri avatarUri;
    private final String label;
    private final String info;

    public Chip(Object id, Object object, Uri avatarUri, String label, String info) {
        this.id = id;
        this.object = object;
        this.avatarUri = avatarUri;
        this.label = label;
        this.info = info;
    }

    @Override
    public Object getId() {
        return id;
    }

    public Object getObject() {
        return object;
    }

    @Override
    public Uri getAvatarUri() {
        return avatarUri;
    }

    @Override
    public Drawable getAvatarDrawable() {
        return null;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getInfo() {
        return info;
    }
}
