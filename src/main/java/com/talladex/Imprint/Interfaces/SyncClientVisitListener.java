/*
 * Sync trigger without parameters, defined by the implementing class.
 */
package com.talladex.Imprint.Interfaces;

public interface SyncClientVisitListener {

    public void onSyncClientVisit();

}
