/*
 * One method with no arguments, no payload and no return value.
 */
package com.talladex.Imprint.Interfaces;

public interface DismissListener {
    void isDismissed();
}
