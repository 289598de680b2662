/*
 * Callback passing five point-of-contact strings and an integer position to its implementer.
 */
package com.talladex.Imprint.Interfaces;

public interface UpdatePOC {

    public void updateData(
            String PocName,
            String PocMobile,
            String PocEmail,
            String PocDesignation,
            String PocAddress,
            int position
    );

}
