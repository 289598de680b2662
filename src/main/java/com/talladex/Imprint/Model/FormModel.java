/*
 * Describes one form: its id, name, data and four int settings, all set once by the constructor.
 * There are no setters, but the fields are package-private, so code in the same package can still
 * change them. The int values are stored as given, and nothing here checks their range.
 */
package com.talladex.Imprint.Model;

import java.io.Serializable;

public class FormModel implements Serializable {

    String formId;
    String formName;
    String formData;
    int imageMand;
    int cameraMand;
    int galleryMand;
    int quotationEnabled;
    /**
     * The arguments go straight into the fields in this order; the four adjacent ints can be
     * swapped without any compile error.
     */
    public FormModel(String formId, String formName, String formData, int imageMand, int cameraMand, int galleryMand, int quotationEnabled)
    {
        this.formId=formId;
        this.formName=formName;
        this.formData=formData;
        this.imageMand=imageMand;
        this.cameraMand=cameraMand;
        this.galleryMand=galleryMand;
        this.quotationEnabled=quotationEnabled;
    }

    public String getFormId() {
        return formId;
    }

    public String getFormName() {
        return formName;
    }

    public String getFormData() {
        return formData;
    }

    public int getImageMand() {
        return imageMand;
    }

    public int getCameraMand() {
        return cameraMand;
    }

    public int getGalleryMand() {
        return galleryMand;
    }

    public int getQuotationEnabled() {
        return quotationEnabled;
    }
}
