package com.talladex.Imprint.getdirectory;

import android.content.res.Resources;

/**
 * Screen-density helper for the file browser's hand-built rows.
 */
public class AndroidUtilities {

    public static int dp(float value) {
        return (int) Math.ceil(Resources.getSystem().getDisplayMetrics().density * value);
    }
}
