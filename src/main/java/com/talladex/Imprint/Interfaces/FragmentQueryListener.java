/*
 * Refresh callback with an empty parameter list and void result.
 */
package com.talladex.Imprint.Interfaces;

public interface FragmentQueryListener {

    void onFragmentQueryRefresh();

}
