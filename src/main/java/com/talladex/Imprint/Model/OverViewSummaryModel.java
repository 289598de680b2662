/*
 * Holds what one overview summary entry needs: a title, an action label, a count, whether the
 * module is accessible, and a shimmering flag that starts false. The constructor sets the first
 * four values, and all fields are public, so they can also be read and written directly without
 * the accessors.
 */
package com.talladex.Imprint.Model;

public class OverViewSummaryModel {

    public String getSummaryTitle() {
        return summaryTitle;
    }

    public void setSummaryTitle(String summaryTitle) {
        this.summaryTitle = summaryTitle;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public int getSummarySize() {
        return summarySize;
    }

    public void setSummarySize(int summarySize) {
        this.summarySize = summarySize;
    }

    public String summaryTitle;
    public String actionTitle;
    public int summarySize;
    public boolean isModuleAccessed;
    /**
     * The constructor does not set this, so every new instance starts not shimmering until
     * setShimmering is called.
     */
    public boolean isShimmering =false;

    public boolean isModuleAccessed() {
        return isModuleAccessed;
    }

    public void setModuleAccessed(boolean moduleAccessed) {
        isModuleAccessed = moduleAccessed;
    }

    /**
     * Leaves isShimmering at its default of false.
     */
    public OverViewSummaryModel(String summaryTitle, String actionTitle, int summarySize, boolean isModuleAccessed) {
        this.summaryTitle = summaryTitle;
        this.actionTitle = actionTitle;
        this.summarySize = summarySize;
        this.isModuleAccessed = isModuleAccessed;
    }

    public boolean isShimmering() {
        return isShimmering;
    }

    public void setShimmering(boolean shimmering) {
        isShimmering = shimmering;
    }
}
