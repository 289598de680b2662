/*
 * Single no-argument callback named for an end-button click.
 */
package com.talladex.Imprint.Interfaces;

public interface EndTripListener {
    void onEndButtonClick();
}
