package com.talladex.ilibraries.materialshowcaseview;

/**
 * Told when a showcase appears on screen and when it is dismissed.
 */
public interface IShowcaseListener {
    void onShowcaseDisplayed(MaterialShowcaseView showcaseView);

    void onShowcaseDismissed(MaterialShowcaseView showcaseView);
}
