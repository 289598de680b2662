package com.talladex.Imprint.Utils;

import com.talladex.Imprint.BuildConfig;

/**
 * Supplies the maps/places key to the Places SDK and the geocoding URL. The key is handed on as
 * it is stored in BuildConfig.GS_CURRENT_KEY; it is not decoded here.
 */
public class GCMEncryptDecryptor {

    public String getDecrytGSMapKey() {
        return BuildConfig.GS_CURRENT_KEY;
    }
}
