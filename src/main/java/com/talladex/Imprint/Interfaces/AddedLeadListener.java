/*
 * Single void callback with no arguments; callers only signal that an event happened.
 */
package com.talladex.Imprint.Interfaces;

public interface AddedLeadListener {
    public void isAddedLead();
}
