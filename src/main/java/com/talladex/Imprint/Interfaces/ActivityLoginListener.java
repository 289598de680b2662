/*
 * Callback contract with one method that takes no arguments and returns nothing.
 */
package com.talladex.Imprint.Interfaces;

public interface ActivityLoginListener  {

  public void onLoginRefresh();

}
