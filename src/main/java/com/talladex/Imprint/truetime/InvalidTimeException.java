package com.talladex.Imprint.truetime;

/**
 * Thrown when the true time is asked for before a server time has been cached (or after the cache
 * was cleared).
 */
public class InvalidTimeException extends Exception {

    public InvalidTimeException(String message) {
        super(message);
    }
}
