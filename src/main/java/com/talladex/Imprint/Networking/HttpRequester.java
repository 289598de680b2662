/*
 * Issues one HTTP call per constructed object through the Volley queue and reports the outcome to
 * an AsyncTaskCompleteListener, tagged with the caller's servicecode and an optional id. Each
 * constructor removes the "url" entry from the caller's map, chooses a method from the type code,
 * and routes the call by payload kind: form fields, a JSON body, or query parameters appended to
 * the URL. Every builder applies the same retry policy and hands the request to AppController.
 * Each error handler passes the status code to RefreshToken, starts GetURLService on a 404 through
 * RefreshURL, and only then calls onError; both side effects are throttled by static timestamps
 * shared across all instances.
 */
package com.talladex.Imprint.Networking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.talladex.Imprint.App.AppController;
import com.talladex.Imprint.Interfaces.AsyncTaskCompleteListener;
import com.talladex.Imprint.Service.GetURLService;
import com.talladex.Imprint.Service.RefreshTokenPresenter;
import com.talladex.Imprint.Utils.Commonutils;
import com.talladex.Imprint.Utils.Const;
import com.talladex.Imprint.Utils.PreferenceHelper;
import com.talladex.tracking.TrackingLogger;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HttpRequester {

    public static final String TAG = "HttpRequester";
    /**
     * Retries after the first attempt; with the 60000 ms timeout and backoff multiplier 1 used by
     * every builder, Volley doubles the timeout per retry, so the attempts wait up to 60 s, 120 s
     * and 240 s.
     */
    private static final int MAX_RETRIES = 2;
    /**
     * Header map for the constructors that take requesttoken; the first two constructors never set
     * it, so their GET path passes null and sends no headers.
     */
    private Map<String, String> map1;
    private final AsyncTaskCompleteListener asyncTaskCompleteListener;
    /**
     * Start of the last RefreshURL window, static so the throttle spans every HttpRequester
     * instance.
     */
    private static long lastTimeClicked;
    int servicecode;
    /**
     * Start of the last RefreshToken window; it is updated on any error status while logged in,
     * not only 400 or 401, so a 500 at 0 s followed by a 401 at 4 s gives no refresh.
     */
    private static long lastTimeRefreshed;
    /**
     * Throttle window in milliseconds of SystemClock.elapsedRealtime, used by both refresh paths.
     */
    private long defaultInterval = 10000;
    private JSONObject jsonObject;
    private Context context;

    /**
     * Sends at once: POST posts the remaining map entries as a form body, and any other type code
     * becomes a JSON GET with no headers because map1 is still null here.
     */
    public HttpRequester(Context context, int TYPE_FOR_ALL_REQUEST,
                         Map<String, String> map_total, int servicecode,
                         AsyncTaskCompleteListener taskCompleteListener) {
        int method_type;
        this.context = context;
        this.asyncTaskCompleteListener = taskCompleteListener;
        this.servicecode = servicecode;
        if (TYPE_FOR_ALL_REQUEST == Const.GET) {
            method_type = Request.Method.GET;
        } else {
            method_type = Request.Method.POST;
        }
        // Removing the key makes the rest of map_total the form body or query; the caller's map is
        // changed in place, and a map without "url" gives a null URL.
        String url = map_total.get("url");
        map_total.remove("url");
        if (method_type == Request.Method.POST) {
            volley_requester(servicecode, method_type, url, map_total != null ? map_total : null);
        } else {
            volley_requester(url, servicecode, map1 != null ? map1 : null);
        }
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, url + " " + map_total + " " + map1);
    }


    public HttpRequester(Context context, int TYPE_FOR_ALL_REQUEST,
                         Map<String, String> map_total, int servicecode, String id,
                         AsyncTaskCompleteListener taskCompleteListener) {
        int method_type;
        this.context = context;
        this.asyncTaskCompleteListener = taskCompleteListener;
        this.servicecode = servicecode;
        if (TYPE_FOR_ALL_REQUEST == Const.GET) {
            method_type = Request.Method.GET;
        } else {
            method_type = Request.Method.POST;
        }
        String url = map_total.get("url");
        map_total.remove("url");
        if (method_type == Request.Method.POST) {
            volley_requester(servicecode, method_type, url, map_total != null ? map_total : null);
        } else {
            volley_requester(url, servicecode, map1 != null ? map1 : null);
        }

        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, url + " " + map_total + " " + map1);
    }

    public HttpRequester(Context context, int TYPE_FOR_ALL_REQUEST,
                         Map<String, String> map_total, Map<String, String> requesttoken,
                         int servicecode,
                         AsyncTaskCompleteListener taskCompleteListener) {
        int method_type;
        this.context = context;
        this.asyncTaskCompleteListener = taskCompleteListener;
        this.map1 = requesttoken;
        this.servicecode = servicecode;
        if (TYPE_FOR_ALL_REQUEST == Const.GET) {
            method_type = Request.Method.GET;
        } else if (TYPE_FOR_ALL_REQUEST == 5) {
            // method code 5 is handed to Volley unchanged
            method_type = 5;
        } else {
            method_type = Request.Method.POST;
        }
        String url = map_total.get("url");
        map_total.remove("url");
        // A non-null requesttoken sends any method, GET included, through the form StringRequest
        // so the token headers go out; only a GET without a token reaches the JSON GET, which then
        // sends no headers.
        if (method_type == Request.Method.POST || requesttoken != null) {
            volley_requester(servicecode, method_type, url, map_total != null ? map_total : null, requesttoken != null ? requesttoken : null, null);
        } else {
            volley_requester(url, servicecode, requesttoken != null ? requesttoken : null);
        }
    }

    /**
     * POST carries requesttoken as headers and returns id to the listener; GET ignores
     * requesttoken and instead builds an Authorization header from the stored access token.
     */
    public HttpRequester(Context context, int TYPE_FOR_ALL_REQUEST,
                         Map<String, String> map_total, Map<String, String> requesttoken,
                         int servicecode, String id,
                         AsyncTaskCompleteListener taskCompleteListener) {
        int method_type;
        this.context = context;
        this.asyncTaskCompleteListener = taskCompleteListener;
        this.map1 = requesttoken;
        this.servicecode = servicecode;
        if (TYPE_FOR_ALL_REQUEST == Const.GET) {
            method_type = Request.Method.GET;
        } else {
            method_type = Request.Method.POST;
        }
        String url = map_total.get("url");
        map_total.remove("url");
        if (method_type == Request.Method.POST) {
            volley_requester(servicecode, method_type, url, map_total != null ? map_total : null, requesttoken != null ? requesttoken : null, id);
        } else {
            volley_requester(url, servicecode, id);
        }
    }


    /**
     * Always sends jsonObject as a JSON body with requesttoken as headers; a type code other than
     * Const.GET is passed to Volley unchanged as the method.
     */
    public HttpRequester(Context context, int TYPE_FOR_ALL_REQUEST,
                         Map<String, String> map_total, Map<String, String> requesttoken,
                         JSONObject jsonObject, int servicecode,
                         AsyncTaskCompleteListener taskCompleteListener) {
        int method_type;
        this.context = context;
        this.asyncTaskCompleteListener = taskCompleteListener;
        this.map1 = requesttoken;
        this.jsonObject = jsonObject;
        this.servicecode = servicecode;

        if (TYPE_FOR_ALL_REQUEST == Const.GET) {
            method_type = Const.GET;
        } else {
            method_type = TYPE_FOR_ALL_REQUEST;
        }
        String url = map_total.get("url");
        map_total.remove("url");
        volley_requester(servicecode, method_type, url, jsonObject, requesttoken != null ? requesttoken : null, null);
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, url + " " + jsonObject + " " + map_total);
    }


    /**
     * When isQuery is set or there is no JSON body, the remaining map_total entries become URL
     * query parameters; otherwise jsonObject is sent as the body. The method is limited to
     * Const.GET or Const.POST.
     */
    public HttpRequester(Context context, int TYPE_FOR_ALL_REQUEST,
                         Map<String, String> map_total, Map<String, String> requesttoken,
                         boolean isQuery, JSONObject jsonObject,
                         int servicecode,
                         AsyncTaskCompleteListener taskCompleteListener) {

        int method_type;
        this.context = context;
        this.asyncTaskCompleteListener = taskCompleteListener;
        this.map1 = requesttoken;
        this.jsonObject = jsonObject;
        this.servicecode = servicecode;
        if (TYPE_FOR_ALL_REQUEST == Const.GET) {
            method_type = Const.GET;
        } else {
            method_type = Const.POST;
        }
        String url = map_total.get("url");
        map_total.remove("url");
        if (isQuery || jsonObject == null) {
            if (requesttoken != null) {
                volley_query_requester(servicecode, method_type, url, map_total != null ? map_total : null, requesttoken != null ? requesttoken : null, null);
            } else {
                // A fresh empty map is passed because volley_query_requester writes app_version
                // and device_type into the header map and would throw on null.
                volley_query_requester(servicecode, method_type, url, map_total, new HashMap<>(), null);
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, url + " " + isQuery + " " + map_total);
            }
        } else {
            volley_requester(servicecode, method_type, url, jsonObject, requesttoken != null ? requesttoken : null, null);
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, url + " " + isQuery + " " + jsonObject + " " + map_total);

        }
    }

    /**
     * Same routing as the constructor above, with dbId handed through as the id the listener
     * receives.
     */
    public HttpRequester(Context context, int TYPE_FOR_ALL_REQUEST, Map<String, String> map_total, Map<String, String> requesttoken, boolean isQuery, JSONObject jsonObject, int servicecode, AsyncTaskCompleteListener taskCompleteListener, String dbId) {

        int method_type;
        this.context = context;
        this.asyncTaskCompleteListener = taskCompleteListener;
        this.map1 = requesttoken;
        this.jsonObject = jsonObject;
        this.servicecode = servicecode;
        if (TYPE_FOR_ALL_REQUEST == Const.GET) {
            method_type = Const.GET;
        } else {
            method_type = Const.POST;
        }
        String url = map_total.get("url");
        map_total.remove("url");
        if (isQuery || jsonObject == null) {
            if (requesttoken != null) {
                volley_query_requester(servicecode, method_type, url, map_total != null ? map_total : null, requesttoken != null ? requesttoken : null, dbId);
            } else {
                volley_query_requester(servicecode, method_type, url, map_total, new HashMap<>(), dbId);
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, url + " " + isQuery + " " + map_total);
            }
        } else {
            volley_requester(servicecode, method_type, url, jsonObject, requesttoken != null ? requesttoken : null, dbId);
            TrackingLogger.getTrackingLogger().logInfoMessage(TAG, url + " " + isQuery + " " + jsonObject + " " + map_total);

        }
    }

    /**
     * JSON body request whose headers are requesttoken exactly as given, without the app_version
     * and device_type keys the other builders add, or an empty map.
     */
    public void volley_requester(final int servicecode, int method,
                                 String url, JSONObject jsonObject,
                                 final Map<String, String> requesttoken, String id) {
        JsonObjectRequest request;
        request = new JsonObjectRequest(method, url, jsonObject, response -> {
            // The parsed JSONObject is turned back into a string so every builder reports success
            // the same way.
            asyncTaskCompleteListener.onTaskCompleted(response.toString(), servicecode, id);
        }, error -> {
            TrackingLogger.getTrackingLogger().logErrorMessage(TAG, url + " " + error);
            // Any status code reaches RefreshToken, which only acts on 400 and 401; an error with
            // no networkResponse, such as a timeout, skips both refresh paths and goes straight to
            // onError.
            if (error.networkResponse != null) {
                RefreshToken(error.networkResponse.statusCode);
            }
            // A 404 starts the URL refresh; without a context this step is skipped and only
            // onError runs.
            if (error.networkResponse != null && error.networkResponse.statusCode == 404) {
                if (context != null) {
                    RefreshURL(context);
                }
            }
            asyncTaskCompleteListener.onError(servicecode, id, error);
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                if (requesttoken != null) {
                    return requesttoken;
                } else {
                    return params;
                }
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(60000, MAX_RETRIES, 1f));


        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(request, servicecode);
    }


    /**
     * Form-encoded StringRequest carrying only the app_version and device_type headers, with no
     * token.
     */
    public void volley_requester(final int servicecode, int method,
                                 String url, final Map<String, String> requestbody) {
        StringRequest request;
        request = new StringRequest(method, url, response -> {
            asyncTaskCompleteListener.onTaskCompleted(response, servicecode, null);
        }, error -> {
            TrackingLogger.getTrackingLogger().logErrorMessage(TAG, url + " " + error + " " + error.getMessage());

            if (error.networkResponse != null) {
                RefreshToken(error.networkResponse.statusCode);
            }
            if (error.networkResponse != null && error.networkResponse.statusCode == 404) {
                if (context != null) {
                    RefreshURL(context);
                }
            }
            asyncTaskCompleteListener.onError(servicecode, null, error);
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Volley encodes this map as the form body; a null or empty map produces no body.
                return requestbody;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("app_version", "3.0.35");
                params.put("device_type", "1");
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(60000, MAX_RETRIES, 1f));

        AppController.getInstance().addToRequestQueue(request, servicecode);
    }

    /**
     * Form request with the caller's headers; unlike the other builders it checks the listener for
     * null, so a caller may pass none.
     */
    public void volley_requester(final int servicecode,
                                 int method, String url,
                                 final Map<String, String> requestbody,
                                 final Map<String, String> requesttoken,
                                 final String id) {
        StringRequest request = new StringRequest(method, url,
                response -> {
                    if (asyncTaskCompleteListener != null) {
                        asyncTaskCompleteListener.onTaskCompleted(response, servicecode, id);
                    }
                }, error -> {
            TrackingLogger.getTrackingLogger().logErrorMessage(TAG, url + " " + error);
            if (error.networkResponse != null) {
                RefreshToken(error.networkResponse.statusCode);
            }
            if (error.networkResponse != null && error.networkResponse.statusCode == 404) {
                if (context != null) {
                    RefreshURL(context);
                }
            }
            if (asyncTaskCompleteListener != null) {
                asyncTaskCompleteListener.onError(servicecode, id, error);
            }
        }) {
            // Decodes the body with the charset from the Content-Type header, which Volley
            // defaults to ISO-8859-1 when none is given; an unsupported charset falls back to the
            // platform default.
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
            protected Map<String, String> getParams() {
                return requestbody;
            }

            @Override
            public Map<String, String> getHeaders() {
                // Writes into the caller's requesttoken map itself, so that map keeps the two
                // extra keys after the call; this runs each time Volley asks for headers.
                Map<String, String> params = requesttoken != null ? requesttoken : new HashMap<>();
                params.put("app_version", "3.0.35");
                params.put("device_type", "1");
                TrackingLogger.getTrackingLogger().logInfoMessage("HttpRequester", url + " " + requestbody);
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }

        };

        request.setRetryPolicy(new DefaultRetryPolicy(60000, MAX_RETRIES, 1f));
        AppController.getInstance().addToRequestQueue(request, servicecode);
    }

    /**
     * The three-argument JsonObjectRequest constructor makes a GET with no body. With a token map
     * the two app keys are added to it; with null, an empty map goes out and no app keys are sent.
     */
    public void volley_requester(String url, final int servicecode,
                                 final Map<String, String> requesttoken) {
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG," "+url);
        JsonObjectRequest request = new JsonObjectRequest(url, response -> {
            asyncTaskCompleteListener.onTaskCompleted(response.toString(), servicecode, null);

        }, error -> {
            TrackingLogger.getTrackingLogger().logErrorMessage(TAG, url + " " + error);
            if (error.networkResponse != null) {
                RefreshToken(error.networkResponse.statusCode);
            }
            if (error.networkResponse != null && error.networkResponse.statusCode == 404) {
                if (context != null) {
                    RefreshURL(context);
                }
            }
            asyncTaskCompleteListener.onError(servicecode, null, error);

        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                if (requesttoken != null) {
                    requesttoken.put("app_version", "3.0.35");
                    requesttoken.put("device_type", "1");
                    return requesttoken;
                }
                return params;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(60000, MAX_RETRIES, 1f));
// Adding request to request queue
        AppController.getInstance().addToRequestQueue(request, servicecode);
    }

    /**
     * GET JSON request authenticated from the stored access token rather than from a
     * caller-supplied header map.
     */
    public void volley_requester(String url, final int servicecode, final String id
    ) {
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG,servicecode+" "+url);
        JsonObjectRequest request = new JsonObjectRequest(url, response -> {
            asyncTaskCompleteListener.onTaskCompleted(response.toString(), servicecode, id);

        }, error -> {
            TrackingLogger.getTrackingLogger().logErrorMessage(TAG, url + " " + error);
            if (error.networkResponse != null) {
                RefreshToken(error.networkResponse.statusCode);
            }
            if (error.networkResponse != null && error.networkResponse.statusCode == 404) {
                if (context != null) {
                    RefreshURL(context);
                }
            }
            asyncTaskCompleteListener.onError(servicecode, id, error);

        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("app_version", "3.0.35");
                params.put("device_type", "1");
                // The token is read when Volley builds the headers, not when the object is
                // constructed, so a token saved by a refresh after queuing is used on later
                // attempts.
                params.put("Authorization", "Bearer" + PreferenceHelper.getInstance().getAccess_Token());
                return params;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(60000, MAX_RETRIES, 1f));
// Adding request to request queue
        AppController.getInstance().addToRequestQueue(request, servicecode);
    }

    public void volley_query_requester(final int servicecode, int method,
                                       String url, final Map<String, String> queryBody, final Map<String, String> requestToken,
                                       final String id) {
        // clearQuery drops any query already on the URL before queryBody is appended, with each
        // key and value URL-encoded: a URL ending in /items?x=1 with entry q="a b" becomes
        // /items?q=a%20b.
        Uri.Builder builder = Uri.parse(url).buildUpon().clearQuery();
        for (Map.Entry<String, String> entry : queryBody.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }

        String queryUrl = String.valueOf(builder.build());
        TrackingLogger.getTrackingLogger().logInfoMessage(TAG, queryUrl + "");

        StringRequest request;
        request = new StringRequest(method, queryUrl, response -> {

            asyncTaskCompleteListener.onTaskCompleted(response, servicecode, id);
        }, error -> {
            TrackingLogger.getTrackingLogger().logErrorMessage(TAG, queryUrl + " " + error);
            if (error.networkResponse != null) {
                RefreshToken(error.networkResponse.statusCode);
            }
            if (error.networkResponse != null && error.networkResponse.statusCode == 404) {
                if (context != null) {
                    RefreshURL(context);
                }
            }
            asyncTaskCompleteListener.onError(servicecode, id, error);
        }) {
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
            protected Map<String, String> getParams() throws AuthFailureError {
                TrackingLogger.getTrackingLogger().logInfoMessage(TAG, queryUrl + "");
                // Returning an empty map keeps the body empty, so the parameters travel only in
                // the URL.
                return new HashMap<>();
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // requestToken must be non-null here; every constructor that reaches this builder
                // passes either the caller's map or a fresh empty one.
                requestToken.put("app_version", "3.0.35");
                requestToken.put("device_type", "1");
                return requestToken;
            }

            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }
        };


        request.setRetryPolicy(new DefaultRetryPolicy(60000, MAX_RETRIES, 1f));

        AppController.getInstance().addToRequestQueue(request, servicecode);
    }

    /**
     * Acts only while logged in and at most once per 10 s window. The status code is checked
     * later, so any error status starts a new window.
     */
    private void RefreshToken(int error) {
        if (PreferenceHelper.getInstance().getIsLogin()) {
            if (SystemClock.elapsedRealtime() - lastTimeRefreshed < defaultInterval) {
                return;
            }
            lastTimeRefreshed = SystemClock.elapsedRealtime();


            // The final check runs on the main thread and reads the login state again, so a logout
            // between the error and this post stops the refresh.
            new Handler(Looper.getMainLooper()).post(() -> {
                if ((error == 401 || error == 400) && AppController.getContext() != null && PreferenceHelper.getInstance().getIsLogin()) {
                    RefreshTokenPresenter.getInstance().sendRefreshTokenRequest();
                }
            });
        }
    }

    /**
     * Starts GetURLService only when it is not already running, and drops any exception from the
     * check or from startService so the error handler still goes on to onError.
     */
    private void RefreshURL(Context context) {
        // throttled: skip if called again within defaultInterval
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return;
        }
        // The timestamp is set before the start attempt, so a failed start also blocks further
        // attempts for the next 10 s.
        lastTimeClicked = SystemClock.elapsedRealtime();
        try {
            if (!Commonutils.isServiceRunning(GetURLService.class, context)) {
                Intent intent = new Intent(context, GetURLService.class);
                context.startService(intent);
            }
        } catch (Exception ignored) {
        }
    }
}
