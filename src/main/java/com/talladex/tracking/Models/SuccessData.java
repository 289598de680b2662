/*
 * Wraps a successful result as an untyped response object, with an optional second object for a
 * location event that stays null when the one-argument constructor is used.
 */
package com.talladex.tracking.Models;

public class SuccessData {

    private Object responseObject;
    private Object locationEventObject;

    public Object getResponseObject() {
        return responseObject;
    }

    public Object getResponseObjectLocationEvent() {
        return locationEventObject;
    }

    public SuccessData(Object responseObject) {
        this.responseObject = responseObject;
    }

    public SuccessData(Object responseObject, Object locationEventObject) {
        this.responseObject = responseObject;
        this.locationEventObject = locationEventObject;
    }
}
