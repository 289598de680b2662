package com.talladex.Imprint.Interfaces;

/**
 * Back Press Listener
 */
public interface IOnBackPressed {
     void onBackPressed();
}
