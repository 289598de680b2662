/*
 * Pairs a date string with a button-label string, set together through the constructor and
 * changeable later. No JSON mapping or validation is applied to either value.
 */
package com.talladex.Imprint.Model;

public class LeadItemModel {

    String date;
    String text_button;

    public LeadItemModel(String date, String text_button) {
        this.date = date;
        this.text_button = text_button;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getText_button() {
        return text_button;
    }

    public void setText_button(String text_button) {
        this.text_button = text_button;
    }

}
