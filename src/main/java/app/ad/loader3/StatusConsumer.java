/*
 * Turns an ad status into a one-time notification on an AdLoaderBase. accept ignores its argument
 * and maps the status ordinal to one of the loader's AtomicBoolean flags. It calls checkStatus
 * with the status and message only the first time that flag flips from false to true, so repeated
 * reports of the same status are dropped. One ordinal bypasses the flags and reaches checkStatus
 * on every call.
 */
package app.ad.loader3;

import com.vellafen.apiimpl.ad.entity.AdStatus;

import java.util.concurrent.atomic.AtomicBoolean;

import app.model3.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringCipher;

public final class StatusConsumer implements ResultCallback {
    public final AdStatus status;
    public final AdLoaderBase loader;
    public final String message;

    public StatusConsumer(AdStatus AdStatus, AdLoaderBase AdLoaderBase, String str) {
        this.status = AdStatus;
        this.loader = AdLoaderBase;
        this.message = str;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter(status, StringCipher.decrypt(new byte[]{}, 8));
        Intrinsics.checkNotNullParameter(loader, StringCipher.decrypt(new byte[]{}, 44));
        String str = this.message;
        Intrinsics.checkNotNullParameter(str, StringCipher.decrypt(new byte[]{}, 250));
        AdLoaderBase AdLoaderBase;
        AtomicBoolean atomicBoolean;
        // Ordinals 3 and 9 share the finished flag, and 5 and 10 share rendered, so whichever of
        // each pair arrives first wins; ordinal 0 and any unlisted ordinal are ignored.
        switch (this.status.ordinal()) {
            case 1:
                AdLoaderBase = this.loader;
                atomicBoolean = AdLoaderBase.started;
                break;
            case 2:
                AdLoaderBase = this.loader;
                atomicBoolean = AdLoaderBase.succeeded;
                break;
            case 3:
            case 9:
                AdLoaderBase = this.loader;
                atomicBoolean = AdLoaderBase.finished;
                break;
            case 4:
                AdLoaderBase = this.loader;
                atomicBoolean = AdLoaderBase.failed;
                break;
            case 5:
            case 10:
                AdLoaderBase = this.loader;
                atomicBoolean = AdLoaderBase.rendered;
                break;
            case 6:
                // Ordinal 6 sets forced and reports on every call, even repeats.
                this.loader.forced.set(true);
                AdLoaderBase AdLoaderBase2 = this.loader;
                AdLoaderBase2.checkStatus(this.status, this.message);
                return;
            case 7:
                AdLoaderBase = this.loader;
                atomicBoolean = AdLoaderBase.clicked;
                break;
            case 8:
                AdLoaderBase = this.loader;
                atomicBoolean = AdLoaderBase.closed;
                break;
            case 11:
                AdLoaderBase = this.loader;
                atomicBoolean = AdLoaderBase.expired;
                break;
            default:
                return;
        }
        // For example, with two ordinal-7 reports, the first flips clicked and reports; the
        // second's compareAndSet fails, and it returns without reporting.
        if (atomicBoolean.compareAndSet(false, true)) {
            AdLoaderBase.checkStatus(this.status, this.message);
        }
    }
}
