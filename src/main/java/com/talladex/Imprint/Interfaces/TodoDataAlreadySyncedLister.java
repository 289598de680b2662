/*
 * Callback with no arguments, run to report that data is already synced.
 */
package com.talladex.Imprint.Interfaces;

public interface TodoDataAlreadySyncedLister {

    void alreadySynced();
}
