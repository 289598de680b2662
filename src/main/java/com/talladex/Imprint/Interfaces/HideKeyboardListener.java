/*
 * Single no-argument callback named for hiding the keyboard.
 */
package com.talladex.Imprint.Interfaces;

public interface HideKeyboardListener {
    void hideKeyboard();
}
