package com.talladex.Imprint.Utils;

/**
 * String checks for the helpers that do not pull in Commonutils.
 */
public class StringUtils {

    /**
     * Not null, not blank and not the text "null".
     */
    public static boolean isValidString(String value) {
        return value != null && !value.trim().isEmpty() && !value.trim().equalsIgnoreCase("null");
    }
}
