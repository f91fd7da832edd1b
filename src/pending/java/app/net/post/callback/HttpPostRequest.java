/*
 * Sends a request asynchronously on the shared NetworkManager client, built from the inherited
 * url, headers and formParams. The constructor takes the client and handler from NetworkManager.
 * enqueue copies the headers, form-encodes the parameters into a POST body and posts a start-time
 * stamp to the handler. It then enqueues the call with a ResponseCallback that reports the outcome
 * through this request's handler and notifyError.
 */
package app.net.post.callback;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sdk.core.module.common.base.manager.NetworkManager;
import sdk.core.module.common.base.listener.RequestListener;
import sdk.core.module.common.base.http.Headers;
import sdk.core.module.common.base.http.HttpClient;
import sdk.core.module.common.base.http.MediaType;
import sdk.core.module.common.base.http.FormBody;
import sdk.core.module.common.base.http.Call2;
import sdk.core.module.common.base.http.RealCall;
import sdk.core.module.common.base.http.Request2;
import sdk.core.module.common.base.http.UrlCodec;
import sdk.core.module.common.base.model.JsonRequest;

public class HttpPostRequest extends JsonRequest<HttpPostRequest> {

    public HttpClient httpClient;
    public Handler handler;

    public HttpPostRequest() {
        MediaType.parse("application/json;charset=utf-8");
        // Every request shares the NetworkManager's client and main handler, so callbacks for all
        // requests are delivered on that handler's thread.
        httpClient = NetworkManager.getInstance().httpClient;
        handler = NetworkManager.getInstance().handler;
    }

    public void enqueue(final RequestListener listener) {
        Request2.RequestBuilder builder = new Request2.RequestBuilder();
        builder.url(url);

        FormBody formBody = null;
        // Headers are attached only when the map has entries. Each key is added with its value.
        if ((headers != null) && (!headers.isEmpty())) {

            Headers okHeaders = null;

            if (headers != null && !headers.isEmpty()) {

                Headers.HeadersBuilder builder2 = new Headers.HeadersBuilder();
                Set<String> keySet = headers.keySet();
                for (String key : keySet) {
                    builder2.add(key, headers.get(key));
                }

                okHeaders = new Headers(builder2);
            }

            if (okHeaders != null) {
                builder.headers(okHeaders);
            }
        }

        // The method becomes POST with a form body only when there are parameters and encoding
        // them succeeds. A null from formEncoding leaves the builder's method untouched.
        if ((formParams != null) && (!formParams.isEmpty())) {
            formBody = formEncoding(formParams);
            if (formBody != null) {
                builder.method("POST", formBody);
            }
        }

        final Request2 request = builder.build();
        // The stamp goes onto the same handler that ResponseCallback later uses for onSuccess.
        // Because it is posted first, startTime is set before onSuccess runs.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.startTime = SystemClock.elapsedRealtime();
                }
            }
        });

        Call2 call = httpClient.newCall(request);

        // The callback holds this request so it can reach handler and notifyError once the
        // response arrives.
        ResponseCallback callback2 = new ResponseCallback(this, listener);
        ((RealCall) call).enqueue(callback2);
    }

    /**
     * Builds parallel name and value lists, so index i of each forms one pair. Null or empty keys
     * are skipped and null values become "". For example, {"a": null, "": "x"} gives names ["a"]
     * and values [""]. Any Throwable makes this return null, and no body is sent.
     */
    private FormBody formEncoding(Map<String, String> map) {

        try {
            List<String> encodedNames = new ArrayList<>();
            List<String> encodedValues = new ArrayList<>();
            Set<String> keys = map.keySet();
            for (String key : keys) {
                if (!TextUtils.isEmpty(key)) {
                    String value = map.get(key);
                    if (value == null) {
                        value = "";
                    }

                    // Names and values are encoded with the same reserved-character set and flags,
                    // so both sides of a pair are escaped alike.
                    encodedNames.add(UrlCodec.encode(key, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true, null));
                    encodedValues.add(UrlCodec.encode(value, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true, null));
                }
            }

            FormBody formBody = new FormBody(encodedNames, encodedValues);
            return formBody;
        } catch (Throwable t) {
        }

        return null;
    }
}
