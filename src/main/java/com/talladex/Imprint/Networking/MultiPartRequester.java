package com.talladex.Imprint.Networking;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Posts a multipart/form-data request through the app's Volley queue and answers the listener
 * with the service code and id. params must hold the target under "url"; its other entries go as
 * text parts. Each files entry is a local path or a content/file uri (key) and the part's field
 * name (value), written in the map's order.
 */
public class MultiPartRequester {

    public static final String TAG = "MultiPartRequester";
    /**
     * Uploads are large, so one attempt may take up to 2 minutes and is not retried.
     */
    private static final int TIMEOUT_MS = 120000;

    private final Context context;

    public MultiPartRequester(Context context, Map<String, String> params, Map<String, String> files,
                              int serviceCode, AsyncTaskCompleteListener listener, String id) {
        this.context = context != null ? context : AppController.getContext();
        Map<String, String> textParts = new HashMap<>(params);
        String url = textParts.remove("url");
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, url + " " + textParts + " " + files);
        String boundary = "----Imprint" + System.currentTimeMillis();
        byte[] body;
        try {
            body = buildBody(boundary, textParts, files);
        } catch (IOException e) {
            TrackingLogger.getTrackingLogger().logErrorMessage(TAG, url + " " + e);
            if (listener != null) {
                listener.onError(serviceCode, id, new VolleyError("Could not read the file to upload", e));
            }
            return;
        }
        MultipartRequest request = new MultipartRequest(url, boundary, body,
                response -> {
                    if (listener != null) listener.onTaskCompleted(response, serviceCode, id);
                },
                error -> {
                    TrackingLogger.getTrackingLogger().logErrorMessage(TAG, url + " " + error);
                    if (listener != null) listener.onError(serviceCode, id, error);
                });
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, 1f));
        AppController.getInstance().addToRequestQueue(request, serviceCode);
    }

    private byte[] buildBody(String boundary, Map<String, String> textParts, Map<String, String> files) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<String, String> part : textParts.entrySet()) {
            write(out, "--" + boundary + "\r\n");
            write(out, "Content-Disposition: form-data; name=\"" + part.getKey() + "\"\r\n");
            write(out, "Content-Type: text/plain; charset=UTF-8\r\n\r\n");
            write(out, (part.getValue() == null ? "" : part.getValue()) + "\r\n");
        }
        if (files != null) {
            for (Map.Entry<String, String> file : files.entrySet()) {
                String fileName = fileName(file.getKey());
                write(out, "--" + boundary + "\r\n");
                write(out, "Content-Disposition: form-data; name=\"" + file.getValue() + "\"; filename=\"" + fileName + "\"\r\n");
                write(out, "Content-Type: " + mimeType(fileName) + "\r\n\r\n");
                try (InputStream in = open(file.getKey())) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                write(out, "\r\n");
            }
        }
        write(out, "--" + boundary + "--\r\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.write(bytes, 0, bytes.length);
    }

    private InputStream open(String pathOrUri) throws IOException {
        if (pathOrUri.startsWith("content://") || pathOrUri.startsWith("file://")) {
            InputStream in = context.getContentResolver().openInputStream(Uri.parse(pathOrUri));
            if (in == null) throw new IOException("Cannot open " + pathOrUri);
            return in;
        }
        return new FileInputStream(new File(pathOrUri));
    }

    private static String fileName(String pathOrUri) {
        String path = pathOrUri.contains("://") ? Uri.parse(pathOrUri).getLastPathSegment() : new File(pathOrUri).getName();
        return path == null || path.isEmpty() ? "file" : path;
    }

    private static String mimeType(String fileName) {
        int dot = fileName.lastIndexOf('.');
        String type = dot >= 0 ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(dot + 1).toLowerCase()) : null;
        return type != null ? type : "application/octet-stream";
    }

    /**
     * The request itself: a prepared multipart body, the app's headers and a text reply.
     */
    private static class MultipartRequest extends Request<String> {
        private final String boundary;
        private final byte[] body;
        private final Response.Listener<String> listener;

        MultipartRequest(String url, String boundary, byte[] body, Response.Listener<String> listener,
                         Response.ErrorListener errorListener) {
            super(Method.POST, url, errorListener);
            this.boundary = boundary;
            this.body = body;
            this.listener = listener;
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            Map<String, String> headers = new HashMap<>();
            headers.put("app_version", "3.0.35");
            headers.put("device_type", "1");
            headers.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
            return headers;
        }

        @Override
        public String getBodyContentType() {
            return "multipart/form-data; boundary=" + boundary;
        }

        @Override
        public byte[] getBody() {
            return body;
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            String parsed;
            try {
                parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            } catch (UnsupportedEncodingException e) {
                parsed = new String(response.data);
            }
            return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
        }

        @Override
        protected void deliverResponse(String response) {
            listener.onResponse(response);
        }
    }
}
