/*
 * Adapts a NativeData to the AdEventHandler callback: when reportStatus receives a container and a
 * list of views, it hands both to the native ad data with match-parent layout parameters.
 */
package ad.listener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.nat.NativeData;

import java.util.List;

import app.model3.AdEventHandler;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringCipher;

public final class NativeAdBinder implements AdEventHandler<ViewGroup, List<View>> {
    public final NativeData nativeData;

    public NativeAdBinder(NativeData nativeData) {
        this.nativeData = nativeData;
    }

    @Override
    public final void reportStatus(ViewGroup obj, List<View> obj2) {
        NativeData nativeData = this.nativeData;
        ViewGroup adContainer = (ViewGroup) obj;
        List list = (List) obj2;
        int flag = NativeAdItem.DEFAULT_FLAG;
        // Throws if the NativeData captured at construction is null, before any binding is
        // attempted.
        Intrinsics.checkNotNullParameter(nativeData, StringCipher.decrypt(new byte[]{}, 184));
        // A width and height of -1 mean MATCH_PARENT, so the ad fills the whole container.
        nativeData.o0OOOooO(adContainer, list, new FrameLayout.LayoutParams(-1, -1));
    }
}
