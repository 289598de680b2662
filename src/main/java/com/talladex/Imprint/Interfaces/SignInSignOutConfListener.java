/*
 * Update trigger with no parameters and a void result.
 */
package com.talladex.Imprint.Interfaces;

public interface SignInSignOutConfListener {
    void updateSignInSignOutConf();
}
