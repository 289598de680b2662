/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package com.talladex.Imprint.Interfaces;

public class InvalidDataException extends Exception {
    public InvalidDataException(String message){
        super(message);
    }
}
