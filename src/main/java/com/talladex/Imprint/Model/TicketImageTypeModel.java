package com.talladex.Imprint.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TicketImageTypeModel {
    @SerializedName("imageTypeBasedOnTsmTicketTypes")
    @Expose
    private List<ImageTypeBasedOnTsmTicketType> imageTypeBasedOnTsmTicketTypes;

    public List<ImageTypeBasedOnTsmTicketType> getImageTypeBasedOnTsmTicketTypes() {
        return imageTypeBasedOnTsmTicketTypes;
    }

    public static class ImageTypeBasedOnTsmTicketType implements Serializable {
        @SerializedName("imageUploadedImage")
        @Expose
        private boolean imageUploadedImage;
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("imageType")
        @Expose
        private String imageType;

        public void setImageUploadedImage(boolean imageUploadedImage) {
            this.imageUploadedImage = imageUploadedImage;
        }

        public Integer getId() {
            return id;
        }

        public String getImageType() {
            return imageType;
        }
    }
}
