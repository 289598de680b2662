// Stand-in for the video meeting SDK's global settings (org.dialtm.sdk, not served).
package org.dialtm.sdk;

public final class Dialtm {
    private static DialtmConferenceOptions defaultConferenceOptions;

    private Dialtm() {
    }

    public static void setDefaultConferenceOptions(DialtmConferenceOptions options) {
        defaultConferenceOptions = options;
    }

    static DialtmConferenceOptions getDefaultConferenceOptions() {
        return defaultConferenceOptions;
    }
}
