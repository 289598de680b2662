/*
 * Refresh callback taking no arguments and returning nothing.
 */
package com.talladex.Imprint.Interfaces;

public interface FragmentFormHistoryListener {

    void onFormHistoryRefresh();
}
