/*
 * Three-way outcome callback: only success carries a string, failure and error carry nothing.
 */
package com.talladex.Imprint.Interfaces;

public interface AlertDialogListener {

    public void onSuccess(String res);
    public void onFailure();
    public void onError();
}
