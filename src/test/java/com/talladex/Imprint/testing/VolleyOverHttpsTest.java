package com.talladex.Imprint.testing;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VolleyOverHttpsTest {

    @Test
    public void volleyPostReachesTheBackendOverHttpsAndTheReplyComesBack() {
        Backend backend = TestBackend.backend();
        backend.answer("/mobileservicesV4/anonymous/forgetpassword", "{\"status\":\"ok\"}");
        AtomicReference<Object> reply = new AtomicReference<>();
        RequestQueue queue = Volley.newRequestQueue(RuntimeEnvironment.getApplication());
        queue.add(new StringRequest(Request.Method.POST, "https://api.example/mobileservicesV4/anonymous/forgetpassword?v=4",
                reply::set, reply::set) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("username", "asha");
                return params;
            }
        });

        waitFor(() -> reply.get() != null);

        assertEquals("{\"status\":\"ok\"}", reply.get());
        Backend.Request sent = backend.requests("/mobileservicesV4/anonymous/forgetpassword").get(0);
        assertEquals("api.example", sent.host);
        assertEquals("4", sent.query.get("v"));
        assertEquals("asha", sent.form.get("username"));
        queue.stop();
    }
}
