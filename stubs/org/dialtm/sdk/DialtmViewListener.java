// Stand-in for the video meeting SDK's conference events (org.dialtm.sdk, not served).
package org.dialtm.sdk;

import java.util.Map;

public interface DialtmViewListener {
    void onConferenceJoined(Map<String, Object> data);

    void onConferenceTerminated(Map<String, Object> data);

    void onConferenceWillJoin(Map<String, Object> data);

    void onEndpointTextMessage(Map<String, Object> data);
}
