/*
 * Relays a status callback to an AdSession: reportStatus casts its two untyped arguments to an
 * AdStatus and a String message and passes them to onStatusChanged.
 */
package app.ad.loader;

import com.vellafen.apiimpl.ad.AdSession;
import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.model3.AdEventHandler;
import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringCipher;

public final class AdSessionReporter implements AdEventHandler {
    public final AdSession session;

    public AdSessionReporter(AdSession AdSession) {
        this.session = AdSession;
    }

    @Override
    public final void reportStatus(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this.session, StringCipher.decrypt(new byte[]{}, 116));
        // Both arguments are null-checked before the casts, so a null argument throws here, and a
        // wrongly typed one throws at the cast, before the session is reached.
        Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode(new byte[]{}, 82));
        Intrinsics.checkNotNullExpressionValue(obj2, StringDecoder.decode(new byte[]{}, 159));
        this.session.onStatusChanged((AdStatus) obj, (String) obj2);
    }
}
