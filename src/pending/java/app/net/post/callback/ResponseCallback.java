/*
 * Turns the result of a call that HttpPostRequest enqueued into listener events. Cancellation, a
 * non-successful status, any exception while reading, and transport failures all go through
 * owner.notifyError. A successful body is read as a string and handed to onSuccess on the owner's
 * handler. onResponse closes the body in finally on every path.
 */
package app.net.post.callback;

import java.io.IOException;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import sdk.core.module.common.base.listener.RequestListener;
import sdk.core.module.common.base.http.Callback2;
import sdk.core.module.common.base.http.Call2;
import sdk.core.module.common.base.http.RealCall;
import sdk.core.module.common.base.http.Response2;
import sdk.core.module.common.base.http.ResponseBody;
import sdk.core.module.common.base.model.JsonRequest;
import sdk.core.module.common.base.model.ResponseData;
import sdk.support.io.util.BodyUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResponseCallback implements Callback2 {

    public final HttpPostRequest owner;
    public final RequestListener listener;

    public ResponseCallback(HttpPostRequest ownerObj, RequestListener listenerObj) {
        owner = ownerObj;
        listener = listenerObj;
    }

    @Override
    public void onResponse(Call2 call, Response2 response) throws IOException {

        try {
            // Cancellation is checked before the status, so a canceled client reports -1 with
            // "cancel" even when the server answered successfully.
            if (((RealCall) call).client.isCanceled) {
                String reason = "cancel";
                HttpPostRequest request = owner;
                IOException error = new IOException("Canceled!");
                request.notifyError(listener, -1, reason, error);
                return;
            }

            // Whatever isSuccessful rejects is passed on with the HTTP code and message and no
            // throwable, and the body is not read.
            if (!response.isSuccessful()) {
                owner.notifyError(listener, response.code, response.message, null);
                return;
            }

            // With no listener the body is never read. It is only closed in finally.
            if (listener != null) {
                Object result = (Object) null;

                // the response type is String, so only the last branch is taken
                if ((Object) String.class == JSONObject.class) {
                    ResponseBody jsonData = response.body;
                    if (jsonData != null) {
                        try {
                            String data = BodyUtil.readString(jsonData);
                            result = new JSONObject(data);
                        } catch (Throwable t) {
                        }
                    }
                } else if ((Object) String.class == JSONArray.class) {

                    ResponseBody jsonData = response.body;
                    if (jsonData != null) {
                        try {
                            String data = BodyUtil.readString(jsonData);
                            result = new JSONArray(data);
                        } catch (Throwable t) {
                        }
                    }
                } else {
                    result = BodyUtil.readString(response.body);
                }

                // The result is paired with its request so the listener can tell which request
                // succeeded.
                final ResponseData responseData_1 = new ResponseData(owner, result);

                if (response.headers != null) {
                    Map<String, String> responseHeaders = new HashMap<String, String>();
                    int headersCount = response.headers.size();
                    for (int j = 0; j < headersCount; j++) {
                        responseHeaders.put(response.headers.name(j), response.headers.value(j));
                    }
                }

                // onSuccess runs later on the handler thread. An exception it throws is therefore
                // not caught by the catch below, and it does not turn into notifyError.
                owner.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onSuccess(owner, responseData_1);
                        }
                    }
                });
            }
        } catch (Throwable t) {
            // Failures while reading or parsing are reported with code -1 and "known:" followed by
            // the throwable's text.
            String msg = "known:" + t.toString();
            owner.notifyError(listener, -1, msg, t);
        } finally {
            try {
                // The close is guarded so that a null body or a failing close cannot throw out of
                // onResponse after the listener has been notified.
                response.body.close();
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void onFailure(Call2 call, IOException counter) {

        if (!(counter instanceof SocketException)) {
            JsonRequest request = owner;
            if (request.retryTimes < 0) {
                Objects.requireNonNull(request);
            }
        }
        // Every transport failure, socket or not, ends up here as code -1 with "unknown:" followed
        // by the exception's text.
        String msg = "unknown" + ":" + counter.toString();

        owner.notifyError(listener, -1, msg, counter);
    }

}
