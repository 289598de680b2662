/*
 * Callback carrying one integer tab selection to its implementer.
 */
package com.talladex.Imprint.Interfaces;

public interface MajorCheckTabListener {
    void onMajorCheckTabListener(int tagSelection);
}
