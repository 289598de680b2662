/*
 * Upload result callback with a boxed success flag, a response string and a file name.
 */
package com.talladex.Imprint.Interfaces;

public interface FileUploadTaskCompleteListener {

    void onFileUploadTaskCompleted(
            Boolean success,
            String response,
            String fileName);
}
