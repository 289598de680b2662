package com.talladex.Imprint.Model;

public class DialogItems {
    public int icon;
    private String text;

    public DialogItems(String text, int icon) {
        this.text = text;
        this.icon = icon;
    }

    @Override
    public String toString() {
        return text;
    }
}
