package com.talladex.ilibraries.mediapicker.utils;

/**
 * Small text checks shared by the library's views.
 */
public class Utils {

    /**
     * False for null, for the empty string and for the literal text "null" in any letter case.
     */
    public static boolean isValidString(String value) {
        return !(value == null || value.equalsIgnoreCase("null") || value.length() <= 0);
    }
}
