package com.talladex.Imprint.Networking;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Turns a Volley error into the message shown to the user. Callers show it themselves.
 */
public class ShowVolleyError {

    private static ShowVolleyError instance;

    private ShowVolleyError() {
    }

    public static synchronized ShowVolleyError getInstance() {
        if (instance == null) {
            instance = new ShowVolleyError();
        }
        return instance;
    }

    /**
     * A server reply's own "message" (or "error_description") wins when its body is JSON holding
     * one; otherwise the message names the kind of failure.
     */
    public String showErrorToast(VolleyError error) {
        if (error == null) {
            return "Something went wrong, please try again";
        }
        if (error.networkResponse != null && error.networkResponse.data != null) {
            try {
                JSONObject body = new JSONObject(new String(error.networkResponse.data, StandardCharsets.UTF_8));
                for (String key : new String[]{"message", "error_description", "error"}) {
                    String message = body.optString(key);
                    if (!message.isEmpty() && !message.equalsIgnoreCase("null")) {
                        return message;
                    }
                }
            } catch (Exception ignored) {
                // not a JSON body
            }
        }
        if (error instanceof TimeoutError) {
            return "Connection timed out, please try again";
        } else if (error instanceof NoConnectionError) {
            return "No internet connection";
        } else if (error instanceof AuthFailureError) {
            return "Authentication failed, please login again";
        } else if (error instanceof ServerError) {
            return "Server error, please try again later";
        } else if (error instanceof NetworkError) {
            return "Network error, please check your connection";
        } else if (error instanceof ParseError) {
            return "Unable to read the server response";
        }
        return "Something went wrong, please try again";
    }
}
