package com.talladex.ilibraries.mediapicker;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How MediaPickerActivity behaves: whether a picked photo is cropped first, and whether the crop
 * window keeps a fixed aspect ratio.
 */
public class MediaOptions implements Parcelable {

    private final boolean isCropped;
    private final boolean fixAspectRatio;

    private MediaOptions(Builder builder) {
        this.isCropped = builder.isCropped;
        this.fixAspectRatio = builder.fixAspectRatio;
    }

    protected MediaOptions(Parcel in) {
        isCropped = in.readByte() != 0;
        fixAspectRatio = in.readByte() != 0;
    }

    public boolean isCropped() {
        return isCropped;
    }

    public boolean isFixAspectRatio() {
        return fixAspectRatio;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isCropped ? 1 : 0));
        dest.writeByte((byte) (fixAspectRatio ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaOptions> CREATOR = new Creator<MediaOptions>() {
        @Override
        public MediaOptions createFromParcel(Parcel in) {
            return new MediaOptions(in);
        }

        @Override
        public MediaOptions[] newArray(int size) {
            return new MediaOptions[size];
        }
    };

    public static class Builder {
        private boolean isCropped;
        private boolean fixAspectRatio = true;

        public Builder setIsCropped(boolean isCropped) {
            this.isCropped = isCropped;
            return this;
        }

        public Builder setFixAspectRatio(boolean fixAspectRatio) {
            this.fixAspectRatio = fixAspectRatio;
            return this;
        }

        public MediaOptions build() {
            return new MediaOptions(this);
        }
    }
}
