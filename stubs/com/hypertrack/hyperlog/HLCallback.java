// Stand-in for com.hypertrack.hyperlog (HyperLog device logging): result of a log push.
package com.hypertrack.hyperlog;

import com.hypertrack.hyperlog.error.HLErrorResponse;

public abstract class HLCallback {
    public abstract void onSuccess(Object response);

    public abstract void onError(HLErrorResponse errorResponse);
}
