/*
 * Holds an error as a numeric code plus a readable message, fixed at construction and read back
 * through two getters, with no setters. Five constructors choose the pair: a generic fallback
 * (151), a caller-supplied message (152), a Volley network failure translated by NetworkErrorUtil,
 * an explicit code and message, or a Const.Type looked up by its ordinal in a switch. The
 * no-argument constructor and the switch's default branch produce the same 151 text.
 */
package com.talladex.tracking.Models;

import com.android.volley.VolleyError;
import com.talladex.tracking.Utils.Const;
import com.talladex.tracking.Utils.NetworkErrorUtil;

public class ErrorData {

    private int errorCode;
    private String errorMessage;

    /**
     * Fallback for callers with no detail; it gives the same code and text as the default branch
     * of the Const.Type constructor, so both read as one generic failure.
     */
    public ErrorData() {
        errorCode = 151;
        errorMessage = "Something went wrong. Try again later";
    }

    /**
     * Code 152 marks a message supplied by the caller; the text is stored as given, null included,
     * and the code does not change with it.
     */
    public ErrorData(String errorMessage) {
        errorCode = 152;
        this.errorMessage = errorMessage;
    }

    /**
     * NetworkErrorUtil is asked separately for the code and for the message of the same
     * VolleyError.
     */
    public ErrorData(VolleyError volleyError) {
        errorCode = NetworkErrorUtil.getErrorCode(volleyError);
        errorMessage = NetworkErrorUtil.getMessage(volleyError);
    }

    /**
     * Stores the pair unchecked, so it can also build codes that the other constructors produce.
     */
    public ErrorData(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * The mapping depends on declaration order in Const.Type: inserting or reordering constants
     * there shifts the code of every later constant. A null type throws NullPointerException at
     * ordinal(). Ordinals 0, 24, 25, 26 and any above 27 have no case and fall to the default 151.
     */
    public ErrorData(Const.Type type) {
        // Cases are keyed on the position of the type within Const.Type
        switch (type.ordinal()) {
            // Codes do not follow the ordinals one to one: ordinal 1 gives 100, ordinal 2 gives
            // 102, and no case yields 101 or 109.
            case 1:
                errorCode = 100;
                errorMessage = "PublishableKey not configured. Please set PublishableKey to proceed further. Refer to https://docs.hypertrack.com/sdks/android/setup.html#step-2-configure-the-sdk for more information.";
                break;
            case 2:
                errorCode = 102;
                errorMessage = "User not configured. Please set UserId to proceed further.";
                break;
            case 3:
                errorCode = 103;
                errorMessage = "Play Services not available. Please update play services to proceed further.";
                break;
            case 4:
                errorCode = 104;
                errorMessage = "Location Permissions not granted. Grant Location Permission to the app to proceed further.";
                break;
            case 5:
                errorCode = 105;
                errorMessage = "Location Settings not enabled. Enable Location Settings to proceed further.";
                break;
            case 6:
                errorCode = 106;
                errorMessage = "Location Settings enabled in LOW_ACCURACY mode. Enable them in HIGH_ACCURACY mode for better results.";
                break;
            // Ordinals 7 and 8 fall through to one branch, so both produce code 107 with the same
            // message.
            case 7:
            case 8:
                errorCode = 107;
                errorMessage = "Network Connection disabled. Please check your network connectivity and try again.";
                break;
            case 9:
                errorCode = 108;
                errorMessage = "Network Connection unstable or unavailable. Please check your network connectivity and try again.";
                break;
            case 10:
                errorCode = 110;
                errorMessage = "GoogleAPIClient connection failed. Please try again in some time.";
                break;
            case 11:
                errorCode = 111;
                errorMessage = "GoogleAPIClient connection suspended. Please try again in some time.";
                break;
            case 12:
                errorCode = 112;
                errorMessage = "Location Services change unavailable. Please check your settings and try again.";
                break;
            // From here the codes jump: ordinal 13 gives 121, and ordinals 17 to 23 give 141, 146,
            // 145, 143, 144, 131 and 142 in that order.
            case 13:
                errorCode = 121;
                errorMessage = "Invalid Location received because of no GPS fix. Please try again in some time.";
                break;
            case 14:
                errorCode = 122;
                errorMessage = "Fetching current location timed out. Please try again in some time.";
                break;
            case 15:
                errorCode = 123;
                errorMessage = "Unable to fetch eta for your destination. Please try again.";
                break;
            case 16:
                errorCode = 125;
                errorMessage = "User is already being tracked. Stop tracking first to proceed further.";
                break;
            case 17:
                errorCode = 141;
                errorMessage = "Invalid ActionId parameter. Please try again with valid ActionIds.";
                break;
            // Ordinal 18 (146) and ordinal 19 (145) differ only in plural versus singular wording
            // of the message.
            case 18:
                errorCode = 146;
                errorMessage = "Invalid ShortCode parameter. Please try again with valid ShortCodes.";
                break;
            case 19:
                errorCode = 145;
                errorMessage = "Invalid ShortCode parameter. Please try again with valid ShortCode.";
                break;
            case 20:
                errorCode = 143;
                errorMessage = "Invalid ActionId parameter. Please try again with valid ActionId.";
                break;
            case 21:
                errorCode = 144;
                errorMessage = "Invalid LookupId parameter. Please try again with valid LookupId.";
                break;
            case 22:
                errorCode = 131;
                errorMessage = "Complete action failed. Action Id cannot be empty. Please try again with a valid Action Id.";
                break;
            case 23:
                errorCode = 142;
                errorMessage = "ActionIds belong to different users. Please try again with valid ActionIds.";
                break;
            // Ordinal 27 is the only case after 23, and it sets 147.
            case 27:
                errorCode = 147;
                errorMessage = "Invalid Location received from mock location. Please disable mock locations and try.";
                break;
            default:
                errorCode = 151;
                errorMessage = "Something went wrong. Try again later";
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

}
