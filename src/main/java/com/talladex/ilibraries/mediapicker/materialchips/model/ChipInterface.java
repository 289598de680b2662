package com.talladex.ilibraries.mediapicker.materialchips.model;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * What a chip shows: an id, an avatar (Uri or drawable), a label and an info line.
 */
public interface ChipInterface {
    Object getId();

    Uri getAvatarUri();

    Drawable getAvatarDrawable();

    String getLabel();

    String getInfo();
}
