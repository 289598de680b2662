package com.talladex.Imprint.Networking;

import static com.talladex.Imprint.testing.TestBackend.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.android.volley.VolleyError;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;

import example.backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MultiPartRequesterTest {

    @Test
    public void documentUploadReachesTheServerWithItsFieldsAndFile() throws Exception {
        Backend backend = TestBackend.backend();
        backend.answer("/mobileservicesV4/new-document-services/upload", "{\"status\":\"Success\"}");
        File document = new File(RuntimeEnvironment.getApplication().getCacheDir(), "visit.pdf");
        byte[] content = "%PDF-1.4 visit report".getBytes(StandardCharsets.UTF_8);
        Files.write(document.toPath(), content);

        HashMap<String, String> inputMap = new HashMap<>();
        inputMap.put("url", "https://services.example/mobileservicesV4/new-document-services/upload");
        inputMap.put("companyid", "7");
        inputMap.put("docname", "Visit report");
        LinkedHashMap<String, String> fileUrls = new LinkedHashMap<>();
        fileUrls.put(document.getPath(), "file");
        AtomicReference<String> reply = new AtomicReference<>();
        AtomicReference<Integer> code = new AtomicReference<>();

        new MultiPartRequester(RuntimeEnvironment.getApplication(), inputMap, fileUrls, 88, new AsyncTaskCompleteListener() {
            @Override
            public void onTaskCompleted(String result, int responseCode, String action) {
                code.set(responseCode);
                reply.set(result);
            }

            @Override
            public void onError(int responseCode, String action, VolleyError error) {
                code.set(responseCode);
                reply.set("error " + error);
            }
        }, "");

        waitFor(() -> reply.get() != null);
        assertEquals(88, (int) code.get());
        assertEquals("{\"status\":\"Success\"}", reply.get());
        Backend.Request sent = backend.requests("/mobileservicesV4/new-document-services/upload").get(0);
        assertEquals("services.example", sent.host);
        assertEquals("7", sent.form.get("companyid"));
        assertEquals("Visit report", sent.form.get("docname"));
        assertArrayEquals(content, sent.files.get("file"));
        assertEquals("visit.pdf", sent.fileNames.get("file"));
    }
}
