/*
 * Single show method with no arguments and no return value.
 */
package com.talladex.Imprint.Interfaces;

public interface ShowCaseListener {
    void show();
}
