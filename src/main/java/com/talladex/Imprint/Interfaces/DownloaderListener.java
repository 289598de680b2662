/*
 * One cancel method without arguments, defined by each implementer.
 */
package com.talladex.Imprint.Interfaces;

public interface DownloaderListener {

    void cancel();

}
