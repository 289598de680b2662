package com.talladex.tracking.Utils;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

/**
 * Turns a Volley failure into an error code and a user-facing message.
 */
public class NetworkErrorUtil {

    public static int getErrorCode(VolleyError volleyError) {
        if (volleyError != null && volleyError.networkResponse != null) {
            return volleyError.networkResponse.statusCode;
        }
        return 151;
    }

    public static String getMessage(VolleyError volleyError) {
        if (volleyError instanceof NoConnectionError) {
            return "No internet connection. Please check your connection and try again.";
        }
        if (volleyError instanceof TimeoutError) {
            return "Request timed out. Please try again.";
        }
        if (volleyError != null && volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
            return new String(volleyError.networkResponse.data);
        }
        return "Something went wrong. Try again later";
    }
}
