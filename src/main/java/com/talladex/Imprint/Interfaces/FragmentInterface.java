/*
 * Setter-style callback that accepts one title string from the caller.
 */
package com.talladex.Imprint.Interfaces;

/**
 * Fragment Title Listener
 */
public interface FragmentInterface {

    public void setFragmenttitle( String title );
}
