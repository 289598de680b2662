/*
 * Refresh hook without arguments for the implementing component.
 */
package com.talladex.Imprint.Interfaces;

public interface FragmentListener {

    void onFragmentApprovedRefresh();

}
