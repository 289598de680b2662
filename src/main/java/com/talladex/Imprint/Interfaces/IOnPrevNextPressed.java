package com.talladex.Imprint.Interfaces;

/**
 * Interface to go back previous screen or next screen.
 */
public interface IOnPrevNextPressed {
     void onNextPressed();
     void onPrevPressed();
}
