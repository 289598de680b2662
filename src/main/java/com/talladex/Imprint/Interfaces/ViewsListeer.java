/*
 * Callback delivering one string item to its implementer.
 */
package com.talladex.Imprint.Interfaces;

public interface ViewsListeer {
    void viewsListen(String item);
}
