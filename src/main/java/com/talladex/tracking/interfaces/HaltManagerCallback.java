/*
 * Reports the outcome of a halt manager operation as either success data or error data.
 */
package com.talladex.tracking.interfaces;

import com.talladex.tracking.Models.ErrorData;
import com.talladex.tracking.Models.SuccessData;

public interface HaltManagerCallback {
    void onSuccess(SuccessData successData);
    void onError(ErrorData errorData);
}
