/*
 * Callback carrying one boolean value to its implementer.
 */
package com.talladex.Imprint.Interfaces;

public interface StopVideoConfigListener {
    void stopVideoConfig(boolean value);
}
