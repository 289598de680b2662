package com.talladex.ilibraries.mediapicker;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picked or captured photo or video: its original Uri and, after cropping, the cropped one.
 */
public class MediaItem implements Parcelable {

    public static final int PHOTO = 1;
    public static final int VIDEO = 2;

    private final int type;
    private final Uri uriOrigin;
    private Uri uriCropped;

    public MediaItem(int type, Uri uriOrigin) {
        this.type = type;
        this.uriOrigin = uriOrigin;
    }

    protected MediaItem(Parcel in) {
        type = in.readInt();
        uriOrigin = in.readParcelable(Uri.class.getClassLoader());
        uriCropped = in.readParcelable(Uri.class.getClassLoader());
    }

    public int getType() {
        return type;
    }

    public boolean isPhoto() {
        return type == PHOTO;
    }

    public boolean isVideo() {
        return type == VIDEO;
    }

    public Uri getUriOrigin() {
        return uriOrigin;
    }

    public Uri getUriCropped() {
        return uriCropped;
    }

    public void setUriCropped(Uri uriCropped) {
        this.uriCropped = uriCropped;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeParcelable(uriOrigin, flags);
        dest.writeParcelable(uriCropped, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}
