package app.ad.loader3;

import app.model3.ResultCallback;
import app.strings.StringDecoder;
import o00o00o0.oo0ooo0o.oooOO00.o0OOo0o_2;

public final class CompletionRunnable implements Runnable {
    public final ResultCallback callback;

    public CompletionRunnable(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        o0OOo0o_2.o0OOOooO(callback, StringDecoder.decode(new byte[]{}, 246));
        callback.accept(Boolean.TRUE);
    }
}
