/*
 * Two outcome paths: a result string with a code and action tag, or the code, action and a
 * VolleyError.
 */
package com.talladex.Imprint.Interfaces;

import com.android.volley.VolleyError;

public interface AsyncTaskCompleteListener {

    public void onTaskCompleted (
            String result,
            int responseCode,
            String action);

    public void onError (
            int responseCode,
            String action,
            VolleyError error);
}
