// Stand-in for the video meeting SDK's conference view (org.dialtm.sdk, not served): no media is carried; it shows the room
// being met in and a button that ends the meeting, and reports will-join, joined and terminated to its listener.
package org.dialtm.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class DialtmView extends LinearLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView roomView;
    private DialtmViewListener listener;
    private Map<String, Object> conference;

    public DialtmView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        roomView = new TextView(context);
        roomView.setGravity(Gravity.CENTER);
        addView(roomView);
        Button endButton = new Button(context);
        endButton.setText("End meeting");
        endButton.setOnClickListener(v -> leave());
        addView(endButton);
    }

    public void setListener(DialtmViewListener listener) {
        this.listener = listener;
    }

    public void join(DialtmConferenceOptions options) {
        DialtmConferenceOptions defaults = Dialtm.getDefaultConferenceOptions();
        String room = options != null ? options.getRoom() : null;
        URL server = options != null && options.getServerURL() != null ? options.getServerURL()
                : defaults != null ? defaults.getServerURL() : null;
        Map<String, Object> data = new HashMap<>();
        if (room != null && !room.isEmpty()) {
            data.put("url", room.contains("://") || server == null ? room : server + "/" + room);
        }
        conference = data;
        DialtmActivityDelegate.setActiveView(this);
        roomView.setText(room != null ? room : "");
        handler.post(() -> {
            if (listener != null) {
                listener.onConferenceWillJoin(data);
                listener.onConferenceJoined(data);
            }
        });
    }

    /** Ends the meeting once: the listener hears onConferenceTerminated; later calls do nothing. */
    public void leave() {
        Map<String, Object> data = conference;
        if (data == null) {
            return;
        }
        conference = null;
        roomView.setText("");
        handler.post(() -> {
            if (listener != null) {
                listener.onConferenceTerminated(data);
            }
        });
    }
}
