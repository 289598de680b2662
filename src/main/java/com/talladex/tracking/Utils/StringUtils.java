package com.talladex.tracking.Utils;

/**
 * String checks used by the tracking engine.
 */
public class StringUtils {

    /**
     * True for a non-null string that is not blank.
     */
    public static boolean isValidString(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
