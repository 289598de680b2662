/*
 * Refresh hook with no arguments, implemented by the listening side.
 */
package com.talladex.Imprint.Interfaces;

public interface FragmentJobsListener {


    void onJobsRefresh();

}
