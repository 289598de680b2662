/*
 * Refresh callback without parameters and without a result.
 */
package com.talladex.Imprint.Interfaces;

public interface FragmentSubmitListener {

    void onFragmentSubmitdRefresh();

}
