/*
 * Callback carrying one integer position to its implementer.
 */
package com.talladex.Imprint.Interfaces;

public interface UpdateDeleteWatcher {

    void updateDeleteWatcher(int position);
}
