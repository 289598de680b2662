// Stand-in for com.hypertrack.hyperlog (HyperLog device logging): a failed log push.
package com.hypertrack.hyperlog.error;

public class HLErrorResponse {
    private final int errorCode;
    private final String errorMessage;

    public HLErrorResponse(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
