/*
 * Refresh callback that carries no data and returns nothing.
 */
package com.talladex.Imprint.Interfaces;

public interface FragmentRejectListener {

    void onFragmentRejectRefresh();

}
