/*
 * Declares a Runnable with fields for a file URI, form id and activity; the constructor stores
 * none of them and run does nothing.
 */
package com.talladex.Imprint.Service;

import android.app.Activity;
import android.net.Uri;

public class FormFileCompressor implements Runnable{

    Activity activity;
    Uri fileUri;
    String formId;

    FormFileCompressor(Uri fileUri, String formId, Activity activity){
    }
    @Override
    public void run() {
    }
}
