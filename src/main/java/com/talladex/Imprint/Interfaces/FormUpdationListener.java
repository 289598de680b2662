/*
 * Completion contract: result, code and action on success, or just code and action on error.
 */
package com.talladex.Imprint.Interfaces;

public interface FormUpdationListener {

    public void onTaskCompleted (
            String result,
            int responseCode,
            String action);

    public void onError (
            int responseCode,
            String action);
}
