/*
 * Wraps a ResultCallback so that it can be posted as a Runnable, and running it delivers
 * Boolean.TRUE to that callback.
 */
package app.ad.loader3;

import app.model3.ResultCallback;
import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class CompletionRunnable implements Runnable {
    public final ResultCallback callback;

    public CompletionRunnable(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        // A null callback fails here with an exception instead of inside accept.
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 246));
        callback.accept(Boolean.TRUE);
    }
}
