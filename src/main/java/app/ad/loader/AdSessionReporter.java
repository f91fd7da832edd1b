package app.ad.loader;

import com.vellafen.apiimpl.ad.AdSession;
import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.model3.AdEventHandler;
import app.strings.StringDecoder;
import o00o00o0.oo0ooo0o.oooOO00.o0OOo0o_2;
import app.strings.StringCipher;

public final class AdSessionReporter implements AdEventHandler {
    public final AdSession session;

    public AdSessionReporter(AdSession AdSession) {
        this.session = AdSession;
    }

    @Override
    public final void reportStatus(Object obj, Object obj2) {
        o0OOo0o_2.o0OOOooO(this.session, StringCipher.decrypt(new byte[]{}, 116));
        o0OOo0o_2.oOooo0o(obj, StringDecoder.decode(new byte[]{}, 82));
        o0OOo0o_2.oOooo0o(obj2, StringDecoder.decode(new byte[]{}, 159));
        this.session.onStatusChanged((AdStatus) obj, (String) obj2);
    }
}
