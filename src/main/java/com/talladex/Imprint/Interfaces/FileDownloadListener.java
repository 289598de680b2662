/*
 * Progress callback with a boxed success flag that may be null, an integer percentage and any
 * payload.
 */
package com.talladex.Imprint.Interfaces;

public interface FileDownloadListener {

    void onProgressUpdate(Boolean success,int percentage,Object object);

}
