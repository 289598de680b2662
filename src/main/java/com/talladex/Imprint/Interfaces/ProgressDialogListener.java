/*
 * Pair of no-argument callbacks, one to show and one to hide progress UI.
 */
package com.talladex.Imprint.Interfaces;

public interface ProgressDialogListener {
    void showProgressDialog();
    void hideProgressBar();
}
